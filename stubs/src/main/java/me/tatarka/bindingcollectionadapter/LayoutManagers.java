// Stand-in for the binding-collection-adapter library (v1), which isn't served: makes a RecyclerView's layout manager.
package me.tatarka.bindingcollectionadapter;

import androidx.recyclerview.widget.RecyclerView;

public class LayoutManagers {
    public interface LayoutManagerFactory {
        RecyclerView.LayoutManager create(RecyclerView recyclerView);
    }
}
