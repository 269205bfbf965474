/*
 * Nation-selection screen that is reachable by the ARouter path and draws the
 * activity_kyc_selectnation layout. createModelGroup builds a KycSelectNationViewModel around the
 * binding and registers it with its factory. bindViewModels expects that view model as the first
 * list entry and puts it on the binding. A country that comes back through onActivityResult is
 * passed to the view model's checkCityResult.
 */
package binance.app.kyc.module.activity

import android.content.Intent
import android.os.Bundle
import android.os.Message
import binance.app.kyc.module.R
import binance.app.kyc.module.databinding.ActivityKycSelectnationBinding
import binance.app.kyc.module.model.KycSelectNationViewModel
import binance.app.kyc.module.model.KycSelectNationViewModelFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.alibaba.android.arouter.launcher.ARouter
import ui.image.ViewModelHolder

@Route(path = "/kyc/select/nation")
class KycSelectNationActivity : BaseAppActivity<ActivityKycSelectnationBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_kyc_selectnation
    }

    override fun handleMessage2(msg: Message) {
    }

    override fun initData(bundle: Bundle?) {
    }

    override fun getContentLayout(): Boolean {
        return false
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        // The cast assumes index 0 holds the KycSelectNationViewModel registered in
        // createModelGroup.
        binding?.viewModel = viewModels[0] as KycSelectNationViewModel
    }

    override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
        // Fills any ARouter-injected fields before the view model is built.
        ARouter.getInstance().inject(this)
        val viewModel = KycSelectNationViewModel(this, binding!!)
        val factory = KycSelectNationViewModelFactory(viewModel)
        viewModels.add(ViewModelHolder(viewModel, factory))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results tagged with request code 1 that finished with RESULT_OK are handled, so a
        // cancelled pick leaves the screen as it was.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            val countryName = data!!.getStringExtra("country")
            val countryCode = data.getStringExtra("countryCode")
            // Both extras must be present and non-empty. A result with a name but a blank code,
            // for example, is dropped rather than half-applied.
            if (countryName != null && countryName.isNotEmpty() && countryCode != null && countryCode.isNotEmpty()) {
                val binding = binding
                if (binding != null) {
                    val viewModel = binding.viewModel
                    viewModel?.checkCityResult(countryName, countryCode)
                }
            }
        }
    }

    override fun onViewReady() {}
}
