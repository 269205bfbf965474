/*
 * Screen for a submitted KYC step. It reads the userOrId and isAmani flags from the intent extras
 * in initData, and bindViewModels passes them to KycUserSubmitViewModel.setUIData. Every finish
 * reports RESULT_OK to the caller.
 */
package binance.app.kyc.module.activity

import android.content.Intent
import android.os.Bundle
import android.os.Message
import binance.app.kyc.module.R
import binance.app.kyc.module.databinding.ActivityKycUserSubmitBinding
import binance.app.kyc.module.model.KycUserSubmitViewModel
import binance.app.kyc.module.model.KycUserSubmitViewModelFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import ui.image.ViewModelHolder

@Route(path = "/kyc/user/submit")
class KycUserSubmitActivity : BaseAppActivity<ActivityKycUserSubmitBinding>() {
    /**
     * Both flags default to false when the extras are absent or lack the key.
     */
    var userOrId = false
    var isAmani = false
    override fun getLayoutId(): Int {
        return R.layout.activity_kyc_user_submit
    }

    override fun handleMessage2(msg: Message) {
    }

    override fun initData(bundle: Bundle?) {
        val bundle = intent.extras
        // With extras present, getBoolean is never null and returns false for a missing key, so
        // the check only skips the read when there are no extras.
        if (bundle?.getBoolean("userOrId") != null) {
            userOrId = bundle?.getBoolean("userOrId") as Boolean
        }
        if (bundle?.getBoolean("isAmani") != null) {
            isAmani = bundle?.getBoolean("isAmani") as Boolean
        }
    }

    override fun getContentLayout(): Boolean {
        return false
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        // The cast expects the KycUserSubmitViewModel added in createModelGroup to be first in the
        // list.
        binding?.viewModel = viewModels[0] as KycUserSubmitViewModel
        binding?.viewModel?.setUIData(
            userOrId, isAmani
        )
    }

    override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
        val viewModel = KycUserSubmitViewModel(this, binding!!)
        val factory = KycUserSubmitViewModelFactory(viewModel)
        viewModels.add(ViewModelHolder(viewModel, factory))
    }

    /**
     * The result is set before super.finish so it reaches the caller. Any way of closing, back
     * press included, returns RESULT_OK with an empty Intent.
     */
    override fun finish() {
        val intent = Intent()
        setResult(RESULT_OK, intent)
        super.finish()
    }

    override fun onViewReady() {}
}
