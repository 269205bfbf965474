/*
 * Turns each timer tick into a percent on the process panel and stops the progress job at 99.
 */
package com.cloud.kyc.activity

import kotlinx.coroutines.flow.FlowCollector

internal class AmaniResultActivityProgressCollector(
    private val activity: AmaniResultActivity
) : FlowCollector<Number> {
    override suspend fun emit(value: Number) {
        // With the timer stepping by getTotalMillis, ticks 0, 300, 600 for a total of 300 give 0,
        // 1, 2.
        val progressValue = (value.toLong() / activity.getTotalMillis()).toInt()
        activity.binding.includeProcess.progressbar.progress = progressValue
        activity.binding.includeProcess.tvProgress.text =
            "$progressValue%"
        if (progressValue == 99) {
            activity.stopProgress()
        }
    }
}
