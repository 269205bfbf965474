/*
 * Coordinates three app-wide string events, quick login, unauthenticated and logout, each fetched
 * by name from EventBus with a buffer of 1 and BufferOverflow.DROP_OLDEST. Senders post on
 * Scheduler.IO, and observers pass ActiveState.STARTED and Scheduler.MAIN. Posting null empties an
 * event, and the observers skip null values. The volatile isInQuickLogin flag links the flows:
 * once the unauthenticated observer handles a value, it sets the flag, and later unauthenticated
 * posts and deliveries are then dropped.
 */
package com.cloud.lib.common.auth

import androidx.lifecycle.LifecycleOwner
import com.cloud.lib.common.eventbus.ActiveState
import com.cloud.lib.common.eventbus.Event
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.common.eventbus.Scheduler
import com.cloud.lib.common.utils.LogUtils
import kotlinx.coroutines.channels.BufferOverflow

/**
 * @desc： 授权/认证检测
 *
 * 权限校验，全局注册监听
 */
object AuthProcessor {

    // 是否在快速登录中
    @Volatile
    @JvmStatic
    var isInQuickLogin = false


    @JvmStatic
    fun getQuickLoginEvent(): Event<String> = EventBus.with<String>(
        "event_cloud_quick_login",
        1,
        BufferOverflow.DROP_OLDEST
    )

    @JvmStatic
    fun getUnauthenticatedEvent(): Event<String> = EventBus.with<String>(
        "event_cloud_unauthenticated",
        1,
        BufferOverflow.DROP_OLDEST
    )


    @JvmStatic
    fun checkUnauthenticated(eCode: Int?): Boolean {
        // A null code, or any code other than 401 and 403, gives false.
        return eCode in listOf(401, 403)
    }


    // 正常退出登录时
    @JvmStatic
    fun getLogoutEvent(): Event<String> = EventBus.with<String>(
        "event_cloud_logout",
        1,
        BufferOverflow.DROP_OLDEST
    )

    @JvmStatic
    fun postLogoutEvent(value: String?) {
        getLogoutEvent().post(Scheduler.IO, value)
    }

    @JvmStatic
    fun observeLogoutEvent(owner: LifecycleOwner, onReceived: suspend (String?) -> Unit) {
        getLogoutEvent().observeInLifecycle(
            lifecycleOwner = owner,
            activeState = ActiveState.STARTED,
            scheduler = Scheduler.MAIN
        ) {
            onReceived.invoke(it)
        }
    }

    // 正在快速登录的 Token 失效事件
    @JvmStatic
    fun postQuickLoginEvent(value: String?) {
        getQuickLoginEvent().post(Scheduler.IO, value)
    }

    @JvmStatic
    fun emptyQuickLoginEvent() {
        getQuickLoginEvent().post(Scheduler.IO, null)
    }

    @JvmStatic
    fun observeQuickLoginEvent(owner: LifecycleOwner, onReceived: suspend (String?) -> Unit) {
        getQuickLoginEvent().observeInLifecycle(
            lifecycleOwner = owner,
            activeState = ActiveState.STARTED,   // 必须是 ON_START 才接收
            scheduler = Scheduler.MAIN
        ) {
            // A null value is the emptied state and is not forwarded. A value that arrives while
            // the user is logged out is also dropped.
            if (null != it && UserManager.getInstance().isLogin()) {
                onReceived.invoke(it)
            }
            // After every delivery, whether handled or not, both the unauthenticated and
            // quick-login events are reset to null, in that order, once the callback has returned.
            emptyUnauthenticatedEvent()
            emptyQuickLoginEvent()
        }
    }

    // 收到未认证通知
    @JvmStatic
    @Synchronized
    fun postUnauthenticatedEvent(value: String?) {
        // While a quick login is in progress, the value is dropped rather than queued.
        if (!isInQuickLogin) {
            getUnauthenticatedEvent().post(Scheduler.IO, value)
        }
    }

    @JvmStatic
    fun emptyUnauthenticatedEvent() {
        getUnauthenticatedEvent().post(Scheduler.IO, null)
    }

    @JvmStatic
    fun observeUnauthenticatedEvent(owner: LifecycleOwner, onReceived: suspend (String?) -> Unit) {
        LogUtils.d("Logout=[unauthenticated]", "observeUnauthenticatedEvent")
        getUnauthenticatedEvent().observeWithLifecycleCheck(
            lifecycleOwner = owner,
            activeState = ActiveState.STARTED,   // 必须是 ON_START 才接收
            scheduler = Scheduler.MAIN
        ) {
            if (!isInQuickLogin) {
                LogUtils.d("Logout=[unauthenticated]", "Inside")
                if (null != it && UserManager.getInstance().isLogin()) {
                    // The flag is set before the callback runs, so postUnauthenticatedEvent drops
                    // any post made during the callback.
                    isInQuickLogin = true
                    onReceived.invoke(it)
                }
            }
        }
    }

}
