/*
 * Implements LoginNavigator by turning each request into a Router call on a fixed route path,
 * attaching either intent flags or the ForgetPswParam extra, then navigating from the given
 * context.
 */
package com.cloud.login.di

import android.content.Context
import login.LoginNavigator
import com.cloud.lib.common.router.Router
import com.cloud.login.api.data.ForgetPswParam

class LoginApiServiceImpl : LoginNavigator {

    /**
     * Without override this is not a LoginNavigator member, so callers need a LoginApiServiceImpl
     * reference to reach it.
     */
    fun navigateToRegisterWelcome(context: Context, flag: Int){
        Router.path("/loginv2/register/welcome")
            .withFlags(flag)
            .navigation(context)
    }
    override fun navigateToForgetPassword(context: Context, params: ForgetPswParam?) {
        // params may be null and is still attached under the key "params".
        Router.path("/login2/forget_password")
                .withSerializable("params", params)
                .navigation(context)
    }

    override fun navigateToLogin(context: Context, flag: Int) {
        Router.path("/loginv2/login")
                .withFlags(flag)
                .navigation(context)
    }

}
