package ab

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.cloud.lib.datacenter.kyc.dto.NewUserKycFeaturesDto
import kyc.KycChannel

/**
 * The KYC feature's service for other features: KYC guide checks and the way into KYC.
 */
interface KycApiService {

    fun checkKycCompletion(
        fragmentManager: FragmentManager,
        kycFeatures: NewUserKycFeaturesDto?,
        isNavToFiatDeposit: Boolean,
        channel: KycChannel
    ): Boolean?

    fun getKycVerifyBtnText(context: Context, kycFeatures: NewUserKycFeaturesDto): String

    fun navigationToKycHome(context: Context, isFromRegister: Boolean)

    suspend fun startKycCompletionCheck(
        fragmentManager: FragmentManager?,
        isNavToFiatDeposit: Boolean,
        channel: KycChannel?
    ): Boolean
}
