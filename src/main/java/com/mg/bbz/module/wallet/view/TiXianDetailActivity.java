/*
 * Shows one withdrawal's detail using the id that RecordActivity passes in the intent. initData
 * requests the order detail, and a successful response goes to bindDetail, which fills the amount,
 * title, times, order number, status and contact tip. updateStatus both returns the status text
 * and restyles views, so a status other than in-progress or success turns the screen into a
 * failure layout. A failed request is only logged, and the views keep their layout defaults.
 */
package com.mg.bbz.module.wallet.view;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.mg.bbz.R;
import com.mg.bbz.annotations.WithDrawStatus;
import com.mg.bbz.common.ui.BaseActivity2;
import com.mg.bbz.module.home.model.WithDrawOrderDetailBean;
import com.mg.bbz.module.home.model.WithDrawRefModel;
import com.mg.bbz.network.ErrBean;
import com.mg.bbz.network.listener.OnHttpRequestListener;
import com.mg.bbz.utils.FormatUtil;
import com.mg.phonecall.databinding.ActivityTixianDetailBinding;

import java.util.Locale;

import loan.util.StatusBarUtil;

/**
 * 类描述 : 提现详情
 */
public class TiXianDetailActivity extends BaseActivity2<ActivityTixianDetailBinding> {
    private static final String TITLE = "提现详情";

    @Override
    public void initData() {
        // This may be null if the screen was started without the extra; it is passed on as is.
        String depositApplyId = getIntent().getStringExtra(RecordActivity.EXTRA_DEPOSIT_APPLY_ID);
        new WithDrawRefModel().getDepositOrderDetail(depositApplyId, new OnHttpRequestListener<WithDrawOrderDetailBean>() {
            @Override
            public void onNext(WithDrawOrderDetailBean data) {
                bindDetail(data);
            }

            @Override
            public void onError(ErrBean bean) {
                // Nothing is shown to the user; the error message is only written to the log.
                LogUtils.e("提现详情请求失败：" + bean.getMsg());
            }
        });
    }

    @Override
    public void initViews() {
        StatusBarUtil.initStatusBar(this);
        setTitle(TITLE);
    }

    /**
     * 绑定提现详情
     *
     * @param order 提现详情
     */
    private void bindDetail(WithDrawOrderDetailBean order) {
        WithDrawOrderDetailBean.DepositApplyBean deposit = order.getDepositApply();
        // The amount is parsed as a double and shown with two decimals after a leading "+".
        binding.tvAmount.setText(String.format(Locale.getDefault(), "+%s",
                FormatUtil.INSTANCE.formatTwoDecimals(Double.valueOf(deposit.getAmount()))));
        // The raw amount, not the two-decimal one, fills the with_draw_title format string.
        binding.tvTitle.setText(String.format(getString(R.string.with_draw_title), deposit.getAmount()));
        binding.tvCreatedTime.setText(deposit.getCreatedAt());
        // 打款时间为空时显示占位符
        binding.tvPaymentTime.setText(TextUtils.isEmpty(deposit.getPaymentTime()) ?
                "— —" : deposit.getPaymentTime());
        binding.tvOrderNo.setText(deposit.getDepositOrder());
        // updateStatus also colours tvTitle and tvAmount, which is why it runs after their text
        // has been set.
        binding.tvStatus.setText(updateStatus(deposit.getAuditStatus()));
        binding.tvContactTip.setText(String.format(getString(R.string.contact_service_tip), order.getQq()));
    }

    /**
     * 更新提现状态
     *
     * @param status 提现状态
     */
    private String updateStatus(@WithDrawStatus int status) {
        // Only codes 1 and 4 get their own styling; every other value falls to the failure branch.
        switch (status) {
            case 1: // 提现中
                binding.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.font_default_green));
                return getString(R.string.with_drawing);
            case 4: // 提现成功
                binding.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                return getString(R.string.with_draw_success);
            default: // 其他状态按提现失败处理
                // Shows the failure tip and greys out the title.
                binding.failTipView.setVisibility(View.VISIBLE);
                binding.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.font_default_red));
                binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.lightgray));
                // The strike-through flag is OR-ed into the paint's existing flags, so the other
                // flags are kept.
                binding.tvAmount.getPaint().setFlags(binding.tvAmount.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.tvAmount.setTextColor(ContextCompat.getColor(this, R.color.color_FFADAFB3));
                return getString(R.string.with_draw_fail);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tixian_detail;
    }
}
