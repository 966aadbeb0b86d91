package com.mg.bbz.views.baibu.baseAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.bbz.views.baibu.baseAdapter.base.ViewHolder;

import java.util.List;

/**
 * Adapter whose rows all use one data-binding layout; subclasses fill a row in convert. It also
 * keeps one selected position for single-choice lists.
 */
public abstract class BaseAdapter<T> extends BaseItemAdapter<T> {
    protected int mLayoutId;
    protected int selectedPosition = -1;

    public BaseAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        this.mLayoutId = layoutId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), mLayoutId, parent, false);
        ViewHolder holder = new ViewHolder(binding);
        setListener(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        convert(holder, mDatas.get(position), position);
        holder.getBinding().executePendingBindings();
    }

    /** Marks one row as selected and redraws the rows. */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    protected abstract void convert(ViewHolder holder, T t, int position);
}
