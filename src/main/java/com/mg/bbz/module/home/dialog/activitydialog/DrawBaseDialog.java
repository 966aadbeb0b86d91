/*
 * Shared base for the draw dialogs, each of which loads an ad through BaseGoldDialog and blocks
 * closing during a three-second countdown. bindData loads the ad, locks closing and starts the
 * countdown. Each tick swaps the image returned by playVideoStep through 3, 2 and 1, and the end
 * of the countdown unlocks closing and shows a close mark. The confirm view reports
 * onGoldCollected and starts the base reward handling, while the image closes the dialog only once
 * it is unlocked.
 */
package com.mg.bbz.module.home.dialog.activitydialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.mg.bbz.R;
import com.mg.bbz.module.home.dialog.BaseGoldDialog;

public abstract class DrawBaseDialog<T extends ViewDataBinding> extends BaseGoldDialog<T> {
    /**
     * False while the countdown runs; taps on the image are ignored until onCountdownEnd sets it
     * back to true.
     */
    boolean dismissable = true;

    @Override
    protected void initAdManager() {
        super.initAdManager();
        playVideoStep().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!dismissable) {
                    return;
                }
                if (closeCallback != null) {
                    closeCallback.onDialogClosed(goldBean);
                }
                dismiss();
            }
        });
        getConfirmView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (closeCallback != null) {
                    closeCallback.onGoldCollected(goldBean);
                }
                handleReward();
            }
        });
    }

    @Override
    protected void bindData() {
        loadAd();
        dismissable = false;
        playVideoStep().setImageResource(R.mipmap.icon_3);
        startCountdown(3L);

    }

    /**
     * Subclasses return the countdown/close image and the confirm view from their own bindings.
     */
    abstract  ImageView playVideoStep();
    abstract View getConfirmView();

    /**
     * Draw dialogs opt out of the base detail row and the base lottie animation.
     */
    @Override
    protected boolean shouldShowDetailRow() {
        return false;
    }

    @Override
    protected void onCountdownTick(long seconds) {
        dismissable = false;
        // Any value of 1 or less, including 0, shows the last digit image.
        if (seconds >= 3) {
            playVideoStep().setImageResource(R.mipmap.icon_3);
        } else if (seconds == 2) {
            playVideoStep().setImageResource(R.mipmap.icon_2);
        } else {
            playVideoStep().setImageResource(R.mipmap.icon_1);
        }
    }

    @Override
    protected void onCountdownEnd() {
        dismissable = true;
        playVideoStep().setImageResource(R.mipmap.icon_close_x);
    }

    @Override
    protected boolean hasLottieAnimation() {
        return false;
    }

    /**
     * 匹配父级
     */
    @Override
    protected int getAdWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

}
