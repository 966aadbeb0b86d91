// Stand-in for the binding-collection-adapter library (v1), which isn't served: inflates an item's layout and binds the item to it.
package me.tatarka.bindingcollectionadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

final class BindingHelper {
    static ViewDataBinding inflate(ViewGroup parent, int layoutRes) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutRes, parent, false);
    }

    static void bind(ViewDataBinding binding, ItemView itemView, Object item) {
        if (itemView.bindingVariable() != 0) {
            binding.setVariable(itemView.bindingVariable(), item);
        }
        binding.executePendingBindings();
    }
}
