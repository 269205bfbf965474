/*
 * Caches KYC feature data for the app as a single shared instance and derives per-user KYC
 * decisions from it. Network reads go through KycRequest; fetchKycFeaturesWithCache returns
 * kycFeatures when it is set and otherwise asks the server. fetchKycFeaturesData is what stores
 * the fetched features. New-user KYC data is reused only when it is fully completed and younger
 * than the refresh interval. fetchUserKycResult combines the cached level rules with the user's
 * own features through getMinRequiredLevel and isNeedToDoFiatDeposit.
 */
package com.cloud.lib.datacenter.kyc

import android.content.Context
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.datacenter.base.BaseService
import com.cloud.lib.datacenter.kyc.data.UserKycResult
import com.cloud.lib.datacenter.kyc.dto.KycFeaturesDto
import com.cloud.lib.datacenter.kyc.dto.KycStep
import com.cloud.lib.datacenter.kyc.dto.NewUserKycFeaturesDto
import com.cloud.lib.datacenter.kyc.dto.UserKycFeaturesDto
import com.cloud.lib.http.response.ResponseHolder
import java.util.concurrent.atomic.AtomicReference

/**
 * @Description: 用户层级相关缓存
 */
class KycService private constructor(): BaseService() {

    companion object {
        const val KEY_EVENT_KYC_UPDATE = "KEY_EVENT_KYC_UPDATE"

        /**
         * Function codes that getMinRequiredLevel accepts; any other value maps to the highest
         * level.
         */
        const val FUNCTION_CRYPTO_DEPOSIT = 1
        const val FUNCTION_CRYPTO_WITHDRAW = 2
        const val FUNCTION_FIAT_DEPOSIT = 3
        const val FUNCTION_FIAT_WITHDRAW = 4
        const val FUNCTION_TRANSFER = 5
        const val FUNCTION_AUTO_INVEST = 6


        /**
         * Volatile so that a thread reading outside the lock sees a fully built instance.
         */
        @Volatile
        private var instance: KycService? = null

        @JvmStatic
        fun getInstance(): KycService {
            // Double-checked locking: a second check inside the lock stops two threads from each
            // creating an instance.
            return instance ?: synchronized(this) {
                instance ?: KycService().also { instance = it }
            }
        }
    }

    private val request = KycRequest()

    /**
     * Filled by fetchKycFeaturesData; once set, fetchKycFeaturesWithCache stops calling the
     * server.
     */
    var kycFeatures: KycFeaturesDto? = null
    var newUserKycFeatures: NewUserKycFeaturesDto? = null
        internal set

    /**
     * 60 * 10 * 1000 = 600000 ms, so completed new-user KYC data is reused for ten minutes.
     */
    private var newUserKycUpdateInterval = 60 * 10 * 1000L
    internal var newUserKycLastUpdateTime: Long = 0

    /**
     * True when the interval has passed; with the initial time of 0 this holds on the first check.
     */
    private fun isNeedToUpdateNewUserKyc(): Boolean {
        return System.currentTimeMillis() - newUserKycLastUpdateTime >= newUserKycUpdateInterval
    }

    suspend fun fetchKycFeatures(): ResponseHolder<KycFeaturesDto?> {
        return request.getKycFeatures()
    }

    suspend fun fetchKycFeaturesData(): KycFeaturesDto? {
        // The response is used only for its side effect; the method returns the field, so it
        // returns the previous cache or null when nothing was stored.
        return fetchKycFeaturesWithCache().apply {
            onSuccess {
                // On the TR site a non-null response is cached only while the user is logged in;
                // on other sites any non-null response is cached.
                if (AppProfile.isTRSite()) {
                    if (UserManager.getInstance().isLogin() && it != null) {
                        kycFeatures = it
                    }
                } else if (it != null) {
                    kycFeatures = it
                }
            }
        }.let {
            kycFeatures
        }
    }

    /**
     * A cached value is wrapped as Success, so callers cannot tell it apart from a fresh response;
     * this path never writes the cache.
     */
    suspend fun fetchKycFeaturesWithCache(): ResponseHolder<KycFeaturesDto?> {
        return kycFeatures?.let {
            ResponseHolder.Success(it)
        } ?: request.getKycFeatures()
    }

    suspend fun fetchNewUserKycFeatures(): ResponseHolder<NewUserKycFeaturesDto?> {
        return request.getNewUserKycFeatures()
            .onSuccess(KycServiceFetchNewUserKycFeaturesClosure2(this))
    }

    suspend fun fetchNewUserKycFeaturesWithCache(): ResponseHolder<NewUserKycFeaturesDto?> {
        // Cached data is returned only if its step is ALL_COMPLETED and under ten minutes old; any
        // unfinished step always triggers a new request.
        return if (newUserKycFeatures?.currentStep == KycStep.ALL_COMPLETED && !isNeedToUpdateNewUserKyc()) {
            ResponseHolder.Success(newUserKycFeatures)
        } else {
            fetchNewUserKycFeatures()
        }
    }

    suspend fun fetchUserKycFeatures(): ResponseHolder<UserKycFeaturesDto?> {
        return request.getUserKycFeatures()
    }

    /**
     * Without login, or when either request yields no data, the result is a default UserKycResult.
     */
    suspend fun fetchUserKycResult(context: Context? = null, function: Int? = null): UserKycResult {
        if (!UserManager.getInstance().isLogin()){
            return UserKycResult()
        }

        // Holders handed to the success callbacks; the result is filled only when both hold a
        // value after the two calls.
        val features: AtomicReference<KycFeaturesDto?> = AtomicReference()
        val useFeatures: AtomicReference<UserKycFeaturesDto?> = AtomicReference()

        // The two requests run one after another, and failures and exceptions go to handlers that
        // receive the optional context.
        fetchKycFeaturesWithCache().onSuccess(KycServiceFetchUserKycResultClosure2(features, this))
       .onFailure(KycServiceFetchUserKycResultClosure3(context))
        .onCatch(KycServiceFetchUserKycResultClosure4(context))

        fetchUserKycFeatures().onSuccess(KycServiceFetchUserKycResultClosure5(useFeatures))
        .onFailure(KycServiceFetchUserKycResultClosure6(context))
        .onCatch(KycServiceFetchUserKycResultClosure7(context))

        val result = UserKycResult()
        if (features.get() != null && useFeatures.get() != null){
            // isLevelEnough is evaluated only when a function code is given; for example, a
            // minimum of 1 and a user at kycLevel 2 gives true.
            function?.let {
                val minLevel: Int = getMinRequiredLevel(features.get()!!, it)
                result.isLevelEnough = (useFeatures.get()!!.kycLevel >= minLevel)
            }

            // Only kycFlowVersion 1 counts as the new flow.
            result.isNewKycFlow = useFeatures.get()!!.kycFlowVersion == 1
            result.isNeedToDoFiatDeposit = isNeedToDoFiatDeposit(useFeatures.get()!!)
        }

        return result
    }

    /**
     * 根据功能，确认在0、1、2、3层级的功能是否开闭，
     * @param features
     * @param function
     * @return 需要达到的最小层级
     */
    fun getMinRequiredLevel(features: KycFeaturesDto, function: Int): Int {
        // Fallback when no level enables the function: 3 on the TR site and 2 elsewhere.
        val highestLevel = if (AppProfile.isTRSite()) 3 else 2
        return when (function) {
            KycService.FUNCTION_CRYPTO_DEPOSIT -> {
                // Returns the lowest level whose flag equals 1; lv3 may be null, and then it
                // counts as disabled. Example: lv0 is 0 and lv1 is 1, which gives 1.
                if (features.lv0.canCryptoDeposit == 1) 0
                else if (features.lv1.canCryptoDeposit == 1) 1
                else if (features.lv2.canCryptoDeposit == 1) 2
                else if ((features.lv3?.canCryptoDeposit) == 1) 3
                else {
                    highestLevel
                }
            }

            KycService.FUNCTION_CRYPTO_WITHDRAW -> {
                if (features.lv0.canCryptoWithdraw == 1) 0
                else if (features.lv1.canCryptoWithdraw == 1) 1
                else if (features.lv2.canCryptoWithdraw == 1) 2
                else if ((features.lv3?.canCryptoWithdraw) == 1) 3
                else {
                    highestLevel
                }
            }

            KycService.FUNCTION_FIAT_DEPOSIT -> {
                if (features.lv0.canFiatDeposit == 1) 0
                else if (features.lv1.canFiatDeposit == 1) 1
                else if (features.lv2.canFiatDeposit == 1) 2
                else if ((features.lv3?.canFiatDeposit) == 1) 3
                else {
                    highestLevel
                }
            }

            KycService.FUNCTION_FIAT_WITHDRAW -> {
                if (features.lv0.canFiatWithdraw == 1) 0
                else if (features.lv1.canFiatWithdraw == 1) 1
                else if (features.lv2.canFiatWithdraw == 1) 2
                else if ((features.lv3?.canFiatWithdraw) == 1) 3
                else {
                    highestLevel
                }
            }

            KycService.FUNCTION_TRANSFER -> {
                if (features.lv0.canOapiTransfer == 1) 0
                else if (features.lv1.canOapiTransfer == 1) 1
                else if (features.lv2.canOapiTransfer == 1) 2
                else if ((features.lv3?.canOapiTransfer) == 1) 3
                else {
                    highestLevel
                }
            }

            KycService.FUNCTION_AUTO_INVEST -> {
                if (features.lv0.canEarn == 1)
                    0
                else if (features.lv1.canEarn == 1)
                    1
                else if (features.lv2.canEarn == 1)
                    2
                else if ((features.lv3?.canEarn) == 1)
                    3
                else{
                    highestLevel
                }
            }

            else -> {
                // An unknown function code requires the highest level.
                highestLevel
            }
        };
    }

    /**
     * 是否需要进行法币入金流程（新KYC流程且银行未验证）
     */
    fun isNeedToDoFiatDeposit(userKyc:UserKycFeaturesDto): Boolean {
        // True only for kycFlowVersion 1 with bankVerified 0; any other combination gives false.
        var needDoFiatDeposit = false
        if (userKyc.kycFlowVersion == 1 && userKyc.bankVerified == 0) {
            needDoFiatDeposit = true
        }

        return needDoFiatDeposit
    }

    /**
     * True only for a logged-in user with non-null features whose currentStep is not
     * ALL_COMPLETED; a null argument gives false.
     */
    fun isNeedToVerifyKyc(features: NewUserKycFeaturesDto?): Boolean {
        return if (UserManager.getInstance().isLogin()) {
            if (features == null) {
                return false
            }
            if (features.currentStep != KycStep.ALL_COMPLETED) {
                return true
            }
            false
        } else {
            false
        }
    }
}
