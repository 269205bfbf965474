/*
 * Exposes register results and error messages as read-only LiveData. The post methods use
 * postValue, so background threads may call them. Several posts made before the main thread runs
 * can collapse into the last value.
 */
package com.cloud.auth.register.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cloud.auth.register.model.response.RegisterResponse

class RegisterViewModel {

    // LiveData 用于注册结果
    private val _registerResult = MutableLiveData<RegisterResponse>()
    val registerResult: LiveData<RegisterResponse> get() = _registerResult

    // LiveData 用于错误信息
    private val _error = MutableLiveData<String>()
    val error: LiveData<String> get() = _error

    // 设置注册结果
    fun postRegisterResult(result: RegisterResponse) {
        _registerResult.postValue(result)
    }

    // 设置错误信息
    fun postError(error: String) {
        _error.postValue(error)
    }
}
