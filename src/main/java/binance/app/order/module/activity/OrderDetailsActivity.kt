/*
 * Shows one order's details: initData reads the optional serialized "order" and the int "status"
 * from the launching intent's extras, createModelGroup builds an OrderDetailsViewModel over the
 * binding, and bindViewModels sets it as the binding's mainModel and passes both values to
 * getData.
 */
package binance.app.order.module.activity

import android.os.Bundle
import android.os.Message
import binance.app.order.module.R
import binance.app.order.module.databinding.ActivityOrderDetailsBinding
import binance.app.order.module.entity.Order
import binance.app.order.module.model.OrderDetailsViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import ui.image.ViewModelHolder

@Route(path = "/order/orderdetails")
class OrderDetailsActivity : BaseAppActivity<ActivityOrderDetailsBinding>() {

    var order: Order? = null

    var initialStatus: Int? = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_order_details
    }

    override fun handleMessage2(msg: Message?) {}

    override fun onViewReady() {}

    override fun initData(bundle: Bundle?) {
        val extras = intent.extras
        if (extras?.getSerializable("order") != null) {
            order = extras.getSerializable("order") as Order
        }
        // Null extras leave initialStatus null, which bindViewModels turns into 0; a missing
        // "status" key also gives 0.
        initialStatus = extras?.getInt("status", 0)
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        // Takes the first view model to be the one added in createModelGroup; any other type makes
        // the cast throw.
        getBinding()?.mainModel = viewModels[0] as OrderDetailsViewModel
        getBinding()?.mainModel?.getData(order, initialStatus ?: 0)
    }

    override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
        val viewModel = OrderDetailsViewModel(this, getBinding()!!)
        val viewModelFactory = BaseAppViewModel.createFactory(viewModel)
        viewModels.add(ViewModelHolder(viewModel, viewModelFactory))
    }

}
