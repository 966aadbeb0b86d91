/*
 * Inflates dialog_open_red through DataBindingUtil and checks that the binding class generated for
 * that layout comes back. It also checks that its view fields are the very views in the inflated
 * tree, and that the root leads back to the same binding.
 */
package com.mg.phonecall;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.mg.phonecall.databinding.DialogOpenRedBinding;
import com.mg.phonecall.databinding.DialogOpenRedBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void layoutInflatesThroughTheAppMapperIntoItsBinding() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // There is no parent, and attachToParent is false, so the binding's root is the layout's
        // own top view.
        DialogOpenRedBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_open_red, null, false);

        // Getting the Impl class and not only the interface shows the app's binding mapper chose
        // the right layout.
        assertTrue(binding instanceof DialogOpenRedBindingImpl);
        View root = binding.getRoot();
        // assertSame and not assertEquals: each field must be the same object that the root finds
        // by its id.
        assertSame(root.findViewById(R.id.tv_gold), binding.tvGold);
        assertSame(root.findViewById(R.id.tv_click), binding.tvClick);
        // The root is tagged with its binding, so any code holding only the view can reach this
        // binding again.
        assertSame(binding, DataBindingUtil.getBinding(root));
    }
}
