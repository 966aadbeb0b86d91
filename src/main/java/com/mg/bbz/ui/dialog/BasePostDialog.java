/*
 * Base class for full-screen poster dialogs. The constructor inflates the subclass layout,
 * stretches the window over the whole screen and then calls initView, so a subclass's views exist
 * as soon as it is constructed. Subclasses supply getLayoutId, initView and createBitmap, and they
 * share contentView and context.
 */
package com.mg.bbz.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.mg.bbz.R;

public abstract class BasePostDialog extends Dialog {

    protected Context context;
    protected View contentView;

    protected abstract void initView();

    protected abstract int getLayoutId();

    protected abstract Bitmap createBitmap();

    public BasePostDialog(Context context) {
        this(context, R.style.CustomDialog);
    }

    public BasePostDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        setupWindow();
    }

    /**
     * This runs inside the base constructor, so getLayoutId and initView execute before subclass
     * field initializers and constructor bodies; they may rely only on static values and inflated
     * views.
     */
    private void setupWindow() {
        if (this.getWindow() != null) {
            this.getWindow().setBackgroundDrawableResource(R.color.transparent);
        }
        // With no Context, nothing is inflated and initView never runs.
        if (context == null) {
            this.dismiss();
            return;
        }
        contentView = LayoutInflater.from(context).inflate(getLayoutId(), null);
        this.setContentView(contentView);
        this.getWindow().setGravity(Gravity.CENTER);
        this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams p = this.getWindow().getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.MATCH_PARENT;
        this.getWindow().setAttributes(p);
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);

        if (context != null && contentView != null) {
            initView();
        } else {
            this.dismiss();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

}
