/*
 * Shows the user's message list with pull-to-refresh and paging. The refresh layout's listener
 * sets mode, a field not declared here, to 1 for a refresh or one higher for load more.
 * refreshMessages then asks MessAgeModel for that page and either replaces or extends the messages
 * list the adapter displays. With no network, or after a failed request, the list is hidden behind
 * an error layout whose retry button reloads page 1. When a user is logged in, tapping a message
 * that carries a link opens it in WebActivity.
 */
package com.mg.bbz.module.mine.view;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mg.bbz.R;
import com.mg.bbz.common.ui.BaseActivity2;
import com.mg.bbz.module.common.data.UserInfoManager;
import com.mg.bbz.module.mine.Model.MessAgeModel;
import com.mg.bbz.module.mine.Model.dataModel.MessageBean;
import com.mg.bbz.module.mine.adapter.MessageAdapter;
import com.mg.bbz.module.web.WebActivity;
import com.mg.bbz.network.ErrBean;
import com.mg.bbz.network.NetworkUtil;
import com.mg.bbz.network.listener.OnHttpRequestListener;
import com.mg.bbz.views.baibu.baseAdapter.BaseItemAdapter;
import com.mg.bbz.views.baibu.baseAdapter.base.ViewHolder;
import com.mg.phonecall.databinding.ActivityMessageBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class MessageActivity extends BaseActivity2<ActivityMessageBinding> {

    MessAgeModel messageModel;
    private ArrayList<MessageBean.ListBean> messages;
    MessageAdapter adapter;

    @Override
    public void initData() {
        // autoRefresh goes through onRefresh, so the first load needs the listener and
        // messageModel already set up.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initViews() {
        BarUtils.setStatusBarLightMode(this, true);
        setTitle("消息中心");
        messageModel=new MessAgeModel();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // This is the list that refreshMessages later clears and extends before calling
        // notifyDataSetChanged.
        messages=new ArrayList<>();
        adapter=new MessageAdapter(context,R.layout.item_message,messages);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseItemAdapter.OnItemClickListener(){


            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                // Taps do nothing while logged out, and messages without a link are ignored as
                // well.
                if (!UserInfoManager.INSTANCE.isLogin()) {

                    return;
                }
                MessageBean.ListBean message = messages.get(position);
                if (message.getLinkValue() == null) return;
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("url", message.getLinkValue());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, int position) {
                return false;
            }

        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mode = 1;
                refreshMessages();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more requests the next page number: after a refresh, the first load more
                // asks for page 2.
                mode++;
                refreshMessages();
            }
        });

        findViewById(R.id.tv_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mode = 1;
                refreshMessages();
            }
        });
    }

    public void refreshMessages() {
        // Without a network the request is skipped, but the spinner still has to be closed,
        // choosing refresh or load more by mode.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            binding.refreshLayout.setVisibility(View.GONE);
            binding.layoutNetError.setVisibility(View.VISIBLE);
            if (mode == 1) {
                binding.refreshLayout.finishRefresh();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
            return;
        }
        binding.refreshLayout.setVisibility(View.VISIBLE);
        binding.layoutNetError.setVisibility(View.GONE);
        // mode doubles as the page number, sent with a page size of 15.
        messageModel.loadMessages(mode,new OnHttpRequestListener<MessageBean>(){


            @Override
            public void onNext(MessageBean messages) {
                if (mode == 1) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                // A refresh (page 1) replaces the list; a further page is added to it.
                if (mode == 1) {
                    MessageActivity.this.messages.clear();
                }
                // The parameter named messages is the response and shadows the field, so the list
                // is reached through MessageActivity.this.
                MessageActivity.this.messages.addAll(messages.getList());
                adapter.notifyDataSetChanged();

                // The check uses the whole list, so the toast shows only when nothing has loaded
                // at all, not when a later page comes back empty.
                if (MessageActivity.this.messages.size() == 0) {
                    ToastUtils.showShort("暂无消息");
                }
            }

            @Override
            public void onError(ErrBean errBean) {
                if (mode == 1) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                // A failed request shows the same error layout as having no network, and retry
                // restarts at page 1.
                binding.layoutNetError.setVisibility(View.VISIBLE);
                binding.refreshLayout.setVisibility(View.GONE);
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }


}
