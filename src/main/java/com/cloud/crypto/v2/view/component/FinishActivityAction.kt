/*
 * No-argument action that finishes the activity held by the withdraw controller.
 */
package com.cloud.crypto.v2.view.component

internal class FinishActivityAction(private val controller: WithdrawContentController) : () -> Unit {
    override fun invoke() {
        controller.activity.finish()
    }
}
