package com.mg.bbz.common;

import android.view.View;

/**
 * Click handler that screens hand to views and dialogs.
 */
public interface ViewClick {
    void onClick(View v);
}
