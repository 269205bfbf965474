/*
 * Reacts to new-user KYC feature data by toggling the KYC status label and rewriting the UID text
 * on the drawer activity's binding. A null dto hides the label and uses the non-candidate UID
 * format.
 */
package binance.app.main.module.view

import androidx.core.view.isVisible
import binance.app.main.module.R
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.datacenter.kyc.dto.KycStep
import com.cloud.lib.datacenter.kyc.dto.NewUserKycFeaturesDto

/**
 * Shows the KYC review status while the current step is under verification and updates the UID text.
 */
class KycStatusUpdate : suspend (NewUserKycFeaturesDto?) -> Unit {
    private val activity: MainDrawerActivity

    constructor(activity: MainDrawerActivity) {
        this.activity = activity
    }

    override suspend fun invoke(dto: NewUserKycFeaturesDto?) {
        // 更新视图
        val currentKycStep = dto?.currentStep
        // The label shows only for the address, ID and video-call steps; any other step or a null
        // step hides it.
        val tvKycStatusVisible = currentKycStep == KycStep.ADDRESS_VERIFY ||
                currentKycStep == KycStep.ID_VERIFY ||
                currentKycStep == KycStep.VIDEO_CALL
        MainDrawerActivity.getBindingFor(activity).tvKycStatus.isVisible = tvKycStatusVisible

        val loginUser = UserManager.getInstance().getUser()
        // With no logged-in user the UID is empty, so the non-candidate text ends with a trailing
        // space.
        val uid = loginUser?.uid.orEmpty()
        val uidText = if (dto?.isCandidateUser() == true) {
            activity.getString(R.string.q, uid)
        } else {
            "${activity.getString(R.string.b0)} $uid"
        }
        MainDrawerActivity.getBindingFor(activity).tvUid.setText(uidText)
    }
}
