/*
 * Feeds the person screen's avatar and nickname LiveData from the stored user, then again after
 * the server's reply has updated that store.
 */
package com.mg.bbz.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import com.mg.bbz.module.common.data.UserInfoManager
import com.mg.bbz.network.RDClient
import com.mg.bbz.network.api.CommonService
import com.mg.bbz.utils.chris.extens.runAsync
import com.mg.bbz.viewmodel.BaseViewModel

/**
 * The person info screen's avatar and nickname: the stored user at once, then the server's copy.
 */
class PersonViewModel(private val repo: CommonService) : BaseViewModel() {
    val avatarUrl = MutableLiveData<String>()
    val nickName = MutableLiveData<String>()

    fun refreshUserInfo() {
        avatarUrl.value = UserInfoManager.headIcon
        nickName.value = UserInfoManager.nickName
        // On a failed request, or a reply without the success code or data, the stored values stay
        // shown. The error handler does nothing.
        repo.getUserInfo(UserInfoManager.getUserId()).runAsync().subscribe({
            if (it.code == RDClient.SUCCESS && it.data != null) {
                // The store is updated first and then read back, so the screen shows what
                // UserInfoManager now holds.
                UserInfoManager.updateUserInfo(it.data)
                avatarUrl.value = UserInfoManager.headIcon
                nickName.value = UserInfoManager.nickName
            }
        }, {})
    }
}
