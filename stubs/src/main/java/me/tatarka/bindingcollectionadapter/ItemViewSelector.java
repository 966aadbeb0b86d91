// Stand-in for the binding-collection-adapter library (v1), which isn't served: picks the ItemView for each item.
package me.tatarka.bindingcollectionadapter;

public interface ItemViewSelector<T> {
    void select(ItemView itemView, int position, T item);

    /** How many distinct layouts select can pick (0: not known beforehand). */
    int viewTypeCount();
}
