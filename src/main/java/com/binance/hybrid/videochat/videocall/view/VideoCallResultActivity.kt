/*
 * Shows the result of a video-call check. It starts in a processing state, where one coroutine
 * moves a progress bar and a second coroutine runs a timed flow at a longer interval. showResultUi
 * switches the screen between processing, success and failure. fetchVideocallResult maps status 1
 * to success and status -1 to failure. Both outcomes cancel the two timer jobs before they change
 * the views. The jobs are kept in fields so showResultUi and onDestroy can cancel them.
 */
package com.binance.hybrid.videochat.videocall.view

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.binance.hybrid.databinding.VideocallActivityResultBinding
import com.binance.hybrid.videochat.videocall.repo.VideoCallRepo
import com.cloud.lib.common.base.mvvm.BaseBindingActivity
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrKYC2Tracker
import com.cloud.lib.common.router.Router
import com.cloud.lib.datacenter.kyc.KycService
import app.drawing.hide
import app.drawing.show
import trade.TradeServiceProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class VideoCallResultActivity : BaseBindingActivity<VideocallActivityResultBinding>() {

    private var timerJob: Job? = null
    private var timerJobApi: Job? = null

    //进度条每一步的间隔（毫秒）
    val PROCESS_TIME = 150L
    private val FETCH_VIDEOCALL_API_DURATION = 3000L
    val FETCH_VIDEOCALL_API_TIMEOUT = 10
    var apiCallCount = 0

    /**
     * Set on every showResultUi call, so it always holds the state that was last shown.
     */
    var currentStatus: VideoCallResult = VideoCallResult.PROCESS

    enum class VideoCallResult {
        PROCESS,
        SUCCESS,
        FAILURE
    }

    override fun initEvent() {
    }

    override fun initView() {
        showResultUi(VideoCallResult.PROCESS)
    }

    private fun showResultUi(result: VideoCallResult, reason: String = "") {
        currentStatus = result
        when(result) {
            VideoCallResult.PROCESS-> {
                binding.includeFailed.root.hide()
                binding.includeProcess.root.show()


                timerJob = lifecycleScope.launch {
                    timerFlow(PROCESS_TIME).collect { time ->
                        val progress = (time / PROCESS_TIME).toInt()
                        // Progress is the emitted value divided by PROCESS_TIME, cut to a whole
                        // number. For example, an emitted 1200 gives 1200 / 150 = 8, so the bar
                        // shows 8%.
                        binding.includeProcess.progressbar.progress = progress
                        binding.includeProcess.tvProgress.text = "${progress}%"
                        // The ticker stops only when progress is exactly 80. The bar then waits at
                        // 80% until a success result sets it to 100.
                        if (progress == 80) {
                            stopTimer()
                        }
                    }
                }

                // Runs in its own job, so stopping the progress ticker at 80 does not stop this
                // flow.
                timerJobApi = lifecycleScope.launch {
                    timerFlow(FETCH_VIDEOCALL_API_DURATION).collect(
                        VideoCallResultActivityShowResultUiClosure2x1(this@VideoCallResultActivity)
                    )
                }
            }
            VideoCallResult.SUCCESS-> {
                // Cancelling first keeps a pending tick from overwriting the 100% that is set
                // below.
                stopTimer()
                stopTimerApi()

                binding.includeProcess.progressbar.progress = 100
                binding.includeProcess.tvProgress.text = "100%"

                lifecycleScope.launch {
                    // showSuccFromKyc launches its own coroutine and returns at once. The feature
                    // fetch and the true event therefore do not wait for it.
                    showSuccFromKyc()
                    KycService.getInstance().fetchNewUserKycFeatures()
                    EventBus.with<Boolean>("event_cloud_videocall_result").post(value = true)
                }
            }
            VideoCallResult.FAILURE-> {
                stopTimer()
                stopTimerApi()

                binding.includeFailed.root.show()
                //提示原因
                if (reason.isNotEmpty()) {
                    binding.includeFailed.tvReason.show()
                    binding.includeFailed.tvReason.text = reason
                } else {
                    binding.includeFailed.tvReason.hide()
                }

                binding.includeProcess.root.hide()

                // Try again posts false on the same event that success posts true on, then closes
                // the screen.
                binding.includeFailed.btnNext.clickWithTrigger {
                    EventBus.with<Boolean>("event_cloud_videocall_result").post(value = false)
                    TrKYC2Tracker.trackVideoCallTryAgainClick()
                    finish()
                }

                TrKYC2Tracker.trackVideoCallTryAgainExposure()
            }
        }
    }

    suspend fun fetchVideocallResult() {
        // Only status 1 and status -1 change the screen. A null result, any other status or a
        // failed request leaves the state as it is.
        VideoCallRepo.getVideoCallResult()
            .onSuccess { result ->
                if (result != null && result.status == 1) {
                    showResultUi(VideoCallResult.SUCCESS)
                } else if (result != null && result.status == -1) {
                    showResultUi(VideoCallResult.FAILURE, result.rejectReason ?: "")
                }
            }
    }

    private fun showSuccFromKyc() {
        lifecycleScope.launch {
            showLoadingDialog(false)
            // The success and failure results of the cached KYC fetch are handled by the two
            // closures, between the loading dialog being shown and being hidden.
            KycService.getInstance().fetchNewUserKycFeaturesWithCache()
                .onSuccess(VideoCallResultActivityShowSuccFromKycClosure1x1(this@VideoCallResultActivity))
                .onFailure(VideoCallResultActivityShowSuccFromKycClosure1x2(this@VideoCallResultActivity))
            hideLoadingDialog()
        }

    }

    override fun onBackPressed() {
        // super is not called, so Back never closes this screen.
        return
    }

    fun gotoActivity(type: Int) {
        // Types 0 to 3 each open one destination. Any other value does nothing.
        when (type) {
            0 -> {
                Router.path("/kyc3/occupation")
                    .withBoolean("isFromRegister", false).navigation(this)
            }
            1 -> {
                Router.path("/fiat/deposit/channel").navigation(this)
            }
            2 -> {
                TradeServiceProvider.provide(this)?.navigateToEasyTrade(this)
            }
            3 -> {
                Router.path("/app/main").singleTask()
                    .withBoolean("deeplink", true)
                    .withInt("key_push_home_tab", 5)
                    .navigation(this)
            }
        }

    }

    fun gotoActivityWithClear(type: Int) {
        // Brings the main screen to the top and clears the activities above it. gotoActivity(type)
        // then runs from every callback except onFound, whether the navigation arrives, is lost or
        // is interrupted.
        Router.path("/app/main").withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation(
            this,
            object : NavigationCallback {
                override fun onFound(postcard: Postcard?) {
                }

                override fun onLost(postcard: Postcard?) {
                    gotoActivity(type)
                }

                override fun onArrival(postcard: Postcard?) {
                    gotoActivity(type)
                }

                override fun onInterrupt(postcard: Postcard?) {
                    gotoActivity(type)
                }

            })
    }

    fun stopTimer() {
        timerJob?.cancel()
    }

    private fun stopTimerApi() {
        timerJobApi?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling a null job or a job that has already finished does nothing, so these calls
        // are harmless after a result.
        stopTimer()
        stopTimerApi()
    }

    private fun timerFlow(intervalMillis: Long): Flow<Long> =
        flow(VideoCallResultActivityTimerFlowClosure(intervalMillis))
}
