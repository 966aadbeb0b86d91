/*
 * Confirms that the user controls a phone number, passed in the intent, by checking an SMS code
 * before returning that code to the caller. Tapping send requests a code and starts a 60-second
 * countdown that keeps send disabled. Once six digits are typed, the code is checked with the
 * server, and a passing check enables confirm. Confirm puts the verified code in the result intent
 * and finishes. State shared across callbacks: codeSent, the last verified code, the count of
 * failed checks, and the countdown subscription that onDestroy disposes.
 */
package com.mg.bbz.module.mine.view;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mg.bbz.R;
import com.mg.bbz.common.ui.BaseActivity2;
import com.mg.bbz.module.home.model.DataModel.MsgResultBean;
import com.mg.bbz.module.home.model.LoginOrBindModel;
import com.mg.bbz.network.ErrBean;
import com.mg.bbz.network.listener.OnHttpRequestListener;
import com.mg.bbz.utils.FormatUtil;
import com.mg.bbz.utils.umeng.UmengPointClick;
import com.mg.phonecall.databinding.ActivityIdentityCheckBinding;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import loan.util.StatusBarUtil;

public class IdentityCheckActivity extends BaseActivity2<ActivityIdentityCheckBinding> {

    /**
     * Also passed as the result code in onConfirmClick, so callers must compare the result code
     * against this value.
     */
    public static final int REQUEST_CODE_IDENTITY = 1002;
    /**
     * Key under which the verified code is returned to the caller.
     */
    public static final String EXTRA_VERIFY_CODE = "identityVerifyCode";

    private static final String TITLE_TEXT = "身份验证";
    private static final int CODE_LENGTH = 6; //验证码长度

    private String mobile; //目标手机号
    private String verifyCode; //验证码
    /**
     * Set when send is tapped and never cleared; typing six digits before that only shows a toast
     * and sends no check.
     */
    private boolean codeSent; //是否已发送验证码
    private LoginOrBindModel loginOrBindModel;
    private Disposable countdownDisposable; //倒计时一次性资源
    /**
     * Counts failed checks for the life of the screen; sending a new code does not reset it, so
     * the toast chosen in showVerifyError depends on the running total.
     */
    private int errorCount = 0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_identity_check;
    }

    @Override
    public void initData() {
        // The mask applies only to the displayed text; the unmasked number is kept for both
        // requests.
        mobile = getIntent().getStringExtra("mobile");
        binding.identityCheckMobileTv.setText(FormatUtil.INSTANCE.maskMobile(mobile));
    }


    @Override
    public void initViews() {
        loginOrBindModel = new LoginOrBindModel();
        StatusBarUtil.initStatusBar(this);
        setTitle(TITLE_TEXT);

        binding.tvSend.setOnClickListener(this::onSendCodeClick);

        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A check fires on every edit that leaves exactly six characters, so deleting and
                // retyping the last digit sends a new check. Any other length disables confirm
                // until a check passes.
                if (CODE_LENGTH == editable.length()) {
                    if (!codeSent) {
                        ToastUtils.showShort(R.string.please_send_verify_code);
                    } else {
                        checkVerifyCode(editable.toString()); //检查验证码是否正确
                    }
                } else {
                    binding.btnOk.setEnabled(false);
                }
            }
        });

        binding.btnOk.setOnClickListener(this::onConfirmClick);

        //上报页面访问量
        UmengPointClick.trackIdcheckPageview(this);
    }


    private void onSendCodeClick(View view) {
        // codeSent is set before the reply arrives, so checking is allowed even if the send
        // request fails. Send is disabled first so it cannot be tapped again while the countdown
        // starts.
        codeSent = true;
        setSendButtonEnabled(false);
        requestVerifyCode();
        startCountdown();
    }

    /**
     * verifyCode is set only by a passing check, and the enabled confirm button follows that same
     * check.
     */
    private void onConfirmClick(View view) {
        Intent data = new Intent();
        data.putExtra(EXTRA_VERIFY_CODE, verifyCode);
        setResult(REQUEST_CODE_IDENTITY, data);
        finish();
    }

    private void requestVerifyCode() {
        loginOrBindModel.getVerifyCode(mobile, new OnHttpRequestListener<MsgResultBean>() {

            @Override
            public void onNext(MsgResultBean msgResultBean) {
                // Code 1000 shows the sent toast, 1001 shows the server's message, and any other
                // code shows nothing. The log line runs for every reply.
                if ("1000".equals(msgResultBean.getCode())) {
                    ToastUtils.showShort(R.string.verify_code_sent);
                } else if ("1001".equals(msgResultBean.getCode())) {
                    ToastUtils.showShort(msgResultBean.getMsg());
                }
                LogUtils.d("获取验证码成功");
            }

            @Override
            public void onError(ErrBean errBean) {
                ToastUtils.showShort(R.string.get_verify_code_fail);
                LogUtils.d("获取验证码失败:" + errBean.getMsg());
            }
        });
    }

    private void setSendButtonEnabled(boolean isEnable) {
        binding.tvSend.setEnabled(isEnable);
        // Colour follows the enabled state. When disabled, the label is left for the countdown to
        // overwrite.
        binding.tvSend.setTextColor(ContextCompat.getColor(context, isEnable ? R.color.font_default_green : R.color.font_default_gray));
        if (isEnable) {
            binding.tvSend.setText(R.string.send_verify_code);
        }
    }

    private void checkVerifyCode(final String code) {
        loginOrBindModel.checkVerifyCode(mobile, code, new OnHttpRequestListener<MsgResultBean>() {
            @Override
            public void onNext(MsgResultBean msgResultBean) {
                // Only code 1002 accepts the code: it is stored for confirm, and confirm is
                // enabled. Code 1003 counts a failure and disables confirm. Other codes and
                // request errors are only logged and leave confirm as it was.
                if ("1002".equals(msgResultBean.getCode())) {
                    verifyCode = code;
                    binding.btnOk.setEnabled(true);
                } else if ("1003".equals(msgResultBean.getCode())) { //验证码验证失败
                    LogUtils.d("提现短信验证失败：" + msgResultBean.getMsg());
                    errorCount++;
                    showVerifyError();

                    binding.btnOk.setEnabled(false);
                } else {
                    LogUtils.d("提现短信返回code异常：" + msgResultBean.getCode());
                }

            }

            @Override
            public void onError(ErrBean errBean) {
                LogUtils.d("校验验证码接口失败：" + errBean);
            }
        });
    }

    //提示验证码出错
    private void showVerifyError() {
        // At an errorCount of 1 or 2 the generic error toast shows, at 3 the invalidated-code
        // toast, and from 4 on the user is told to send a new code.
        if (errorCount < 3) {
            ToastUtils.showShort(R.string.verify_code_error);
        } else if (errorCount == 3) {
            ToastUtils.showShort(R.string.verify_code_invalidate);
        } else {
            ToastUtils.showShort(R.string.please_send_verify_code);
        }
    }

    public void startCountdown() {
        // interval emits 0 to 59, one per second, starting immediately, and take(60) ends the
        // stream after the 60th tick. The map turns the ticks into 59 down to 0, so the label runs
        // from 59s to 1s and the final 0 re-enables send.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)//倒计时60秒，一次1s
                .observeOn(AndroidSchedulers.mainThread())
                .map(IdentityCheckActivity::toRemainingSeconds)
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onError and onDestroy can stop the timer.
                        countdownDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        updateCountdown(aLong);
                    }

                    public void updateCountdown(Long remainingSeconds) {
                        // The last tick maps to 0 and re-enables send just before onComplete does
                        // the same.
                        if (remainingSeconds > 0) {
                            //倒计时中
                            binding.tvSend.setText(String.format(Locale.getDefault(), "%ds", remainingSeconds));
                        } else {
                            //已完成倒计时
                            setSendButtonEnabled(true);
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        if (null != countdownDisposable && !countdownDisposable.isDisposed()) {
                            countdownDisposable.dispose();
                        }
                        setSendButtonEnabled(true);
                    }

                    @Override
                    public void onComplete() {
                        setSendButtonEnabled(true);
                    }
                });
    }

    /**
     * Tick 0 gives 59 seconds left, and tick 59 gives 0.
     */
    private static Long toRemainingSeconds(Long second) throws Exception {
        return 59 - second;
    }

    @Override
    protected void onDestroy() {
        // Disposing stops ticks that would otherwise update the binding after the activity is
        // gone.
        if (null != countdownDisposable && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        super.onDestroy();
    }
}
