package binance.app.order.module.newui.fragment

import android.os.Bundle
import android.os.Message
import binance.app.order.module.R
import binance.app.order.module.databinding.FragmentOrderListNewBinding
import binance.app.order.module.newui.model.OrderListNewViewModel
import binance.app.order.module.newui.model.OrderListNewViewModelFactory
import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel

/**
 * Hosts the new order list; all list behaviour lives in the OrderListNewViewModel bound to the
 * layout.
 */
class OrderListNewFragment: BaseAppFragment<FragmentOrderListNewBinding>() {

    override fun handlerMessage(msg: Message?) {

    }

    override fun init(savedInstanceState: Bundle?) {

    }

    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        // mBinding must already be inflated here, otherwise the non-null assertion throws.
        val viewModelNew = OrderListNewViewModel(this, mBinding!!)
        val viewModelFactoryNew = OrderListNewViewModelFactory(viewModelNew)
        viewModels.add(ModelGroup(viewModelNew, viewModelFactoryNew))
    }

    override fun childBind(viewModels: MutableList<out BaseAppViewModel>) {
        // Relies on createModelGroup having added the OrderListNewViewModel as the first entry.
        mBinding!!.viewModel = viewModels[0] as OrderListNewViewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_order_list_new
    }

    /**
     * Falls back to finishing the activity when no binding exists yet.
     */
    fun onBackPressed() {
        if (mBinding != null) {
            mBinding!!.viewModel!!.onBackPressed()
        } else {
            activity?.finish()
        }
    }


    /**
     * Returns false when the binding is gone, so sliding finish is not handled here.
     */
    fun onSlidingFinish(): Boolean {
        if (mBinding != null) {
            return mBinding!!.viewModel!!.onSlidingFinish()
        }
        return false
    }

    /**
     * Forwards the chosen filter to the view model; ignored when the binding is null.
     */
    fun onResult(cDate: Int, baseAsset: String?, quoteAsset: String?, cSide: Int) {
        mBinding?.let {
            it.viewModel?.setCheckData(cDate, baseAsset, quoteAsset, cSide)
        }
    }

}
