/*
 * Observable base view model for a data-bound list: items holds the rows, and the item view
 * selector lets each subclass choose a row layout per position through bindItem. It also carries
 * an item click listener for subclasses to hand to rows, whether a divider shows and how tall it
 * is, and a selected index.
 */
package com.mg.bbz.common.ui;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.erongdu.wireless.tools.utils.ContextHolder;
import com.mg.bbz.R;

import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;

public abstract class BaseRecyclerViewVM<T> extends BaseObservable {
    private ItemView.OnItemClickListener onItemClickListener;
    /**
     * 横线是否隐藏
     */
    public boolean hideDivider = true;
    /**
     * 默认选择位置
     */
    public int selectedIndex = 0;
    /**
     * 数据
     */
    public final ObservableList<T> items = new ObservableArrayList<>();
    /**
     * item 布局选择类
     */
    public final ItemViewSelector<T> itemViewSelector = new ItemViewSelector<T>() {
        @Override
        public void select(ItemView itemView, int position, T item) {
            // Called by the binding adapter for each row; the subclass sets the layout and
            // variable on itemView here.
            bindItem(itemView, position, item);
        }

        @Override
        public int viewTypeCount() {
            return 0;
        }
    };

    /**
     * 设置item Bind
     *
     * @param itemView 布局
     * @param position 当前位置
     * @param item     当前数据
     */
    protected abstract void bindItem(ItemView itemView, int position, T item);

    /**
     * 点击类
     *
     * @param onItemClickListener 回调
     */
    public void setOnItemClickListener(ItemView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Derived, not stored: 0 while hideDivider is true, which is the default; otherwise the x20
     * dimension in pixels, read from the application context's resources.
     */
    public float getDividerHeight() {
        if (hideDivider) {
            return 0f;
        } else {
            return ContextHolder.getContext().getResources().getDimension(R.dimen.x20);
        }
    }


    /**
     * Null until setOnItemClickListener is called.
     */
    protected ItemView.OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }
}
