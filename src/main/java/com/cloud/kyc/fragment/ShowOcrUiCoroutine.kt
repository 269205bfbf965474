/*
 * Switches the card OCR screen between capture, processing, success and failure by toggling which
 * of four panels is visible. Processing starts a main-thread timer whose job is handed to the
 * fragment. Success and failure stop that timer through cancelTimer before updating the panels.
 * Success and failure run in the fragment's lifecycle scope, so they are cancelled when that scope
 * ends.
 */
package com.cloud.kyc.fragment

import androidx.lifecycle.lifecycleScope
import com.cloud.lib.common.apm.FirebaseUtil
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrKYC2Tracker
import app.ui.ext.ViewVisibility
import io.talviren.android.ocr.activities.CardFragment
import io.talviren.android.ocr.activities.Process
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 显示证件ui
 */
class ShowOcrUiCoroutine(
    private val ocrResult: CardOcrFragment.OcrResult,
    private val fragment: CardOcrFragment,
    private val msg: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (ocrResult) {
            // Capture state: only the container is shown, and a front-side card fragment is placed
            // in it.
            CardOcrFragment.OcrResult.START -> {
                ViewVisibility.show(fragment.binding.container)
                ViewVisibility.hide(fragment.binding.includeProcess.root)
                ViewVisibility.hide(fragment.binding.includeSucc.root)
                ViewVisibility.hide(fragment.binding.includeFailed.root)

                val cardFragment = CardFragment.newInstance(Process.frontSide, null, false, fragment)
                fragment.showCardFragment(cardFragment)
            }
            CardOcrFragment.OcrResult.PROCESS -> {
                ViewVisibility.hide(fragment.binding.container)
                ViewVisibility.show(fragment.binding.includeProcess.root)
                ViewVisibility.hide(fragment.binding.includeSucc.root)
                ViewVisibility.hide(fragment.binding.includeFailed.root)

                // The timer runs in a standalone main-thread scope rather than the lifecycle
                // scope, so the stored job is what cancelTimer uses to stop it.
                fragment.setTimerJob(
                    CoroutineScope(Dispatchers.Main).launch {
                        // 收集进度
                        fragment.timerFlow(fragment.TIMER_INTERVAL).collect {
                            // The timer emits multiples of the interval, so dividing by it gives
                            // the tick count: the emission 10 × interval shows 10%.
                            val progressValue: Int = (it / fragment.TIMER_INTERVAL).toInt()
                            // A failure to update the views is only logged and recorded, so the
                            // timer keeps running.
                            try {
                                fragment.binding.includeProcess.progressbar.progress = progressValue
                                fragment.binding.includeProcess.tvProgress.text = "${progressValue}%"
                            } catch (e: Exception) {
                                e.printStackTrace()
                                FirebaseUtil.recordException(e)
                            }

                            // 进度到99时停止计时
                            if (progressValue == 99) {
                                // Holding at 99 leaves 100% to be set only when the result
                                // succeeds.
                                fragment.cancelTimer()
                            }
                        }
                    }
                )
                TrKYC2Tracker.trackKYC2IDProcessingPageView()
            }
            CardOcrFragment.OcrResult.SUCCESS -> {
                // ocr成功
                fragment.lifecycleScope.launch {
                    fragment.cancelTimer()

                    // Progress is forced to 100% and stays visible for one second before the
                    // success panel replaces it.
                    fragment.binding.includeProcess.progressbar.progress = 100
                    fragment.binding.includeProcess.tvProgress.text = "100%"
                    delay(1000)
                    ViewVisibility.hide(fragment.binding.container)
                    ViewVisibility.hide(fragment.binding.includeProcess.root)
                    ViewVisibility.show(fragment.binding.includeSucc.root)
                    ViewVisibility.hide(fragment.binding.includeFailed.root)

                    TrKYC2Tracker.trackKYC2IDProcessingPageLeave()
                    TrKYC2Tracker.trackKYC2IDSuccessPageView()
                }
            }
            CardOcrFragment.OcrResult.FAILURE -> {
                // ocr失败
                fragment.lifecycleScope.launch {
                    fragment.cancelTimer()

                    // The bar is reset to zero, and a null message leaves the reason text empty.
                    fragment.binding.includeProcess.progressbar.progress = 0
                    ViewVisibility.hide(fragment.binding.container)
                    ViewVisibility.hide(fragment.binding.includeProcess.root)
                    ViewVisibility.hide(fragment.binding.includeSucc.root)
                    ViewVisibility.show(fragment.binding.includeFailed.root)
                    fragment.binding.includeFailed.tvReason.text = msg ?: ""

                    TrKYC2Tracker.trackKYC2IDProcessingPageLeave()
                    TrKYC2Tracker.trackKYC2IDFailPageView()
                }
            }
        }
    }
}
