/*
 * Hosts the KYC3 occupation step. In createModelGroup, ARouter injection fills fromRegister from
 * the intent before the view model is built with it. When the screen finishes, a user who came
 * from registration is sent on to KYC1 through the registration navigator. The exception is a
 * completed result for request 512: onActivityResult returns RESULT_OK to the caller, clears
 * finishOnExit and finishes without that redirect.
 */
package binance.app.kyc.module.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Message
import binance.app.kyc.module.R
import binance.app.kyc.module.databinding.ActivityKyc3OccupationBinding
import binance.app.kyc.module.model.Kyc3occupationViewModel
import binance.app.kyc.module.model.Kyc3occupationViewModelFactory
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.ext.setStatusBarColorWithPageBg
import app.navigation.RegisterNavigatorResolver
import com.alibaba.android.arouter.launcher.ARouter
import ui.image.ViewModelHolder

@Route(path = "/kyc3/occupation")
class Kyc3occupationActivity : BaseAppActivity<ActivityKyc3OccupationBinding>() {

  /**
   * Cleared only in onActivityResult after a completed result, so that finishing then skips the
   * KYC1 redirect.
   */
  private var finishOnExit = true

  @Autowired(name = "isFromRegister")
  @JvmField
  var fromRegister: Boolean = false


  override fun getLayoutId(): Int = R.layout.activity_kyc3_occupation

  override fun handleMessage2(msg: Message?) {}

  override fun onViewReady() {}

  override fun initData(bundle: Bundle?) {
    setStatusBarColorWithPageBg()
  }

  override fun shouldClearBackground(): Boolean = false

  override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
    getBinding()?.viewModel = viewModels[0] as Kyc3occupationViewModel
  }

  override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
    // Must run before the view model is constructed, or it would get the default false instead of
    // the extra's value.
    ARouter.getInstance().inject(this)
    val viewModel = Kyc3occupationViewModel(this,
        getBinding() as ActivityKyc3OccupationBinding, fromRegister)
    val viewModelFactory = Kyc3occupationViewModelFactory(viewModel)
    viewModels.add(ViewModelHolder(viewModel,viewModelFactory))
  }

  override fun finish() {
    // Example: fromRegister true and finishOnExit still true starts KYC1, then the activity
    // finishes. After a completed result, finishOnExit is false and only super.finish runs.
    if (finishOnExit && fromRegister) {
      // If resolve returns null, nothing is started and the activity still finishes.
      RegisterNavigatorResolver.resolve(this)?.startKyc1()
    }
    super.finish()
  }

  override fun getStatusBarColor(): Int {
    return getColorRes(R.color.statusBar)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == 512 && resultCode == Activity.RESULT_OK) {
      // 已经完成后
      val status = data?.getIntExtra("kyc3FinishStatus", 1)
      if (status != null && status == 1) {
        setResult(Activity.RESULT_OK, Intent())
        // Must be cleared before finish() so that the overridden finish skips the KYC1 redirect.
        finishOnExit = false
        finish()
      }
    }
  }
}
