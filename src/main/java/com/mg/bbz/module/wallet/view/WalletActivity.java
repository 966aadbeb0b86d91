/*
 * Shows the user's gold balance, today's gold, the last gold figure, the gold-to-yuan rate and a
 * gold log list. loadWallet fills all of these from a single request, and pull-to-refresh runs the
 * same load again. The list shown by the adapter is refilled in place, so a reload replaces the
 * previous entries instead of adding to them. The title bar's right text opens RecordActivity, and
 * the withdraw button opens WithdrawWActivity, tagged with the wallet as its source.
 */
package com.mg.bbz.module.wallet.view;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mg.bbz.R;
import com.mg.bbz.common.ui.BaseActivity2;
import com.mg.bbz.module.common.data.UserInfoManager;
import com.mg.bbz.module.wallet.adapter.GodeDetailAdapter;
import com.mg.bbz.module.wallet.model.WalletModel;
import com.mg.bbz.module.wallet.model.dataModel.WalletBean;
import com.mg.bbz.network.ErrBean;
import com.mg.bbz.network.listener.OnHttpRequestListener;
import com.mg.bbz.utils.umeng.PointConst;
import com.mg.phonecall.databinding.ActivityWalletBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import loan.util.StatusBarUtil;

public class WalletActivity extends BaseActivity2<ActivityWalletBinding> {

    private static final String WALLET_TITLE = "我的钱包";
    private static final String WITHDRAW_RECORD_TITLE = "提现记录";

    /**
     * Created in initViews and used by every loadWallet call.
     */
    WalletModel walletModel;
    /**
     * This same list is given to detailAdapter and is only ever cleared and refilled, never
     * reassigned.
     */
    private ArrayList<WalletBean.GoldLogListBean> goldLogList;
    private GodeDetailAdapter detailAdapter;

    @Override
    public void initData() {
        loadWallet();
    }

    @Override
    public void initViews() {
        StatusBarUtil.initStatusBar(this);
        setTitle(WALLET_TITLE);
        // Opens the withdrawal record list.
        setRightText(WITHDRAW_RECORD_TITLE, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecord(v);
            }
        });

        walletModel = new WalletModel();
        binding.tvTixian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The source type tells the withdraw screen that it was opened from the wallet.
                WithdrawWActivity.launch(WalletActivity.this.activity, PointConst.WithDrawFromType.WALLET);
            }
        });

        // Refresh runs the same single request as the first load.
        binding.walletRefreshLayout.setOnRefreshListener(layout -> onRefresh(layout));
    }

    /**
     * 打开提现记录
     *
     * @param view 视图
     */
    private void openRecord(View view) {
        startActivity(new Intent(activity, RecordActivity.class));
    }

    /**
     * 刷新事件
     *
     * @param layout 刷新布局
     */
    private void onRefresh(RefreshLayout layout) {
        loadWallet();
    }

    @Override
    public void initListeners() {
        super.initListeners();

        // Created before any load so that the callbacks can fill it.
        goldLogList = new ArrayList<>();
        detailAdapter = new GodeDetailAdapter(context, R.layout.item_gode_detail, goldLogList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(detailAdapter);
    }

    /**
     * 加载钱包数据
     */
    private void loadWallet() {
        walletModel.loadWalletData(UserInfoManager.INSTANCE.getUserId(), new OnHttpRequestListener<WalletBean>() {
            @Override
            public void onNext(WalletBean data) {
                binding.walletRefreshLayout.finishRefresh();

                // Clearing first means each reload replaces the old log rows instead of appending
                // to them.
                goldLogList.clear();

                // Joining with an empty string passes text to setText, so an int value is never
                // read as a string resource id.
                binding.tvGold.setText("" + data.getGold());
                binding.tvTodayGold.setText("" + data.getCurrendDateGold());
                binding.tvTotalGold.setText("" + data.getLastGold());
                // Example: a rate value of 10000 is shown as "10000 金币=1 元".
                binding.tvContent.setText("" + data.getGoldRmbConfig() + " 金币=1 元");

                goldLogList.addAll(data.getGoldLogList());
                // The adapter is told the whole list changed, because the list was refilled in
                // place.
                detailAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ErrBean bean) {
                // On failure the refresh spinner stops and the previous figures and list stay on
                // screen.
                binding.walletRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet;
    }

}
