/*
 * Routes taps on the mine screen to other screens and resumes an action after login. Actions that
 * need a signed-in user start LoginActivity for a result, passing a request code. When
 * onActivityResult receives result code 200, it uses that request code to open the screen the user
 * originally asked for. The activity is read from the fragment only once, in the constructor, so
 * this view model should be created after the fragment is attached.
 */
package com.mg.bbz.module.mine.viewControl;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mg.bbz.R;
import com.mg.bbz.common.UserConst;
import com.mg.bbz.module.building.activity.IllustratedActivity;
import com.mg.bbz.module.common.data.UserInfoManager;
import com.mg.bbz.module.mine.view.BodyDataActivity;
import com.mg.bbz.module.mine.view.MessageActivity;
import com.mg.bbz.module.mine.view.MineNewFragment;
import com.mg.bbz.module.mine.view.PersonInfoActivity;
import com.mg.bbz.module.mine.view.SaveInvitationActivity;
import com.mg.bbz.module.mine.view.SettingActivity;
import com.mg.bbz.module.mine.view.StepListActivity;
import com.mg.bbz.module.wallet.view.WalletActivity;
import com.mg.bbz.module.wallet.view.WithdrawWActivity;
import com.mg.bbz.module.web.WebActivity;
import com.mg.bbz.ui.activity.LoginActivity;
import com.mg.bbz.utils.umeng.PointConst;
import com.mg.bbz.viewmodel.BaseViewModel;

public class MineNewViewModel extends BaseViewModel {
    private Activity activity;
    private MineNewFragment fragment;

    public MineNewViewModel(MineNewFragment fragment) {
        this.fragment = fragment;
        this.activity = fragment.getActivity();
    }

    public void onClick(View view) {
        switch (view.getId()){
            // Name and avatar open the profile only for a logged-in user who is not in tourist
            // mode; otherwise login starts with request code 1001.
            case R.id.mine_user_name_tv:
            case R.id.mine_user_avatar_iv:
                if(UserInfoManager.INSTANCE.isLogin() && !UserInfoManager.INSTANCE.isTouristMode()){
                    activity.startActivity(new Intent(activity,PersonInfoActivity.class));
                }else {
                    //登录
                    fragment.startActivityForResult(new Intent(activity, LoginActivity.class), 1001);
                }


                break;

            case R.id.mine_current_level_cl:
                activity.startActivity(new Intent(activity, IllustratedActivity.class));

                break;
            // Withdrawing from the balance area requires login. Request code 1007 lets
            // onActivityResult continue to openWithdraw once login succeeds.
            case R.id.mine_current_amount_cl:

                if(!UserInfoManager.INSTANCE.isLogin()){
                    openLogin(1007);
                }else {
                    openWithdraw();
                }


                break;
            case R.id.mine_setting_iv:
                openSetting();
                break;
            case R.id.mine_current_help:
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("url", UserConst.instance.getGameMouseRaidersUrl());
                activity.startActivity(intent);
                break;
        }
    }



    private void openSetting(){
        Intent intent = new Intent(activity, SettingActivity.class);
        fragment.startActivityForResult(intent, 1000);
    }


    private void openWithdraw(){
        WithdrawWActivity.launch(activity, PointConst.WithDrawFromType.MINE);
    }

    private void openInvitation(){
        fragment.startActivityForResult(new Intent(activity, SaveInvitationActivity.class),1000);
    }

    private void openBodyData(){
        Intent intent = new Intent(activity, BodyDataActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Besides opening the step list, this sets RESULT_OK (-1) on the host activity.
     */
    private void openStepList(){
        activity.startActivity(new Intent(activity, StepListActivity.class));
        activity.setResult(-1);
    }

    private void openWallet(){
        Intent intent = new Intent(activity, WalletActivity.class);
        activity.startActivity(intent);
    }

    private void openHelp(){
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("url", UserConst.instance.getAchieveUrl());
        activity.startActivity(intent);
    }

    /**
     * 登录
     */
    private void openLogin(int requestCode) {
        Intent intent = new Intent(activity, LoginActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Any result code other than 200 is ignored. Request codes with no case here, such as 1000 and
     * 1001, also do nothing.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // 200: 登录成功返回
        if (resultCode != 200) {
            return;
        }

        switch (requestCode) {
            case 1007:
                openWithdraw();
                break;

            case 1006:
                openStepList();
                break;
            case 1008:
                openInvitation();
                break;
            case 1009:
                activity.startActivity(new Intent(activity, MessageActivity.class));
                break;

            case 1002:
                openBodyData();
                break;

            case 1005:
                openWallet();
                break;
            case 1004:
                openHelp();
                break;
        }
    }

}
