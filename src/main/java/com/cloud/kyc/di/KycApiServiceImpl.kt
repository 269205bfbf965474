/*
 * Implements KycApiService as a thin adapter: every operation except home navigation hands its
 * work to KycGuideDetector, and home navigation routes to the KYC home path with the
 * isFromRegister extra.
 */
package com.cloud.kyc.di

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.cloud.kyc.guide.KycGuideDetector
import com.cloud.lib.common.router.Router
import com.cloud.lib.datacenter.kyc.dto.NewUserKycFeaturesDto
import ab.KycApiService
import kyc.KycChannel

class KycApiServiceImpl : KycApiService {
    override fun checkKycCompletion(
        fragmentManager: FragmentManager,
        kycFeatures: NewUserKycFeaturesDto?,
        isNavToFiatDeposit: Boolean,
        channel: KycChannel
    ): Boolean? {
        // A null result from the detector reaches callers unchanged.
        return KycGuideDetector.handleKycGuide(
            fragmentManager,
            kycFeatures,
            isNavToFiatDeposit,
            channel
        )
    }

    override fun getKycVerifyBtnText(
        context: Context,
        kycFeatures: NewUserKycFeaturesDto
    ): String {
        return KycGuideDetector.getStepButtonText(context, kycFeatures)
    }

    /**
     * The optional callback goes to the detector as it is.
     */
    fun navigateToSpecialKycPage(
        context: Context,
        kycFeatures: NewUserKycFeaturesDto?,
        callback: (() -> Unit)?
    ): Boolean {
        return KycGuideDetector.performStepAction(context, kycFeatures, callback)
    }

    override fun navigationToKycHome(context: Context, isFromRegister: Boolean) {
        // The extra key must match the one the receiving page reads.
        Router.path("/kycstep1/home")
            .withBoolean("isFromRegister", isFromRegister)
            .navigation(context)
    }

    /**
     * Without a fragment manager no guide can be shown, so the check does not pass; a missing
     * channel tracks nothing; an unknown result (the features could not be fetched) does not pass.
     */
    override suspend fun startKycCompletionCheck(
        fragmentManager: FragmentManager?,
        isNavToFiatDeposit: Boolean,
        channel: KycChannel?
    ): Boolean {
        return KycGuideDetector.startKycCompletionCheck(
            fragmentManager ?: return false,
            isNavToFiatDeposit,
            channel ?: KycChannel.NONE
        ) ?: false
    }

    suspend fun getKycVerifyBtnText(context: Context?): String {
        // A null context returns an empty string without querying the detector.
        return KycGuideDetector.getKycVerifyBtnText(context ?: return "")
    }
}
