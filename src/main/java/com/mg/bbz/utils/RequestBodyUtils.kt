/*
 * Wraps a JSON string in an OkHttp request body labelled application/json, either after
 * DES3Util.encrypt or unchanged, logging the input first in both cases.
 */
package com.mg.bbz.utils

import com.blankj.utilcode.util.LogUtils
import okhttp3.MediaType
import okhttp3.RequestBody

object RequestBodyUtils {
    fun createEncryptedBody(root: String): RequestBody {
        LogUtils.i("root == $root")
        val encryptedRoot = DES3Util.encrypt(root)
        LogUtils.i("root DES3Utils == $encryptedRoot")
        return RequestBody.create(MediaType.parse("application/json"), encryptedRoot)
    }

    fun createJsonBody(root: String): RequestBody {
        LogUtils.i("root == $root")
        return RequestBody.create(MediaType.parse("application/json"), root)
    }
}
