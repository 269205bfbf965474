/*
 * Hosts the small-balance conversion screen, with ConvertSmallViewModel working on the activity's
 * binding. initData reads the target asset and derives className from it. createModelGroup passes
 * whatever targetAsset holds at that moment to the view model. Coming back from a launched screen
 * with request code 1 and RESULT_OK calls the view model's clearRefrshData.
 */
package binance.app.wallet.module.newui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Message

import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.ActivityConvertSmallBinding
import binance.app.wallet.module.newui.modle.ConvertSmallViewModel
import binance.app.wallet.module.newui.modle.ConvertSmallViewModelFactory

import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel

import ui.image.ViewModelHolder

/**
 * Converts small balances into [targetAsset], which is BNB unless the
 * "targetAsset" extra names another asset.
 */
@Route(path = "/wallet/convert/small")
class ConvertSmallActivity :BaseAppActivity<ActivityConvertSmallBinding>(){
  var  targetAsset:String = "BNB"
  override fun handleMessage2(msg: Message?) {

  }

  override fun initData(savedInstanceState: Bundle?) {
    intent.extras?.let {
      targetAsset = it.getString("targetAsset", "BNB")
      // Any target other than exactly "BNB" gives "convert_small_to_try", whether it is "TRY" or
      // "ETH". With no extras at all, both targetAsset and className keep their previous values.
      className = if (targetAsset == "BNB") "convert_small_to_bnb" else "convert_small_to_try"
    }
  }

  override fun loadData() {
    super.loadData()

  }

  override fun getLayoutId(): Int {
    return R.layout.activity_convert_small
  }

  override fun getContentLayout(): Boolean {
    return false
  }

  override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
    getBinding()?.viewModel = viewModels[0] as  ConvertSmallViewModel
  }

  override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
    // targetAsset is read only here, so changing the field afterwards does not reach the model.
    val model = ConvertSmallViewModel(this, getBinding()!!, targetAsset)
    val factory = ConvertSmallViewModelFactory(model)
    viewModels.add(ViewModelHolder(model, factory))
  }

  override fun onViewReady() {}

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only request code 1 combined with RESULT_OK triggers the refresh; cancelled results and
    // other codes are ignored.
    if (requestCode == 1){
      if (resultCode == Activity.RESULT_OK){
        getBinding()?.viewModel?.clearRefrshData()
      }
    }
  }
}
