/*
 * Holds typed references to the views of the fragment_mine_new layout together with one bindable
 * MineNewViewModel. The static inflate and bind methods pass the layout id to the data binding
 * library. The concrete FragmentMineNewBindingImpl supplies the located views to the protected
 * constructor and implements setViewModel. Its setViewModel also drives the click listeners on
 * several of these views. getViewModel returns the last model stored, or null before any was set.
 */
package com.mg.phonecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.bbz.module.mine.viewControl.MineNewViewModel;
import com.mg.phonecall.R;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

/**
 * All view fields are final and fixed at construction; only mViewModel changes afterwards.
 */
public abstract class FragmentMineNewBinding extends ViewDataBinding {
    public final ImageView imageView2;

    public final ImageView imageView5;

    /**
     * Written only by the subclass's setViewModel; null until that runs.
     */
    @Bindable
    protected MineNewViewModel mViewModel;

    public final NativeAdContainer adContainer;

    public final LinearLayout adRootLayout;

    public final BannerViewPager banner;

    public final ConstraintLayout headerLayout;

    public final TextView currentAmount;

    public final TextView currentAmountTitle;

    public final ConstraintLayout goldAmountZone;

    public final TextView currentLevel;

    public final TextView currentLevelTitle;

    /**
     * Typed as plain View, so widget-specific methods need a cast.
     */
    public final View goldsSplitLine;

    public final ProgressBar mouseProgress;

    public final TextView mouseProgressText;

    public final RecyclerView functionsRecycler;

    public final ImageView avatarImage;
    public final ImageView mouseImage;
    public final ImageView messageImage;
    public final ImageView messageRedDot;
    public final SmartRefreshLayout refreshLayout;
    public final NestedScrollView scrollView;
    public final ImageView settingsImage;
    public final ImageView topImage1;
    public final ImageView topImage2;
    public final TextView topText;
    public final TextView textView4;
    public final ConstraintLayout profileLayout;

    /**
     * The parameter order differs from the field order; for example, currentAmountTitle comes
     * before currentAmount here. The subclass passes views by position in this order, so swapping
     * two TextView or ImageView parameters would compile yet bind each field to the other's view.
     * Keep both sides in step.
     */
    protected FragmentMineNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView imageView2, ImageView imageView5,
                                     NativeAdContainer adContainer, LinearLayout adRootLayout,
                                     BannerViewPager banner, ConstraintLayout headerLayout, TextView currentAmountTitle,
                                     TextView currentAmount, ImageView settingsImage,
                                     ConstraintLayout profileLayout, TextView currentLevelTitle,
                                     TextView currentLevel, RecyclerView functionsRecycler,
                                     ConstraintLayout goldAmountZone, View goldsSplitLine,
                                     ImageView mouseImage, ProgressBar mouseProgress,
                                     TextView mouseProgressText, ImageView messageImage,
                                     ImageView messageRedDot, SmartRefreshLayout refreshLayout,
                                     NestedScrollView scrollView, ImageView topImage1, ImageView topImage2,
                                     ImageView avatarImage, TextView topText, TextView textView4) {
        // The subclass passes 0 for _localFieldCount, so no observable fields are registered.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView2 = imageView2;
        this.imageView5 = imageView5;
        this.adContainer = adContainer;
        this.adRootLayout = adRootLayout;
        this.banner = banner;
        this.headerLayout = headerLayout;
        this.currentAmount = currentAmount;
        this.currentAmountTitle = currentAmountTitle;
        this.goldAmountZone = goldAmountZone;
        this.currentLevel = currentLevel;
        this.currentLevelTitle = currentLevelTitle;
        this.goldsSplitLine = goldsSplitLine;
        this.mouseProgress = mouseProgress;
        this.mouseProgressText = mouseProgressText;
        this.functionsRecycler = functionsRecycler;
        this.avatarImage = avatarImage;
        this.mouseImage = mouseImage;
        this.messageImage = messageImage;
        this.messageRedDot = messageRedDot;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.settingsImage = settingsImage;
        this.topImage1 = topImage1;
        this.topImage2 = topImage2;
        this.topText = topText;
        this.textView4 = textView4;
        this.profileLayout = profileLayout;
    }

    /**
     * The subclass implementation also marks the binding dirty and requests a rebind, so assigning
     * a model refreshes the click listeners.
     */
    public abstract void setViewModel(MineNewViewModel viewModel);

    /**
     * Null until setViewModel has been called.
     */
    public MineNewViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses DataBindingUtil's default component, which is null unless one was set for the app.
     */
    public static FragmentMineNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                 Object component) {
        // Attaches the inflated layout to root only when attachToRoot is true, then casts the
        // library's result to this type.
        return (FragmentMineNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_new, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root is returned detached and gets no layout params from a
     * container.
     */
    public static FragmentMineNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineNewBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentMineNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_new, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_mine_new.
     */
    public static FragmentMineNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineNewBinding bind(View view, Object component) {
        // The layout id tells the library which binding class to build for the view.
        return (FragmentMineNewBinding) bind(component, view, R.layout.fragment_mine_new);
    }
}
