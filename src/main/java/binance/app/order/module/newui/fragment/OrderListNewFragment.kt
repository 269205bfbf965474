/*
 * Shell for the new order list screen: createModelGroup builds one OrderListNewViewModel around
 * the binding and registers it with its factory, and bindViewModels later gives that model to the
 * layout. Back presses, sliding checks and filter results from outside are passed on to it.
 */
package binance.app.order.module.newui.fragment

import android.os.Bundle
import android.os.Message
import binance.app.order.module.R
import binance.app.order.module.databinding.FragmentOrderListNewBinding
import binance.app.order.module.newui.model.OrderListNewViewModel
import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel

class OrderListNewFragment: BaseAppFragment<FragmentOrderListNewBinding>() {

    override fun onHandleMessage(msg: Message?) {

    }

    override fun initParams(savedInstanceState: Bundle?) {

    }

    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        // The !! throws if getBinding() is still null when the model groups are requested.
        val viewModelNew = OrderListNewViewModel(this, getBinding()!!)
        val viewModelFactoryNew = BaseAppViewModel.createViewModelFactory(viewModelNew)
        viewModels.add(ModelGroup(viewModelNew, viewModelFactoryNew))
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        // Index 0 is cast to OrderListNewViewModel because createModelGroup adds only that one
        // group, so adding another group first would break the cast.
        getBinding()!!.viewModel = viewModels[0] as OrderListNewViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_list_new
    }

    fun onBackPressed() {
        // With no binding there is no view model to ask, so the host activity is closed directly.
        if (getBinding() != null) {
            getBinding()!!.viewModel!!.onBackPressed()
        } else {
            activity?.finish()
        }
    }


    fun onSlidingFinish(): Boolean {
        if (getBinding() != null) {
            return getBinding()!!.viewModel!!.onSlidingFinish()
        }
        return false
    }

    fun onResult(cDate: Int, baseAsset: String?, quoteAsset: String?, cSide: Int) {
        getBinding()?.let {
            it.viewModel?.setCheckData(cDate, baseAsset, quoteAsset, cSide)
        }
    }

}
