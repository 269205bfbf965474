/*
 * Shows the KYC3 status screen and blocks leaving it with the back button. initData reads the
 * status type, a from-register flag and a failure reason from the launching intent's extras.
 * createModelGroup builds the view model with the flag and reason, and bindViewModels binds it
 * into the layout and passes it the status type. All three values reach the view model only if
 * initData has run before those two callbacks; otherwise they keep their null or false defaults.
 */
package binance.app.kyc.module.activity

import android.os.Bundle
import android.os.Message
import binance.app.kyc.module.R
import binance.app.kyc.module.databinding.ActivityKyc3StatusBinding
import binance.app.kyc.module.model.Kyc3StatusViewModel
import binance.app.kyc.module.model.Kyc3StatusViewModelFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.cloud.lib.common.ext.setStatusBarColorWithPageBg
import ui.image.ViewModelHolder

@Route(path = "/kyc3/status")
class Kyc3StatusActivity : BaseAppActivity<ActivityKyc3StatusBinding>() {

  /**
   * 失败原因
   */
  private var failedReason: String? = null

  /**
   * kyc3 type
   */
  private var statusType: String? = null

  private var fromRegister: Boolean = false

  override fun shouldClearBackground(): Boolean = false

  override fun getLayoutId(): Int = R.layout.activity_kyc3_status

  override fun handleMessage2(msg: Message?) {}

  override fun onViewReady() {}

  override fun initData(bundle: Bundle?) {
    setStatusBarColorWithPageBg()
    // A missing extras bundle or key leaves statusType and failedReason null and fromRegister
    // false.
    statusType = intent.extras?.getString("type")
    fromRegister = intent.extras?.getBoolean("isFromRegister") ?: false
    failedReason = intent.extras?.getString("failedReason")
  }

  /**
   * The empty override means the back button never closes this screen.
   */
  override fun onBackPressed() {
    // do nothing
  }

  fun isGestureEnabled(): Boolean {
    return false
  }

  override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
    // Assumes the first list entry is the view model added in createModelGroup; an empty list or
    // another type throws.
    getBinding()?.viewModel = viewModels[0] as Kyc3StatusViewModel
    getBinding()?.viewModel?.setUIData(statusType)
  }

  override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
    val viewModel = Kyc3StatusViewModel(
        this,
        getBinding() as ActivityKyc3StatusBinding,
        fromRegister,
        failedReason
    )
    val viewModelFactory = Kyc3StatusViewModelFactory(
        viewModel
    )
    viewModels.add(ViewModelHolder(viewModel, viewModelFactory))
  }
}
