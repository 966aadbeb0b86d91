/*
 * Static binding helpers that apply bound values to the view passed in: visibility, input and
 * typeface settings, size and margins, swipe-to-refresh setup, Glide image loading, and list,
 * pager and recycler adapters. They hold no state of their own, and everything they set lives on
 * the views. The three adapter binders reuse an adapter already on the view and only build one
 * from the given factory, or the library default, when none is set, so later calls update that
 * adapter instead of replacing it. Several text helpers append a unit and leave the current text
 * alone when the value is empty.
 */
package com.mg.bbz.common.binding;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.text.method.TextKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.erongdu.wireless.tools.utils.ConverterUtil;
import com.erongdu.wireless.tools.utils.DensityUtil;
import com.erongdu.wireless.tools.utils.EditTextFormat;
import com.erongdu.wireless.tools.utils.RegularUtil;
import com.erongdu.wireless.views.EditTextWithDrawable;
import com.erongdu.wireless.views.LeftRightLayout;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.erongdu.wireless.views.recyclerView.DividerLine;
import com.mg.bbz.GlideApp;
import com.mg.bbz.R;
import com.mg.bbz.common.SwipeListener;
import com.mg.bbz.utils.Util;
import com.mg.bbz.views.TasksCompletedView;

import java.util.List;

import me.tatarka.bindingcollectionadapter.BindingListViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.ItemViewArg;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;
import me.tatarka.bindingcollectionadapter.factories.BindingViewPagerAdapterFactory;

public class BindingAdapters {

    /**
     * visible
     */
    public static void setVisible(View view, boolean visible) {
        // False maps to GONE, so the view also gives up its space; setInvisible below uses
        // INVISIBLE, which keeps the space.
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * invisible
     */
    public static void setInvisible(View view, boolean invisible) {
        if (invisible) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * input enabled
     */
    public static void setInputEnabled(EditText view, boolean inputEnabled) {
        // Re-enabling installs TextKeyListener only when no key listener is set, so one set
        // earlier, such as a DigitsKeyListener from setDigitsKeyListener, is kept; disabling sets
        // null, which stops the field from taking typed input.
        if (inputEnabled) {
            if (view.getKeyListener() == null) {
                view.setKeyListener(TextKeyListener.getInstance());
            }
        } else {
            view.setKeyListener(null);
        }
    }

    /**
     * setTypefaceStyle
     */
    public static void setTypefaceStyle(TextView textView, String style) {
        // A switch on a String throws NullPointerException when style is null; any other unlisted
        // value falls to the normal typeface.
        switch (style) {
            case "bold":
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
            case "italic":
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
                break;
            case "bold_italic":
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
                break;
            case "normal":
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            default:
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
        }
    }

    /**
     * setError
     */
    public static void setError(TextView textView, String error) {
        textView.setError(error);
    }

    /**
     * setDividerStyle
     */
    public static void setDividerStyle(RecyclerView recyclerView, int style) {
        // Codes 1, 2 and 9 each add one DividerLine built from a fixed argument, code 0 adds a
        // DividerLine(0) with its size set to 20, and any other code adds nothing. Each call adds
        // a new decoration on top of those already on the RecyclerView.
        switch (style) {
            case 1:
                recyclerView.addItemDecoration(new DividerLine(1));
                break;
            case 2:
                recyclerView.addItemDecoration(new DividerLine(0));
                break;
            case 9:
                recyclerView.addItemDecoration(new DividerLine(9));
                break;
            case 0:
                DividerLine dividerLine = new DividerLine(0);
                dividerLine.setSize(20);
                recyclerView.addItemDecoration(dividerLine);
                break;
            default:
                break;
        }
    }

    /**
     * sizeRatio
     */
    public static void setSizeRatio(View view, float sizeRatioWidht, float sizeRatioHeight) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        float width;
        float height;
        // A zero width ratio means full screen width. For example, a ratio of 0.5 on a screen
        // width of 1080 gives 540, and a ratio of 1.5 is cut to 1 and gives 1080.
        if (sizeRatioWidht != 0) {
            float compatSizeRatioWidht = sizeRatioWidht;
            // Width ratios above 1 are cut to 1, so the width never goes past DensityUtil.getScreenWidth(...).
            if (sizeRatioWidht > 1) {
                compatSizeRatioWidht = 1;
            }

            width = DensityUtil.getScreenWidth(Util.getActivity(view)) * compatSizeRatioWidht;


        } else {
            width = DensityUtil.getScreenWidth(Util.getActivity(view));
        }

        // The height ratio is applied to the computed width, not to the screen height: a width of
        // 540 with a height ratio of 0.75 gives 405. A zero ratio keeps the current layout height.
        if (sizeRatioHeight != 0) {
            height = width * sizeRatioHeight;
        } else {
            height = layoutParams.height;
        }

        // This returns the same LayoutParams object read above, which must already be set on the
        // view. The int casts drop fractions, so 405.9 becomes 405.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = (int) width;
        lp.height = (int) height;
        view.setLayoutParams(lp);
        view.requestLayout();
    }

    /**
     * drawable listeners
     */
    public static void setDrawableListeners(EditTextWithDrawable view,
                                            EditTextWithDrawable.DrawableLeftListener leftListener,
                                            EditTextWithDrawable.DrawableTopListener topListener,
                                            EditTextWithDrawable.DrawableRightListener rightListener,
                                            EditTextWithDrawable.DrawableBottomListener bottomListener) {
        // Only non-null listeners are applied, so passing null for a side leaves any listener set
        // earlier on that side in place.
        if (leftListener != null) {
            view.setLeftListener(leftListener);
        }
        if (topListener != null) {
            view.setTopListener(topListener);
        }
        if (rightListener != null) {
            view.setRightListener(rightListener);
        }
        if (bottomListener != null) {
            view.setBottomListener(bottomListener);
        }
    }

    /**
     * setTextFormat
     */
    public static void setTextFormat(EditText view, int textFormat, EditTextFormat.EditTextFormatWatcher formatWatcher) {
        // Codes: 0 money filter, 1 number filter, and 2 to 4 phone, bank card and ID card spacing,
        // which are the only ones that use formatWatcher. Any other code leaves the field
        // unchanged.
        switch (textFormat) {
            case 0:
                EditTextFormat.setInputFilter(view, EditTextFormat.moneyFilter());
                break;
            case 1:
                EditTextFormat.setInputFilter(view, EditTextFormat.numberFilter());
                break;
            case 2:
                EditTextFormat.phoneNumAddSpace(view, formatWatcher);
                break;
            case 3:
                EditTextFormat.bankCardNumAddSpace(view, formatWatcher);
                break;
            case 4:
                EditTextFormat.idCardNumAddSpace(view, formatWatcher);
                break;
        }
    }

    /**
     * This BindingAdapter enables three possibilities for creating a SwipeLayout, making it easier make it perform almost any function:
     * <p>
     * 1. No SwipeListener, indicates that the App doesn't need
     * a SwipeLayout in this activity/fragment.
     * <p>
     * 2. SwipeListener not null, indicates that current activity/fragment
     * choice to use a SwipeLayout, just like "Twitter".
     * <p>
     * 3. SwipeListener not null and auto refresh, indicates that current
     * activity/fragment choice to use a SwipeLayout, and
     * experience in entering the current page immediately.
     */
    public static void setupSwipeLayout(final SwipeToLoadLayout layout, final SwipeListener listener) {
        // Always requests the delayed auto refresh.
        setupSwipeLayoutAutoRefresh(layout, listener, true);
    }

    public static void setupSwipeLayoutAutoRefresh(final SwipeToLoadLayout layout, final SwipeListener listener, boolean autoRefresh) {
        // A null listener leaves the layout untouched: no header, footer or listeners are set.
        if (listener != null) {

            final LayoutInflater inflater = (LayoutInflater) layout.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout.setRefreshHeaderView(inflater.inflate(R.layout.swipe_twitter_header, layout, false));
            layout.setLoadMoreFooterView(inflater.inflate(R.layout.swipe_twitter_footer, layout, false));
            layout.setSwipeStyle(0);
            layout.setLoadMoreEnabled(true);

            if (autoRefresh) {
                // The refresh is posted to run 200 ms later rather than now, so by the time it
                // runs, the refresh and load-more listeners set at the end of this method are
                // already registered.
                layout.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        layout.setRefreshing(true);
                    }
                }, 200);
            }

            // set LoadMoreListener to the view that can scroll
            if (layout.getChildCount() >= 2) {
                // The scan runs only when there are at least two children and stops at the first
                // RecyclerView, ListView or ScrollView, so only that one child gets a
                // bottom-of-content trigger for loading more.
                for (int i = 0; i < layout.getChildCount(); i++) {
                    final View child = layout.getChildAt(i);

                    if (child instanceof RecyclerView) {
                        ((RecyclerView) child).setOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                                        !ViewCompat.canScrollVertically(recyclerView, 2)) {
                                    layout.setLoadingMore(true);
                                }
                            }
                        });
                        break;
                    }

                    if (child instanceof ListView) {
                        ((ListView) child).setOnScrollListener(new AbsListView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(AbsListView view, int scrollState) {
                                // The ListView's scroll state is compared with RecyclerView's idle
                                // constant, which has the same value, 0, as AbsListView's idle
                                // state. All three checks must hold: scrolling stopped, the last
                                // item is visible, and the list cannot scroll further down.
                                if (scrollState == RecyclerView.SCROLL_STATE_IDLE
                                        && view.getLastVisiblePosition() == (view.getCount() - 1)
                                        && !ViewCompat.canScrollVertically(view, 1)) {
                                    layout.setLoadingMore(true);
                                }
                            }

                            @Override
                            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                            }
                        });
                        break;
                    }

                    if (child instanceof ScrollView) {
                        final ScrollView scrollView = ((ScrollView) child);

                        // For a ScrollView child, load-more is switched off on the layout before
                        // the scroll observer is attached.
                        layout.setLoadMoreEnabled(false);

                        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                            @Override
                            public void onScrollChanged() {
                                // The bottom is reached when the first child's height is no more
                                // than scrollY plus the visible height. For example, content 2000
                                // tall in an 800-tall view scrolled to 1200 gives 2000 <= 2000.
                                // The ScrollView must have a child at index 0.
                                if (scrollView.getChildAt(0).getHeight() <= scrollView.getScrollY() + scrollView.getHeight()
                                        && !ViewCompat.canScrollVertically(scrollView, 1)) {
                                    layout.setLoadingMore(true);
                                }
                            }
                        });
                        break;
                    }
                }
            }

            // The one listener handles both load-more and refresh, and it gets the layout only
            // after the layout is fully configured.
            layout.setOnLoadMoreListener(listener);
            layout.setOnRefreshListener(listener);
            listener.bindLayout(layout);
        }
    }

    /**
     * set recyclerview adapter
     */
    public static void setRecyclerAdapter(RecyclerView view, RecyclerView.Adapter adapter) {
        // The first call sets the adapter. Later calls swap it with removeAndRecycleExistingViews
        // set to true, so views from the old adapter are recycled instead of being handed to the
        // new one.
        if (view.getAdapter() == null) {
            view.setAdapter(adapter);
        } else {
            view.swapAdapter(adapter, true);
        }
    }

    /**
     * load html in webview
     *
     * @param webView
     * @param content
     */
    public static void loadHtml(WebView webView, String content) {
        // Null or empty content returns early, so whatever the WebView showed before stays on
        // screen.
        if (TextUtils.isEmpty(content))
            return;
        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");

        // With null base and history URLs, the content is loaded as UTF-8 HTML.
        webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);

    }

    /**
     * This and the two LeftRightLayout setters below map a null value to an empty string before
     * passing it on.
     */
    public static void setToolBarTitle(ToolBar toolBar, String title) {
        toolBar.setTitle(title == null ? "" : title);
    }

    public static void setLeftText(LeftRightLayout view, String item) {
        view.setLeftText(item == null ? "" : item);
    }

    public static void setRightText(LeftRightLayout view, String item) {
        view.setRightText(item == null ? "" : item);
    }

    /**
     * digits key listener
     *
     * @param editText
     * @param digits
     */
    public static void setDigitsKeyListener(EditText editText, String digits) {
        // Replaces any key listener, including the TextKeyListener from setInputEnabled, and lets
        // through only the characters in digits.
        editText.setKeyListener(DigitsKeyListener.getInstance(digits));
    }

    public static void loadImage(ImageView imageView, String url, Drawable placeholder, Drawable error) {
        Context context = imageView.getRootView().getContext();
        try {
            System.gc();

            // With no error drawable given, the app logo is used, so an empty URL without a
            // placeholder shows the logo.
            if (error == null) {
                error = ContextCompat.getDrawable(context, R.mipmap.ic_logo);
            }

            // An empty URL sets a drawable directly and makes no Glide request.
            if (TextUtils.isEmpty(url)) {
                if (placeholder != null) {
                    imageView.setImageDrawable(placeholder);
                } else {
                    imageView.setImageDrawable(error);
                }
            } else {

                // A numeric string is converted with ConverterUtil.getInteger and loaded as an
                // integer model, center-cropped. Any other string is loaded as given, without
                // center-crop. Both paths first load a thumbnail at 0.1 of the full size.
                if (RegularUtil.isNumeric(url)) {
                    if (placeholder == null) {
                        GlideApp.with(context)
                                .load(ConverterUtil.getInteger(url))
                                .thumbnail(0.1f)
                                .centerCrop()
                                .error(error)
                                .into(imageView);
                    } else {
                        // 设置占位
                        GlideApp.with(context)
                                .load(ConverterUtil.getInteger(url))
                                .thumbnail(0.1f)
                                .centerCrop()
                                .placeholder(placeholder)
                                .error(error)
                                .into(imageView);
                    }
                } else {
                    if (placeholder == null) {
                        GlideApp.with(context)
                                .load(url)
                                .thumbnail(0.1f)
                                .error(error)
                                .into(imageView);
                    } else {
                        GlideApp.with(context)
                                .load(url)
                                .thumbnail(0.1f)
                                .placeholder(placeholder)
                                .error(error)
                                .into(imageView);
                    }

                }
            }
        } catch (Exception e) {
            // Any exception thrown while setting up the load is printed and swallowed, so the
            // ImageView keeps whatever it showed before.
            e.printStackTrace();
        }
    }


    /**
     * set highlighted
     */
    public static void setHighlighted(TextView textView, boolean isHighlighted) {
        // Each branch sets both the text color and the stroke background, so switching back and
        // forth fully replaces the earlier look.
        if (isHighlighted) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.app_color_principal));
            textView.setBackgroundResource(R.drawable.stroke_fillet_transparent_principal);
        } else {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.text_dark));
            textView.setBackgroundResource(R.drawable.stroke_fillet_transparent_grey);
        }
    }

    /**
     * set task progress
     */
    public static void setTaskProgress(TasksCompletedView tasksCompletedView, String taskTitle, double taskProgress) {
        // A null title leaves the current text, but progress is always set.
        if (taskTitle != null) {
            tasksCompletedView.setText(taskTitle);
        }
        tasksCompletedView.setProgress(taskProgress);
    }

    /**
     * password mode
     */
    public static void setPasswordMode(EditText editText, boolean passwordMode) {
        // With the flag set, the text variation is password, which masks the characters; otherwise
        // it is plain text.
        if (passwordMode) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    // ListView Adapter Binding

    /**
     * @param av        AdapterView
     * @param arg       ItemViewArg
     * @param items     数据集
     * @param factory   BindingAdapterViewFactory
     * @param itemView  ItemView
     * @param itemIds   ItemIds<T>
     * @param itemIsEnabled ItemIsEnabled<T>
     * @param <T>       模板 T
     */
    public static <T> void setListItems(final AdapterView av,
                                        ItemViewArg<T> arg, final List<T> items,
                                        BindingAdapterViewFactory factory,
                                        final ItemView itemView,
                                        final BindingListViewAdapter.ItemIds<T> itemIds,
                                        final BindingListViewAdapter.ItemIsEnabled<T> itemIsEnabled) {
        // Only arg is required, and its null check throws with a message that names itemView. A
        // null factory falls back to the library default.
        if (arg == null) {
            throw new IllegalArgumentException("itemView must not be null");
        }
        if (factory == null) {
            factory = BindingAdapterViewFactory.DEFAULT;
        }


        // The cast assumes any adapter already on the view is a BindingListViewAdapter; any other
        // adapter type throws ClassCastException here.
        BindingListViewAdapter<T> ivAdapter = (BindingListViewAdapter<T>) av.getAdapter();
        if (ivAdapter == null) {
            ivAdapter = factory.create(av, arg);
            av.setAdapter(ivAdapter);
        }

        // These four setters run on every call, whether the adapter was just created or reused.
        ivAdapter.setDropDownItemView(itemView);
        ivAdapter.setItems(items);
        ivAdapter.setItemIds(itemIds);
        ivAdapter.setItemIsEnabled(itemIsEnabled);
    }

    /**
     * ViewPager Adapter Binding
     *
     * @param vp           ViewPager
     * @param arg          ItemViewArg<T>
     * @param items        数据集
     * @param factory      BindingViewPagerAdapterFactory
     * @param pageTitles   PageTitles<T>
     * @param <T>          模板 T
     */
    public static <T> void setPagerItems(final ViewPager vp,
                                         ItemViewArg<T> arg, final List<T> items,
                                         BindingViewPagerAdapterFactory factory,
                                         BindingViewPagerAdapter.PageTitles<T> pageTitles) {
        if (arg == null) {
            throw new IllegalArgumentException("itemView must not be null");
        }
        if (factory == null) {
            factory = BindingViewPagerAdapterFactory.DEFAULT;
        }

        // Same reuse rule as the list binder; items and page titles are set on every call.
        BindingViewPagerAdapter<T> vpAdapter = (BindingViewPagerAdapter<T>) vp.getAdapter();
        if (vpAdapter == null) {
            vpAdapter = factory.create(vp, arg);
            vp.setAdapter(vpAdapter);
        }

        vpAdapter.setItems(items);
        vpAdapter.setPageTitles(pageTitles);
    }

    /**
     * 由 ItemView 创建 ItemViewArg
     *
     * @param itemView ItemView
     */
    @SuppressWarnings("unchecked")
    public static ItemViewArg toItemViewArg(final ItemView itemView) {
        return ItemViewArg.of(itemView);
    }

    /**
     * 由 ItemViewSelector 创建 ItemViewArg
     *
     * @param asel Adapter Selector
     */
    @SuppressWarnings("unchecked")
    public static ItemViewArg selectorToItemViewArg(final ItemViewSelector<?> asel) {
        return ItemViewArg.of(asel);
    }

    /**
     * 创建ListView Factory对象
     *
     * @param name key
     * @return BindingAdapterViewFactory
     */
    public static BindingAdapterViewFactory createListViewFactory(final String name) {
        return new BindingAdapterViewFactory() {
            @Override
            public <T> BindingListViewAdapter<T> create(AdapterView av, ItemViewArg<T> arg) {
                // Adapter creation is delegated to UtilsBinding.createAdapter using the given
                // name, and the result is cast to the list adapter type.
                return (BindingListViewAdapter<T>) UtilsBinding.createAdapter(name, arg);
            }
        };
    }

    /**
     * 创建ViewPager Factory对象
     *
     * @param name key
     * @return BindingViewPagerAdapterFactory
     */
    public static BindingViewPagerAdapterFactory createViewPagerFactory(final String name) {
        return new BindingViewPagerAdapterFactory() {
            @Override
            public <T> BindingViewPagerAdapter<T> create(ViewPager vp, ItemViewArg<T> arg) {
                // Delegates to UtilsBinding.createAdapter using the given name, and the result
                // must be a BindingViewPagerAdapter.
                return (BindingViewPagerAdapter<T>) UtilsBinding.createAdapter(name, arg);
            }
        };
    }

    // RecyclerView Adapter Binding

    /**
     * RecyclerView Adapter Binding
     *
     * @param rv           RecyclerView
     * @param arg          ItemViewArg<T>
     * @param items        数据集
     * @param factory      BindingRecyclerViewAdapterFactory
     * @param itemIds      ItemIds<T>
     * @param <T>          模板 T
     */
    public static <T> void setRecyclerItems(final RecyclerView rv,
                                            ItemViewArg<T> arg,
                                            final List<T> items,
                                            BindingRecyclerViewAdapterFactory factory,
                                            final BindingRecyclerViewAdapter.ItemIds<T> itemIds) {

        if (arg == null) {
            throw new IllegalArgumentException("itemView must not be null");
        }
        if (factory == null) {
            factory = BindingRecyclerViewAdapterFactory.DEFAULT;
        }

        // As with the other binders, an existing adapter on the RecyclerView must be a
        // BindingRecyclerViewAdapter.
        BindingRecyclerViewAdapter<T> rvAdapter = (BindingRecyclerViewAdapter<T>) rv.getAdapter();
        if (rvAdapter == null) {
            rvAdapter = factory.create(rv, arg);
            // itemIds is applied only when the adapter is first created, so itemIds passed on
            // later calls are ignored.
            rvAdapter.setItemIds(itemIds);
            rv.setAdapter(rvAdapter);
        }

        rvAdapter.setItems(items);
    }

    /**
     * 设置由 factory 创建的 LayoutManager 为 {@code RecyclerView} 的布局管理器
     *
     * @param rv      RecyclerView
     * @param factory LayoutManagerFactory
     */
    public static void setLayoutManagerFactory(RecyclerView rv, LayoutManagers.LayoutManagerFactory factory) {
        // Each call installs a new layout manager built by the factory, which must not be null.
        rv.setLayoutManager(factory.create(rv));
    }

    /**
     * RecyclerView Factory
     *
     * @param name key
     * @return BindingRecyclerViewAdapterFactory
     */
    public static BindingRecyclerViewAdapterFactory createRecyclerViewFactory(final String name) {
        return new BindingRecyclerViewAdapterFactory() {
            @Override
            public <T> BindingRecyclerViewAdapter<T> create(RecyclerView rv, ItemViewArg<T> arg) {
                return (BindingRecyclerViewAdapter<T>) UtilsBinding.createAdapter(name, arg);
            }
        };
    }

    public static void setLeftMargin(View view, int margin) {
        // The cast needs the view's LayoutParams to be MarginLayoutParams, and setting them again
        // makes the new margin take effect.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.leftMargin = margin;
        view.setLayoutParams(params);
    }

    public static void setRightMargin(View view, int margin) {
        // Same rule as setLeftMargin: the cast needs MarginLayoutParams.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.rightMargin = margin;
        view.setLayoutParams(params);
    }

    public static void setTemperatureRange(TextView view, String maxTemperText, String minTemperText) {
        // The minimum comes first: "18" and "25" give "18 ~ 25℃". A null argument becomes the text
        // "null" through string concatenation.
        view.setText(minTemperText + " ~ " + maxTemperText + "℃");
    }

    public static void setDegreeText(TextView view, String degree) {
        // An empty degree leaves the current text unchanged; the level, percent and pressure
        // helpers below follow the same rule.
        if (!TextUtils.isEmpty(degree))
            view.setText(degree + "°");
    }

    public static void setLevelText(TextView view, String level) {
        if (!TextUtils.isEmpty(level))
            view.setText(level + "级");
    }

    public static void setPercentText(TextView view, String num) {
        if (!TextUtils.isEmpty(num))
            view.setText(num + "%");
    }

    public static void setPressureText(TextView view, String num) {
        if (!TextUtils.isEmpty(num))
            view.setText(num + " hPa");
    }

    public static void setWarningText(TextView textView, String des, String level) {
        // des and level are joined with no separator before the suffix, so "A" and "B" give
        // "AB预警"; neither value is checked for null or empty.
        textView.setText(des + level + "预警");
    }

}
