// Stand-in for the binding-collection-adapter library (v1), which isn't served: one fixed ItemView or a selector, as the adapters take it.
package me.tatarka.bindingcollectionadapter;

public final class ItemViewArg<T> {
    private final ItemView itemView;
    private final ItemViewSelector<T> selector;

    private ItemViewArg(ItemView itemView, ItemViewSelector<T> selector) {
        this.itemView = itemView;
        this.selector = selector;
    }

    public static <T> ItemViewArg<T> of(ItemView itemView) {
        return new ItemViewArg<>(itemView, null);
    }

    public static <T> ItemViewArg<T> of(ItemViewSelector<T> selector) {
        return new ItemViewArg<>(new ItemView(), selector);
    }

    /** The ItemView for the item at this position. */
    public ItemView select(int position, T item) {
        if (selector != null) {
            selector.select(itemView, position, item);
        }
        return itemView;
    }
}
