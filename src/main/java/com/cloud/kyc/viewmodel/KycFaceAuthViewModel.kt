/*
 * Submits the KYC face-check commit and turns the reply into a result pair that the fragment
 * observes through resultLiveData. One coroutine shows loading, awaits the commit, maps its status
 * or failure to an AuthResult, refreshes the cached user, then hides loading.
 */
package com.cloud.kyc.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cloud.kyc.fragment.FaceAuthFragment
import com.cloud.kyc.repo.KycCommitParam
import com.cloud.kyc.repo.KycIHSRepo
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.datacenter.kyc.KycService
import kotlinx.coroutines.launch

class KycFaceAuthViewModel : BaseViewModel() {
    /**
     * Holds the latest outcome with its message: SUCCESS and TIMEOUT carry an empty string, and
     * status 1 results carry the server message, which may be null.
     */
    val resultLiveData: MutableLiveData<Pair<FaceAuthFragment.AuthResult, String?>> = MutableLiveData()

    fun commitKycInfo() {
        viewModelScope.launch {
            emitEvent(ViewEvent.ShowLoading(false))
            KycIHSRepo.run {
                val result = commitKycInfo(KycCommitParam(KycIHSRepo.IHS_TXID))
                result.onSuccess {
                    // Only statuses 1, -3 and 10 post a result; any other status or a null body
                    // leaves resultLiveData unchanged.
                    when (it?.status) {
                        1 -> {
                            // Status 1 with one of these four codes becomes ERROR, and any other
                            // code becomes FAILURE.
                            if (it!!.errorCode == "3429" || it.errorCode == "10025" || it.errorCode == "10026" || it.errorCode == "10027") {
                                resultLiveData.value = Pair(FaceAuthFragment.AuthResult.ERROR, it.errorMsg)
                            } else {
                                resultLiveData.value = Pair(FaceAuthFragment.AuthResult.FAILURE, it.errorMsg)
                            }
                        }
                        -3 -> {
                            resultLiveData.value = Pair(FaceAuthFragment.AuthResult.TIMEOUT, "")
                        }
                        10 -> {
                            resultLiveData.value = Pair(FaceAuthFragment.AuthResult.SUCCESS, "")
                            // A success also re-fetches KYC features and posts true to
                            // KEY_EVENT_KYC_UPDATE listeners.
                            KycService.getInstance().fetchNewUserKycFeatures()
                            EventBus.with<Boolean>("KEY_EVENT_KYC_UPDATE").post(value = true)
                        }
                    }
                }.onFailure { code, msg ->
                    resultLiveData.value = Pair(FaceAuthFragment.AuthResult.FAILURE, msg ?: "")
                    // A failed call posts a FAILURE result and also shows an error toast.
                    emitEvent(ViewEvent.ShowErrorToast(code, msg ?: ""))
                }.onCatch {
                    // No answer in time (or none at all): the check ends as timed out, which the user can try again
                    resultLiveData.value = Pair(FaceAuthFragment.AuthResult.TIMEOUT, "")
                }

                // Refresh the cached user after the commit attempt
                getUserInfo().onSuccess {
                    it?.let {
                        UserManager.getInstance().updateUser(it)
                    }
                }
            }
            // Runs after the user refresh, so loading stays visible until both calls return.
            emitEvent(ViewEvent.HideLoading)
        }
    }
}
