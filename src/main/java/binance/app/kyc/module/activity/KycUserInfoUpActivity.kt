/*
 * Screen that shows a KYC user-info step. It gets an IsLevel under the key "kycUserInfo" in two
 * ways: ARouter injection in createModelGroup and a direct read of the intent extras in initData.
 * bindViewModels then attaches a KycUserInfoUpViewModel and passes kycUserInfo to its initEvet.
 */
package binance.app.kyc.module.activity

import android.os.Bundle
import android.os.Message
import binance.app.constants.data.IsLevel
import binance.app.kyc.module.R
import binance.app.kyc.module.databinding.ActivityKycUserinfoUpBinding
import binance.app.kyc.module.model.KycUserInfoUpViewModel
import binance.app.kyc.module.model.KycUserInfoUpViewModelFactory
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.alibaba.android.arouter.launcher.ARouter
import ui.image.ViewModelHolder

@Route(path = "/kyc/userinfo/up")
class KycUserInfoUpActivity : BaseAppActivity<ActivityKycUserinfoUpBinding>() {

    /**
     * JvmField exposes a plain field, which is what ARouter's Autowired injection assigns.
     */
    @JvmField
    @Autowired(name = "kycUserInfo")
    var kycUserInfo: IsLevel? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_kyc_userinfo_up
    }

    override fun handleMessage2(msg: Message) {
    }

    override fun initData(bundle: Bundle?) {
        val bundle = intent.extras
        // This overwrites the injected value only when the extra is present, so a missing key
        // keeps whatever injection set.
        if (bundle?.getSerializable("kycUserInfo") != null)
            kycUserInfo = bundle?.getSerializable("kycUserInfo") as IsLevel
    }

    override fun getContentLayout(): Boolean {
        return false
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        getBinding()?.viewModel = viewModels[0] as KycUserInfoUpViewModel
        // kycUserInfo may still be null here if neither source supplied it.
        getBinding()?.viewModel?.initEvet(kycUserInfo)
    }

    override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
        ARouter.getInstance().inject(this)
        val viewModel = KycUserInfoUpViewModel(this, getBinding()!!)
        val factory = KycUserInfoUpViewModelFactory(viewModel)
        viewModels.add(ViewModelHolder(viewModel, factory))
    }

    override fun onViewReady() {}
}
