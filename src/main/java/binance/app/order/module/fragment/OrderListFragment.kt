/*
 * Fragment whose binding holds an OrderListViewModel. createModelGroup builds that view model from
 * the binding and registers it with a factory. bindViewModels then writes the first view model
 * back into the binding. Back presses and sliding-finish checks go to that view model.
 */
package binance.app.order.module.fragment

import android.os.Bundle
import android.os.Message

import binance.app.order.module.R
import binance.app.order.module.databinding.FragmentOrderListBinding
import binance.app.order.module.model.OrderListViewModel

import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel

class OrderListFragment : BaseAppFragment<FragmentOrderListBinding>() {

    override fun onHandleMessage(msg: Message?) {
    }

    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        val viewModel = OrderListViewModel(this, getBinding()!!)
        viewModels.add(ModelGroup(viewModel, BaseAppViewModel.createViewModelFactory(viewModel)))
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        // Index 0 is the one view model added in createModelGroup.
        getBinding()!!.viewModel = viewModels!![0] as OrderListViewModel
    }

    override fun initParams(savedInstanceState: Bundle?) {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_list
    }

    /**
     * With a binding, the view model decides what back does; without one, the host activity is
     * finished.
     */
    fun onBackPressed() {
        if (getBinding() != null) {
            getBinding()!!.viewModel!!.onBackPressed()
        } else if (activity != null) {
            activity!!.finish()
        }
    }

    /**
     * Returns false when no binding exists yet.
     */
    fun onSlidingFinish(): Boolean {
        if (getBinding() != null) {
            return getBinding()!!.viewModel!!.onSlidingFinish()
        }
        return false
    }
}
