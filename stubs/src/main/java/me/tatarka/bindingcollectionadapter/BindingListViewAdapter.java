// Stand-in for the binding-collection-adapter library (v1), which isn't served: a ListView/Spinner adapter that binds each item to its layout.
package me.tatarka.bindingcollectionadapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class BindingListViewAdapter<T> extends BaseAdapter {
    public interface ItemIds<T> {
        long getItemId(int position, T item);
    }

    public interface ItemIsEnabled<T> {
        boolean isEnabled(int position, T item);
    }

    private final ItemViewArg<T> itemViewArg;
    private ItemView dropDownItemView;
    private List<T> items = new ArrayList<>();
    private ItemIds<T> itemIds;
    private ItemIsEnabled<T> itemIsEnabled;

    public BindingListViewAdapter(ItemViewArg<T> itemViewArg) {
        this.itemViewArg = itemViewArg;
    }

    /** The layout of a Spinner's drop-down rows (null: the item layout). */
    public void setDropDownItemView(ItemView dropDownItemView) {
        this.dropDownItemView = dropDownItemView;
    }

    public void setItems(List<T> items) {
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    public void setItemIds(ItemIds<T> itemIds) {
        this.itemIds = itemIds;
    }

    public void setItemIsEnabled(ItemIsEnabled<T> itemIsEnabled) {
        this.itemIsEnabled = itemIsEnabled;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return itemIds == null ? position : itemIds.getItemId(position, items.get(position));
    }

    @Override
    public boolean hasStableIds() {
        return itemIds != null;
    }

    @Override
    public boolean isEnabled(int position) {
        return itemIsEnabled == null || itemIsEnabled.isEnabled(position, items.get(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindView(itemViewArg.select(position, items.get(position)), position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ItemView itemView = dropDownItemView == null ? itemViewArg.select(position, items.get(position)) : dropDownItemView;
        return bindView(itemView, position, convertView, parent);
    }

    private View bindView(ItemView itemView, int position, View convertView, ViewGroup parent) {
        ViewDataBinding binding = convertView == null ? null : DataBindingUtil.getBinding(convertView);
        // This stub reports no view types, so the default of one applies and a recycled row may
        // carry another layout; the tag check inflates a new one then. The library reports one
        // view type per layout, so rows are only recycled into matching layouts.
        if (binding == null || !Integer.valueOf(itemView.layoutRes()).equals(convertView.getTag(Integer.MIN_VALUE + 1))) {
            binding = BindingHelper.inflate(parent, itemView.layoutRes());
            binding.getRoot().setTag(Integer.MIN_VALUE + 1, itemView.layoutRes());
        }
        BindingHelper.bind(binding, itemView, items.get(position));
        return binding.getRoot();
    }
}
