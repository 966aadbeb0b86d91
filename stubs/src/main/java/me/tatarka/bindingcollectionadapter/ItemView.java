// Stand-in for the binding-collection-adapter library (v1), which isn't served: which layout an item inflates and which binding variable takes the item.
package me.tatarka.bindingcollectionadapter;

import android.view.View;

public final class ItemView {
    /** Told which item of a bound list was clicked. */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private int bindingVariable;
    private int layoutRes;

    public ItemView set(int bindingVariable, int layoutRes) {
        this.bindingVariable = bindingVariable;
        this.layoutRes = layoutRes;
        return this;
    }

    public int bindingVariable() {
        return bindingVariable;
    }

    public int layoutRes() {
        return layoutRes;
    }
}
