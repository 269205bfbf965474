package binance.app.main.module.viewmodel

import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.utils.GrayCenter
import com.lorvezo.android.core.Janus
import com.lorvezo.android.push.setSessionId
import com.lorvezo.android.push.unsetSessionId
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the follow-up work of a login state change: on login it registers the push,
 * runs the account checks and sets the session id; on logout it unregisters and clears it.
 */
class LoginChangeCoroutine(
    private val isLogin: Boolean,
    private val viewModel: MainNewViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs the login steps one after another in this order; the session id and gray results are
     * set only after every account check has returned.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (isLogin) {
            viewModel.invokeRegisterJPush("login_success")
            viewModel.invokeGetProtocolStatus()
            viewModel.invokeCheckKycStatus()
            viewModel.invokeCheckPasswordUpdateStatus()
            viewModel.invokeFetchConsentRiskStatus()
            // With no user or no uid, the session id is set to an empty string rather than
            // skipped.
            val uid = UserManager.getInstance().getUser()?.uid ?: ""
            Janus.setSessionId(uid)
            GrayCenter.updateGrayResults()
        } else {
            // Logout also goes through the push registration call, with the reason passed as a
            // tag.
            viewModel.invokeRegisterJPush("logout")
            Janus.unsetSessionId()
            GrayCenter.updateGrayResults()
        }
    }
}
