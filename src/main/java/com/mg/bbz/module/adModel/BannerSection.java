/*
 * Declares a banner-section type whose constructor takes an activity and a layout and keeps
 * neither.
 */
package com.mg.bbz.module.adModel;

import android.app.Activity;

import androidx.constraintlayout.widget.ConstraintLayout;

public class BannerSection{

    public BannerSection(Activity activity, ConstraintLayout layoutAdRoot) {
    }

}
