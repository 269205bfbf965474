/*
 * Checks whether the logged-in user has a phone number and, if not, routes to the phone input
 * page. The check can use a given user, a cached user or a fresh server fetch. One shared instance
 * comes from SingletonHolder, so bindPhoneJob is shared by every caller. Each network check
 * replaces any still-running one.
 */
package com.cloud.auth.verify

import android.content.Context
import com.cloud.auth.register.repository.RegisterRepository
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.auth.dto.UserDto
import com.cloud.lib.common.router.Router
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PhoneVerifier {
    private val repository = RegisterRepository()
    var bindPhoneJob: Job? = null

    /**
     * 如果有必要，提示并绑定手机号。
     */
    fun promptBindPhoneIfNeeded(user: UserDto?) {
        // Logged-out users are never prompted.
        if (!UserManager.getInstance().isLogin()) return

        val targetUser = user ?: UserManager.getInstance().getUser()
        // A null targetUser also counts as having no phone, so navigation happens.
        if (targetUser?.phone.isNullOrEmpty()) {
            navigateToInputPhone()
        }
    }

    /**
     * 在协程作用域内检查手机号绑定状态。
     */
    fun checkIfBindPhone(scope: CoroutineScope) {
        if (!UserManager.getInstance().isLogin()) return

        // Cancelling the active earlier check means only the latest request can update the user
        // and navigate.
        bindPhoneJob?.takeIf { it.isActive }?.cancel()

        bindPhoneJob = scope.launch(Dispatchers.IO) {
            // The fetched user replaces the cached one before the phone check, even when a phone
            // exists.
            repository.getUserInfo().onSuccess {
                it?.let { user ->
                    UserManager.getInstance().updateUser(user)
                    if (user.phone.isEmpty()) {
                        // Navigation is switched to Main because the job runs on IO.
                        withContext(Dispatchers.Main) {
                            navigateToInputPhone()
                        }
                    }
                }
            }
        }
    }

    /**
     * 导航到输入手机号的页面。
     */
    fun navigateToInputPhone(
        context: Context? = null,
        callback: (() -> Unit)? = null
    ) {
        Router.path("/auth/verify/inputPhone")
            .navigation(context) {
                callback?.invoke()
            }
    }

    companion object {
        fun getInstance(): PhoneVerifier = SingletonHolder.getInstance()
    }

    /**
     * Creates the instance when this holder object is first accessed.
     */
    object SingletonHolder {
        private val instance = PhoneVerifier()

        fun getInstance() = instance
    }
}
