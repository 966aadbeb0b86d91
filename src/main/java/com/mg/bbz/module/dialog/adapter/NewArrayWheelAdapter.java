/*
 * Feeds a wheel picker from a list of BodyBean items, turning each into a display label: the unit
 * alone when the number is negative, otherwise the number followed by the unit.
 */
package com.mg.bbz.module.dialog.adapter;

import com.contrarywind.adapter.WheelAdapter;
import com.mg.bbz.module.mine.Model.dataModel.BodyBean;

import java.util.List;

public class NewArrayWheelAdapter implements WheelAdapter {

    private List<BodyBean> items;

    public NewArrayWheelAdapter(List<BodyBean> items) {
        this.items = items;
    }

    @Override
    public Object getItem(int index) {
        // Indices outside the list give an empty label instead of throwing.
        if (index >= 0 && index < items.size()) {
            if (items.get(index).getNum() < 0) {
                return items.get(index).getUnit();
            }
            return items.get(index).getNum() + items.get(index).getUnit();
        }
        return "";
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public int indexOf(Object o) {
        // Searches the bean list with equals, not the labels that getItem returns.
        return items.indexOf(o);
    }
}
