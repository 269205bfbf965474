/*
 * Forwards the three SMS authentication screen actions to SecurityRepository calls, each wrapped
 * in the base class's execute block; the repository comes from a factory object and is built
 * lazily.
 */
package com.cloud.account.security.viewmodel

import com.cloud.account.R
import com.cloud.account.security.repository.SecurityRepository
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.http.response.HttpError
import com.cloud.twofa.api.model.verify.response.SMSResponse

/**
 * SMS认证页面ViewModel
 */
class SmsAuthenticatorViewModel : BaseViewModel() {
    /**
     * lazy calls the factory's invoke once, on the first action, and reuses that instance
     * afterwards.
     */
    private val repository by lazy(SecurityRepositoryFactory)

    /**
     * 发送邮箱验证码
     */
    fun sendEmailCode(email: String) {
        execute {
            repository.sendEmailCode(email)
        }
    }

    /**
     * 发送短信验证码
     */
    fun sendSmsCode(phoneArea: String, phone: String) {
        execute {
            repository.sendSmsCode(phoneArea, phone)
        }
    }

    /**
     * 启用SMS认证
     */
    fun enableSmsAuthentication(code: String, statusToken: String) {
        execute {
            repository.enableSmsAuthentication(code, statusToken)
        }
    }
}

/**
 * Works as the lazy initializer because it implements () -> SecurityRepository; every invoke
 * returns a new instance.
 */
object SecurityRepositoryFactory: () -> SecurityRepository {
    override fun invoke(): SecurityRepository {
        return SecurityRepository()
    }

}
