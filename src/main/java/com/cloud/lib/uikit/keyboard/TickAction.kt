/*
 * Adapts a plain function to CountDownTimerHelper.TickListener by running it on every tick.
 */
package com.cloud.lib.uikit.keyboard

import timer.CountDownTimerHelper

/**
 * 将执行的动作封装为 [CountDownTimerHelper.TickListener] 进行任务执行
 *
 * @param action 需要执行的动作
 */
internal class TickAction(private val action : () -> Unit) : CountDownTimerHelper.TickListener {

    override fun onTick(millisUntilFinished: Long) {
        action.invoke()
    }

    /**
     * Finishing the countdown does nothing.
     */
    override fun onFinish() {
    }
}
