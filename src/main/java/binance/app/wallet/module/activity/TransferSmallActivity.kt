/*
 * Hosts a TransferSmallViewModel bound to the layout and reads no intent extras. createModelGroup
 * builds the model, and bindViewModels attaches the first registered model to the binding. When a
 * result comes back with request code 1 and RESULT_OK, the view model is asked to clear its data.
 */
package binance.app.wallet.module.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Message
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.ActivityTransfeSmallBinding
import binance.app.wallet.module.modle.TransferSmallViewModel
import binance.app.wallet.module.modle.TransferSmallViewModelFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import ui.image.ViewModelHolder

@Route(path = "/wallet/transfer/small/home")
class TransferSmallActivity : BaseAppActivity<ActivityTransfeSmallBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_transfe_small

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView() {
        super.initView()
    }

    override fun handleMessage2(msg: Message?) {
    }

    fun isFullScreen(): Boolean = false

    override fun onViewReady() {}

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        // The cast throws if the first entry is not a TransferSmallViewModel; createModelGroup
        // adds one such model.
        getBinding()?.viewModel = viewModels[0] as TransferSmallViewModel
    }

    override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
        // The !! throws if the binding does not exist yet when the model group is created.
        val model = TransferSmallViewModel(this, getBinding()!!)
        val factory = TransferSmallViewModelFactory(model)
        viewModels.add(ViewModelHolder(model, factory))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any other request code, or a cancelled result, leaves the view model's data as it is.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            getBinding()?.viewModel?.clearRefrshData()
        }
    }
}
