package binance.app.kyc.module.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Message
import binance.app.kyc.module.R
import binance.app.kyc.module.databinding.ActivityKyc3AddressBinding
import binance.app.kyc.module.model.Kyc3AddressViewModel
import binance.app.kyc.module.model.Kyc3AddressViewModelFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.cloud.lib.common.ext.setStatusBarColorWithPageBg
import ui.image.ViewModelHolder

/**
 * The address-proof step of the KYC3 flow, opened by the occupation page with the chosen risk-score
 * answers ("answerIds") for request 512; the result page's finish status goes back to it.
 */
@Route(path = "/kyc3/proof/address")
class Kyc3AddressActivity : BaseAppActivity<ActivityKyc3AddressBinding>() {

  private var answerIds: ArrayList<Int> = arrayListOf()

  private var fromRegister: Boolean = false

  override fun getLayoutId(): Int = R.layout.activity_kyc3_address

  override fun handleMessage2(msg: Message?) {}

  override fun onViewReady() {}

  override fun initData(bundle: Bundle?) {
    setStatusBarColorWithPageBg()
    answerIds = intent.getIntegerArrayListExtra("answerIds") ?: arrayListOf()
    fromRegister = intent.getBooleanExtra("isFromRegister", false)
  }

  override fun shouldClearBackground(): Boolean = false

  override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
    getBinding()?.viewModel = viewModels[0] as Kyc3AddressViewModel
  }

  override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
    val viewModel = Kyc3AddressViewModel(this,
        getBinding() as ActivityKyc3AddressBinding, answerIds, fromRegister)
    viewModels.add(ViewModelHolder(viewModel, Kyc3AddressViewModelFactory(viewModel)))
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // The result page's finish status goes back to the occupation page, which asked with 512 too.
    if (requestCode == 512 && resultCode == Activity.RESULT_OK) {
      setResult(Activity.RESULT_OK, data)
      finish()
    }
  }
}
