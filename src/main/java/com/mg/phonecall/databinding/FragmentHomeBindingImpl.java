/*
 * Concrete binding for fragment_home: it finds every view of the layout once, stores them through
 * the parent constructor and tracks whether a rebind is pending. The static table maps each view
 * id to a slot in the array that mapBindings fills. The private constructor then reads the slots
 * back in the order the parent's parameters expect. Pending work is kept as bits in mDirtyFlags,
 * guarded by this object's lock: invalidateAll sets a bit and requests a rebind, and
 * executeBindings clears it without writing any view value.
 */
package com.mg.phonecall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.phonecall.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Null: mapBindings has no included layouts to resolve for this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array. Indices 1 to 45 are listed; index 0 is
     * absent and holds the root FrameLayout read into mboundView0.
     */
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mboundView0;

    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.cl_head, 3);
        sViewsWithIds.put(R.id.bg_home, 4);
        sViewsWithIds.put(R.id.layout_activity, 5);
        sViewsWithIds.put(R.id.iv_gold, 6);
        sViewsWithIds.put(R.id.tv_gold_num, 7);
        sViewsWithIds.put(R.id.btn_withdraw, 8);
        sViewsWithIds.put(R.id.iv_seeds, 9);
        sViewsWithIds.put(R.id.tv_seeds_num, 10);
        sViewsWithIds.put(R.id.iv_red_rain, 11);
        sViewsWithIds.put(R.id.tv_red_rain_num, 12);
        sViewsWithIds.put(R.id.group_tixian, 13);
        sViewsWithIds.put(R.id.dash_boards, 14);
        sViewsWithIds.put(R.id.dynamic_ring, 15);
        sViewsWithIds.put(R.id.step_progress, 16);
        sViewsWithIds.put(R.id.tv_step_title, 17);
        sViewsWithIds.put(R.id.tv_step, 18);
        sViewsWithIds.put(R.id.tv_next, 19);
        sViewsWithIds.put(R.id.tv_num5, 20);
        sViewsWithIds.put(R.id.tv_num4, 21);
        sViewsWithIds.put(R.id.tv_num2, 22);
        sViewsWithIds.put(R.id.tv_num3, 23);
        sViewsWithIds.put(R.id.layout_red_package, 24);
        sViewsWithIds.put(R.id.tv_red, 25);
        sViewsWithIds.put(R.id.step_1, 26);
        sViewsWithIds.put(R.id.step_2, 27);
        // step_4 takes slot 28 and step_3 takes slot 29. The constructor passes bindings[29] in
        // the step3 position and bindings[28] in the step4 position, so each field still gets its
        // own view.
        sViewsWithIds.put(R.id.step_4, 28);
        sViewsWithIds.put(R.id.step_3, 29);
        sViewsWithIds.put(R.id.btn_get, 30);
        sViewsWithIds.put(R.id.layout_net, 31);
        sViewsWithIds.put(R.id.tv_content, 32);
        sViewsWithIds.put(R.id.task_card_view, 33);
        sViewsWithIds.put(R.id.task_recycler_view, 34);
        sViewsWithIds.put(R.id.tv_kilometre, 35);
        sViewsWithIds.put(R.id.tv_times, 36);
        sViewsWithIds.put(R.id.tv_calories, 37);
        sViewsWithIds.put(R.id.layout_hot, 38);
        sViewsWithIds.put(R.id.tv_act, 39);
        sViewsWithIds.put(R.id.banner, 40);
        sViewsWithIds.put(R.id.recyclerView, 41);
        sViewsWithIds.put(R.id.float_activity, 42);
        sViewsWithIds.put(R.id.svgImageView, 43);
        sViewsWithIds.put(R.id.ic_close, 44);
        sViewsWithIds.put(R.id.layout_bind, 45);
    }

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 46 is the array size: slot 0 for the root plus the 45 ids in sViewsWithIds. It must grow
        // if an id with a higher slot is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot must match the parent's parameter at that position. For example, the
        // first view argument is bindings[40], the banner, because banner is the parent's first
        // view parameter. The 0 means no observable fields are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
                , (com.zhpan.bannerview.BannerViewPager) bindings[40]
                , (android.widget.ImageView) bindings[4]
                , (com.mg.bbz.views.baibu.HomeBtnView) bindings[30]
                , (android.widget.ImageView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.FrameLayout) bindings[42]
                , (androidx.constraintlayout.widget.Group) bindings[13]
                , (android.widget.ImageView) bindings[44]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (com.airbnb.lottie.LottieAnimationView) bindings[11]
                , (android.widget.ImageView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[45]
                , (android.widget.LinearLayout) bindings[38]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
                , (android.widget.FrameLayout) bindings[24]
                , (androidx.recyclerview.widget.RecyclerView) bindings[41]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
                , (com.mg.bbz.views.baibu.HomeGoldView) bindings[26]
                , (com.mg.bbz.views.baibu.HomeGoldView) bindings[27]
                , (com.mg.bbz.views.baibu.HomeGoldView) bindings[29]
                , (com.mg.bbz.views.baibu.HomeGoldView) bindings[28]
                , (com.mg.bbz.views.baibu.StepProgressView) bindings[16]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[43]
                , (com.mg.bbz.views.card.SimpleCardView) bindings[33]
                , (androidx.recyclerview.widget.RecyclerView) bindings[34]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[32]
                , (com.mg.bbz.views.baibu.GoldView) bindings[7]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (com.mg.bbz.views.baibu.StepNumView) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[36]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root view's tag so the layout tag used while mapping does not stay on the
        // view.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are dropped; 0x2 is the only bit this
            // class ever sets.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted. Any other id returns false so the caller learns the variable does
        // not belong to this layout. A value of another type makes the cast throw
        // ClassCastException, while null passes through.
        if (2 == variableId) {
            setViewClick((com.mg.bbz.module.home.viewModel.HomeViewClick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewClick(com.mg.bbz.module.home.viewModel.HomeViewClick ViewClick) {
        // Only stores the handler: no dirty bit is set and no rebind is requested, so no view is
        // touched when it changes.
        this.mViewClick = ViewClick;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending state and writes nothing to any view, so after a rebind
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since the constructor registered 0 observed local fields.
        return false;
    }
}
