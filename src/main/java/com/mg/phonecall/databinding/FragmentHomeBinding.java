/*
 * Holds typed references to the views of the fragment_home layout and one bindable HomeViewClick
 * handler, so callers reach views through fields instead of looking them up by id. A caller gets
 * an instance from one of the static inflate or bind methods, which pass the layout id
 * R.layout.fragment_home to the data binding library. The concrete FragmentHomeBindingImpl locates
 * each view and hands it to the protected constructor, and it also implements setViewClick.
 * getViewClick reads back whatever handler was last stored.
 */
package com.mg.phonecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mg.bbz.module.home.viewModel.HomeViewClick;
import com.mg.bbz.views.baibu.GoldView;
import com.mg.bbz.views.baibu.StepNumView;
import com.mg.bbz.views.baibu.StepProgressView;
import com.mg.bbz.views.card.SimpleCardView;
import com.mg.phonecall.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Every view field is final and set once in the constructor; only mViewClick can change after
 * construction.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final BannerViewPager banner;

    public final com.mg.bbz.views.baibu.HomeBtnView btnGet;

    public final ImageView btnWithdraw;

    public final ConstraintLayout clHead;

    public final ImageView dashBoards;

    public final ImageView dynamicRing;

    public final LottieAnimationView ivRedRain;

    public final ConstraintLayout layoutActivity;

    public final LinearLayout layoutHot;

    public final ConstraintLayout layoutNet;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final com.mg.bbz.views.baibu.HomeGoldView step1;

    public final com.mg.bbz.views.baibu.HomeGoldView step2;

    public final com.mg.bbz.views.baibu.HomeGoldView step3;

    public final com.mg.bbz.views.baibu.HomeGoldView step4;

    public final StepProgressView stepProgress;

    public final SVGAImageView svgImageView;

    public final SimpleCardView taskCardView;

    public final RecyclerView taskRecyclerView;

    public final GoldView tvGoldNum;

    /**
     * Stays null until the subclass's setViewClick stores a handler, so getViewClick can return
     * null before then.
     */
    @Bindable
    protected HomeViewClick mViewClick;
    public final FrameLayout floatActivity;
    public final Group groupTixian;
    public final ImageView icClose;
    public final ImageView ivGold;
    public final ImageView ivHead;
    public final ImageView ivSeeds;
    public final LinearLayout layoutBind;
    public final FrameLayout layoutRedPackage;
    public final ImageView bgHome;
    public final TextView tvAct;
    public final TextView tvCalories;
    public final TextView tvContent;
    public final TextView tvKilometre;
    public final TextView tvNext;
    public final TextView tvNum2;
    public final TextView tvNum3;
    public final TextView tvNum4;
    public final TextView tvNum5;
    public final TextView tvRed;
    public final TextView tvRedRainNum;
    public final TextView tvSeedsNum;
    public final StepNumView tvStep;
    public final TextView tvStepTitle;
    public final TextView tvTimes;

    /**
     * The view parameters are ordered differently from the field declarations, and
     * FragmentHomeBindingImpl passes its views by position in exactly this order. Many
     * neighbouring parameters share a type (ImageView, TextView), so swapping two of them still
     * compiles but wires each field to the other's view. Any change here must be mirrored in the
     * subclass's super call.
     */
    protected FragmentHomeBinding(Object _bindingComponent,
                                  View _root, int _localFieldCount, BannerViewPager banner, ImageView bgHome,
                                  com.mg.bbz.views.baibu.HomeBtnView btnGet, ImageView btnWithdraw,
                                  ConstraintLayout clHead, ImageView dashBoards, ImageView dynamicRing,
                                  FrameLayout floatActivity, Group groupTixian, ImageView icClose,
                                  ImageView ivGold, ImageView ivHead, LottieAnimationView ivRedRain,
                                  ImageView ivSeeds, ConstraintLayout layoutActivity, LinearLayout layoutBind,
                                  LinearLayout layoutHot, ConstraintLayout layoutNet,
                                  FrameLayout layoutRedPackage, RecyclerView recyclerView,
                                  SmartRefreshLayout refreshLayout, com.mg.bbz.views.baibu.HomeGoldView step1,
                                  com.mg.bbz.views.baibu.HomeGoldView step2, com.mg.bbz.views.baibu.HomeGoldView step3,
                                  com.mg.bbz.views.baibu.HomeGoldView step4, StepProgressView stepProgress,
                                  SVGAImageView svgImageView, SimpleCardView taskCardView,
                                  RecyclerView taskRecyclerView, TextView tvAct, TextView tvCalories,
                                  TextView tvContent, GoldView tvGoldNum, TextView tvKilometre,
                                  TextView tvNext, TextView tvNum2, TextView tvNum3, TextView tvNum4,
                                  TextView tvNum5, TextView tvRed, TextView tvRedRainNum, TextView tvSeedsNum,
                                  StepNumView tvStep, TextView tvStepTitle, TextView tvTimes) {
        // The base class takes the binding component, the root view and the number of observed
        // local fields; the subclass passes 0 for that count.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.bgHome = bgHome;
        this.btnGet = btnGet;
        this.btnWithdraw = btnWithdraw;
        this.clHead = clHead;
        this.dashBoards = dashBoards;
        this.dynamicRing = dynamicRing;
        this.floatActivity = floatActivity;
        this.groupTixian = groupTixian;
        this.icClose = icClose;
        this.ivGold = ivGold;
        this.ivHead = ivHead;
        this.ivRedRain = ivRedRain;
        this.ivSeeds = ivSeeds;
        this.layoutActivity = layoutActivity;
        this.layoutBind = layoutBind;
        this.layoutHot = layoutHot;
        this.layoutNet = layoutNet;
        this.layoutRedPackage = layoutRedPackage;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.step1 = step1;
        this.step2 = step2;
        this.step3 = step3;
        this.step4 = step4;
        this.stepProgress = stepProgress;
        this.svgImageView = svgImageView;
        this.taskCardView = taskCardView;
        this.taskRecyclerView = taskRecyclerView;
        this.tvAct = tvAct;
        this.tvCalories = tvCalories;
        this.tvContent = tvContent;
        this.tvGoldNum = tvGoldNum;
        this.tvKilometre = tvKilometre;
        this.tvNext = tvNext;
        this.tvNum2 = tvNum2;
        this.tvNum3 = tvNum3;
        this.tvNum4 = tvNum4;
        this.tvNum5 = tvNum5;
        this.tvRed = tvRed;
        this.tvRedRainNum = tvRedRainNum;
        this.tvSeedsNum = tvSeedsNum;
        this.tvStep = tvStep;
        this.tvStepTitle = tvStepTitle;
        this.tvTimes = tvTimes;
    }

    /**
     * Abstract so the subclass decides what storing the handler does, for example whether it
     * schedules a rebind.
     */
    public abstract void setViewClick(HomeViewClick viewClick);

    /**
     * Returns the last handler stored, or null if setViewClick has never been called.
     */
    public HomeViewClick getViewClick() {
        return mViewClick;
    }

    /**
     * Uses DataBindingUtil's default component, which is null unless one was set for the app.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates fragment_home under root, attaching only when attachToRoot is true, and casts the
     * result. The cast relies on the library building a FragmentHomeBinding subclass for this
     * layout id.
     */
    @Deprecated
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                              Object component) {
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent view, so the returned root is left unattached and the caller must
     * add it to a container itself.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding inflate(LayoutInflater inflater, Object component) {
        // Same as the overload with a parent, but with root null and attachToRoot false.
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from fragment_home instead of inflating a new one.
     */
    public static FragmentHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(View view, Object component) {
        // Passes this layout id along with the view so the library can select the binding class
        // for it.
        return (FragmentHomeBinding) bind(component, view, R.layout.fragment_home);
    }
}
