/*
 * Runs after ID verification succeeds. It fetches the user's KYC features and shows one of four
 * included success panels, chosen by the current step. Each panel's button leads to the next step,
 * either directly through gotoActivity or through gotoActivityWithClear, which first returns to
 * the main screen. System back is ignored. isFromRegister is forwarded only to the occupation
 * route.
 */
package com.cloud.kyc.activity

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import app.trade.bridge.findTradeService
import app.ui.ext.hide
import app.ui.ext.show
import com.binance.hybrid.api.hybridApiService
import com.cloud.kyc.databinding.KycActivityIhsSuccBinding
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrKYC2Tracker
import com.cloud.lib.common.router.Router
import com.cloud.lib.datacenter.kyc.KycService
import com.cloud.lib.datacenter.kyc.dto.KycStep
import com.cloud.lib.middleware.base.BaseMidActivity
import kotlinx.coroutines.launch

@Route(path = "/kycstep1/ihs/result")
class IHSSuccResultActivity: BaseMidActivity<KycActivityIhsSuccBinding>() {
    /**
     * Annotated for router injection under the key isFromRegister; it stays false unless injection
     * sets it.
     */
    @Autowired(name = "isFromRegister")
    @JvmField
    var isFromRegister: Boolean = false

    /**
     * The empty override makes the back key do nothing, so the user leaves only through a panel
     * action.
     */
    override fun onBackPressed() {}

    override fun initView() {
        // Launched in lifecycleScope, so the fetch is cancelled if the activity is destroyed
        // before it returns.
        this.lifecycleScope.launch {
            KycService.getInstance().fetchNewUserKycFeaturesWithCache().onSuccess {
                // A successful but null result does nothing: no panel is switched and no toast is
                // shown.
                it?.let { hasFeaturesInfoDTO ->
                    when (hasFeaturesInfoDTO.currentStep) {
                        // Each handled step shows exactly one of the four included layouts and
                        // hides the other three, and it attaches click listeners only to the
                        // visible panel.
                        KycStep.ALL_COMPLETED -> {
                            binding.includeSucc3.root.show()
                            binding.includeSucc2.root.hide()
                            binding.includeSucc.root.hide()
                            binding.includeSucc4.root.hide()

                            binding.includeSucc3.buyCryptoGroup.clickWithTrigger {
                                // Buy crypto clears back to main first and then opens easy trade,
                                // while the wallet group below opens main directly with type 3.
                                gotoActivityWithClear(2)
                            }

                            binding.includeSucc3.walletGroup.clickWithTrigger {
                                gotoActivity(3)
                            }
                        }
                        KycStep.ADD_FUND -> {
                            binding.includeSucc3.root.hide()
                            binding.includeSucc2.root.show()
                            binding.includeSucc.root.hide()
                            binding.includeSucc4.root.hide()
                            binding.includeSucc2.addFundButton.clickWithTrigger {
                                gotoActivityWithClear(1)
                            }
                        }
                        KycStep.ADDRESS_VERIFY -> {
                            binding.includeSucc3.root.hide()
                            binding.includeSucc2.root.hide()
                            binding.includeSucc.root.show()
                            binding.includeSucc4.root.hide()
                            binding.includeSucc.btnAddress.clickWithTrigger {
                                // One tap sends two tracking events after the navigation is
                                // started.
                                gotoActivityWithClear(0)
                                //点Add funds
                                TrKYC2Tracker.trackKYC2ResultSuccessAddfundsClick()
                                //点Address Verification
                                TrKYC2Tracker.trackIDVerifyAddressVerifyClick()
                            }
                        }
                        KycStep.VIDEO_CALL -> {
                            binding.includeSucc3.root.hide()
                            binding.includeSucc2.root.hide()
                            binding.includeSucc.root.hide()
                            binding.includeSucc4.root.show()
                            binding.includeSucc4.btnStartVideocall.clickWithTrigger {
                                // If hybridApiService() returns null, no call is started, but the
                                // click is still tracked.
                                hybridApiService()?.startVideoCall(this@IHSSuccResultActivity)
                                //点Start videocall
                                TrKYC2Tracker.trackKycVideoCallClick()
                            }
                            // The exposure is tracked once, when the panel is shown, not on each
                            // click.
                            TrKYC2Tracker.trackKycVideoCallExposure()
                        }
                        else -> {
                            // Any other step value leaves the panels at their layout visibility
                            // and only shows a toast, the same as a failed fetch.
                            showToast("kyc error")
                        }
                    }
                }
            }.onFailure { _, _ ->
                showToast("kyc error")
            }
        }
    }

    /**
     * Brings the existing main screen to the top, clearing activities above it, then opens the
     * target. The lost, arrival and interrupt callbacks call gotoActivity, so the target opens
     * once whether the route is lost, reached or interrupted.
     */
    fun gotoActivityWithClear(type: Int) {
        Router.path("/app/main")
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .navigation(this, object : NavigationCallback {
                // Nothing happens here; the target opens from the lost, arrival or interrupt
                // callbacks.
                override fun onFound(postcard: Postcard?) {
                }

                override fun onLost(postcard: Postcard?) {
                    gotoActivity(type)
                }

                override fun onArrival(postcard: Postcard?) {
                    gotoActivity(type)
                }

                override fun onInterrupt(postcard: Postcard?) {
                    gotoActivity(type)
                }
            })
    }

    fun gotoActivity(type: Int){
        // Type codes: 0 opens occupation with isFromRegister, 1 the fiat deposit channel, 2 easy
        // trade through the trade service, and 3 the main screen as single task with the deeplink
        // flag and tab key 5. Any other value does nothing.
        when (type) {
            0 -> Router.path("/kyc3/occupation").withBoolean("isFromRegister", isFromRegister).navigation(this)
            1 -> Router.path("/fiat/deposit/channel").navigation(this)
            // If findTradeService returns null, nothing opens.
            2 -> findTradeService(this)?.navigateToEasyTrade(this)
            3 -> Router.path("/app/main")
                .singleTask()
                .withBoolean("deeplink", true)
                .withInt("key_push_home_tab", 5)
                .navigation(this)
        }
    }

    /**
     * No event wiring is needed here because click listeners are attached in initView once the
     * step is known.
     */
    override fun initEvent() {

    }
}
