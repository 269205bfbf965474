package com.cloud.kyc.fragment

import android.content.Intent
import android.os.Parcel
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.cloud.kyc.activity.FaceAuthExampleActivity
import com.cloud.kyc.databinding.KycFragmentCardOcrBinding
import com.cloud.kyc.repo.KycIHSRepo
import com.cloud.kyc.viewmodel.KycOCRViewModel
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrKYC2Tracker
import io.talviren.android.ocr.CardRecognizerCredentials
import io.talviren.android.ocr.activities.CardFragment
import io.talviren.android.ocr.activities.CardRecognizer
import io.talviren.android.ocr.activities.Process
import io.talviren.android.ocr.model.CardOCRMessage
import io.talviren.android.ocr.model.OCRAndDocumentLivenessResponse
import io.talviren.android.ocr.activities.DocumentType
import com.cloud.kyc.activity.KycHomeIHSActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * The ID card capture of IDOcrActivity: the card-OCR vendor's CardFragment scans the card (front, then back)
 * under the iHS transaction, then the exchange compares the OCR (KycOCRViewModel) while the progress runs;
 * ShowOcrUiCoroutine shows each state. It is the vendor's CardRecognizer, handed in through its arguments.
 */
class CardOcrFragment : BaseBindingFragment<KycFragmentCardOcrBinding>(), CardRecognizer {

    enum class OcrResult { START, PROCESS, SUCCESS, FAILURE }

    val TIMER_INTERVAL = 100L

    private var timerJob: Job? = null
    private var ocrResult = OcrResult.START

    private val owner = lazy(ViewModelOwnerProducer(FragmentProducer(this)))

    override val viewModel: KycOCRViewModel by ViewModelLazy(
        KycOCRViewModel::class,
        ViewModelStoreProducer(owner),
        ViewModelFactoryProducer(this, owner),
        CreationExtrasProducer(null, owner)
    )

    override fun initView() {
        viewModel.result.observe(viewLifecycleOwner, FunctionObserver { showOcrUi(it.first, it.second) })
        showOcrUi(OcrResult.START, null)
    }

    override fun initEvent() {
        binding.includeFailed.btnNext.clickWithTrigger {
            TrKYC2Tracker.trackKYC2IDFailRetakeClick()
            showOcrUi(OcrResult.START, null)
        }
        // The card is verified: the selfie comes next.
        binding.includeSucc.btnNext.clickWithTrigger {
            startActivity(Intent(requireContext(), FaceAuthExampleActivity::class.java))
        }
    }

    private fun showOcrUi(result: OcrResult, msg: String?) {
        ocrResult = result
        lifecycleScope.launch(block = ShowOcrUiCoroutine(result, this, msg))
    }

    fun showCardFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction().replace(binding.container.id, fragment).commitAllowingStateLoss()
    }

    fun timerFlow(intervalMillis: Long): Flow<Long> = flow(TimerFlowBuilder(intervalMillis))

    fun setTimerJob(job: Job) {
        timerJob = job
    }

    fun cancelTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    /** Back leaves the capture except while the card is being checked. */
    fun canGoBack(): Boolean = ocrResult != OcrResult.PROCESS

    override fun getCredentials(): CardRecognizerCredentials =
        CardRecognizerCredentials.Builder().serverURL(KycIHSRepo.getIHSUrl()).transactionID(KycIHSRepo.IHS_TXID)
            .docType(requireActivity().intent.getSerializableExtra(KycHomeIHSActivity.EXTRA_DOCUMENT_TYPE) as? DocumentType ?: DocumentType.OCR_ID_UPLOAD)
            .build()

    /** The front is taken: the back is scanned next, with the front's image. */
    override fun frontSideImage(frontImgBase64: String) {
        showCardFragment(CardFragment.newInstance(Process.backSide, frontImgBase64, false, this))
    }

    override fun backSideImage(backImgBase64: String) {}

    override fun cardScanFinished() {
        showOcrUi(OcrResult.PROCESS, null)
    }

    override fun didFinishOcrAndDocumentLivenessCheck(response: OCRAndDocumentLivenessResponse) {
        viewModel.commitOCRInfo()
    }

    override fun onFailure(message: String) {
        showOcrUi(OcrResult.FAILURE, message)
    }

    /** The vendor read the card (the scan runs without the document-liveness check): the exchange compares it. */
    override fun onResult(cardOCRMessage: CardOCRMessage) {
        viewModel.commitOCRInfo()
    }

    override fun onPhotoTaken() {}

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    override fun onDestroyView() {
        cancelTimer()
        super.onDestroyView()
    }
}
