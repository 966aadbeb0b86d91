package com.mg.bbz.views.baibu.baseAdapter.base;

import android.view.View;
import android.widget.Checkable;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of a data-binding item layout.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    private final ViewDataBinding binding;

    public ViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    /** Checks or unchecks the row's Checkable view with this id. */
    public ViewHolder setChecked(int viewId, boolean checked) {
        View view = itemView.findViewById(viewId);
        ((Checkable) view).setChecked(checked);
        return this;
    }
}
