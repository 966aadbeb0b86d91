/*
 * Shows a fixed notice from the dialog_maxed layout that touches outside cannot close; it closes
 * only when tvOk is tapped and has no dynamic content to refresh.
 */
package com.mg.bbz.module.building.dialog;

import android.view.View;

import com.mg.bbz.R;
import com.mg.bbz.views.BaseDialog;
import com.mg.phonecall.databinding.DialogMaxedBinding;

public class MaxNumDialog extends BaseDialog<DialogMaxedBinding> {

    @Override
    protected void refreshContent() {

    }

    @Override
    protected void setupListeners() {
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        setCancelableOnTouchOutside(false);
        return R.layout.dialog_maxed;
    }
}
