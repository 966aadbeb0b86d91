/*
 * Shows a seven-day sign-in dialog. The caller supplies the day list with setSignDays and a
 * listener, then initView styles each of the first seven day slots by its status and wires the
 * sign and close buttons. Status 0 draws the now or next style, 1 the signed marks and 2 the
 * unsigned marks. The sign button forwards today's entry only while its status is 0;
 * markTodaySigned sets today's status to 1 and reruns initView to redraw.
 */
package com.mg.bbz.module.home.dialog;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.mg.bbz.R;
import com.mg.bbz.module.building.bean.ActSignBean;
import com.mg.bbz.views.BaseDialog;
import com.mg.phonecall.databinding.DialogActSignBinding;

import java.util.List;

public class ActSignDialog extends BaseDialog<DialogActSignBinding> {

    /**
     * Must be set before the view is initialised; if it stays null, initView draws nothing and
     * leaves both buttons without listeners.
     */
    private List<ActSignBean.ActSignDayBean> signDays = null;
    /**
     * If several entries are flagged as the current date, the last one wins because the loop keeps
     * overwriting this field.
     */
    private ActSignBean.ActSignDayBean curDay = null;
    private OnSignClick signClickListener;

    @Override
    protected int getLayoutId() {
        // Making the dialog non-cancelable means back presses and outside taps don't dismiss it,
        // leaving the close button as the way out.
        setCancelable(false);
        return R.layout.dialog_act_sign;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // With fewer than seven entries the method returns before the listeners at the end are
        // set, so neither button responds. Entries beyond seven are scanned for today but never
        // drawn.
        if (signDays == null || signDays.size() < 7) {
            return;
        }
        for (int i = 0; i < signDays.size(); i++) {
            if (signDays.get(i).isCurDate()) {
                curDay = signDays.get(i);
            }
        }
        ActSignBean.ActSignDayBean signDayFirst = signDays.get(0);
        // A status-0 slot dated today gets light text on the "now" background; any other status-0
        // slot gets darker text on the "next" background. Resource id 0 clears the status overlay.
        if (signDayFirst.getStatus() == 0) {
            binding.tvDay1.setTextColor(signDayFirst.isCurDate() ? 0xFFFBEBCF : 0xFFCF5B24);
            binding.bgDay1.setBackgroundResource(signDayFirst.isCurDate() ? R.mipmap.bg_sign_now : R.mipmap.bg_sign_next);
            binding.statusDay1.setBackgroundResource(0);
        } else if (signDayFirst.getStatus() == 1) {
            binding.tvDay1.setTextColor(0xFFCF5B24);
            binding.bgDay1.setBackgroundResource(R.mipmap.bg_sign_before);
            binding.statusDay1.setBackgroundResource(R.mipmap.bg_signed);
        } else if (signDayFirst.getStatus() == 2) {
            binding.bgDay1.setBackgroundResource(R.mipmap.bg_sign_before);
            binding.statusDay1.setBackgroundResource(R.mipmap.bg_unsigned);
        }
        // Slots two to six repeat the first slot's rules against their own views.
        ActSignBean.ActSignDayBean signDaySecond = signDays.get(1);
        if (signDaySecond.getStatus() == 0) {
            binding.tvDay2.setTextColor(signDaySecond.isCurDate() ? 0xFFFBEBCF : 0xFFCF5B24);
            binding.bgDay2.setBackgroundResource(signDaySecond.isCurDate() ? R.mipmap.bg_sign_now : R.mipmap.bg_sign_next);
            binding.statusDay2.setBackgroundResource(0);
        } else if (signDaySecond.getStatus() == 1) {
            binding.tvDay2.setTextColor(0xFFCF5B24);
            binding.bgDay2.setBackgroundResource(R.mipmap.bg_sign_before);
            binding.statusDay2.setBackgroundResource(R.mipmap.bg_signed);
        } else if (signDaySecond.getStatus() == 2) {
            binding.bgDay2.setBackgroundResource(R.mipmap.bg_sign_before);
            binding.statusDay2.setBackgroundResource(R.mipmap.bg_unsigned);
        }
        ActSignBean.ActSignDayBean signDayThird = signDays.get(2);
        if (signDayThird.getStatus() == 0) {
            binding.tvDay3.setTextColor(signDayThird.isCurDate() ? 0xFFFBEBCF : 0xFFCF5B24);
            binding.bgDay3.setBackgroundResource(signDayThird.isCurDate() ? R.mipmap.bg_sign_now : R.mipmap.bg_sign_next);
            binding.statusDay3.setBackgroundResource(0);
        } else if (signDayThird.getStatus() == 1) {
            binding.tvDay3.setTextColor(0xFFCF5B24);
            binding.bgDay3.setBackgroundResource(R.mipmap.bg_sign_before);
            binding.statusDay3.setBackgroundResource(R.mipmap.bg_signed);
        } else if (signDayThird.getStatus() == 2) {
            binding.bgDay3.setBackgroundResource(R.mipmap.bg_sign_before);
            binding.statusDay3.setBackgroundResource(R.mipmap.bg_unsigned);
        }
        ActSignBean.ActSignDayBean signDayForth = signDays.get(3);
        if (signDayForth.getStatus() == 0) {
            binding.tvDay4.setTextColor(signDayForth.isCurDate() ? 0xFFFBEBCF : 0xFFCF5B24);
            binding.bgDay4.setBackgroundResource(signDayForth.isCurDate() ? R.mipmap.bg_sign_now : R.mipmap.bg_sign_next);
            binding.statusDay4.setBackgroundResource(0);
        } else if (signDayForth.getStatus() == 1) {
            binding.tvDay4.setTextColor(0xFFCF5B24);
            binding.bgDay4.setBackgroundResource(R.mipmap.bg_sign_before);
            binding.statusDay4.setBackgroundResource(R.mipmap.bg_signed);
        } else if (signDayForth.getStatus() == 2) {
            binding.bgDay4.setBackgroundResource(R.mipmap.bg_sign_before);
            binding.statusDay4.setBackgroundResource(R.mipmap.bg_unsigned);
        }
        ActSignBean.ActSignDayBean signDayFifth = signDays.get(4);
        if (signDayFifth.getStatus() == 0) {
            binding.tvDay5.setTextColor(signDayFifth.isCurDate() ? 0xFFFBEBCF : 0xFFCF5B24);
            binding.bgDay5.setBackgroundResource(signDayFifth.isCurDate() ? R.mipmap.bg_sign_now : R.mipmap.bg_sign_next);
            binding.statusDay5.setBackgroundResource(0);
        } else if (signDayFifth.getStatus() == 1) {
            binding.tvDay5.setTextColor(0xFFCF5B24);
            binding.bgDay5.setBackgroundResource(R.mipmap.bg_sign_before);
            binding.statusDay5.setBackgroundResource(R.mipmap.bg_signed);
        } else if (signDayFifth.getStatus() == 2) {
            binding.bgDay5.setBackgroundResource(R.mipmap.bg_sign_before);
            binding.statusDay5.setBackgroundResource(R.mipmap.bg_unsigned);
        }
        ActSignBean.ActSignDayBean signDaySixth = signDays.get(5);
        if (signDaySixth.getStatus() == 0) {
            binding.tvDay6.setTextColor(signDaySixth.isCurDate() ? 0xFFFBEBCF : 0xFFCF5B24);
            binding.bgDay6.setBackgroundResource(signDaySixth.isCurDate() ? R.mipmap.bg_sign_now : R.mipmap.bg_sign_next);
            binding.statusDay6.setBackgroundResource(0);
        } else if (signDaySixth.getStatus() == 1) {
            binding.tvDay6.setTextColor(0xFFCF5B24);
            binding.bgDay6.setBackgroundResource(R.mipmap.bg_sign_before);
            binding.statusDay6.setBackgroundResource(R.mipmap.bg_signed);
        } else if (signDaySixth.getStatus() == 2) {
            binding.bgDay6.setBackgroundResource(R.mipmap.bg_sign_before);
            binding.statusDay6.setBackgroundResource(R.mipmap.bg_unsigned);
        }
        ActSignBean.ActSignDayBean signDaySeventh = signDays.get(6);
        if (signDaySeventh.getStatus() == 0) {
            binding.tvDay7.setTextColor(signDaySeventh.isCurDate() ? 0xFFFBEBCF : 0xFFCF5B24);
            // The seventh slot uses the _7 variant of every background and status image.
            binding.bgDay7.setBackgroundResource(signDaySeventh.isCurDate() ? R.mipmap.bg_sign_now_7 : R.mipmap.bg_sign_next_7);
            binding.statusDay7.setBackgroundResource(0);
        } else if (signDaySeventh.getStatus() == 1) {
            binding.tvDay7.setTextColor(0xFFCF5B24);
            binding.bgDay7.setBackgroundResource(R.mipmap.bg_sign_before_7);
            binding.statusDay7.setBackgroundResource(R.mipmap.bg_signed_7);
        } else if (signDaySeventh.getStatus() == 2) {
            binding.bgDay7.setBackgroundResource(R.mipmap.bg_sign_before_7);
            binding.statusDay7.setBackgroundResource(R.mipmap.bg_unsigned_7);
        }
        // Listeners are attached only after all seven slots are styled. Rerunning initView rebinds
        // the same handlers.
        binding.btnSign.setOnClickListener(this::onConfirmClick);
        binding.btnClose.setOnClickListener(this::onCloseClick);
    }

    private void onConfirmClick(View v) {
        // No day is flagged as the current date, so there is nothing to sign.
        if (curDay == null) {
            return;
        }
        // Any non-zero status on today's entry blocks signing with a toast, so once
        // markTodaySigned sets it to 1, onSign cannot fire again.
        if (curDay.getStatus() != 0) {
            ToastUtils.showShort("今日已签到，明日再来哦~");
            return;
        }
        if (signClickListener != null) {
            signClickListener.onSign(curDay);
        }
    }

    private void onCloseClick(View v) {
        // The dialog is dismissed before onClose runs, so the listener sees it already closed.
        dismiss();
        if (signClickListener != null) {
            signClickListener.onClose();
        }
    }

    public void setSignDays(List<ActSignBean.ActSignDayBean> signDays) {
        // Keeps the caller's list itself; markTodaySigned changes status on these same entries, so
        // the caller sees the update.
        this.signDays = signDays;
    }

    public void setOnSignClickListener(OnSignClick listener) {
        this.signClickListener = listener;
    }

    /**
     * onSign receives today's entry while its status is 0; onClose follows a tap on the close
     * button.
     */
    public interface OnSignClick {
        void onSign(ActSignBean.ActSignDayBean bean);

        void onClose();
    }

    /**
     * 刷新签到状态
     */
    public void markTodaySigned() {
        // Requires setSignDays to have been called first. Every entry flagged as the current date
        // is set to status 1.
        for (int i = 0; i < signDays.size(); i++) {
            if (signDays.get(i).isCurDate()) {
                signDays.get(i).setStatus(1);
            }
        }
        // Rerunning initView recomputes curDay and redraws every slot; with today at index 2 and
        // status 0, slot three switches to the signed marks and a later sign tap shows the toast.
        initView();
    }
}
