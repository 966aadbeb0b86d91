package com.mg.phonecall;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.mg.phonecall.databinding.ActionBindFailBindingImpl;
import com.mg.phonecall.databinding.ActivityBmiBindingImpl;
import com.mg.phonecall.databinding.ActivityBuildingBindingImpl;
import com.mg.phonecall.databinding.ActivityIdentityCheckBindingImpl;
import com.mg.phonecall.databinding.ActivityIllustratedBindingImpl;
import com.mg.phonecall.databinding.ActivityMainBindingImpl;
import com.mg.phonecall.databinding.ActivityNickNameUpdateBindingImpl;
import com.mg.phonecall.databinding.ActivityTixianDetailBindingImpl;
import com.mg.phonecall.databinding.ActivityWithdrawBindingImpl;
import com.mg.phonecall.databinding.DialogActSignBindingImpl;
import com.mg.phonecall.databinding.DialogAdIncomeBindingImpl;
import com.mg.phonecall.databinding.DialogCashEnvelopeBindingImpl;
import com.mg.phonecall.databinding.DialogConversionBindingImpl;
import com.mg.phonecall.databinding.DialogConversionNextBindingImpl;
import com.mg.phonecall.databinding.DialogExperienceTriggerBindingImpl;
import com.mg.phonecall.databinding.DialogIllustratedBindingImpl;
import com.mg.phonecall.databinding.DialogInfoBindingImpl;
import com.mg.phonecall.databinding.DialogLessCoinBindingImpl;
import com.mg.phonecall.databinding.DialogMakeMoneyBindingImpl;
import com.mg.phonecall.databinding.DialogMaxedBindingImpl;
import com.mg.phonecall.databinding.DialogMouseExperienceBindingImpl;
import com.mg.phonecall.databinding.DialogMouseExperienceEndBindingImpl;
import com.mg.phonecall.databinding.DialogNewUserUpdateBindingImpl;
import com.mg.phonecall.databinding.DialogNotificaitonCheckBindingImpl;
import com.mg.phonecall.databinding.DialogOpenRedBindingImpl;
import com.mg.phonecall.databinding.DialogQuestionStateBindingImpl;
import com.mg.phonecall.databinding.DialogRedPackageBindingImpl;
import com.mg.phonecall.databinding.DialogShareBindingImpl;
import com.mg.phonecall.databinding.DialogTanBindingImpl;
import com.mg.phonecall.databinding.FragmentRedEnvelopeRainBindingImpl;
import com.mg.phonecall.databinding.FragmentWebviewBindingImpl;
import com.mg.phonecall.databinding.ItemAgeBindingImpl;
import com.mg.phonecall.databinding.ItemGodeDetailBindingImpl;
import com.mg.phonecall.databinding.ItemGoldBindingImpl;
import com.mg.phonecall.databinding.ItemHomeListBindingImpl;
import com.mg.phonecall.databinding.ItemHomeTypeBindingImpl;
import com.mg.phonecall.databinding.ItemMessageBindingImpl;
import com.mg.phonecall.databinding.ItemNewUserUpdateBindingImpl;
import com.mg.phonecall.databinding.ItemTixianBindingImpl;
import com.mg.phonecall.databinding.LayoutGuide1BindingImpl;
import com.mg.phonecall.databinding.ActivityBodyDataBindingImpl;
import com.mg.phonecall.databinding.ActivityWalletBindingImpl;
import com.mg.phonecall.databinding.ActivityRecordBindingImpl;
import com.mg.phonecall.databinding.ActivityLoginBindingImpl;
import com.mg.phonecall.databinding.DialogAgeBindingImpl;
import com.mg.phonecall.databinding.ActivityStepListBindingImpl;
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
  private static final int LAYOUT_ACTIONBINDFAIL = 1;

  private static final int LAYOUT_ACTIVITYBMI = 2;

  private static final int LAYOUT_ACTIVITYBUILDING = 3;

  private static final int LAYOUT_ACTIVITYIDENTITYCHECK = 4;

  private static final int LAYOUT_ACTIVITYILLUSTRATED = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYNICKNAMEUPDATE = 7;

  private static final int LAYOUT_ACTIVITYTIXIANDETAIL = 8;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 9;

  private static final int LAYOUT_DIALOGACTSIGN = 10;

  private static final int LAYOUT_DIALOGADINCOME = 11;

  private static final int LAYOUT_DIALOGCASHENVELOPE = 12;

  private static final int LAYOUT_DIALOGCONVERSION = 13;

  private static final int LAYOUT_DIALOGCONVERSIONNEXT = 14;

  private static final int LAYOUT_DIALOGEXPERIENCETRIGGER = 15;

  private static final int LAYOUT_DIALOGILLUSTRATED = 16;

  private static final int LAYOUT_DIALOGINFO = 17;

  private static final int LAYOUT_DIALOGLESSCOIN = 18;

  private static final int LAYOUT_DIALOGMAKEMONEY = 19;

  private static final int LAYOUT_DIALOGMAXED = 20;

  private static final int LAYOUT_DIALOGMOUSEEXPERIENCE = 21;

  private static final int LAYOUT_DIALOGMOUSEEXPERIENCEEND = 22;

  private static final int LAYOUT_DIALOGNEWUSERUPDATE = 23;

  private static final int LAYOUT_DIALOGNOTIFICAITONCHECK = 24;

  private static final int LAYOUT_DIALOGOPENRED = 25;

  private static final int LAYOUT_DIALOGQUESTIONSTATE = 26;

  private static final int LAYOUT_DIALOGREDPACKAGE = 27;

  private static final int LAYOUT_DIALOGSHARE = 28;

  private static final int LAYOUT_DIALOGTAN = 29;

  private static final int LAYOUT_FRAGMENTREDENVELOPERAIN = 30;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 31;

  private static final int LAYOUT_ITEMAGE = 32;

  private static final int LAYOUT_ITEMGODEDETAIL = 33;

  private static final int LAYOUT_ITEMGOLD = 34;

  private static final int LAYOUT_ITEMHOMELIST = 35;

  private static final int LAYOUT_ITEMHOMETYPE = 36;

  private static final int LAYOUT_ITEMMESSAGE = 37;

  private static final int LAYOUT_ITEMNEWUSERUPDATE = 38;

  private static final int LAYOUT_ITEMTIXIAN = 39;

  private static final int LAYOUT_LAYOUTGUIDE1 = 40;

  private static final int LAYOUT_ACTIVITYBODYDATA = 41;

  private static final int LAYOUT_DIALOGAGE = 42;

  private static final int LAYOUT_ACTIVITYWALLET = 43;

  private static final int LAYOUT_ACTIVITYRECORD = 44;

  private static final int LAYOUT_ACTIVITYLOGIN = 45;

  private static final int LAYOUT_ACTIVITYSTEPLIST = 46;

  private static final int LAYOUT_FRAGMENTHOME = 47;

  private static final int LAYOUT_FRAGMENTWORK = 48;

  private static final int LAYOUT_FRAGMENTBUILDING = 49;

  private static final int LAYOUT_FRAGMENTMINENEW = 50;

  private static final int LAYOUT_FRAGMENTWEB = 51;

  private static final int LAYOUT_LAYOUTGUIDE2 = 52;

  private static final int LAYOUT_LAYOUTGUIDE3 = 53;

  private static final int LAYOUT_LAYOUTGUIDE4 = 54;

  private static final int LAYOUT_DIALOGMOUSEAD = 100;

  private static final int LAYOUT_DIALOGCOOLING = 101;

  private static final int LAYOUT_DIALOGLIKE = 102;

  private static final int LAYOUT_ACTIVITYBONUSASSISTANCE = 103;

  private static final int LAYOUT_ACTIVITYSPORTSFUND = 104;

  private static final int LAYOUT_ACTIVITYWORLDRANK = 105;

  private static final int LAYOUT_DIALOGHELPSHARE = 106;
  private static final int LAYOUT_ACTIVITYWEB = 80;

  private static final int LAYOUT_DIALOGAD = 81;

  private static final int LAYOUT_DIALOGAD3 = 82;

  private static final int LAYOUT_DIALOGAD2 = 71;

  private static final int LAYOUT_DIALOGCHECKIN = 73;

  private static final int LAYOUT_DIALOGREDPACKAGEGOLD = 74;

  private static final int LAYOUT_DIALOGREDPACKAGENEXTGOLD = 75;

  private static final int LAYOUT_DIALOGRELATIVE = 83;

  private static final int LAYOUT_DIALOGOPENSUCCESS = 84;

  private static final int LAYOUT_DIALOGOPENFAIL = 85;

  private static final int LAYOUT_DIALOGINGOTS = 86;

  private static final int LAYOUT_DIALOGNEXTINGOTS = 87;

  private static final int LAYOUT_DIALOGZOUQINQI = 88;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.action_bind_fail, LAYOUT_ACTIONBINDFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.activity_bmi, LAYOUT_ACTIVITYBMI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.activity_building, LAYOUT_ACTIVITYBUILDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.activity_identity_check, LAYOUT_ACTIVITYIDENTITYCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.activity_illustrated, LAYOUT_ACTIVITYILLUSTRATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.activity_nick_name_update, LAYOUT_ACTIVITYNICKNAMEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.activity_tixian_detail, LAYOUT_ACTIVITYTIXIANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.dialog_act_sign, LAYOUT_DIALOGACTSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.dialog_ad_income, LAYOUT_DIALOGADINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.dialog_cash_envelope, LAYOUT_DIALOGCASHENVELOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.dialog_conversion, LAYOUT_DIALOGCONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.dialog_conversion_next, LAYOUT_DIALOGCONVERSIONNEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.dialog_experience_trigger, LAYOUT_DIALOGEXPERIENCETRIGGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.dialog_illustrated, LAYOUT_DIALOGILLUSTRATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.dialog_info, LAYOUT_DIALOGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.dialog_less_coin, LAYOUT_DIALOGLESSCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.dialog_make_money, LAYOUT_DIALOGMAKEMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.dialog_maxed, LAYOUT_DIALOGMAXED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.dialog_mouse_experience, LAYOUT_DIALOGMOUSEEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.dialog_mouse_experience_end, LAYOUT_DIALOGMOUSEEXPERIENCEEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.dialog_new_user_update, LAYOUT_DIALOGNEWUSERUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.dialog_notificaiton_check, LAYOUT_DIALOGNOTIFICAITONCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.dialog_open_red, LAYOUT_DIALOGOPENRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.dialog_question_state, LAYOUT_DIALOGQUESTIONSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.dialog_red_package, LAYOUT_DIALOGREDPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.dialog_tan, LAYOUT_DIALOGTAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.fragment_red_envelope_rain, LAYOUT_FRAGMENTREDENVELOPERAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.item_age, LAYOUT_ITEMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.item_gode_detail, LAYOUT_ITEMGODEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.item_gold, LAYOUT_ITEMGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.item_home_list, LAYOUT_ITEMHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.item_home_type, LAYOUT_ITEMHOMETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.item_new_user_update, LAYOUT_ITEMNEWUSERUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.item_tixian, LAYOUT_ITEMTIXIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.layout_guide1, LAYOUT_LAYOUTGUIDE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.activity_body_data, LAYOUT_ACTIVITYBODYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.dialog_age, LAYOUT_DIALOGAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.activity_record, LAYOUT_ACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.activity_step_list, LAYOUT_ACTIVITYSTEPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.fragment_work, LAYOUT_FRAGMENTWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.fragment_building, LAYOUT_FRAGMENTBUILDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.fragment_mine_new, LAYOUT_FRAGMENTMINENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.layout_guide2, LAYOUT_LAYOUTGUIDE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.layout_guide3, LAYOUT_LAYOUTGUIDE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.layout_guide4, LAYOUT_LAYOUTGUIDE4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.dialog_mouse_ad, LAYOUT_DIALOGMOUSEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.dialog_cooling, LAYOUT_DIALOGCOOLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.dialog_like, LAYOUT_DIALOGLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.activity_bonus_assistance, LAYOUT_ACTIVITYBONUSASSISTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.activity_sports_fund, LAYOUT_ACTIVITYSPORTSFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.activity_world_rank, LAYOUT_ACTIVITYWORLDRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.dialog_help_share, LAYOUT_DIALOGHELPSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.dialog_ad, LAYOUT_DIALOGAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.dialog_ad3, LAYOUT_DIALOGAD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.dialog_ad2, LAYOUT_DIALOGAD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.dialog_check_in, LAYOUT_DIALOGCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.dialog_red_package_gold, LAYOUT_DIALOGREDPACKAGEGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.dialog_red_package_next_gold, LAYOUT_DIALOGREDPACKAGENEXTGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.dialog_relative, LAYOUT_DIALOGRELATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.dialog_open_success, LAYOUT_DIALOGOPENSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.dialog_open_fail, LAYOUT_DIALOGOPENFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.dialog_ingots, LAYOUT_DIALOGINGOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.dialog_next_ingots, LAYOUT_DIALOGNEXTINGOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mg.phonecall.R.layout.dialog_zou_qinqi, LAYOUT_DIALOGZOUQINQI);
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
        case  LAYOUT_ACTIONBINDFAIL: {
          if ("layout/action_bind_fail_0".equals(tag)) {
            return new ActionBindFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for action_bind_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBMI: {
          if ("layout/activity_bmi_0".equals(tag)) {
            return new ActivityBmiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bmi is invalid. Received: " + tag);
        }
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
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNICKNAMEUPDATE: {
          if ("layout/activity_nick_name_update_0".equals(tag)) {
            return new ActivityNickNameUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nick_name_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIXIANDETAIL: {
          if ("layout/activity_tixian_detail_0".equals(tag)) {
            return new ActivityTixianDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tixian_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACTSIGN: {
          if ("layout/dialog_act_sign_0".equals(tag)) {
            return new DialogActSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_act_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADINCOME: {
          if ("layout/dialog_ad_income_0".equals(tag)) {
            return new DialogAdIncomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad_income is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCASHENVELOPE: {
          if ("layout/dialog_cash_envelope_0".equals(tag)) {
            return new DialogCashEnvelopeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cash_envelope is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONVERSION: {
          if ("layout/dialog_conversion_0".equals(tag)) {
            return new DialogConversionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_conversion is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONVERSIONNEXT: {
          if ("layout/dialog_conversion_next_0".equals(tag)) {
            return new DialogConversionNextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_conversion_next is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXPERIENCETRIGGER: {
          if ("layout/dialog_experience_trigger_0".equals(tag)) {
            return new DialogExperienceTriggerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_experience_trigger is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGILLUSTRATED: {
          if ("layout/dialog_illustrated_0".equals(tag)) {
            return new DialogIllustratedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_illustrated is invalid. Received: " + tag);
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
        case  LAYOUT_DIALOGQUESTIONSTATE: {
          if ("layout/dialog_question_state_0".equals(tag)) {
            return new DialogQuestionStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_question_state is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREDPACKAGE: {
          if ("layout/dialog_red_package_0".equals(tag)) {
            return new DialogRedPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_red_package is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTAN: {
          if ("layout/dialog_tan_0".equals(tag)) {
            return new DialogTanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDENVELOPERAIN: {
          if ("layout/fragment_red_envelope_rain_0".equals(tag)) {
            return new FragmentRedEnvelopeRainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_red_envelope_rain is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAGE: {
          if ("layout/item_age_0".equals(tag)) {
            return new ItemAgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_age is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGODEDETAIL: {
          if ("layout/item_gode_detail_0".equals(tag)) {
            return new ItemGodeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gode_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOLD: {
          if ("layout/item_gold_0".equals(tag)) {
            return new ItemGoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gold is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMELIST: {
          if ("layout/item_home_list_0".equals(tag)) {
            return new ItemHomeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETYPE: {
          if ("layout/item_home_type_0".equals(tag)) {
            return new ItemHomeTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGE: {
          if ("layout/item_message_0".equals(tag)) {
            return new ItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWUSERUPDATE: {
          if ("layout/item_new_user_update_0".equals(tag)) {
            return new ItemNewUserUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_user_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIXIAN: {
          if ("layout/item_tixian_0".equals(tag)) {
            return new ItemTixianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tixian is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGUIDE1: {
          if ("layout/layout_guide1_0".equals(tag)) {
            return new LayoutGuide1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_guide1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBODYDATA: {
          if ("layout/activity_body_data_0".equals(tag)) {
            return new ActivityBodyDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_body_data is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAGE: {
          if ("layout/dialog_age_0".equals(tag)) {
            return new DialogAgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_age is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLET: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORD: {
          if ("layout/activity_record_0".equals(tag)) {
            return new ActivityRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTEPLIST: {
          if ("layout/activity_step_list_0".equals(tag)) {
            return new ActivityStepListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_step_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new com.mg.phonecall.databinding.FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORK: {
          if ("layout/fragment_work_0".equals(tag)) {
            return new com.mg.phonecall.databinding.FragmentWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUILDING: {
          if ("layout/fragment_building_0".equals(tag)) {
            return new com.mg.phonecall.databinding.FragmentBuildingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_building is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINENEW: {
          if ("layout/fragment_mine_new_0".equals(tag)) {
            return new com.mg.phonecall.databinding.FragmentMineNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEB: {
          if ("layout/fragment_web_0".equals(tag)) {
            return new com.mg.phonecall.databinding.FragmentWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGUIDE2: {
          if ("layout/layout_guide2_0".equals(tag)) {
            return new com.mg.phonecall.databinding.LayoutGuide2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_guide2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGUIDE3: {
          if ("layout/layout_guide3_0".equals(tag)) {
            return new com.mg.phonecall.databinding.LayoutGuide3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_guide3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGUIDE4: {
          if ("layout/layout_guide4_0".equals(tag)) {
            return new com.mg.phonecall.databinding.LayoutGuide4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_guide4 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMOUSEAD: {
          if ("layout/dialog_mouse_ad_0".equals(tag)) {
            return new com.mg.phonecall.databinding.DialogMouseAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mouse_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOOLING: {
          if ("layout/dialog_cooling_0".equals(tag)) {
            return new com.mg.phonecall.databinding.DialogCoolingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cooling is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIKE: {
          if ("layout/dialog_like_0".equals(tag)) {
            return new com.mg.phonecall.databinding.DialogLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_like is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBONUSASSISTANCE: {
          if ("layout/activity_bonus_assistance_0".equals(tag)) {
            return new com.mg.phonecall.databinding.ActivityBonusAssistanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bonus_assistance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPORTSFUND: {
          if ("layout/activity_sports_fund_0".equals(tag)) {
            return new com.mg.phonecall.databinding.ActivitySportsFundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sports_fund is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORLDRANK: {
          if ("layout/activity_world_rank_0".equals(tag)) {
            return new com.mg.phonecall.databinding.ActivityWorldRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_world_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHELPSHARE: {
          if ("layout/dialog_help_share_0".equals(tag)) {
            return new com.mg.phonecall.databinding.DialogHelpShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_help_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new com.mg.phonecall.databinding.ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAD: {
          if ("layout/dialog_ad_0".equals(tag)) {
            return new com.mg.phonecall.databinding.DialogAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAD3: {
          if ("layout/dialog_ad3_0".equals(tag)) {
            return new com.mg.phonecall.databinding.DialogAd3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad3 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAD2: {
          if ("layout/dialog_ad2_0".equals(tag)) {
            return new com.mg.phonecall.databinding.DialogAd2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHECKIN: {
          if ("layout/dialog_check_in_0".equals(tag)) {
            return new com.mg.phonecall.databinding.DialogCheckInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_check_in is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREDPACKAGEGOLD: {
          if ("layout/dialog_red_package_gold_0".equals(tag)) {
            return new com.mg.phonecall.databinding.DialogRedPackageGoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_red_package_gold is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREDPACKAGENEXTGOLD: {
          if ("layout/dialog_red_package_next_gold_0".equals(tag)) {
            return new com.mg.phonecall.databinding.DialogRedPackageNextGoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_red_package_next_gold is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRELATIVE: {
          if ("layout/dialog_relative_0".equals(tag)) {
            return new com.mg.phonecall.databinding.DialogRelativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_relative is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPENSUCCESS: {
          if ("layout/dialog_open_success_0".equals(tag)) {
            return new com.mg.phonecall.databinding.DialogOpenSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPENFAIL: {
          if ("layout/dialog_open_fail_0".equals(tag)) {
            return new com.mg.phonecall.databinding.DialogOpenFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINGOTS: {
          if ("layout/dialog_ingots_0".equals(tag)) {
            return new com.mg.phonecall.databinding.DialogIngotsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ingots is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEXTINGOTS: {
          if ("layout/dialog_next_ingots_0".equals(tag)) {
            return new com.mg.phonecall.databinding.DialogNextIngotsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_next_ingots is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGZOUQINQI: {
          if ("layout/dialog_zou_qinqi_0".equals(tag)) {
            return new com.mg.phonecall.databinding.DialogZouQinqiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_zou_qinqi is invalid. Received: " + tag);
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
    result.add(new com.mg.commonui.DataBinderMapperImpl());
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      sKeys.put("layout/action_bind_fail_0", com.mg.phonecall.R.layout.action_bind_fail);
      sKeys.put("layout/activity_bmi_0", com.mg.phonecall.R.layout.activity_bmi);
      sKeys.put("layout/activity_building_0", com.mg.phonecall.R.layout.activity_building);
      sKeys.put("layout/activity_identity_check_0", com.mg.phonecall.R.layout.activity_identity_check);
      sKeys.put("layout/activity_illustrated_0", com.mg.phonecall.R.layout.activity_illustrated);
      sKeys.put("layout/activity_main_0", com.mg.phonecall.R.layout.activity_main);
      sKeys.put("layout/activity_nick_name_update_0", com.mg.phonecall.R.layout.activity_nick_name_update);
      sKeys.put("layout/activity_tixian_detail_0", com.mg.phonecall.R.layout.activity_tixian_detail);
      sKeys.put("layout/activity_withdraw_0", com.mg.phonecall.R.layout.activity_withdraw);
      sKeys.put("layout/dialog_act_sign_0", com.mg.phonecall.R.layout.dialog_act_sign);
      sKeys.put("layout/dialog_ad_income_0", com.mg.phonecall.R.layout.dialog_ad_income);
      sKeys.put("layout/dialog_cash_envelope_0", com.mg.phonecall.R.layout.dialog_cash_envelope);
      sKeys.put("layout/dialog_conversion_0", com.mg.phonecall.R.layout.dialog_conversion);
      sKeys.put("layout/dialog_conversion_next_0", com.mg.phonecall.R.layout.dialog_conversion_next);
      sKeys.put("layout/dialog_experience_trigger_0", com.mg.phonecall.R.layout.dialog_experience_trigger);
      sKeys.put("layout/dialog_illustrated_0", com.mg.phonecall.R.layout.dialog_illustrated);
      sKeys.put("layout/dialog_info_0", com.mg.phonecall.R.layout.dialog_info);
      sKeys.put("layout/dialog_less_coin_0", com.mg.phonecall.R.layout.dialog_less_coin);
      sKeys.put("layout/dialog_make_money_0", com.mg.phonecall.R.layout.dialog_make_money);
      sKeys.put("layout/dialog_maxed_0", com.mg.phonecall.R.layout.dialog_maxed);
      sKeys.put("layout/dialog_mouse_experience_0", com.mg.phonecall.R.layout.dialog_mouse_experience);
      sKeys.put("layout/dialog_mouse_experience_end_0", com.mg.phonecall.R.layout.dialog_mouse_experience_end);
      sKeys.put("layout/dialog_new_user_update_0", com.mg.phonecall.R.layout.dialog_new_user_update);
      sKeys.put("layout/dialog_notificaiton_check_0", com.mg.phonecall.R.layout.dialog_notificaiton_check);
      sKeys.put("layout/dialog_open_red_0", com.mg.phonecall.R.layout.dialog_open_red);
      sKeys.put("layout/dialog_question_state_0", com.mg.phonecall.R.layout.dialog_question_state);
      sKeys.put("layout/dialog_red_package_0", com.mg.phonecall.R.layout.dialog_red_package);
      sKeys.put("layout/dialog_share_0", com.mg.phonecall.R.layout.dialog_share);
      sKeys.put("layout/dialog_tan_0", com.mg.phonecall.R.layout.dialog_tan);
      sKeys.put("layout/fragment_red_envelope_rain_0", com.mg.phonecall.R.layout.fragment_red_envelope_rain);
      sKeys.put("layout/fragment_webview_0", com.mg.phonecall.R.layout.fragment_webview);
      sKeys.put("layout/item_age_0", com.mg.phonecall.R.layout.item_age);
      sKeys.put("layout/item_gode_detail_0", com.mg.phonecall.R.layout.item_gode_detail);
      sKeys.put("layout/item_gold_0", com.mg.phonecall.R.layout.item_gold);
      sKeys.put("layout/item_home_list_0", com.mg.phonecall.R.layout.item_home_list);
      sKeys.put("layout/item_home_type_0", com.mg.phonecall.R.layout.item_home_type);
      sKeys.put("layout/item_message_0", com.mg.phonecall.R.layout.item_message);
      sKeys.put("layout/item_new_user_update_0", com.mg.phonecall.R.layout.item_new_user_update);
      sKeys.put("layout/item_tixian_0", com.mg.phonecall.R.layout.item_tixian);
      sKeys.put("layout/layout_guide1_0", com.mg.phonecall.R.layout.layout_guide1);
      sKeys.put("layout/activity_body_data_0", com.mg.phonecall.R.layout.activity_body_data);
      sKeys.put("layout/dialog_age_0", com.mg.phonecall.R.layout.dialog_age);
      sKeys.put("layout/activity_wallet_0", com.mg.phonecall.R.layout.activity_wallet);
      sKeys.put("layout/activity_record_0", com.mg.phonecall.R.layout.activity_record);
      sKeys.put("layout/activity_login_0", com.mg.phonecall.R.layout.activity_login);
      sKeys.put("layout/activity_step_list_0", com.mg.phonecall.R.layout.activity_step_list);
      sKeys.put("layout/fragment_home_0", com.mg.phonecall.R.layout.fragment_home);
      sKeys.put("layout/fragment_work_0", com.mg.phonecall.R.layout.fragment_work);
      sKeys.put("layout/fragment_building_0", com.mg.phonecall.R.layout.fragment_building);
      sKeys.put("layout/fragment_mine_new_0", com.mg.phonecall.R.layout.fragment_mine_new);
      sKeys.put("layout/fragment_web_0", com.mg.phonecall.R.layout.fragment_web);
      sKeys.put("layout/layout_guide2_0", com.mg.phonecall.R.layout.layout_guide2);
      sKeys.put("layout/layout_guide3_0", com.mg.phonecall.R.layout.layout_guide3);
      sKeys.put("layout/layout_guide4_0", com.mg.phonecall.R.layout.layout_guide4);
      sKeys.put("layout/dialog_mouse_ad_0", com.mg.phonecall.R.layout.dialog_mouse_ad);
      sKeys.put("layout/dialog_cooling_0", com.mg.phonecall.R.layout.dialog_cooling);
      sKeys.put("layout/dialog_like_0", com.mg.phonecall.R.layout.dialog_like);
      sKeys.put("layout/activity_bonus_assistance_0", com.mg.phonecall.R.layout.activity_bonus_assistance);
      sKeys.put("layout/activity_sports_fund_0", com.mg.phonecall.R.layout.activity_sports_fund);
      sKeys.put("layout/activity_world_rank_0", com.mg.phonecall.R.layout.activity_world_rank);
      sKeys.put("layout/dialog_help_share_0", com.mg.phonecall.R.layout.dialog_help_share);
      sKeys.put("layout/activity_web_0", com.mg.phonecall.R.layout.activity_web);
      sKeys.put("layout/dialog_ad_0", com.mg.phonecall.R.layout.dialog_ad);
      sKeys.put("layout/dialog_ad3_0", com.mg.phonecall.R.layout.dialog_ad3);
      sKeys.put("layout/dialog_ad2_0", com.mg.phonecall.R.layout.dialog_ad2);
      sKeys.put("layout/dialog_check_in_0", com.mg.phonecall.R.layout.dialog_check_in);
      sKeys.put("layout/dialog_red_package_gold_0", com.mg.phonecall.R.layout.dialog_red_package_gold);
      sKeys.put("layout/dialog_red_package_next_gold_0", com.mg.phonecall.R.layout.dialog_red_package_next_gold);
      sKeys.put("layout/dialog_relative_0", com.mg.phonecall.R.layout.dialog_relative);
      sKeys.put("layout/dialog_open_success_0", com.mg.phonecall.R.layout.dialog_open_success);
      sKeys.put("layout/dialog_open_fail_0", com.mg.phonecall.R.layout.dialog_open_fail);
      sKeys.put("layout/dialog_ingots_0", com.mg.phonecall.R.layout.dialog_ingots);
      sKeys.put("layout/dialog_next_ingots_0", com.mg.phonecall.R.layout.dialog_next_ingots);
      sKeys.put("layout/dialog_zou_qinqi_0", com.mg.phonecall.R.layout.dialog_zou_qinqi);
    }
  }
}
