/*
 * Turns a reward request from a web page into a dialog over the hosting activity. showGoldDialog
 * picks a dialog class from the bean's type, binds the bean and the optional ad to it, and shows
 * it through the activity's support fragment manager. The tandem type first fetches a TandemBean
 * from the backend and shows only once that request reaches onNext. Each call builds a new dialog
 * instance.
 */
package com.mg.bbz.viewmodel.web

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.mg.bbz.module.home.dialog.BaseGoldDialog
import com.mg.bbz.module.home.dialog.GetGoldDialog3
import com.mg.bbz.module.home.dialog.activitydialog.DrawResultDialog
import com.mg.bbz.module.home.dialog.activitydialog.IngotsDialog
import com.mg.bbz.module.home.dialog.activitydialog.NextIngotsDialog
import com.mg.bbz.module.home.dialog.activitydialog.OpenFailDialog
import com.mg.bbz.module.home.dialog.activitydialog.OpenSuccessDialog
import com.mg.bbz.module.home.dialog.activitydialog.RedPackageGoldDialog
import com.mg.bbz.module.home.dialog.activitydialog.RedPackageNextGoldDialog
import com.mg.bbz.module.home.dialog.activitydialog.TandemDialog
import com.mg.bbz.module.home.dialog.activitydialog.ZouQinQIDialog
import com.mg.bbz.module.home.model.DataModel.DialogConfig
import com.mg.bbz.module.home.model.DataModel.GetGoldBean
import com.mg.bbz.module.home.model.DataModel.TandemBean
import com.mg.bbz.network.RDClient
import com.mg.bbz.network.api.CommonService
import com.mg.bbz.network.listener.OnHttpRequestListener
import com.ralvatia.lintener.ADBean
import com.tencent.smtt.sdk.WebView

/**
 * Shows the reward dialogs that the page in webView asks for over its bridge. The bean's type
 * (DialogConfig) picks the activity dialog; any other type gets the plain gold dialog.
 */
class AdDialogManager(private val activity: Activity, webView: WebView) {

    fun showGoldDialog(goldBean: GetGoldBean, adBean: ADBean?) {
        // This type is checked before the when, and the early return keeps the when from ever
        // seeing it.
        if (goldBean.type == DialogConfig.TYPE_CHUAN_LIAN) {
            showTandemDialog(goldBean)
            return
        }
        val dialog: BaseGoldDialog<*> = when (goldBean.type) {
            DialogConfig.TYPE_DRAW_RESULT -> DrawResultDialog()
            DialogConfig.TYPE_OPEN_SUCCESS -> OpenSuccessDialog()
            DialogConfig.TYPE_OPEN_FAIL -> OpenFailDialog()
            DialogConfig.TYPE_GET_INGOTS -> IngotsDialog()
            DialogConfig.TYPE_NEXT_INGOTS -> NextIngotsDialog()
            DialogConfig.TYPE_NEXT_ZOUQINQI -> ZouQinQIDialog()
            DialogConfig.TYPE_RED_PACKAGE_GOLD -> RedPackageGoldDialog()
            DialogConfig.TYPE_RED_PACKAGE_NEXT_GOLD -> RedPackageNextGoldDialog()
            else -> GetGoldDialog3()
        }
        dialog.bindData(goldBean, adBean)
        show(dialog)
    }

    /** The activity's next page comes from the backend; the dialog opens it and leaves this page. */
    private fun showTandemDialog(goldBean: GetGoldBean) {
        val service = RDClient.getService(CommonService::class.java)
        // A null activityID is sent as an empty string. Nothing is shown unless the request
        // reaches onNext.
        RDClient.getInstance().execute(service.getActivityChange(goldBean.activityID ?: ""),
            object : OnHttpRequestListener<TandemBean> {
                override fun onNext(bean: TandemBean?) {
                    val dialog = TandemDialog()
                    // The tandem dialog gets the backend bean before bindData, and no ad bean is
                    // passed. A null backend bean is handed over as it is.
                    dialog.setTandemBean(bean)
                    dialog.bindData(goldBean, null)
                    show(dialog)
                }
            })
    }

    private fun show(dialog: BaseGoldDialog<*>) {
        // The cast needs the activity to be a FragmentActivity. Any other Activity throws
        // ClassCastException here.
        dialog.showDialog((activity as FragmentActivity).supportFragmentManager)
    }
}
