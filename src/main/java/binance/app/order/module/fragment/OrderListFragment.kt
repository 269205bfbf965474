package binance.app.order.module.fragment

import android.os.Bundle
import android.os.Message

import binance.app.order.module.R
import binance.app.order.module.databinding.FragmentOrderListBinding
import binance.app.order.module.model.OrderListViewModel
import binance.app.order.module.model.OrderListViewModelFactory

import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel

/**
 * The view model is made in createModelGroup and bound in childBind from the first entry of the
 * list.
 */
class OrderListFragment : BaseAppFragment<FragmentOrderListBinding>() {

    override fun handlerMessage(msg: Message?) {
    }

    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        val viewModel = OrderListViewModel(this, mBinding!!)
        viewModels.add(ModelGroup(viewModel, OrderListViewModelFactory(viewModel)))
    }

    override fun childBind(viewModels: MutableList<out BaseAppViewModel>) {
        mBinding!!.viewModel = viewModels!![0] as OrderListViewModel
    }

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun getLayout(): Int {
        return R.layout.fragment_order_list
    }

    /**
     * Back goes to the view model while the binding exists; without a binding the host activity is
     * finished.
     */
    fun onBackPressed() {
        if (mBinding != null) {
            mBinding!!.viewModel!!.onBackPressed()
        } else if (activity != null) {
            activity!!.finish()
        }
    }

    /**
     * Returns false when there is no binding yet.
     */
    fun onSlidingFinish(): Boolean {
        if (mBinding != null) {
            return mBinding!!.viewModel!!.onSlidingFinish()
        }
        return false
    }
}
