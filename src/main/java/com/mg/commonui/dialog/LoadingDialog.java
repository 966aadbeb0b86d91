/*
 * Shows a loading indicator in a dialog fragment. onCreateDialog builds a translucent dialog that
 * back can cancel but an outside touch can't. onCreateView inflates dialog_loading, onViewCreated
 * starts an endless rotation on its image, and onDestroy cancels that rotation.
 */
package com.mg.commonui.dialog;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mg.commonui.R;

import loan.dialog.CommonDialog;

public class LoadingDialog extends CommonDialog {

    /**
     * Created in onViewCreated; stays null if the view was never created.
     */
    ObjectAnimator rotationAnimator;

    public static LoadingDialog newInstance() {
        return new LoadingDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.dialog_translucent);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_loading,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView iv = view.findViewById(R.id.iv_sun);
        // Only an end value is given, so the start is read from the image's current rotation when
        // started, and each repeat turns from there to 360 degrees.
        rotationAnimator = ObjectAnimator.ofFloat(iv,"rotation",360);
        rotationAnimator.setDuration(2000);
        // Repeat without end, 2000 ms per turn, until the dialog is destroyed.
        rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotationAnimator.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards the case where the fragment is destroyed before onViewCreated ran.
        if(rotationAnimator != null) {
            rotationAnimator.cancel();
        }
    }
}
