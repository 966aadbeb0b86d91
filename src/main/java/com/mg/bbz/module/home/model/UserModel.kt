/*
 * Sends nickname updates by passing the request from service.updateUserNick and the caller's
 * listener to httpManager.a.
 */
package com.mg.bbz.module.home.model

import com.mg.bbz.entity.UpdateNickBean
import com.mg.bbz.module.home.BaseModel.BaseModel
import com.mg.bbz.network.listener.OnHttpRequestListener

class UserModel: BaseModel() {

    /**
     * @Description 修改用户昵称
     * @Method updateNickName
     */
    fun updateNickName(userId:String,nickName:String,listener: OnHttpRequestListener<UpdateNickBean>) {
         httpManager.a(service.updateUserNick(userId,nickName), listener)

    }
}
