/*
 * Screen shown for a failed KYC result. initData copies kycInfo, userOrId and type from the
 * launching intent's extras into fields. bindViewModels then attaches the KycUserFailedViewModel
 * and passes those three values to its initData, so the fields must already be filled when the
 * binding step runs.
 */
package binance.app.kyc.module.activity

import android.os.Bundle
import android.os.Message
import binance.app.constants.data.KycInfo
import binance.app.kyc.module.R
import binance.app.kyc.module.databinding.ActivityKycUserFailedBinding
import binance.app.kyc.module.model.KycUserFailedViewModel
import binance.app.kyc.module.model.KycUserFailedViewModelFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import ui.image.ViewModelHolder

@Route(path = "/kyc/user/failed")
class KycUserFailedActivity : BaseAppActivity<ActivityKycUserFailedBinding>() {


    /**
     * Stays null when the intent carries no serializable under "kycInfo".
     */
    var kycInfo: KycInfo? = null
    var userOrId = false
    var type : String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_kyc_user_failed
    }

    override fun handleMessage2(msg: Message) {
    }

    override fun initData(bundle: Bundle?) {
        val bundle = intent.extras
        if (bundle?.getSerializable("kycInfo") != null) {
            // The cast to KycInfo assumes the extra under "kycInfo" is of that type.
            kycInfo = bundle?.getSerializable("kycInfo") as KycInfo
        }
        // getBoolean gives false for a missing key, so this test fails only when there are no
        // extras at all, and userOrId then stays false.
        if (bundle?.getBoolean("userOrId") != null) {
            userOrId = bundle?.getBoolean("userOrId") as Boolean
        }
        type = bundle?.getString("type")
    }

    override fun getContentLayout(): Boolean {
        return false
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        getBinding()?.viewModel = viewModels[0] as KycUserFailedViewModel
        getBinding()?.viewModel?.initData(kycInfo, userOrId, type)
    }

    /**
     * The view model is created with the binding, which must exist by this point.
     */
    override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
        val viewModel = KycUserFailedViewModel(this, getBinding()!!)
        val factory = KycUserFailedViewModelFactory(viewModel)
        viewModels.add(ViewModelHolder(viewModel, factory))
    }

    override fun onViewReady() {}
}
