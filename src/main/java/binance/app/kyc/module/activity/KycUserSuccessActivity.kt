/*
 * Screen for a successful KYC result. initData reads the userOrId flag and the "type" string from
 * the intent extras. bindViewModels attaches KycUserSuccessViewModel and passes both values to
 * setUIData, so initData must have run before the binding step.
 */
package binance.app.kyc.module.activity

import android.os.Bundle
import android.os.Message
import binance.app.kyc.module.R
import binance.app.kyc.module.databinding.ActivityKycUserSuccessBinding
import binance.app.kyc.module.model.KycUserSuccessViewModel
import binance.app.kyc.module.model.KycUserSuccessViewModelFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import ui.image.ViewModelHolder

@Route(path = "/kyc/user/success")
class KycUserSuccessActivity : BaseAppActivity<ActivityKycUserSuccessBinding>() {

    var userOrId = false
    /**
     * This is filled from the "type" extra and is null when that extra is missing.
     */
    var resultType :String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_kyc_user_success
    }

    override fun handleMessage2(msg: Message) {
    }

    override fun initData(bundle: Bundle?) {
        val bundle = intent.extras
        // getBoolean returns false for a missing key, so userOrId is true only if the caller put
        // true.
        if (bundle?.getBoolean("userOrId") != null) {
            userOrId = bundle?.getBoolean("userOrId") as Boolean
        }
        resultType = bundle?.getString("type")
    }

    override fun getContentLayout(): Boolean {
        return false
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        getBinding()?.viewModel = viewModels[0] as KycUserSuccessViewModel
        getBinding()?.viewModel?.setUIData(userOrId, resultType)
    }

    override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
        val viewModel = KycUserSuccessViewModel(this, getBinding()!!)
        val factory = KycUserSuccessViewModelFactory(viewModel)
        viewModels.add(ViewModelHolder(viewModel, factory))
    }

    override fun onViewReady() {}
}
