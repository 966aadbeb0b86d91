/*
 * Shows a non-dismissable image dialog built from a TandemBean that must be set through
 * setTandemBean before bindViews runs. It has no ad: the ad view, layout and width are null and 0.
 * The detail button opens an http or https link in WebActivity. Both buttons dismiss the dialog,
 * and they also finish the host when it is itself a WebActivity.
 */
package com.mg.bbz.module.home.dialog.activitydialog;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mg.bbz.GlideApp;
import com.mg.bbz.R;
import com.mg.bbz.module.home.dialog.BaseGoldDialog;
import com.mg.bbz.module.home.model.DataModel.TandemBean;
import com.mg.bbz.module.web.WebActivity;
import com.mg.phonecall.databinding.DialogTanBinding;

public class TandemDialog extends BaseGoldDialog<DialogTanBinding> {

    /**
     * A null bean leaves the image empty and turns the detail button into a plain close.
     */
    public TandemBean tandemBean;

    @Override
    protected int getLayoutId() {
        setDismissable(false);
        return R.layout.dialog_tan;
    }

    public void setTandemBean(TandemBean tandemBean) {
        this.tandemBean = tandemBean;
    }

    /**
     * Unlike the gold dialogs, this override does not call super.initAdManager(). It only wires
     * the two buttons.
     */
    @Override
    protected void initAdManager() {
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Finishing the host WebActivity closes the page that raised the dialog along with
                // it.
                if (activity instanceof WebActivity) {
                    activity.finish();
                }
            }
        });
        binding.btnDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (tandemBean != null) {
                    if (tandemBean.getLink().startsWith("http://") ||
                            tandemBean.getLink().startsWith("https://")) {
                        Intent intent = new Intent(context, WebActivity.class);
                        intent.putExtra("url", tandemBean.getLink());
                        context.startActivity(intent);
                    }
                }
                // The host WebActivity is finished even after a new WebActivity has been started
                // for the link, so the new page replaces it.
                if (activity instanceof WebActivity) {
                    activity.finish();
                }
            }
        });
    }

    @Override
    protected void bindViews() {
        if (tandemBean != null) {
            // Glide is bound to this dialog's lifecycle, and the image is loaded only when a bean
            // is present.
            GlideApp.with(this)
                    .load(tandemBean.getImage())
                    .into(binding.ivImage);
        }
    }

    @Override
    protected ViewGroup getAdView() {
        return null;
    }

    @Override
    protected LinearLayout getAdLayout() {
        return null;
    }

    @Override
    protected int getAdWidth() {
        return 0;
    }

    @Override
    protected void onCountdownTick(long secondsRemaining) {
    }

    @Override
    protected void onCountdownEnd() {
    }
}
