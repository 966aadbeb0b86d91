/*
 * Backs a settings screen. Its click listeners open the profile, login, FAQ and about pages, join
 * a QQ group, or show an account-cancellation dialog. showVersionName starts an update request
 * whose response fills qqGroup and the qq LiveData, so the QQ-group actions only act once that
 * request has returned a usable value. bindActivity supplies the activity whose fragment manager
 * shows the dialog, so it should be called before the cancel listener is used.
 */
package com.mg.bbz.viewmodel.mine

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.erongdu.wireless.network.entity.HttpResult
import com.mg.bbz.R
import com.mg.bbz.common.UserConst
import com.mg.bbz.common.ui.BaseActivity
import com.mg.bbz.module.common.data.UpdateRec
import com.mg.bbz.module.common.data.UserInfoManager
import com.mg.bbz.module.dialog.InfoDialog
import com.mg.bbz.module.mine.view.PersonInfoActivity
import com.mg.bbz.module.web.WebActivity
import com.mg.bbz.network.RDClient
import com.mg.bbz.network.RequestCallBack
import com.mg.bbz.network.api.CommonService
import com.mg.bbz.ui.activity.LoginActivity
import com.mg.bbz.utils.Util
import com.mg.bbz.utils.chris.extens.runAsync
import com.mg.bbz.utils.chris.log.Chrisl
import com.mg.bbz.viewmodel.BaseViewModel
import com.qq.e.comm.util.StringUtil
import io.reactivex.Observable
import org.jetbrains.anko.startActivity
import retrofit2.Call
import retrofit2.Response

class SettingViewModel(private val repo: CommonService) : BaseViewModel() {
    var infoDialog: InfoDialog? = null
    /**
     * Used only for its supportFragmentManager when the cancel dialog is shown; while it is null,
     * showDialog receives null.
     */
    var activity: BaseActivity? = null
    /**
     * Filled from the update response's qq field and left unchanged when that field is null.
     */
    val qq = MutableLiveData<String>()
    /**
     * Holds the installed app version with a "v" prefix and any build-type suffix removed.
     */
    val versionName = MutableLiveData<String>()

    val personInfoClickListener = View.OnClickListener {
        // Tourist-mode users are sent to login even when isLogin returns true.
        if (UserInfoManager.isLogin() && !UserInfoManager.isTouristMode())
            it.context.startActivity<PersonInfoActivity>()
        else
            it.context.startActivity<LoginActivity>()
    }
    val problemClickListener = View.OnClickListener {
        it.context.startActivity<WebActivity>(
            "url" to UserConst.instance.faqUrl,
            "title" to it.context.resources.getString(R.string.mine_setting_problem)
        )
    }
    val aboutUsClickListener = View.OnClickListener {
        it.context.startActivity<WebActivity>(
            "url" to UserConst.instance.aboutUrl,
            "title" to it.context.resources.getString(R.string.mine_setting_about_us)
        )
    }
    val qqLinkClickListener = View.OnClickListener {
        LogUtils.e("qqLink=================== $qqGroup")
        // The literal string "null" counts as empty here. Until requestUpdate succeeds, qqGroup is
        // "", so clicks do nothing.
        if (!StringUtil.isEmpty(qqGroup) && !qqGroup.equals("null"))
            Util.joinQQGroup(it.context, qqGroup)
    }

    val cancelAccountClickListener = View.OnClickListener {
        LogUtils.e("qqLink=================== $qqGroup")

        // The dialog is built on the first click after bindActivity and reused until the next
        // bindActivity, so its result callback keeps the context of the view clicked then.
        if (infoDialog == null) {
            infoDialog = InfoDialog()
            infoDialog
                ?.setTexts(
                    "注销账号",
                    "您可以通过邮件的形式联系客服注销账号，工作人员会在 10 个工作日内注销。"
                )
                ?.setButtonTexts("", "联系客服")
                ?.setOnCLickListener(object : InfoDialog.onCLickListener {
                    override fun onResult(result: Boolean) {
                        infoDialog?.dismiss()
                        if (result)
                            // Only the confirm result (true) reaches this check; an empty or
                            // "null" group shows a retry toast instead.
                            if (!StringUtil.isEmpty(qqGroup) && !qqGroup.equals("null"))
                                Util.joinQQGroup(it.context, qqGroup)
                            else
                                ToastUtils.showShort("数据获取失败，请重试")
                    }
                })
        }

        // Runs on every click, so the same cached dialog instance is shown again each time.
        infoDialog?.showDialog(activity?.supportFragmentManager)

    }
    val updateClickListener = View.OnClickListener { Chrisl.log("跳转到检查更新") }

    /**
     * Starts as an empty string and is written only by the update callback, where it may become
     * null if the response omits the field.
     */
    var qqGroup: String? = ""
    /**
     * Fires the update request and, without waiting for it, sets versionName; for example
     * "1.2.0-release" becomes "v1.2.0".
     */
    fun showVersionName(name: String?) {
        requestUpdate()
        versionName.value = "v${AppUtils.getAppVersionName()
            .replace("-debug", "")
            .replace("-release", "")}"
    }

    private fun requestUpdate() {
        val callBack = object : RequestCallBack<HttpResult<UpdateRec>>() {
            override fun onSuccess(
                call: Call<HttpResult<UpdateRec>>,
                response: Response<HttpResult<UpdateRec>>
            ) {
                // If body or data is missing, this returns early, and qqGroup keeps its old value.
                val data = response?.body()?.data ?: return
                qqGroup = data.qqGroup
                // qqGroup is assigned before this check, so a response without qq still updates
                // the group.
                val qqValue = data.qq ?: return
                qq.value = qqValue
            }
        }
        // Queued asynchronously, so qqGroup and qq change some time after showVersionName has
        // returned.
        RDClient.getService(CommonService::class.java).checkUpdate().enqueue(callBack)

    }

    fun finishTask(taskId: String): Observable<HttpResult<Any>> {
        // Sends the current user's id with the task id; the Observable goes through runAsync
        // before the caller subscribes.
        return repo.finishTask(UserInfoManager.getUserId(), taskId).runAsync()
    }

    fun bindActivity(baseActivity: BaseActivity?) {
        // Clearing the cached dialog makes the next cancel click build a fresh one for this
        // activity.
        activity = baseActivity
        infoDialog = null
    }

}
