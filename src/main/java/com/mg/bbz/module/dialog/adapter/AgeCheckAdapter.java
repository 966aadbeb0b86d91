/*
 * List adapter over AgeBean models that hands its context, row layout id and list to BaseAdapter;
 * its per-row convert hook binds nothing from the bean onto the holder.
 */
package com.mg.bbz.module.dialog.adapter;

import android.content.Context;

import com.mg.bbz.module.dialog.model.dataModel.AgeBean;
import com.mg.bbz.views.baibu.baseAdapter.BaseAdapter;
import com.mg.bbz.views.baibu.baseAdapter.base.ViewHolder;

import java.util.List;

public class AgeCheckAdapter extends BaseAdapter<AgeBean> {
    public AgeCheckAdapter(Context context, int layoutId, List<AgeBean> models) {
        super(context, layoutId, models);
    }

    @Override
    protected void convert(ViewHolder holder, AgeBean typeBean, int position) {

    }
}
