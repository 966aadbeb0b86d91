package com.mg.phonecall;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.mg.phonecall.databinding.ActivityBuildingBindingImpl;
import com.mg.phonecall.databinding.ActivityIdentityCheckBindingImpl;
import com.mg.phonecall.databinding.ActivityIllustratedBindingImpl;
import com.mg.phonecall.databinding.ActivityWithdrawBindingImpl;
import com.mg.phonecall.databinding.DialogAdIncomeBindingImpl;
import com.mg.phonecall.databinding.DialogInfoBindingImpl;
import com.mg.phonecall.databinding.DialogLessCoinBindingImpl;
import com.mg.phonecall.databinding.DialogMakeMoneyBindingImpl;
import com.mg.phonecall.databinding.DialogMaxedBindingImpl;
import com.mg.phonecall.databinding.DialogMouseExperienceBindingImpl;
import com.mg.phonecall.databinding.DialogMouseExperienceEndBindingImpl;
import com.mg.phonecall.databinding.DialogNewUserUpdateBindingImpl;
import com.mg.phonecall.databinding.DialogNotificaitonCheckBindingImpl;
import com.mg.phonecall.databinding.DialogOpenRedBindingImpl;
import com.mg.phonecall.databinding.ItemAgeBindingImpl;
import com.mg.phonecall.databinding.ItemHomeListBindingImpl;
import com.mg.phonecall.databinding.LayoutGuide1BindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYBUILDING = 1;

  private static final int LAYOUT_ACTIVITYIDENTITYCHECK = 2;

  private static final int LAYOUT_ACTIVITYILLUSTRATED = 3;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 4;

  private static final int LAYOUT_DIALOGADINCOME = 5;

  private static final int LAYOUT_DIALOGINFO = 6;

  private static final int LAYOUT_DIALOGLESSCOIN = 7;

  private static final int LAYOUT_DIALOGMAKEMONEY = 8;

  private static final int LAYOUT_DIALOGMAXED = 9;

  private static final int LAYOUT_DIALOGMOUSEEXPERIENCE = 10;

  private static final int LAYOUT_DIALOGMOUSEEXPERIENCEEND = 11;

  private static final int LAYOUT_DIALOGNEWUSERUPDATE = 12;

  private static final int LAYOUT_DIALOGNOTIFICAITONCHECK = 13;

  private static final int LAYOUT_DIALOGOPENRED = 14;

  private static final int LAYOUT_ITEMAGE = 15;

  private static final int LAYOUT_ITEMHOMELIST = 16;

  private static final int LAYOUT_LAYOUTGUIDE1 = 17;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.activity_building, LAYOUT_ACTIVITYBUILDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.activity_identity_check, LAYOUT_ACTIVITYIDENTITYCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.activity_illustrated, LAYOUT_ACTIVITYILLUSTRATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.dialog_ad_income, LAYOUT_DIALOGADINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.dialog_info, LAYOUT_DIALOGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.dialog_less_coin, LAYOUT_DIALOGLESSCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.dialog_make_money, LAYOUT_DIALOGMAKEMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.dialog_maxed, LAYOUT_DIALOGMAXED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.dialog_mouse_experience, LAYOUT_DIALOGMOUSEEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.dialog_mouse_experience_end, LAYOUT_DIALOGMOUSEEXPERIENCEEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.dialog_new_user_update, LAYOUT_DIALOGNEWUSERUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.dialog_notificaiton_check, LAYOUT_DIALOGNOTIFICAITONCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.dialog_open_red, LAYOUT_DIALOGOPENRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.item_age, LAYOUT_ITEMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.item_home_list, LAYOUT_ITEMHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.layout_guide1, LAYOUT_LAYOUTGUIDE1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBUILDING: {
          if ("layout/activity_building_0".equals(tag)) {
            return new ActivityBuildingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_building is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDENTITYCHECK: {
          if ("layout/activity_identity_check_0".equals(tag)) {
            return new ActivityIdentityCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_identity_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYILLUSTRATED: {
          if ("layout/activity_illustrated_0".equals(tag)) {
            return new ActivityIllustratedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_illustrated is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADINCOME: {
          if ("layout/dialog_ad_income_0".equals(tag)) {
            return new DialogAdIncomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad_income is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINFO: {
          if ("layout/dialog_info_0".equals(tag)) {
            return new DialogInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLESSCOIN: {
          if ("layout/dialog_less_coin_0".equals(tag)) {
            return new DialogLessCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_less_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMAKEMONEY: {
          if ("layout/dialog_make_money_0".equals(tag)) {
            return new DialogMakeMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_make_money is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMAXED: {
          if ("layout/dialog_maxed_0".equals(tag)) {
            return new DialogMaxedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_maxed is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMOUSEEXPERIENCE: {
          if ("layout/dialog_mouse_experience_0".equals(tag)) {
            return new DialogMouseExperienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mouse_experience is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMOUSEEXPERIENCEEND: {
          if ("layout/dialog_mouse_experience_end_0".equals(tag)) {
            return new DialogMouseExperienceEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mouse_experience_end is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWUSERUPDATE: {
          if ("layout/dialog_new_user_update_0".equals(tag)) {
            return new DialogNewUserUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_user_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTIFICAITONCHECK: {
          if ("layout/dialog_notificaiton_check_0".equals(tag)) {
            return new DialogNotificaitonCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notificaiton_check is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPENRED: {
          if ("layout/dialog_open_red_0".equals(tag)) {
            return new DialogOpenRedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_red is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAGE: {
          if ("layout/item_age_0".equals(tag)) {
            return new ItemAgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_age is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMELIST: {
          if ("layout/item_home_list_0".equals(tag)) {
            return new ItemHomeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGUIDE1: {
          if ("layout/layout_guide1_0".equals(tag)) {
            return new LayoutGuide1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_guide1 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "loginPresenter");
      sKeys.put(2, "viewClick");
      sKeys.put(3, "fragment");
      sKeys.put(4, "model");
      sKeys.put(6, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/activity_building_0", com.mg.phonecall.R.layout.activity_building);
      sKeys.put("layout/activity_identity_check_0", com.mg.phonecall.R.layout.activity_identity_check);
      sKeys.put("layout/activity_illustrated_0", com.mg.phonecall.R.layout.activity_illustrated);
      sKeys.put("layout/activity_withdraw_0", com.mg.phonecall.R.layout.activity_withdraw);
      sKeys.put("layout/dialog_ad_income_0", com.mg.phonecall.R.layout.dialog_ad_income);
      sKeys.put("layout/dialog_info_0", com.mg.phonecall.R.layout.dialog_info);
      sKeys.put("layout/dialog_less_coin_0", com.mg.phonecall.R.layout.dialog_less_coin);
      sKeys.put("layout/dialog_make_money_0", com.mg.phonecall.R.layout.dialog_make_money);
      sKeys.put("layout/dialog_maxed_0", com.mg.phonecall.R.layout.dialog_maxed);
      sKeys.put("layout/dialog_mouse_experience_0", com.mg.phonecall.R.layout.dialog_mouse_experience);
      sKeys.put("layout/dialog_mouse_experience_end_0", com.mg.phonecall.R.layout.dialog_mouse_experience_end);
      sKeys.put("layout/dialog_new_user_update_0", com.mg.phonecall.R.layout.dialog_new_user_update);
      sKeys.put("layout/dialog_notificaiton_check_0", com.mg.phonecall.R.layout.dialog_notificaiton_check);
      sKeys.put("layout/dialog_open_red_0", com.mg.phonecall.R.layout.dialog_open_red);
      sKeys.put("layout/item_age_0", com.mg.phonecall.R.layout.item_age);
      sKeys.put("layout/item_home_list_0", com.mg.phonecall.R.layout.item_home_list);
      sKeys.put("layout/layout_guide1_0", com.mg.phonecall.R.layout.layout_guide1);
    }
  }
}
