/*
 * Shows the screen for a failed Amani KYC check. initData reads a serialized KycIdInfo from the
 * intent's extras. createModelGroup builds the view model with the activity and its binding.
 * bindViewModels binds it into the layout and then passes it the KycIdInfo, so the info is null
 * there unless initData ran first.
 */
package binance.app.kyc.module.activity

import android.os.Bundle
import android.os.Message
import binance.app.constants.data.KycIdInfo
import binance.app.kyc.module.R
import binance.app.kyc.module.databinding.ActivityKycAmaniFailedBinding
import binance.app.kyc.module.model.KycAmaniFailedViewModel
import binance.app.kyc.module.model.KycAmaniFailedViewModelFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import ui.image.ViewModelHolder

@Route(path = "/kyc/amani/failed")
class KycAmaniFailedActivity : BaseAppActivity<ActivityKycAmaniFailedBinding>() {
  private var kycIdInfo: KycIdInfo? = null

  override fun handleMessage2(msg: Message?) {
  }

  override fun initData(bundle: Bundle?) {
    // A missing extra gives null; a value of another type throws ClassCastException.
    kycIdInfo = intent.extras?.getSerializable("kycIdInfo") as KycIdInfo?
  }

  override fun getLayoutId(): Int = R.layout.activity_kyc_amani_failed

  override fun shouldClearBackground(): Boolean= false

  override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
    // Assumes the first list entry is the view model added in createModelGroup.
    getBinding()?.viewModel = viewModels[0] as KycAmaniFailedViewModel
    getBinding()?.viewModel?.initData(kycIdInfo)
  }

  override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
    val viewModel = KycAmaniFailedViewModel(
      this,
      getBinding()!!
    )
    val viewModelFactory = KycAmaniFailedViewModelFactory(
      viewModel
    )
    viewModels.add(ViewModelHolder(viewModel, viewModelFactory))
  }

    override fun onViewReady() {}
}
