// Stand-in for the binding-collection-adapter library (v1), which isn't served: a RecyclerView adapter that binds each item to its layout.
package me.tatarka.bindingcollectionadapter;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BindingRecyclerViewAdapter<T> extends RecyclerView.Adapter<BindingRecyclerViewAdapter.BindingHolder> {
    public interface ItemIds<T> {
        long getItemId(int position, T item);
    }

    static class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private final ItemViewArg<T> itemViewArg;
    private List<T> items = new ArrayList<>();
    private ItemIds<T> itemIds;

    public BindingRecyclerViewAdapter(ItemViewArg<T> itemViewArg) {
        this.itemViewArg = itemViewArg;
    }

    /**
     * Unlike the library's adapter, this one does not listen to an ObservableList: later changes
     * to the list show only after notify or another setItems call.
     */
    public void setItems(List<T> items) {
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    public void setItemIds(ItemIds<T> itemIds) {
        this.itemIds = itemIds;
        if (!hasObservers()) {
            setHasStableIds(itemIds != null);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return itemViewArg.select(position, items.get(position)).layoutRes();
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int layoutRes) {
        return new BindingHolder(BindingHelper.inflate(parent, layoutRes));
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        T item = items.get(position);
        BindingHelper.bind(holder.binding, itemViewArg.select(position, item), item);
    }

    @Override
    public long getItemId(int position) {
        return itemIds == null ? position : itemIds.getItemId(position, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
