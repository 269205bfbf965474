/*
 * When the uid is not flagged as cached, this reads the current user's password-update status. For
 * status 1 or 2 it records the uid in the model's userCache and shows the change-password dialog.
 */
package binance.app.main.module.viewmodel

import com.cloud.lib.common.auth.UserManager

internal class MainViewModelSetUserDataClosure2(
    private val isInCache: Boolean,
    private val model: MainViewModel,
    private val uid: String,
) : () -> Unit {
    override fun invoke() {
        with(model) {
            // isInCache is fixed when the closure is built, so userCache is not re-checked at
            // invoke time.
            if (!isInCache) {
                UserManager.getInstance().user?.let { user ->
                    with(uid) {
                        // Status 1 calls showChangePwdDialog(true, 1) and status 2 calls
                        // showChangePwdDialog(false, 2). Any other status, or no current user,
                        // neither adds the uid nor shows a dialog.
                        when (user.passwordUpdateStatus) {
                            1 -> {
                                userCache.add(this)
                                showChangePwdDialog(true, 1)
                            }
                            2 -> {
                                userCache.add(this)
                                showChangePwdDialog(false, 2)
                            }
                        }
                    }
                }
            }
        }
    }
}
