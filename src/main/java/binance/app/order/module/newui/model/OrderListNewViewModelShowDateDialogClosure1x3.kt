/*
 * Runs when the date picker is dismissed. Like the cancel listener, it resets the edited field's
 * background and text colour (begin when checktime is 0, end otherwise) and leaves the chosen
 * times untouched.
 */
package binance.app.order.module.newui.model

import binance.app.order.module.R
import app.callback2.DismissListener

class OrderListNewViewModelShowDateDialogClosure1x3(private val checktime: Int?, private val model: OrderListNewViewModel): DismissListener {

    override fun onDismiss(o: Any?) {
        if (checktime == null || checktime != 0) {
            model.mBinding.tvEndTime.background = model.view.resources.getDrawable(R.drawable.bg_order_time_r2)
            model.mBinding.tvEndTime.setTextColor(model.view.resources.getColor(R.color.text_color1))
        } else {
            model.mBinding.tvBeginTime.background = model.view.resources.getDrawable(R.drawable.bg_order_time_r2)
            model.mBinding.tvBeginTime.setTextColor(model.view.resources.getColor(R.color.text_color1))
        }
    }
}
