/*
 * Opens the KYC home route, from the fragment's host activity, when onIdVerificationClick runs and
 * checkClick() allows it.
 */
package binance.app.wallet.module.modle

import app.route.RouteNavigator
import binance.app.wallet.module.databinding.FragmentIdVerificationHintBinding

import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel

class IdVerificationHintViewModel(
    private val view: BaseAppFragment<*>, private val mBinding: FragmentIdVerificationHintBinding
) : BaseAppViewModel(view, mBinding) {
    fun onIdVerificationClick() {
        if (checkClick()) {
            RouteNavigator.build("/kyc/home").navigation(view.activity)
        }
    }
}
