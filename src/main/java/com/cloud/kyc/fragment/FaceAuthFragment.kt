package com.cloud.kyc.fragment

import android.os.Parcel
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.cloud.kyc.databinding.KycFragmentFaceauthBinding
import com.cloud.kyc.repo.KycIHSRepo
import com.cloud.kyc.viewmodel.KycFaceAuthViewModel
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrKYC2Tracker
import com.cloud.lib.common.router.Router
import io.talviren.android.face.FaceRecognizerCredentials
import io.talviren.android.face.activities.FaceCameraFragment
import io.talviren.android.face.activities.FaceRecognizer
import io.talviren.android.face.activities.Method
import io.talviren.android.face.model.FaceIDMessage
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * The selfie of FaceAuthActivity: the face vendor's FaceCameraFragment takes it under the iHS transaction; once the
 * vendor has its result, the exchange commits the ID step (KycFaceAuthViewModel) while the progress runs
 * (FaceAuthUiCoroutine). A success opens the result page, a failure or error shows its reason with a retake, a
 * timeout offers to try again. It is the vendor's FaceRecognizer, handed in through its arguments.
 */
class FaceAuthFragment : BaseBindingFragment<KycFragmentFaceauthBinding>(), FaceRecognizer {

    enum class AuthResult { START, PROCESS, SUCCESS, FAILURE, ERROR, TIMEOUT }

    /** The progress timer's tick: one percent each. */
    val progressDuration = 100L

    private var progressJob: Job? = null
    private var authResult = AuthResult.START

    private val owner = lazy(ViewModelOwnerProducer(FragmentProducer(this)))

    override val viewModel: KycFaceAuthViewModel by ViewModelLazy(
        KycFaceAuthViewModel::class,
        ViewModelStoreProducer(owner),
        ViewModelFactoryProducer(this, owner),
        CreationExtrasProducer(null, owner)
    )

    override fun initView() {
        viewModel.resultLiveData.observe(viewLifecycleOwner, FunctionObserver { showFaceAuthUi(it.first, it.second) })
        showFaceAuthUi(AuthResult.START, null)
    }

    override fun initEvent() {
        binding.includeFailed.btnNext.clickWithTrigger {
            TrKYC2Tracker.trackKYC2ResultFailedRetakeselfieClick()
            showFaceAuthUi(AuthResult.START, null)
        }
        binding.includeTimeout.btnNext.clickWithTrigger {
            TrKYC2Tracker.trackKYC2ResultTimeoutTryagainClick()
            showFaceAuthUi(AuthResult.START, null)
        }
    }

    private fun showFaceAuthUi(result: AuthResult, msg: String?) {
        authResult = result
        onProgressComplete()
        binding.container.isVisible = result == AuthResult.START
        binding.includeProcess.root.isVisible = result == AuthResult.PROCESS || result == AuthResult.SUCCESS
        binding.includeFailed.root.isVisible = result == AuthResult.FAILURE || result == AuthResult.ERROR
        binding.includeTimeout.root.isVisible = result == AuthResult.TIMEOUT
        when (result) {
            AuthResult.START -> childFragmentManager.beginTransaction()
                .replace(binding.container.id, FaceCameraFragment.newInstance(Method.Authentication, this))
                .commitAllowingStateLoss()
            AuthResult.PROCESS -> progressJob = lifecycleScope.launch(block = FaceAuthUiCoroutine(this))
            AuthResult.SUCCESS -> lifecycleScope.launch {
                binding.includeProcess.progressbar.progress = 100
                binding.includeProcess.tvProgress.text = "100%"
                TrKYC2Tracker.trackKYC2ResultSuccessExposure()
                // The full bar stays on screen for one second before the result page opens.
                delay(1000)
                Router.path("/kycstep1/ihs/result").navigation(requireActivity())
            }
            AuthResult.FAILURE, AuthResult.ERROR -> {
                binding.includeFailed.tvReason.text = msg ?: ""
                TrKYC2Tracker.trackKYC2ResultFailedExposure()
            }
            AuthResult.TIMEOUT -> TrKYC2Tracker.trackKYC2ResultTimeoutExposure()
        }
    }

    fun timerFlow(intervalMillis: Long): Flow<Long> = flow(TimerFlowBuilder(intervalMillis))

    /** The progress has reached its end (or the result came): its timer stops. */
    fun onProgressComplete() {
        progressJob?.cancel()
        progressJob = null
    }

    /** Back leaves the selfie except while it is being checked. */
    fun canGoBack(): Boolean = authResult != AuthResult.PROCESS

    override fun getCredentials(): FaceRecognizerCredentials =
        FaceRecognizerCredentials.Builder().transactionID(KycIHSRepo.IHS_TXID).build()

    override fun onPhotoTaken() {
        showFaceAuthUi(AuthResult.PROCESS, null)
    }

    override fun onSelfieTaken(photo: String) {}

    /** The vendor has the selfie's result for the transaction: the exchange's commit decides the ID step. */
    override fun onResult(message: FaceIDMessage) {
        viewModel.commitKycInfo()
    }

    override fun onFailure(message: String) {
        showFaceAuthUi(AuthResult.FAILURE, message)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    override fun onDestroyView() {
        onProgressComplete()
        super.onDestroyView()
    }
}
