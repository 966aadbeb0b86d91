/*
 * Two-way binding for SwitchButton. setOpenedState pushes the bound value into the view.
 * setStateChangeListener installs a state listener that applies each toggle to the view and, when
 * a binding listener is present, calls onChange so the binding can read the new state back.
 */
package com.mg.bbz.common.binding;

import androidx.databinding.InverseBindingListener;

import com.erongdu.wireless.views.SwitchButton;

public class SwitchButtonBindingAdapter {

    public static void setOpenedState(SwitchButton switchButton, boolean opened) {
        // setOpened is skipped when isOpened() already equals opened.
        if (switchButton.isOpened() != opened) {
            switchButton.setOpened(opened);
        }
    }

    public static void setStateChangeListener(final SwitchButton switchButton, final InverseBindingListener listener) {
        // A null listener clears the click listener and replaces any state-changed listener set
        // earlier with one that only updates the state.
        if (listener == null) {
            switchButton.setOnClickListener(null);
            switchButton.setOnStateChangedListener(new SwitchButton.OnStateChangedListener() {
                @Override
                public void toggleToOn(SwitchButton view) {
                    view.setOpened(true);
                }

                @Override
                public void toggleToOff(SwitchButton view) {
                    view.setOpened(false);
                }
            });
        } else {

            // onChange is called only after setOpened, so the view already holds the new state
            // when the binding is told. A non-null listener leaves the click listener as it was.
            switchButton.setOnStateChangedListener(new SwitchButton.OnStateChangedListener() {
                @Override
                public void toggleToOn(SwitchButton view) {
                    view.setOpened(true);
                    listener.onChange();
                }

                @Override
                public void toggleToOff(SwitchButton view) {
                    view.setOpened(false);
                    listener.onChange();
                }
            });
        }
    }
}
