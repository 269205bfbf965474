/*
 * Drives the address-proof page. Its constructor wires the back icon and keeps the submit button
 * inactive while the trimmed barcode field is empty. That inactive flag is what checkNext tests
 * before sending. checkNext sends the barcode with the answer ids given at construction through
 * KycRepo.submitAddressProof behind a loading dialog. It then routes to the status page, or shows
 * a toast on failure.
 */
package binance.app.kyc.module.model

import androidx.lifecycle.viewModelScope
import binance.app.kyc.module.KycRepo
import binance.app.kyc.module.databinding.ActivityKyc3AddressBinding
import com.binance.common.library.base.BaseAppViewModel
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrRiskScoreTracker
import com.x.library.base.BaseFragmentActivity
import kotlinx.coroutines.launch
import app.route.RouteNavigator
import ui.LoadingDialog

/**
 * Sends the address document's barcode with the risk-score answers of the occupation page and opens
 * the KYC3 result page with the outcome.
 */
class Kyc3AddressViewModel(internal val view: BaseFragmentActivity,
                           val mBinding: ActivityKyc3AddressBinding,
                           private val answerIds: List<Int>,
                           private val isFromRegister: Boolean) : BaseAppViewModel() {

    /**
     * One dialog, built on the host activity, is shown and dismissed around each submission.
     */
    private val dialog: LoadingDialog = LoadingDialog(view)

    /**
     * Read from the field on every access and trimmed, so a whitespace-only entry counts as empty.
     */
    private val barcode: String
        get() = mBinding.etAddress.getText().trim()

    init {
        mBinding.titleBar.setLeftIconClick {
            view.finish()
        }
        // Inactive until a barcode is entered.
        mBinding.tvSubmit.setInactive(true)
        mBinding.etAddress.addTextChangedListener(afterTextChanged = {
            mBinding.tvSubmit.setInactive(barcode.isEmpty())
        })
    }

    /**
     * 提交
     */
    fun checkNext() {
        // With an empty barcode the button stays inactive, so this returns before tracking or
        // sending anything.
        if (mBinding.tvSubmit.isInactive()) {
            return
        }
        TrRiskScoreTracker.trackSubmitAddressProofClicked()
        // Launched in viewModelScope, so the request is cancelled when this view model is cleared.
        viewModelScope.launch {
            dialog.show()
            // The type is "success" only for a non-null result whose isPass is true; a null result
            // routes to "failed". A failure with no message shows "Unknown error".
            KycRepo.submitAddressProof(barcode, answerIds)
                .onCompletion {
                    dialog.dismiss()
                }.onSuccess {
                    // Request code 512 brings the result page's finish status back to this page.
                    RouteNavigator.build("/kyc3/status")
                        .withString("type", if (it?.isPass == true) "success" else "failed")
                        .withBoolean("isFromRegister", isFromRegister)
                        .navigation(view, 512)
                }.onFailure { code, msg ->
                    showToast(view, code, msg ?: "Unknown error")
                }
        }
    }
}
