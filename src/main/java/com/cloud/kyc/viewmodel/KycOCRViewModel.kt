/*
 * Sends an OCR commit request for the current IHS transaction id and turns the reply into an
 * outcome-and-message pair posted to `result`. A loading indicator is requested before the request
 * and hidden after the success, failure or catch branch has run. Observers read the pair to decide
 * between OCR success and failure.
 */
package com.cloud.kyc.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cloud.kyc.fragment.CardOcrFragment
import com.cloud.kyc.repo.KycIHSRepo
import com.cloud.kyc.repo.KycOCRCommitParam
import com.cloud.lib.common.base.mvvm.BaseViewModel
import kotlinx.coroutines.launch

class KycOCRViewModel : BaseViewModel() {
    /**
     * The second value is an error message, and it is empty on success or when no message is
     * available.
     */
    val result : MutableLiveData<Pair<CardOcrFragment.OcrResult, String>> by lazy {
        MutableLiveData<Pair<CardOcrFragment.OcrResult, String>>()
    }

    fun commitOCRInfo(){
        viewModelScope.launch{
            emitEvent(ViewEvent.ShowLoading(false))
            val param = KycOCRCommitParam(KycIHSRepo.IHS_TXID)
            KycIHSRepo.commitOCRInfo(param)
                .onSuccess {
                    // Only the exact string "true" counts as a match, so a null reply or any other
                    // value is treated as a failure.
                    val match = it?.match == "true"
                    if (match) {
                        result.value = (CardOcrFragment.OcrResult.SUCCESS to "")
                    } else {
                        result.value = (CardOcrFragment.OcrResult.FAILURE to (it?.errorMsg ?: ""))
                    }
                }
                .onFailure { httpErrorCode, httpErrorMessage ->
                    emitEvent(ViewEvent.ShowErrorToast(httpErrorCode, httpErrorMessage ?: ""))
                    result.value = (CardOcrFragment.OcrResult.FAILURE to (httpErrorMessage ?: ""))
                }
                .onCatch {
                    // Exceptions caught here post a failure with an empty message and show no
                    // toast.
                    result.value = (CardOcrFragment.OcrResult.FAILURE to (""))
                }
            emitEvent(ViewEvent.HideLoading)
        }
    }
}
