package com.mg.bbz.viewmodel.mine

import com.erongdu.wireless.network.entity.HttpResult
import com.erongdu.wireless.network.exception.ApiException
import com.mg.bbz.module.common.data.UserInfoManager
import com.mg.bbz.network.RDClient
import com.mg.bbz.network.api.CommonService
import com.mg.bbz.utils.chris.extens.runAsync
import com.mg.bbz.viewmodel.BaseViewModel
import io.reactivex.Observable

/**
 * Submits the invitation code the user typed for the current user.
 */
class SaveInvitationViewModel(private val repo: CommonService) : BaseViewModel() {

    /**
     * A reply with any code other than 200 ends in an error carrying the server's message.
     */
    fun saveInvitationCode(code: String): Observable<HttpResult<Unit>> {
        return repo.saveInvitationCode(UserInfoManager.getUserId(), code)
            .map {
                if (it.code != RDClient.SUCCESS) throw ApiException(it.code.toString(), it.msg)
                it
            }
            .runAsync()
    }
}
