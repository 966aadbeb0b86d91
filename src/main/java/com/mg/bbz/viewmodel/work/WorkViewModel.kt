/*
 * Supplies the work screen with network calls, a loading flag and a click listener that opens
 * WebActivity. Each request method reads the current user id from UserInfoManager, calls the
 * matching CommonService endpoint, wraps it with runAsync and returns the Observable for the
 * caller to subscribe to. Sign-in and its doubled variant also send the device id. Task submission
 * builds a JSON body and passes it through RequestBodyUtils.createEncryptedBody.
 */
package com.mg.bbz.viewmodel.work

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.erongdu.wireless.network.entity.HttpResult
import com.mg.bbz.R
import com.mg.bbz.common.Constant
import com.mg.bbz.entity.WorksDayData
import com.mg.bbz.entity.WorksGoldList
import com.mg.bbz.module.common.data.UserInfoManager
import com.mg.bbz.module.home.BaseModel.BaseModel
import com.mg.bbz.module.home.model.DataModel.GetGoldBean
import com.mg.bbz.module.web.WebActivity
import com.mg.bbz.network.api.CommonService
import com.mg.bbz.utils.RequestBodyUtils
import com.mg.bbz.utils.chris.extens.runAsync
import com.mg.bbz.viewmodel.BaseViewModel
import io.reactivex.Observable
import org.jetbrains.anko.startActivity
import org.json.JSONException
import org.json.JSONObject

class WorkViewModel(val repo: CommonService) : BaseViewModel() {
    /**
     * 进入 赚钱怎么算界面
     */
    val gotoHowMoney = View.OnClickListener { v ->
        v.context.startActivity<WebActivity>(
            "url" to Constant.USER_KEY_ONE,
            "title" to v.context.resources.getString(R.string.work_how_money)
        )
    }

    /**
     * Observers of this LiveData get the latest loading flag, including after a configuration
     * change.
     */
    val loadingState = MutableLiveData<Boolean>()

    fun setLoadingState(state: Boolean) {
        // LiveData.setValue must run on the main thread, so this method must be called from it.
        loadingState.value = state
    }
    /**
     * 获取任务列表
     */
    fun getTaskList(): Observable<HttpResult<List<WorksDayData>>> =
        repo.getTaskList(UserInfoManager.userId).runAsync()

    /**
     * 获取签到状态
     */
    fun getSignInfo(): Observable<HttpResult<WorksGoldList>> =
        repo.getSignInfoList(UserInfoManager.userId).runAsync()

    /**
     * 签到
     */
    fun postSignIn(): Observable<HttpResult<GetGoldBean>> {
        // Both ids are read on every call, so a change of user is picked up on the next sign-in.
        val userId = UserInfoManager.userId
        val androidId = BaseModel.getDeviceId()
        return repo.postSignInfo(userId, androidId).runAsync()
    }

    /**
     * 签到加倍
     */
    fun postSignInDouble(): Observable<HttpResult<GetGoldBean>> {
        val userId = UserInfoManager.userId
        val androidId = BaseModel.getDeviceId()
        return repo.postSignInfoDouble(userId, androidId).runAsync()
    }

    /**
     * 获取广告数据
     */
    fun getAdData(key: String) = repo.getAdData(key).runAsync()

    /**
     * 完成任务
     */
    fun finishTask(taskId: String): Observable<HttpResult<Any>> =
        repo.finishTask(UserInfoManager.userId, taskId).runAsync()

    /**
     * 提交任务
     */
    fun submitGoldTask(taskId: String, taskType: String): Observable<HttpResult<String>> {
        val dataObj = JSONObject()
        try {
            dataObj.put("userId", UserInfoManager.userId)
            dataObj.put("taskId", taskId)
            dataObj.put("taskType", taskType)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Any JSONException is only printed, so the body is still sent with the fields added
        // before the failure.
        return repo.goldTaskJson(RequestBodyUtils.createEncryptedBody(dataObj.toString())).runAsync()
    }
    /**
     * 用户信息
     */
    fun getUserInfo() = repo.getUserInfo(UserInfoManager.userId).runAsync()

}
