/*
 * Shows the outcome of committing the Amani KYC data. initView first shows the PROCESS state and
 * then asks KycHomeIHSViewModel to commit. Each value of amaniResult, a pair of ResultStatus and
 * error text, is mapped to an AmaniAuthResult and passed to showFaceAuthUi. A progress job handed
 * in through setProgressJob is cancelled by stopProgress, which onDestroy also calls.
 */
package com.cloud.kyc.activity

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.kyc.databinding.KycActivityAmaniResultBinding
import com.cloud.kyc.viewmodel.KycHomeIHSViewModel
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.middleware.base.BaseMidActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * "/kycstep1/amani/result": commits the documents the Amani SDK uploaded and shows the progress, then
 * the result (showFaceAuthUi): a success goes on to the result page, a failure or error shows its reason.
 */
@Route(path = "/kycstep1/amani/result")
class AmaniResultActivity : BaseMidActivity<KycActivityAmaniResultBinding>() {

    enum class ResultStatus { SUCCESS, ERROR, FAILED }

    /**
     * PROCESS has no ResultStatus counterpart. It is only the state shown before the commit's
     * result arrives.
     */
    enum class AmaniAuthResult { PROCESS, SUCCESS, FAILED, ERROR }

    @Autowired(name = "isFromRegister")
    @JvmField
    var isFromRegister: Boolean = false

    override val viewModel: KycHomeIHSViewModel by ViewModelLazy(
        KycHomeIHSViewModel::class,
        AmaniResultActivityStoreProvider(this),
        AmaniResultActivityFactoryProvider(this),
        AmaniResultActivityExtrasProvider(null, this)
    )

    private var progressJob: Job? = null

    fun setProgressJob(job: Job) {
        progressJob = job
    }

    /** The progress timer's tick: one percent each. */
    fun getTotalMillis(): Long = 100L

    /**
     * Cancels the running progress job and forgets it. Calling it again, or with no job set, does
     * nothing.
     */
    fun stopProgress() {
        progressJob?.cancel()
        progressJob = null
    }

    override fun initView() {
        viewModel.amaniResult.observe(this, AmaniResultActivityObserverAdapter { value ->
            val (status, error) = value as Pair<*, *>
            val result = when (status as ResultStatus) {
                ResultStatus.SUCCESS -> AmaniAuthResult.SUCCESS
                ResultStatus.ERROR -> AmaniAuthResult.ERROR
                ResultStatus.FAILED -> AmaniAuthResult.FAILED
            }
            lifecycleScope.launch { showFaceAuthUi(this@AmaniResultActivity, result, error as String) }
        })
        // The PROCESS state is launched before the commit starts, so the progress shows while the
        // view model works.
        lifecycleScope.launch { showFaceAuthUi(this@AmaniResultActivity, AmaniAuthResult.PROCESS, "") }
        viewModel.commitKycInfoAmani()
    }

    override fun initEvent() {
        binding.includeFailed.btnNext.clickWithTrigger { finish() }
    }

    /**
     * The progress job is cancelled before the activity is torn down, so it stops ticking.
     */
    override fun onDestroy() {
        stopProgress()
        super.onDestroy()
    }
}
