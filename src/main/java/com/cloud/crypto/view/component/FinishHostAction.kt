/*
 * Finishes the owner's host activity when invoked, closing that screen.
 */
package com.cloud.crypto.view.component

class FinishHostAction(private val owner: WithdrawContentComponent) : () -> Unit {
    override fun invoke() {
        this.owner.hostActivity.finish()
    }
}
