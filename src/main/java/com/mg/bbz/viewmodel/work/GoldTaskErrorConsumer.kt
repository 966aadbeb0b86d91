/*
 * Error handler for the gold-reward claim in TaskViewModel.updateGoldTask: an ApiException is
 * kept, other Throwables are converted by CustomException.handleException, and the message is
 * shown in a short toast.
 */
package com.mg.bbz.viewmodel.work

import com.blankj.utilcode.util.ToastUtils
import com.erongdu.wireless.network.exception.Exception.ApiException
import com.erongdu.wireless.network.exception.Exception.CustomException

import io.reactivex.functions.Consumer

internal object GoldTaskErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        val exception = if (throwable is ApiException) throwable else CustomException.handleException(throwable)
        ToastUtils.showShort(exception.message)
    }
}
