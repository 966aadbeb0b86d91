/*
 * Binds each message entry to its row. The base adapter supplies the list and calls convert once
 * per row, and convert copies the push date, content and title into the row's text views.
 */
package com.mg.bbz.module.mine.adapter;

import android.content.Context;

import com.mg.bbz.module.mine.Model.dataModel.MessageBean;
import com.mg.bbz.views.baibu.baseAdapter.BaseAdapter;
import com.mg.bbz.views.baibu.baseAdapter.base.ViewHolder;
import com.mg.phonecall.databinding.ItemMessageBinding;

import java.util.List;

public class MessageAdapter extends BaseAdapter<MessageBean.ListBean> {
    public MessageAdapter(Context context, int layoutId, List<MessageBean.ListBean> data) {
        super(context, layoutId, data);
    }

    @Override
    protected void convert(ViewHolder holder, MessageBean.ListBean listBean,final int position) {
        // The cast holds only when the adapter is built with the item_message layout, as
        // MessageActivity does.
        ItemMessageBinding messageBinding= (ItemMessageBinding) holder.getBinding();
        messageBinding.tvPushDate.setText(listBean.getPushDate());
        messageBinding.tvContent.setText(listBean.getContent());
        messageBinding.tvTitle.setText(listBean.getTitle());

    }



}
