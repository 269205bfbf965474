/*
 * Maps each Long from a flow to a percent on the fragment's progress bar and label, then fires the
 * fragment's completion hook at 99.
 */
package com.cloud.kyc.fragment

import com.cloud.lib.common.apm.FirebaseUtil
import kotlinx.coroutines.flow.FlowCollector

internal class ProgressCollector(private val fragment: FaceAuthFragment) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        updateProgress(value)
    }

    internal suspend fun updateProgress(l: Long) {
        // Truncating division: a progressDuration of 50 and a value of 4950 give 99.
        val i = l.div(fragment.progressDuration).toInt()
        try {
            fragment.binding.apply {
                includeProcess.progressbar.progress = i
                includeProcess.tvProgress.text = "$i%"
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseUtil.recordException(e)
        }

        // Checked even if the binding update failed.
        if (i == 99) {
            fragment.onProgressComplete()
        }
    }
}
