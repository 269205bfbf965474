/*
 * Holds the event-bus keys the registration screens use to signal each other, the route to the
 * main screen, and an email format check. Posting and observing a step use the same key string. So
 * postBackFromPassword reaches observeBackFromPassword and postProcessClose reaches
 * observeProcessClose. Changing a key on only one side breaks that link.
 */
package com.cloud.auth.register.utils

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.cloud.lib.common.eventbus.Event
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.common.router.Router
import java.util.regex.Pattern

object RegisterEventUtils {

    fun getRegisterSuccessEvent(): Event<String> {
        return EventBus.with("event_key_auth_register_successfully")
    }

    /** Posted by the phone check screen once the number is verified, so the input screen closes too. */
    fun getPhoneVerifiedEvent(): Event<String> {
        return EventBus.with("event_key_auth_phone_verified")
    }

    fun postBackFromPassword(owner: LifecycleOwner) {
        EventBus.with<String>("event_key_auth_register_back_from_password")
            .postInLifecycle(owner, value = "back")
    }

    fun postProcessClose(owner: LifecycleOwner) {
        EventBus.with<String>("event_key_auth_register_process_close")
            .postInLifecycle(owner, value = "close")
    }

    /**
     * A null payload reaches onReceived as "" because of orEmpty, so the callback never sees null.
     */
    fun observeBackFromPassword(owner: LifecycleOwner, onReceived: suspend (String) -> Unit) {
        EventBus.with<String>("event_key_auth_register_back_from_password")
            .observeInLifecycle(owner) { onReceived(it.orEmpty()) }
    }

    fun observeProcessClose(owner: LifecycleOwner, onReceived: suspend (String) -> Unit) {
        EventBus.with<String>("event_key_auth_register_process_close")
            .observeInLifecycle(owner) { onReceived(it.orEmpty()) }
    }

    fun navigateToMain(context: Context?, callback: (() -> Unit)?) {
        // The main screen is opened as singleTask. The callback runs from the navigation
        // completion lambda, and a null callback is skipped.
        Router.path("/app/main")
            .singleTask()
            .navigation(context) {
                callback?.invoke()
            }
    }

    fun isValidEmail(mail: String?): Boolean {
        if (mail.isNullOrEmpty()) {
            return false
        }
        val pattern: Pattern = Pattern.compile(
            "^\\w[-\\w.+]*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$"
        )
        return pattern.matcher(mail).matches()
    }

}
