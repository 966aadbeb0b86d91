// Stand-in for the zhpan BannerViewPager library, which isn't served: a looping, auto-playing pager of banner pages with a dot indicator.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhpan.bannerview.holder.HolderCreator;
import com.zhpan.bannerview.holder.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T, VH extends ViewHolder<T>> extends FrameLayout {
    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    /** Page styles: one page at a time, or neighbours peeking in at the sides. */
    public static final int PAGE_STYLE_NORMAL = 0;
    public static final int PAGE_STYLE_MULTI_PAGE = 1 << 3;
    /** Indicator styles: round dots, dashes, or rounded bars. */
    public static final int INDICATOR_CIRCLE = 0;
    public static final int INDICATOR_DASH = 1 << 1;
    public static final int INDICATOR_ROUND_RECT = 1 << 2;

    private static final int LOOP_PAGES = 5000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private final List<T> data = new ArrayList<>();
    private HolderCreator<VH> holderCreator;
    private OnPageClickListener onPageClickListener;
    private ViewPager.OnPageChangeListener onPageChangeListener;
    private int interval = 3000;
    private int scrollDuration;
    private boolean autoPlay;
    private boolean canLoop;
    private int pageStyle = PAGE_STYLE_NORMAL;
    private int pageMargin;
    private int revealWidth;
    private int indicatorStyle = INDICATOR_CIRCLE;
    private int indicatorSlideMode;
    private int normalColor = 0x88FFFFFF;
    private int checkedColor = 0xFFFFFFFF;
    private int normalWidth;
    private int checkedWidth;
    private int indicatorHeight;
    private int indicatorGap;
    /**
     * Here the timer keeps running while the user drags or holds a page, so a page can change
     * under the finger; the library stops the loop on touch down and starts it again on release.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (data.size() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1 < adapterCount() ? viewPager.getCurrentItem() + 1 : 0);
                handler.postDelayed(this, interval);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        normalWidth = checkedWidth = indicatorHeight = indicatorGap = (int) (8 * density);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (10 * density);
        addView(indicator, lp);
        // Only page selection reaches the outside listener here, and onPageScrolled and
        // onPageScrollStateChanged are never passed on; the library forwards all three with the
        // real position.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
                if (onPageChangeListener != null && !data.isEmpty()) {
                    onPageChangeListener.onPageSelected(position % data.size());
                }
            }
        });
    }

    public BannerViewPager<T, VH> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    /** How long a page change takes, in ms (kept; the platform pager animates at its own pace). */
    public BannerViewPager<T, VH> setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
        return this;
    }

    public BannerViewPager<T, VH> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T, VH> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    /** Rounds the pager's corners by this radius in pixels. */
    public BannerViewPager<T, VH> setRoundCorner(final int radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(radius > 0);
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorVisibility(int visibility) {
        indicator.setVisibility(visibility);
        return this;
    }

    /** How the checked dot moves (kept; it jumps to the new page). */
    public BannerViewPager<T, VH> setIndicatorSlideMode(int slideMode) {
        this.indicatorSlideMode = slideMode;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorHeight(int indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderGap(int indicatorGap) {
        this.indicatorGap = indicatorGap;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorMargin(int left, int top, int right, int bottom) {
        LayoutParams lp = (LayoutParams) indicator.getLayoutParams();
        lp.setMargins(left, top, right, bottom);
        indicator.setLayoutParams(lp);
        return this;
    }

    public BannerViewPager<T, VH> setPageStyle(int pageStyle) {
        this.pageStyle = pageStyle;
        return this;
    }

    public BannerViewPager<T, VH> setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
        return this;
    }

    /** How much of the neighbouring pages shows at each side in the multi-page style, in pixels. */
    public BannerViewPager<T, VH> setRevealWidth(int revealWidth) {
        this.revealWidth = revealWidth;
        return this;
    }

    public BannerViewPager<T, VH> setHolderCreator(HolderCreator<VH> holderCreator) {
        this.holderCreator = holderCreator;
        return this;
    }

    public BannerViewPager<T, VH> setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.onPageChangeListener = listener;
        return this;
    }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener listener) {
        this.onPageClickListener = listener;
        return this;
    }

    /** Shows these items, one page each, from the first. */
    public void create(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        boolean multi = (pageStyle & PAGE_STYLE_MULTI_PAGE) != 0;
        viewPager.setPageMargin(pageMargin);
        viewPager.setClipToPadding(!multi);
        viewPager.setPadding(multi ? revealWidth + pageMargin : 0, 0, multi ? revealWidth + pageMargin : 0, 0);
        viewPager.setAdapter(new Pages());
        viewPager.setCurrentItem(looping() ? (LOOP_PAGES / 2) - (LOOP_PAGES / 2) % data.size() : 0, false);
        buildIndicator();
        handler.removeCallbacks(next);
        if (autoPlay && isAttachedToWindow()) {
            handler.postDelayed(next, interval);
        }
    }

    private boolean looping() {
        return canLoop && data.size() > 1;
    }

    private int adapterCount() {
        return looping() ? LOOP_PAGES : data.size();
    }

    private void buildIndicator() {
        indicator.removeAllViews();
        if (data.size() < 2) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            indicator.addView(new View(getContext()));
        }
        updateIndicator();
    }

    private void updateIndicator() {
        if (indicator.getChildCount() == 0) {
            return;
        }
        int current = viewPager.getCurrentItem() % data.size();
        for (int i = 0; i < indicator.getChildCount(); i++) {
            boolean checked = i == current;
            int width = checked ? checkedWidth : normalWidth;
            GradientDrawable dot = new GradientDrawable();
            dot.setColor(checked ? checkedColor : normalColor);
            if (indicatorStyle == INDICATOR_CIRCLE) {
                dot.setShape(GradientDrawable.OVAL);
            } else if (indicatorStyle == INDICATOR_ROUND_RECT) {
                dot.setCornerRadius(indicatorHeight / 2f);
            }
            View view = indicator.getChildAt(i);
            view.setBackground(dot);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, indicatorStyle == INDICATOR_CIRCLE ? width : indicatorHeight);
            lp.leftMargin = i == 0 ? 0 : indicatorGap;
            view.setLayoutParams(lp);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoPlay && !data.isEmpty()) {
            handler.removeCallbacks(next);
            handler.postDelayed(next, interval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return adapterCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final int real = position % data.size();
            VH holder = holderCreator.createViewHolder();
            View page = LayoutInflater.from(container.getContext()).inflate(holder.getLayoutId(), container, false);
            holder.onBind(page, data.get(real), real, data.size());
            page.setOnClickListener(v -> {
                if (onPageClickListener != null) {
                    onPageClickListener.onPageClick(real);
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
