package com.binance.cloud.login.viewmodel

import com.cloud.lib.common.utils.showToast

/**
 * The code argument is ignored; a null message shows an empty toast.
 */
class ToastErrorCoroutine(private val model: LoginViewModel) : suspend (Int, String?) -> Unit {
    override suspend fun invoke(code: Int, message: String?) {
        model.activity.dismissLoading()
        showToast(model.activity, message ?: "")
    }
}
