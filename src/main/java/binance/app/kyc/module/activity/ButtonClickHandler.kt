package binance.app.kyc.module.activity

import com.cloud.kyc.guide.KycNavigator
import com.cloud.lib.common.monitor.sensors.standard.base.event.ClickEvent
import com.cloud.lib.uikit.button.NuiButton

/**
 * Click handler for the KYC home's next-step button: tracks the click under the element id of the
 * exposure that was rendered, then opens the fiat deposit (add funds) or the video call.
 */
class ButtonClickHandler(
    private val elementId: String,
    private val isAddFund: Boolean,
    private val activity: KycHomeActivityV2
) : Function1<NuiButton, Unit> {
    override operator fun invoke(it: NuiButton) {
        ClickEvent().setElementId(elementId).track()
        if (isAddFund) {
            KycNavigator.navigateToFiatDeposit(activity, null)
        } else {
            KycNavigator.startOrJoinVideoCall(activity)
        }
    }
}
