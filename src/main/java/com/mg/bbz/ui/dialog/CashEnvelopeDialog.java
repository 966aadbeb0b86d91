/*
 * Non-cancellable red-envelope dialog in which one animated view acts as the only button. Taps are
 * accepted from one second after binding. A tap disables the view and plays its animation, and
 * when the animation ends the optional callback's onFinish runs and the dialog closes.
 */
package com.mg.bbz.ui.dialog;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.mg.bbz.R;
import com.mg.bbz.views.BaseDialog;
import com.mg.phonecall.databinding.DialogCashEnvelopeBinding;

/**
 * 塞钱红包Dialog
 */
public class CashEnvelopeDialog extends BaseDialog<DialogCashEnvelopeBinding> {


    private static final int LAYOUT_RES = R.layout.dialog_cash_envelope;

    /**
     * Optional; when null the dialog just closes after the animation. Only onFinish is invoked by
     * this class.
     */
    private ICashEnvelopeCloseCallback closeCallback;

    public void setCloseCallback(ICashEnvelopeCloseCallback callback) {
        this.closeCallback = callback;
    }

    public void showDialog(FragmentManager manager) {
        show(manager);
    }

    @Override
    protected int getLayoutId() {
        // Width is forced to match the parent as a side effect of asking for the layout.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        return LAYOUT_RES;
    }

    @Override
    protected void setDialogStyle() {
        setStyle(STYLE_NO_TITLE, R.style.dialog_translucent);
    }


    @Override
    protected void bindViews() {

        // Back presses and outside taps are ignored, so finishing the animation is the only way
        // out.
        setCancelable(false);
        // Disabled until the delayed runnable re-enables it 1000 ms later, so taps during that
        // first second do nothing.
        binding.cashEnvelopeGetCashIv.setEnabled(false);
        binding.cashEnvelopeGetCashIv.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (closeCallback != null) {
                    closeCallback.onFinish();
                }
                dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        binding.cashEnvelopeGetCashIv.setOnClickListener(v -> {
            onCloseClick(v);
        });
        binding.cashEnvelopeGetCashIv.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.cashEnvelopeGetCashIv.setEnabled(true);
            }
        }, 1000);
    }

    private void onCloseClick(View view) {
        //防止连续点击多次
        binding.cashEnvelopeGetCashIv.setEnabled(false);
        binding.cashEnvelopeGetCashIv.playAnimation();
    }

    @Override
    protected void initData() {

    }

    public interface ICashEnvelopeCloseCallback {
        /**
         * 取消播放回调
         */
        void onCancel();

        /**
         * 播放完毕回调
         */
        void onFinish();
    }
}
