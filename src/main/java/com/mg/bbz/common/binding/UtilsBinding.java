package com.mg.bbz.common.binding;

import me.tatarka.bindingcollectionadapter.ItemViewArg;

/**
 * Builds the custom list, pager or recycler adapter a layout names.
 */
public class UtilsBinding {

    /**
     * name is the adapter's class name; the class needs a public constructor taking the
     * ItemViewArg.
     */
    public static Object createAdapter(String name, ItemViewArg<?> arg) {
        try {
            return Class.forName(name).getConstructor(ItemViewArg.class).newInstance(arg);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No adapter " + name, e);
        }
    }
}
