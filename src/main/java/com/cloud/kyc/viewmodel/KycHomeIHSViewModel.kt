/*
 * View model for the KYC home screen. getKYCConfig loads the vendor config, picks iHS or Amani,
 * and stores either a transaction id in the repo or an auth pair here. commitKycInfoAmani submits
 * the KYC and turns the response into a result status on amaniResult. onCreate marks the user type
 * ready at once, and onDestroy clears the transaction id held in the repo.
 */
package com.cloud.kyc.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cloud.kyc.activity.AmaniResultActivity
import com.cloud.kyc.repo.KYCVendorInfo
import com.cloud.kyc.repo.KycCommitParam
import com.cloud.kyc.repo.KycIHSRepo
import com.cloud.kyc.repo.KycVendor
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.common.prewarm.CloudPreRequest
import com.cloud.lib.datacenter.kyc.KycService
import kotlinx.coroutines.launch

class KycHomeIHSViewModel : BaseViewModel() {

    /**
     * 供 UI 使用的 KYC 配置（或 null）
     */
    var vendorInfo: KYCVendorInfo? = null

    /**
     * first = id, second = userAuthorization
     * 仅当 vendor 为 Amani 时才会有值。
     */
    var authPair: Pair<String, String>? = null

    var defaultEnabled: Boolean = true

    /**
     * Stays iHS until getKYCConfig succeeds, so read it only after kycConfigLoaded fires.
     */
    var vendor: KycVendor = KycVendor.iHS

    /**
     * Amani 后台上传成功/错误/失败
     */
    val amaniResult = MutableLiveData<Pair<AmaniResultActivity.ResultStatus, String>>()

    /**
     * 用户类型检查完成
     */
    val userTypeReady = MutableLiveData<Boolean>()

    /**
     * KYC 配置加载完成（无论是否为 Amani）
     */
    val kycConfigLoaded = MutableLiveData<Boolean>()

    /**
     * 提交 Amani KYC 信息
     */
    fun commitKycInfoAmani() {
        viewModelScope.launch {

            // The commit is sent with an empty string as its only parameter.
            KycIHSRepo.commitKycInfo(KycCommitParam("")).let {
                it.onSuccess { res ->
                    when (res?.status) {
                        // Status 10 counts as success: it refreshes the user's KYC features and
                        // posts true on the KYC update event.
                        10 -> {
                            amaniResult.value =
                                Pair(AmaniResultActivity.ResultStatus.SUCCESS, "")
                            KycService.getInstance().fetchNewUserKycFeatures()
                            EventBus.with<Boolean>("KEY_EVENT_KYC_UPDATE").post(value = true)
                        }

                        1 -> {
                            // Status 1 splits on errorCode. For example, "10025" gives ERROR,
                            // while "500" or a null code gives FAILED, and both carry errorMsg.
                            if (res.errorCode in
                                listOf(
                                    "3429",
                                    "10025",
                                    "10026",
                                    "10027"
                                )
                            ) {
                                amaniResult.value =
                                    Pair(AmaniResultActivity.ResultStatus.ERROR, res.errorMsg)
                            } else {
                                amaniResult.value =
                                    Pair(AmaniResultActivity.ResultStatus.FAILED, res.errorMsg)
                            }
                        }
                        else -> {
                            // Any other status, or a null response, gives FAILED with errorMsg or
                            // an empty string.
                            amaniResult.value =
                                Pair(AmaniResultActivity.ResultStatus.FAILED, res?.errorMsg ?: "")
                        }
                    }
                }.onFailure { _, msg ->
                    amaniResult.value = Pair(AmaniResultActivity.ResultStatus.FAILED, msg ?: "")
                }
            }
        }

    }

    fun getKYCConfig() {
        viewModelScope.launch {
            emitEvent(BaseViewModel.ViewEvent.ShowLoading(false))
            // Runs KycIHSRepo.getKycConfig through the preload helper, keyed by the page route and
            // the auth-info endpoint.
            CloudPreRequest.usePreload(
                "/kycstep1/home",
                arrayOf("v1/kyc2/vendor/auth-info")
            ) {
                KycIHSRepo.getKycConfig()
            }.onSuccess { res ->
                vendorInfo = res
                // Any vendor other than "iHS", including null, selects Amani. authPair is set only
                // when the vendor is exactly "Amani".
                vendor = if (res?.vendor == "iHS") KycVendor.iHS else KycVendor.Amani
                //初始化 transID.
                if(res?.vendor == "iHS"){
                    // Kept in the shared repo field until onDestroy resets it.
                    KycIHSRepo.IHS_TXID = res.id
                }else if (res?.vendor == "Amani"){
                    authPair = Pair(res.id, res.userAuthorization)
                }
            }.processError(showError = true)
            emitEvent(BaseViewModel.ViewEvent.HideLoading)
            // Set after loading ends whether or not the request succeeded, so observers must still
            // check vendorInfo for null.
            kycConfigLoaded.value = true
        }
    }

    fun getUserType() {
        viewModelScope.launch {
            // Reports ready straight away, without checking anything.
            userTypeReady.value = true
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        getUserType()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)

        //离开清空配置.
        KycIHSRepo.IHS_TXID = ""
    }
}
