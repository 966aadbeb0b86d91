/*
 * Confirms a change to the reminder setting: the title and the content's visibility depend on the
 * shared notify flag. A six-second timer counts down on the OK button and dismisses the dialog by
 * itself, and tapping OK cancels the timer and dismisses at once.
 */
package com.mg.bbz.module.home.dialog;

import android.os.CountDownTimer;
import android.view.View;

import com.mg.bbz.R;
import com.mg.bbz.views.BaseDialog;
import com.mg.global.SharedBaseInfo;
import com.mg.phonecall.databinding.DialogQuestionStateBinding;

public class QuestionStateDialog extends BaseDialog<DialogQuestionStateBinding> {
    CountDownTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        setCancelableOutside(false);
        return R.layout.dialog_question_state;
    }

    @Override
    protected void initListeners() {
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                dismiss();
            }
        });
    }

    @Override
    protected void bindData() {
        if (SharedBaseInfo.Companion.getInstance().isOpenNotify()) {
            binding.tvContent.setVisibility(View.VISIBLE);
            binding.tvTitle.setText("恭喜你");
        } else {
            binding.tvTitle.setText("好的，提醒已关闭");
            binding.tvContent.setVisibility(View.GONE);
        }
        startCountdown();

    }

    private void startCountdown() {
        // The timer is created once and restarted by start() on later binds.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(1000 * 6, 1000 * 1) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The shown count is the remaining whole seconds minus two. At 6000 ms left
                    // the button reads 4S, and at 2000 ms left it reaches 0, so the dialog closes
                    // with about two of the six seconds still to run.
                    long l = millisUntilFinished / 1000 - 2;
                    if (l <= 0) {
                        countDownTimer.cancel();
                        // Dismisses only if canDismiss() allows it; the text update below still
                        // runs on this last tick and shows 0S.
                        if (canDismiss()) {
                            dismiss();
                        }
                    }
                    binding.btnOk.setText("好的（" + l + "S）");
                }

                @Override
                public void onFinish() {

                }
            };
        }
        countDownTimer.start();
    }
}
