/*
 * Acts on the reminder result: when the passkey reminder should be shown, it opens passkey
 * registration with FinishAction as its completion; otherwise it finishes the page.
 */
package com.binance.cloud.login.viewmodel

import com.cloud.lib.datacenter.reminer.dto.ReminderDto
import auth.twofa.TwoFaNavigatorLocator

class ReminderHandler(private val model: LoginViewModel) : suspend (ReminderDto?) -> Unit {
    override suspend fun invoke(reminderDto: ReminderDto?) {
        // A null reminder or a null passkey does nothing and leaves the page open.
        if (reminderDto != null) {
            val passkey = reminderDto.passkey
            if (passkey != null) {
                if (passkey.isNeedToShowReminder()) {
                    val navigator = TwoFaNavigatorLocator.findNavigator(model.pageContext)
                    // If no navigator is found, nothing happens and the page stays open.
                    if (navigator != null) {
                        navigator.navigateToRegisterPasskey(model.pageContext, "login", null, FinishAction(model))
                    }
                } else {
                    model.pageContext.finish()
                }
            }
        }
    }
}
