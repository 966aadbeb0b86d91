/*
 * Handles clicks on the profile screen and the login round trips they trigger. handleClick maps
 * each view id to a destination. Actions that need a user first check UserInfoManager; if logged
 * out, they start LoginActivity through the fragment with a request code that names the action.
 * MineFragment forwards every activity result to handleActivityResult, which reopens that action
 * when the result code is 200. The activity is taken from the fragment once, in the constructor,
 * and all navigation starts from it.
 */
package com.mg.bbz.module.mine.viewControl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.erongdu.wireless.tools.utils.TextUtil;
import com.mg.bbz.R;
import com.mg.bbz.module.common.data.UserInfoManager;
import com.mg.bbz.module.mine.view.BodyDataActivity;
import com.mg.bbz.module.mine.view.MessageActivity;
import com.mg.bbz.module.mine.view.MineFragment;
import com.mg.bbz.module.mine.view.PersonInfoActivity;
import com.mg.bbz.module.mine.view.SaveInvitationActivity;
import com.mg.bbz.module.mine.view.SettingActivity;
import com.mg.bbz.module.mine.view.StepListActivity;
import com.mg.bbz.module.wallet.view.WalletActivity;
import com.mg.bbz.module.wallet.view.WithdrawWActivity;
import com.mg.bbz.module.web.WebActivity;
import com.mg.bbz.ui.activity.LoginActivity;
import com.mg.bbz.utils.IntentConfig;
import com.mg.bbz.viewmodel.BaseViewModel;

public class MineViewModel extends BaseViewModel {

    MineFragment mineFragment;
    /**
     * Holds the QQ value from the last successful user load, and starts empty.
     */
    String settingExtra = "";

    Activity activity;

    /**
     * getActivity returns null while the fragment is detached, so this must be built once the
     * fragment is attached, as initViews does.
     */
    public MineViewModel(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
        this.activity = mineFragment.getActivity();
    }


    private void shareInvite() {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("url", "https://app.example/share/invite.html");
        intent.putExtra("title", "邀请好友");
        activity.startActivity(intent);
    }

    /**
     * The head and nickname send tourist-mode users to login as well. They use request code 1001,
     * which handleActivityResult does not resume, so a login from there only reloads the user in
     * MineFragment.
     */
    public void handleClick(View view) {

        Intent intent;
        switch (view.getId()) {
            case R.id.iv_message:
                //消息
                if (UserInfoManager.INSTANCE.isLogin()) {
                    intent = new Intent(activity, MessageActivity.class);
                    activity.startActivity(intent);
                } else {
                    loginForResult(1009);
                }
                break;
            case R.id.tv_nick_name:
            case R.id.iv_user_head:
                //头像
                if (UserInfoManager.INSTANCE.isLogin() && !UserInfoManager.INSTANCE.isTouristMode()) {
                    //如果已经登录且不是游客模式
                    activity.startActivity(new Intent(activity, PersonInfoActivity.class));
                } else {
                    //未登录
                    mineFragment.startActivityForResult(new Intent(activity, LoginActivity.class), 1001);

                }

                break;
            case R.id.layout_get_code:
                // 领取邀请码
                if (UserInfoManager.INSTANCE.isLogin()) {
                    openSaveInvitation();
                } else {
                    loginForResult(1008);
                }
                break;
            case R.id.layout_data:
                // 身体数据
                if (UserInfoManager.INSTANCE.isLogin()) {
                    openBodyData();
                } else {
                    loginForResult(1002);
                }
                break;
            case R.id.layout_recording:
                // 步数记录
                if (UserInfoManager.INSTANCE.isLogin()) {
                    openStepList();
                } else {
                    loginForResult(1006);
                }
                break;
            case R.id.layout_share:
                // 邀请好友
                if (UserInfoManager.INSTANCE.isLogin()) {
                    shareInvite();
                } else {
                    loginForResult(1003);
                }
                break;
            case R.id.layout_setting:
                // 设置 登录了 未登录 都要
                intent = new Intent(activity, SettingActivity.class);
                // Settings opens with or without login. Appending an empty string turns a null
                // value into the text null.
                intent.putExtra(IntentConfig.QQ, settingExtra + "");
                mineFragment.startActivityForResult(intent, 1000);
                break;
            case R.id.layout_raiders:
                // 攻略
                if (UserInfoManager.INSTANCE.isLogin()) {
                    openAchievements();
                } else {
                    loginForResult(1004);
                }
                break;
            case R.id.btn_share:
                // 立即邀请
                shareText(activity, mineFragment.getInviteCode());

                break;
            case R.id.layout_gold:
                // 资产
                if (UserInfoManager.INSTANCE.isLogin()) {
                    openWallet();//跳转到钱包
                } else {
                    loginForResult(1005);
                }
                break;
            case R.id.layout_money:
                // 零钱
                if (UserInfoManager.INSTANCE.isLogin()) {
                    openWithdraw();//跳转到提现页面
                } else {
                    loginForResult(1007);
                }
                break;
        }
    }

    public static void shareText(Context context, String inviteCode) {
        TextUtil.share(context, inviteCode);
    }

    private void openWithdraw() {
        //跳转到提现页面
        activity.startActivity(new Intent(activity, WithdrawWActivity.class));
    }

    private void openSaveInvitation() {
        //跳转到保存邀请码
        mineFragment.startActivityForResult(new Intent(activity, SaveInvitationActivity.class), 1000);
    }

    private void openBodyData() {
        //跳转到身体数据
        Intent intent = new Intent(activity, BodyDataActivity.class);
        activity.startActivity(intent);
    }

    private void openStepList() {
        //跳转到步数记录
        activity.startActivity(new Intent(activity, StepListActivity.class));
        activity.setResult(Activity.RESULT_OK);
    }

    private void openWallet() {
        //跳转到我的资产
        Intent intent = new Intent(activity, WalletActivity.class);
        activity.startActivity(intent);

    }

    private void openAchievements() {
        //跳转到攻略
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("url", "https://app.example/achieve/index.html");
        activity.startActivity(intent);
    }

    /**
     * handleActivityResult resumes 1002 as body data, 1003 as invite share, 1004 as the guide
     * page, 1005 as wallet, 1006 as step list, 1007 as withdraw, 1008 as save invitation and 1009
     * as messages.
     */
    private void loginForResult(int type) {
        //跳转到登录, 以请求码标记登录后要继续的操作
        mineFragment.startActivityForResult(new Intent(activity, LoginActivity.class), type);
    }

    /**
     * Any result code other than 200, and request codes 1000 and 1001, pass through with no
     * action. Code 1009 opens messages directly, not through a helper.
     */
    public void handleActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        if (resultCode == 200) {
            //登录成功时候的回调
            switch (requestCode) {
                case 1002:
                    //身体数据
                    openBodyData();
                    break;
                case 1003:
                    shareInvite();
                    break;
                case 1004:

                    openAchievements();
                    break;
                case 1005:
                    //钱包
                    openWallet();
                    break;
                case 1006:

                    openStepList();
                    break;
                case 1007:

                    openWithdraw();
                    break;
                case 1008:

                    openSaveInvitation();
                    break;
                case 1009:
                    activity.startActivity(new Intent(activity, MessageActivity.class));
                    break;
            }
        }

    }

    /**
     * MineFragment calls this after each successful user load, and the value is read when settings
     * opens.
     */
    public void setSettingExtra(String qq) {
        settingExtra = qq;
    }
}
