/*
 * Concrete binding for fragment_building. Its two static tables tell ViewDataBinding.mapBindings
 * which slot of an 81-entry array receives each view with an id and each of the four included
 * guide layouts, and the constructor casts those slots into the parent's fields. Refresh state
 * lives in the mDirtyFlags bits: invalidateAll and the guide change handlers set bits,
 * hasPendingBindings checks them along with the nested bindings, and executeBindings clears them
 * and runs each nested binding. The fragment variable is stored but takes no part in this cycle.
 */
package com.mg.phonecall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Writes no view properties itself: each refresh only clears its own flags and runs the four
 * included guide bindings.
 */
public class FragmentBuildingBindingImpl extends FragmentBuildingBinding {

  /**
   * Describes the includes directly under slot 0, the root ConstraintLayout. The four layout_guide
   * files go to slots 1 to 4, and their layout resource ids let mapBindings create a nested
   * binding of the matching type for each.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot. Slots start at 5 because slot 0 is the root and slots 1 to 4
   * hold the includes. The highest slot is 80, which is why the array has 81 entries.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 81 is the total slot count, 0 through 80, and it must match the size given to mapBindings in
    // the public constructor. Adding a view or an include means raising both.
    sIncludes = new ViewDataBinding.IncludedLayouts(81);
    sIncludes.setIncludes(0, 
        new String[] {"layout_guide1", "layout_guide2", "layout_guide3", "layout_guide4"},
        new int[] {1, 2, 3, 4},
        new int[] {com.mg.phonecall.R.layout.layout_guide1,
            com.mg.phonecall.R.layout.layout_guide2,
            com.mg.phonecall.R.layout.layout_guide3,
            com.mg.phonecall.R.layout.layout_guide4});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.mg.phonecall.R.id.iv_fore, 5);
    sViewsWithIds.put(com.mg.phonecall.R.id.iv_bg, 6);
    sViewsWithIds.put(com.mg.phonecall.R.id.four_tag, 7);
    sViewsWithIds.put(com.mg.phonecall.R.id.iv_bonus, 8);
    sViewsWithIds.put(com.mg.phonecall.R.id.tv_will_get_money, 9);
    sViewsWithIds.put(com.mg.bbz.R.id.iv_back, 10);
    sViewsWithIds.put(com.mg.phonecall.R.id.iv_strategy, 11);
    sViewsWithIds.put(com.mg.phonecall.R.id.layout_menu, 12);
    sViewsWithIds.put(com.mg.phonecall.R.id.iv_map, 13);
    sViewsWithIds.put(com.mg.phonecall.R.id.tv_level, 14);
    sViewsWithIds.put(com.mg.phonecall.R.id.tv_map, 15);
    sViewsWithIds.put(com.mg.phonecall.R.id.iv_line1, 16);
    sViewsWithIds.put(com.mg.phonecall.R.id.iv_user, 17);
    sViewsWithIds.put(com.mg.phonecall.R.id.tv_user, 18);
    sViewsWithIds.put(com.mg.phonecall.R.id.tv_money, 19);
    sViewsWithIds.put(com.mg.phonecall.R.id.iv_line2, 20);
    sViewsWithIds.put(com.mg.phonecall.R.id.tv_exchange, 21);
    sViewsWithIds.put(com.mg.phonecall.R.id.tv_withdrawal, 22);
    sViewsWithIds.put(com.mg.phonecall.R.id.tv_marquee, 23);
    sViewsWithIds.put(com.mg.phonecall.R.id.iv_withdrawal, 24);
    sViewsWithIds.put(com.mg.phonecall.R.id.tv_upgrade_tips, 25);
    sViewsWithIds.put(com.mg.phonecall.R.id.iv_guide4, 26);
    sViewsWithIds.put(com.mg.phonecall.R.id.iv_share, 27);
    sViewsWithIds.put(com.mg.phonecall.R.id.tv_get_progress_gold, 28);
    sViewsWithIds.put(com.mg.phonecall.R.id.iv_get_progress_bg, 29);
    sViewsWithIds.put(com.mg.phonecall.R.id.progressBar_get_gold, 30);
    sViewsWithIds.put(com.mg.phonecall.R.id.la_get_gold, 31);
    sViewsWithIds.put(com.mg.phonecall.R.id.iv_get_gold, 32);
    sViewsWithIds.put(com.mg.phonecall.R.id.iv_guide3, 33);
    sViewsWithIds.put(com.mg.phonecall.R.id.iv_mouse_bottom, 34);
    sViewsWithIds.put(com.mg.phonecall.R.id.iv_aperture_down, 35);
    sViewsWithIds.put(com.mg.phonecall.R.id.iv_mouse, 36);
    sViewsWithIds.put(com.mg.phonecall.R.id.iv_shake, 37);
    sViewsWithIds.put(com.mg.phonecall.R.id.iv_list, 38);
    sViewsWithIds.put(com.mg.phonecall.R.id.iv_red_packet_rain, 39);
    sViewsWithIds.put(com.mg.phonecall.R.id.tv_red_packet_rain, 40);
    sViewsWithIds.put(com.mg.phonecall.R.id.iv_red_packet, 41);
    sViewsWithIds.put(com.mg.phonecall.R.id.iv_get_bonus, 42);
    sViewsWithIds.put(com.mg.phonecall.R.id.tv_red_packet, 43);
    sViewsWithIds.put(com.mg.phonecall.R.id.tv_experience_time, 44);
    sViewsWithIds.put(com.mg.phonecall.R.id.tv_experience_money, 45);
    sViewsWithIds.put(com.mg.phonecall.R.id.iv_mouse_title_left, 46);
    sViewsWithIds.put(com.mg.phonecall.R.id.iv_mouse_title_right, 47);
    sViewsWithIds.put(com.mg.phonecall.R.id.tv_mouse_title, 48);
    sViewsWithIds.put(com.mg.phonecall.R.id.iv_aperture_up, 49);
    sViewsWithIds.put(com.mg.phonecall.R.id.img_experience_packet, 50);
    sViewsWithIds.put(com.mg.phonecall.R.id.group_experience, 51);
    sViewsWithIds.put(com.mg.phonecall.R.id.iv_guide1, 52);
    sViewsWithIds.put(com.mg.phonecall.R.id.iv_new, 53);
    sViewsWithIds.put(com.mg.phonecall.R.id.guideline, 54);
    sViewsWithIds.put(com.mg.phonecall.R.id.iv_line1_ic1, 55);
    sViewsWithIds.put(com.mg.phonecall.R.id.iv_line1_ic2, 56);
    sViewsWithIds.put(com.mg.phonecall.R.id.iv_line1_ic3, 57);
    sViewsWithIds.put(com.mg.phonecall.R.id.guideline2, 58);
    sViewsWithIds.put(com.mg.phonecall.R.id.iv_line2_ic1, 59);
    sViewsWithIds.put(com.mg.phonecall.R.id.iv_line2_ic2, 60);
    sViewsWithIds.put(com.mg.phonecall.R.id.guideline3, 61);
    sViewsWithIds.put(com.mg.phonecall.R.id.iv_line3_ic1, 62);
    sViewsWithIds.put(com.mg.phonecall.R.id.iv_line3_ic2, 63);
    sViewsWithIds.put(com.mg.phonecall.R.id.iv_remove, 64);
    sViewsWithIds.put(com.mg.phonecall.R.id.layout_coin, 65);
    sViewsWithIds.put(com.mg.phonecall.R.id.progressbar_gold, 66);
    sViewsWithIds.put(com.mg.phonecall.R.id.tv_progress_gold, 67);
    sViewsWithIds.put(com.mg.phonecall.R.id.tv_max_gold, 68);
    sViewsWithIds.put(com.mg.phonecall.R.id.layout_total_gold, 69);
    sViewsWithIds.put(com.mg.phonecall.R.id.tv_total_gold, 70);
    sViewsWithIds.put(com.mg.phonecall.R.id.guide_space_coin_bottom, 71);
    sViewsWithIds.put(com.mg.phonecall.R.id.layout_gold_upgrade, 72);
    sViewsWithIds.put(com.mg.phonecall.R.id.iv_gold_upgrade, 73);
    sViewsWithIds.put(com.mg.phonecall.R.id.iv_gold_upgrade_title, 74);
    sViewsWithIds.put(com.mg.phonecall.R.id.tv_gold_upgrade_desc, 75);
    sViewsWithIds.put(com.mg.phonecall.R.id.iv_guide2, 76);
    sViewsWithIds.put(com.mg.bbz.R.id.iv_car, 77);
    sViewsWithIds.put(com.mg.bbz.R.id.iv_girl, 78);
    sViewsWithIds.put(com.mg.bbz.R.id.iv_balloon, 79);
    sViewsWithIds.put(com.mg.phonecall.R.id.iv_mouse_finger, 80);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * mapBindings walks the view tree under root once and fills the 81-slot array from sIncludes and
   * sViewsWithIds. The array then goes to the private constructor, because the slots must exist
   * before the super call can receive them.
   */
  public FragmentBuildingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 81, sIncludes, sViewsWithIds));
  }
  /**
   * Passes 4 as the local field count, one per guide binding. Each argument is the slot that
   * sViewsWithIds gives that view's id, in the parent's parameter order. For example, fourTag
   * comes from bindings[7] because four_tag maps to 7, and layoutGuide1 comes from bindings[1],
   * its slot in sIncludes.
   */
  private FragmentBuildingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 4
      , (android.view.View) bindings[7]
      , (androidx.constraintlayout.widget.Group) bindings[51]
      , (android.widget.Space) bindings[71]
      , (androidx.constraintlayout.widget.Guideline) bindings[54]
      , (android.widget.Space) bindings[58]
      , (android.widget.Space) bindings[61]
      , (android.widget.ImageView) bindings[50]
      , (com.facebook.drawee.view.SimpleDraweeView) bindings[35]
      , (com.facebook.drawee.view.SimpleDraweeView) bindings[49]
      , (android.widget.ImageView) bindings[10]
      , (com.facebook.drawee.view.SimpleDraweeView) bindings[79]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.ImageView) bindings[8]
      , (com.facebook.drawee.view.SimpleDraweeView) bindings[77]
      , (android.widget.ImageView) bindings[5]
      , (com.facebook.drawee.view.SimpleDraweeView) bindings[42]
      , (android.widget.ImageView) bindings[32]
      , (android.widget.ImageView) bindings[29]
      , (com.facebook.drawee.view.SimpleDraweeView) bindings[78]
      , (com.opensource.svgaplayer.SVGAImageView) bindings[73]
      , (android.widget.TextView) bindings[74]
      , (android.widget.ImageView) bindings[52]
      , (com.facebook.drawee.view.SimpleDraweeView) bindings[76]
      , (android.widget.ImageView) bindings[33]
      , (android.widget.ImageView) bindings[26]
      , (android.widget.ImageView) bindings[16]
      , (com.airbnb.lottie.LottieAnimationView) bindings[55]
      , (com.airbnb.lottie.LottieAnimationView) bindings[56]
      , (com.airbnb.lottie.LottieAnimationView) bindings[57]
      , (android.widget.ImageView) bindings[20]
      , (com.airbnb.lottie.LottieAnimationView) bindings[59]
      , (com.airbnb.lottie.LottieAnimationView) bindings[60]
      , (com.airbnb.lottie.LottieAnimationView) bindings[62]
      , (com.airbnb.lottie.LottieAnimationView) bindings[63]
      , (com.airbnb.lottie.LottieAnimationView) bindings[38]
      , (android.widget.ImageView) bindings[13]
      , (com.facebook.drawee.view.SimpleDraweeView) bindings[36]
      , (android.widget.ImageView) bindings[34]
      , (com.facebook.drawee.view.SimpleDraweeView) bindings[80]
      , (android.widget.ImageView) bindings[46]
      , (android.widget.ImageView) bindings[47]
      , (com.airbnb.lottie.LottieAnimationView) bindings[53]
      , (com.opensource.svgaplayer.SVGAImageView) bindings[41]
      , (com.opensource.svgaplayer.SVGAImageView) bindings[39]
      , (com.airbnb.lottie.LottieAnimationView) bindings[64]
      , (com.opensource.svgaplayer.SVGAImageView) bindings[37]
      , (android.widget.ImageView) bindings[27]
      , (android.widget.ImageView) bindings[11]
      , (android.widget.ImageView) bindings[17]
      , (com.opensource.svgaplayer.SVGAImageView) bindings[24]
      , (android.widget.FrameLayout) bindings[31]
      , (android.widget.FrameLayout) bindings[65]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
      , (com.mg.phonecall.databinding.LayoutGuide1Binding) bindings[1]
      , (com.mg.phonecall.databinding.LayoutGuide2Binding) bindings[2]
      , (com.mg.phonecall.databinding.LayoutGuide3Binding) bindings[3]
      , (com.mg.phonecall.databinding.LayoutGuide4Binding) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
      , (android.widget.ProgressBar) bindings[30]
      , (android.widget.ProgressBar) bindings[66]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[45]
      , (android.widget.TextView) bindings[44]
      , (android.widget.TextView) bindings[28]
      , (android.widget.TextView) bindings[75]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[15]
      , (com.sunfusheng.marqueeview.MarqueeView) bindings[23]
      , (android.widget.TextView) bindings[68]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[48]
      , (android.widget.TextView) bindings[67]
      , (com.mg.bbz.views.StrokeTextView) bindings[43]
      , (com.mg.bbz.views.StrokeTextView) bindings[40]
      , (android.widget.TextView) bindings[70]
      , (android.widget.TextView) bindings[25]
      , (android.widget.TextView) bindings[18]
      , (com.mg.bbz.views.RectangleTextView) bindings[9]
      , (android.widget.TextView) bindings[22]
      );
    // Slot 0 is the root ConstraintLayout, kept in this subclass only. Its tag is cleared once
    // mapping is done, and setRootTag then tags root with this binding so DataBindingUtil can find
    // the binding from the view.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // mDirtyFlags starts as all ones; this call replaces that value with 0x20 and requests the
    // first rebind, so a new binding always reports pending work until executeBindings runs.
    invalidateAll();
  }

  /**
   * Assigning 0x20 replaces any earlier bits instead of adding to them. After each nested binding
   * is invalidated, one requestRebind is enough, because executeBindings runs all four nested
   * bindings in turn.
   */
  @Override
  public void invalidateAll() {
    // Every read and write of mDirtyFlags in this class holds the lock on this binding: here, in
    // hasPendingBindings, in the change handlers and in executeBindings.
    synchronized(this) {
        mDirtyFlags = 0x20L;
    }
    layoutGuide1.invalidateAll();
    layoutGuide2.invalidateAll();
    layoutGuide3.invalidateAll();
    layoutGuide4.invalidateAll();
    requestRebind();
  }

  /**
   * Returns true if any bit of this binding is set or if any nested binding reports pending work,
   * and stops at the first true. Only the flag check holds the lock; the nested checks run outside
   * it.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutGuide1.hasPendingBindings()) {
        return true;
    }
    if (layoutGuide2.hasPendingBindings()) {
        return true;
    }
    if (layoutGuide3.hasPendingBindings()) {
        return true;
    }
    if (layoutGuide4.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Only variable id 3 is accepted, and it goes to setFragment. Any other id returns false, which
   * tells the caller the variable does not belong to this layout. A non-BuildingFragment value
   * under id 3 throws ClassCastException at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (3 == variableId) {
      setFragment((com.mg.bbz.module.building.fragment.BuildingFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the fragment: it sets no dirty bit and calls no requestRebind, and executeBindings
   * does not read mFragment. Setting it therefore changes no view.
   */
  @Override
  public void setFragment(@Nullable com.mg.bbz.module.building.fragment.BuildingFragment Fragment) {
    this.mFragment = Fragment;
  }

  /**
   * Sets the owner on this binding and then on each of the four nested bindings, so the included
   * guide layouts use the same lifecycle owner as this one.
   */
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutGuide1.setLifecycleOwner(lifecycleOwner);
    layoutGuide2.setLifecycleOwner(lifecycleOwner);
    layoutGuide3.setLifecycleOwner(lifecycleOwner);
    layoutGuide4.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * localFieldId values 0 to 3 go to the handlers for layoutGuide1 to layoutGuide4; any other id
   * returns false. A true result tells the parent class that a rebind is needed.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeGuide1Layout((com.mg.phonecall.databinding.LayoutGuide1Binding) object, fieldId);
      case 1 :
        return onChangeGuide2Layout((com.mg.phonecall.databinding.LayoutGuide2Binding) object, fieldId);
      case 2 :
        return onChangeGuide3Layout((com.mg.phonecall.databinding.LayoutGuide3Binding) object, fieldId);
      case 3 :
        return onChangeGuide4Layout((com.mg.phonecall.databinding.LayoutGuide4Binding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 counts as a change; it sets bit 0x1 and returns true. Any other fieldId leaves
   * the flags untouched and returns false.
   */
  private boolean onChangeGuide1Layout(com.mg.phonecall.databinding.LayoutGuide1Binding Guide1Layout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same rule as the first handler, but with bit 0x2 for layoutGuide2.
   */
  private boolean onChangeGuide2Layout(com.mg.phonecall.databinding.LayoutGuide2Binding Guide2Layout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same rule, with bit 0x4 for layoutGuide3.
   */
  private boolean onChangeGuide3Layout(com.mg.phonecall.databinding.LayoutGuide3Binding Guide3Layout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same rule, with bit 0x8 for layoutGuide4. Bits combine: a change on layoutGuide1 followed by
   * one on layoutGuide4 leaves mDirtyFlags at 0x1 | 0x8 = 0x9.
   */
  private boolean onChangeGuide4Layout(com.mg.phonecall.databinding.LayoutGuide4Binding Guide4Layout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Clears every bit under the lock before doing any work. A change flagged while the nested
   * bindings run sets a new bit and is picked up by the next pass. The nested bindings then run in
   * order from 1 to 4.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutGuide1);
    executeBindingsOn(layoutGuide2);
    executeBindingsOn(layoutGuide3);
    executeBindingsOn(layoutGuide4);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutGuide1
      flag 1 (0x2L): layoutGuide2
      flag 2 (0x4L): layoutGuide3
      flag 3 (0x8L): layoutGuide4
      flag 5 (0x20L): invalidate all
    flag mapping end*/
}
