/*
 * Runs the given action on every countdown tick and does nothing when the countdown finishes.
 */
package com.cloud.lib.uikit.input

import timer.CountDownTimerHelper

class CountdownTickListener(private val action: () -> Unit) : CountDownTimerHelper.TickListener {
    override fun onTick(millisUntilFinished: Long) {
        action()
    }

    override fun onFinish() {

    }
}
