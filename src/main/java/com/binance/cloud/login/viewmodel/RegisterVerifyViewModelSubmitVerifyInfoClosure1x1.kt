/*
 * Handles a successful registration by showing a toast, storing the response in the shared
 * reference and setting isGo2LoginAfterRegister to false.
 */
package com.binance.cloud.login.viewmodel

import com.binance.cloud.login.R
import com.cloud.auth.register.model.response.RegisterResponse as RegisterDto
import java.util.concurrent.atomic.AtomicReference

/**
 * 提交驗證回傳結果（註冊成功）
 */
internal class RegisterVerifyViewModelSubmitVerifyInfoClosure1x1(
    private val viewModel: RegisterVerifyViewModel,
    private val registerResult: AtomicReference<RegisterDto?>
) : suspend (RegisterDto) -> Unit {

    override suspend fun invoke(dto: RegisterDto) {
        viewModel.showToast(R.string.registered_successfully)

        // The 1x5 closure asserts this value is non-null, so it must be stored before that closure
        // runs.
        registerResult.set(dto)
        viewModel.isGo2LoginAfterRegister.value = false
    }
}
