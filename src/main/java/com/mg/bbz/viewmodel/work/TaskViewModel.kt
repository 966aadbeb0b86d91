/*
 * Backs the task screen: it fetches the user's task list and three badge values from
 * CommonService, turns a tapped task into a signal on one of many LiveData fields, and claims or
 * finishes tasks on the server. Each request goes through a private request* helper that adds the
 * current user id and wraps the call with runAsync, and the public methods then subscribe with
 * inline lambdas or the shared Consumer objects. A successful claim or finish is followed by
 * reloading the list, firing refreshTrigger and reloading the task-count badge.
 */
package com.mg.bbz.viewmodel.work

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.erongdu.wireless.network.entity.HttpResult
import com.erongdu.wireless.network.exception.Exception.ApiException
import com.erongdu.wireless.network.exception.Exception.CustomException
import com.mg.bbz.common.UserConst
import com.mg.bbz.entity.WorksDayData
import com.mg.bbz.module.common.data.UserInfoManager
import com.mg.bbz.module.home.model.DataModel.GetGoldBean
import com.mg.bbz.network.api.CommonService
import com.mg.bbz.utils.DES3Util
import com.mg.bbz.utils.RequestBodyUtils
import com.mg.bbz.utils.chris.extens.runAsync

import io.reactivex.Observable

import loan.lifecycle.BaseViewModel

import org.json.JSONException
import org.json.JSONObject

class TaskViewModel(
    private val commonService: CommonService
) : BaseViewModel() {

    /**
     * Replaced on each load; a failed load posts an empty list, so observers show no rows after an
     * error.
     */
    val taskListData = MutableLiveData<List<WorksDayData>>()
    val goldBeanData = MutableLiveData<GetGoldBean>()
    /**
     * Carries no data; LiveData notifies on every assignment, so posting Unit again still reaches
     * observers.
     */
    val refreshTrigger = MutableLiveData<Unit>()

    val videoTaskData = MutableLiveData<WorksDayData>()
    val medalTaskData = MutableLiveData<WorksDayData>()
    val redPacketTaskTrigger = MutableLiveData<Unit>()
    val dailySportsTaskData = MutableLiveData<WorksDayData>()
    val advertTaskData = MutableLiveData<WorksDayData>()
    val advertRedTaskData = MutableLiveData<WorksDayData>()
    val achieveGameUrlData = MutableLiveData<String>()
    val shareTaskData = MutableLiveData<WorksDayData>()
    val friendTaskData = MutableLiveData<WorksDayData>()
    val bindPhoneTaskTrigger = MutableLiveData<Unit>()
    val bindWechatTaskTrigger = MutableLiveData<Unit>()
    val bodyTaskTrigger = MutableLiveData<Unit>()
    val takeMoneyTaskTrigger = MutableLiveData<Unit>()
    /**
     * true when a tapped pending targetTask has a total of 0 or less.
     */
    val targetTaskData = MutableLiveData<Boolean>()
    /**
     * Holds the taskId of a tapped pending openSignTask; writeInviteCodeData does the same for
     * writeInviteCode.
     */
    val openSignTaskData = MutableLiveData<Int>()
    val writeInviteCodeData = MutableLiveData<Int>()

    /**
     * refreshTrigger fires at once, before the list request returns, so refresh observers run
     * ahead of the new taskListData.
     */
    fun reloadTasks() {
        loadTaskList()
        refreshTrigger.value = Unit
    }

    fun loadTaskList() {
        requestTaskList()
            .subscribe(
                { result ->
                    taskListData.value = result.data
                    // Runs only on success, so a failed load records no reminder.
                    recordSignReminder(result.data)
                },
                {
                    taskListData.value = emptyList()
                    val exception = if (it is ApiException) it else CustomException.handleException(it)
                    ToastUtils.showShort(exception.message)
                }
            )
    }

    /**
     * Logged-out users send no badge request and no badge event is posted; the other two badge
     * loaders follow the same rule.
     */
    fun loadRecBoxBadge() {
        if (!UserInfoManager.isLogin()) {
            return
        }
        requestRecBox()
            .subscribe(RecBoxBadgeConsumer, RecBoxErrorConsumer)
    }

    fun loadIsReadBadge() {
        if (!UserInfoManager.isLogin()) {
            return
        }
        requestIsRead()
            .subscribe(IsReadBadgeConsumer, IsReadErrorConsumer)
    }

    fun loadTaskCountBadge() {
        if (!UserInfoManager.isLogin()) {
            return
        }
        requestTaskCount()
            .subscribe(TaskCountBadgeConsumer, TaskCountErrorConsumer)
    }

    fun updateGoldTask(taskId: Int, taskType: String) {
        requestGoldTask(taskId, taskType)
            .subscribe(
                { result ->
                    val responseJson = DES3Util.decrypt(result.data)
                    val goldBean = GsonUtils.fromJson(responseJson, GetGoldBean::class.java)
                    goldBeanData.value = goldBean
                    // The list, refreshTrigger and task-count badge are updated only after the
                    // claim succeeds, so the screen matches the server.
                    loadTaskList()
                    postRefresh()
                    loadTaskCountBadge()
                },
                GoldTaskErrorConsumer
            )
    }

    fun updateFinishTask(taskId: Int) {
        // Non-positive ids send no request: taskId 0 does nothing, while taskId 7 is sent as "7".
        if (taskId <= 0) {
            return
        }
        requestFinishTask(taskId.toString())
            .subscribe(
                {
                    loadTaskList()
                    postRefresh()
                    loadTaskCountBadge()
                },
                FinishTaskErrorConsumer
            )
    }

    fun postRefresh() {
        refreshTrigger.value = Unit
    }

    /**
     * medal_task and daily_sports are routed by type alone, whatever their state, and are
     * published only if their url passes RegexUtils.isURL; an invalid url makes the tap do
     * nothing.
     */
    fun handleTaskClick(worksDayData: WorksDayData) {
        LogUtils.e("=========================worksDayData.taskType===  " + worksDayData.taskType)
        when (worksDayData.taskType) {
            "medal_task" -> {
                if (RegexUtils.isURL(worksDayData.url)) {
                    medalTaskData.value = worksDayData
                }
            }
            "daily_sports" -> {
                if (RegexUtils.isURL(worksDayData.url)) {
                    dailySportsTaskData.value = worksDayData
                }
            }
            else -> handleTaskState(worksDayData)
        }
    }

    /**
     * Branches on state first: 1 claims the gold reward, 0 dispatches by taskType, 2 only reopens
     * achieveGame; any other state, or an unlisted type at state 0, is ignored.
     */
    private fun handleTaskState(worksDayData: WorksDayData) {
        LogUtils.e("=========================worksDayData.state===  " + worksDayData.state)
        when (worksDayData.state) {
            1 -> updateGoldTask(worksDayData.taskId, worksDayData.taskType)
            // Example: state 0 "videoTask" posts the task to videoTaskData; "targetTask" with
            // total 0 posts true, with total 5 posts false.
            0 -> when (worksDayData.taskType) {
                "videoTask" -> videoTaskData.value = worksDayData
                "advertTask" -> advertTaskData.value = worksDayData
                "redPacket" -> redPacketTaskTrigger.value = Unit
                "shareTask" -> shareTaskData.value = worksDayData
                "achieveGame" -> {
                    // An invalid task url falls back to UserConst's stepRaceUrl.
                    achieveGameUrlData.value =
                        if (RegexUtils.isURL(worksDayData.url)) worksDayData.url else UserConst.instance.stepRaceUrl
                }
                "advertRedTask" -> advertRedTaskData.value = worksDayData
                "friendTask" -> friendTaskData.value = worksDayData
                "bindPhoneTask" -> bindPhoneTaskTrigger.value = Unit
                "bindWechatTask" -> bindWechatTaskTrigger.value = Unit
                "targetTask" -> targetTaskData.value = worksDayData.total <= 0
                "bodyTask" -> bodyTaskTrigger.value = Unit
                "openSignTask" -> openSignTaskData.value = worksDayData.taskId
                "takeMoneyTask" -> takeMoneyTaskTrigger.value = Unit
                "writeInviteCode" -> writeInviteCodeData.value = worksDayData.taskId
            }
            2 -> {
                // Completed tasks do nothing when tapped, except achieveGame, which uses the same
                // url fallback as at state 0.
                if (worksDayData.taskType == "achieveGame") {
                    achieveGameUrlData.value =
                        if (RegexUtils.isURL(worksDayData.url)) worksDayData.url else UserConst.instance.stepRaceUrl
                }
            }
        }
    }

    /**
     * Each request* helper reads the user id at call time and only builds the Observable; the
     * request is made when a load or update method subscribes.
     */
    private fun requestTaskList(): Observable<HttpResult<List<WorksDayData>>> {
        return commonService.getTaskList(UserInfoManager.getUserId()).runAsync()
    }

    private fun requestTaskCount(): Observable<HttpResult<Int>> {
        return commonService.getTaskCount(UserInfoManager.getUserId()).runAsync()
    }

    private fun requestRecBox(): Observable<HttpResult<Int>> {
        return commonService.getIsRecBox(UserInfoManager.getUserId()).runAsync()
    }

    private fun requestIsRead(): Observable<HttpResult<Int>> {
        return commonService.getIsRead(UserInfoManager.getUserId()).runAsync()
    }

    /**
     * Unlike the other requests, the claim sends userId, taskId and taskType as a JSON body
     * encrypted by RequestBodyUtils.
     */
    private fun requestGoldTask(taskId: Int, taskType: String): Observable<HttpResult<String>> {
        val params = JSONObject()
        // A JSONException is only printed, so the body holds whichever fields were added before
        // it.
        try {
            params.put("userId", UserInfoManager.getUserId())
            params.put("taskId", taskId)
            params.put("taskType", taskType)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val requestBody = RequestBodyUtils.createEncryptedBody(params.toString())
        return commonService.goldTaskJson(requestBody).runAsync()
    }

    /**
     * The response body is ignored; only success or failure matters to updateFinishTask.
     */
    private fun requestFinishTask(taskId: String): Observable<HttpResult<Any>> {
        return commonService.finishTask(UserInfoManager.getUserId(), taskId).runAsync()
    }

    // Stores the id of the first pending sign-in task unless the sign reminder was already shown
    private fun recordSignReminder(datas: List<WorksDayData>) {
        if (!UserInfoManager.isLogin()) {
            return
        }
        val spUtils = SPUtils.getInstance()
        // Once this flag is set, later loads no longer update the stored id.
        if (spUtils.getBoolean("hasShowSignReminder")) {
            return
        }
        datas.forEach { item ->
            if ("openSignTask" == item.taskType && item.state == 0) {
                spUtils.put("signReminderTaskId", item.taskId)
                // forEach is inline, so this return exits recordSignReminder and only the first
                // match is stored; with no match nothing is written and any earlier id stays.
                return
            }
        }
    }
}
