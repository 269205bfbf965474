/*
 * Implements RegisterNavigator by handing each call to auth-module helpers. Phone-binding checks
 * go to the PhoneVerifier singleton. Register events and home navigation go to RegisterEventUtils.
 * The KYC guide, register and KYC step-one screens are opened through Router paths. The class
 * holds no state, so every instance behaves alike.
 */
package com.cloud.auth.di

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.navigation.RegisterNavigator
import com.cloud.auth.register.utils.RegisterEventUtils
import com.cloud.auth.verify.PhoneVerifier
import com.cloud.lib.common.auth.dto.UserDto
import com.cloud.lib.common.eventbus.Event
import com.cloud.lib.common.router.Router
import kotlinx.coroutines.CoroutineScope

class AuthApiServiceImpl : RegisterNavigator {
    override fun checkIfBindPhone(user: UserDto?) {
        PhoneVerifier.getInstance().promptBindPhoneIfNeeded(user)
    }

    override fun checkIfBindPhoneWithRequest(scope: CoroutineScope) {
        PhoneVerifier.getInstance().checkIfBindPhone(scope)
    }

    override val registerSuccessEvent: Event<String>
        get() = RegisterEventUtils.getRegisterSuccessEvent()

    override fun navigateToHome(context: Context?, callback: (() -> Unit)?) {
        RegisterEventUtils.navigateToMain(context, callback)
    }

    override fun navigateToKycGuide(context: Context?, callback: (() -> Unit)?) {
        // This and navigateToRegister open their route in singleTask mode and run the optional
        // callback from the router's completion lambda. A null callback is simply skipped.
        Router.path("/auth/register/kycGuide")
            .singleTask()
            .navigation(context) {
                callback?.invoke()
            }
    }

    override fun navigateToRegister(context: Context?, callback: (() -> Unit)?) {
        Router.path("/auth/register")
            .singleTask()
            .navigation(context) {
                callback?.invoke()
            }
    }

    override fun startKyc1() {
        // Unlike the other routes, this passes no context and no callback, and tells the KYC
        // screen it was opened from registration.
        Router.path("/kycstep1/home")
            .withBoolean("isFromRegister", true)
            .navigation()
    }

    override fun observeRegisterProcessClosedEvent(
        owner: LifecycleOwner,
        onReceived: suspend (String) -> Unit
    ) {
        RegisterEventUtils.observeProcessClose(owner, onReceived)
    }
}
