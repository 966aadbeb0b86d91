/*
 * Shows the user's withdrawal records as a paged list that supports pull-to-refresh and load-more,
 * and opens the detail screen for a tapped record. The model fetches each page, and its callback
 * fills the adapter. A refresh replaces the rows, while a load-more appends them. The page number
 * and page size are both taken from each response, so the next request continues from the page the
 * server reported. loadRecords relies on the model from initViews and the adapter from
 * initListeners already existing.
 */
package com.mg.bbz.module.wallet.view;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mg.bbz.R;
import com.mg.bbz.common.ui.BaseActivity2;
import com.mg.bbz.module.common.data.UserInfoManager;
import com.mg.bbz.module.home.model.DataModel.WithDrawRecordListBean;
import com.mg.bbz.module.home.model.WithDrawRecordListModel;
import com.mg.bbz.module.wallet.adapter.RecordAdapter;
import com.mg.bbz.network.ErrBean;
import com.mg.bbz.network.listener.OnHttpRequestListener;
import com.mg.phonecall.databinding.ActivityRecordBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.Locale;

import loan.util.StatusBarUtil;

/**
 * 类描述 : 提现记录
 */
public class RecordActivity extends BaseActivity2<ActivityRecordBinding> {
    /**
     * Used only for the first request; every successful response overwrites pageSize with the
     * server's value.
     */
    private static final int DEFAULT_PAGE_SIZE = 10;

    private static final String TITLE = "提现记录";

    /**
     * Intent extra key for the record id; TiXianDetailActivity reads it back with getStringExtra.
     */
    public static final String EXTRA_DEPOSIT_APPLY_ID = "depositApplyId";

    private WithDrawRecordListModel model;

    /**
     * Holds the page number the server last reported, and is reset to 0 at the start of every
     * refresh.
     */
    private int pageNum;
    private int pageSize = DEFAULT_PAGE_SIZE;
    private RecordAdapter adapter;

    @Override
    public void initData() {
        loadRecords(true);
    }

    @Override
    public void initViews() {
        model = new WithDrawRecordListModel();

        StatusBarUtil.initStatusBar(this);
        setTitle(TITLE);
    }

    @Override
    public void initListeners() {
        super.initListeners();

        // The adapter must exist before any loadRecords callback runs, because both callbacks call
        // into it.
        adapter = new RecordAdapter(R.layout.item_record);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Load-more asks for the page after the last one served and appends the results instead
        // of replacing the list.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadRecords(false);
            }
        }, binding.recyclerView);

        // Opens the detail screen for the row that was tapped.
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

        // The adapter shows this view when it holds no rows.
        adapter.setEmptyView(createEmptyView());

        binding.recyclerView.setAdapter(adapter);

        // Pull-to-refresh reloads from page 0 and replaces the list.
        binding.refreshLayout.setOnRefreshListener(layout -> onRefresh(layout));
    }

    /**
     * 列表项点击事件
     *
     * @param adapter  适配器
     * @param view     视图
     * @param position 位置
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(activity, TiXianDetailActivity.class);
        // The id is sent as decimal text, because the detail screen reads the extra as a String.
        intent.putExtra(EXTRA_DEPOSIT_APPLY_ID, String.format(Locale.getDefault(), "%d", this.adapter.getData().get(position).getId()));
        startActivity(intent);
    }

    /**
     * 刷新事件
     *
     * @param layout 刷新布局
     */
    private void onRefresh(RefreshLayout layout) {
        loadRecords(true);
    }

    /**
     * 加载提现记录
     *
     * @param refresh 是否刷新
     */
    private void loadRecords(final boolean refresh) {
        // Example: a refresh sends page 0; if the response reports pageNum 1, the next load-more
        // sends page 2.
        if (refresh) {
            pageNum = 0;
        }
        model.getWithDrawRecordList(UserInfoManager.INSTANCE.getUserId(), refresh ? pageNum : pageNum + 1, pageSize, new OnHttpRequestListener<WithDrawRecordListBean>() {
            @Override
            public void onNext(WithDrawRecordListBean data) {
                binding.refreshLayout.finishRefresh();

                // Paging values come from the response, so the next load-more asks for the page
                // after the one the server reported.
                pageNum = data.getPageNum();
                pageSize = data.getPageSize();

                // A null or empty list leaves the current rows as they are, even on refresh; only
                // the load-more state below is updated.
                if (!ObjectUtils.isEmpty(data.getList())) {
                    if (refresh) {
                        adapter.setNewData(data.getList());
                    } else {
                        adapter.addData(data.getList());
                    }
                }

                // loadMoreEnd stops further load-more requests, while loadMoreComplete allows the
                // next one.
                if (data.isIsLastPage()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
            }

            @Override
            public void onError(ErrBean bean) {
                binding.refreshLayout.finishRefresh();
                // A failed refresh only stops the spinner; a failed load-more is also marked on
                // the adapter's footer.
                if (!refresh) {
                    adapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * 创建空数据视图
     */
    private View createEmptyView() {
        // The view is inflated with no parent, because the adapter attaches it itself.
        return LayoutInflater.from(this)
                .inflate(R.layout.empty_view, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_record;
    }
}
