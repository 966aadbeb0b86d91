/*
 * Object exposed to page scripts as jsObj. It keeps the hosting FragmentActivity and rejects any
 * other Context with IllegalArgumentException.
 */
package com.mg.bbz.ui.webview;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

public class WebViewOB {

    private FragmentActivity mFragmentActivity;

    public WebViewOB(Context context) {
        if ((context instanceof FragmentActivity)) {
            mFragmentActivity = (FragmentActivity) context;
        } else {
            throw new IllegalArgumentException("context must be instanceof FragmentActivity");
        }
    }
}
