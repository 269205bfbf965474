/*
 * Runs when the date picker is cancelled. It only restores the normal background and text colour
 * of the edited field (begin for checktime 0, end for null or any other value) and changes no
 * time.
 */
package binance.app.order.module.newui.model

import binance.app.order.module.R
import picker.CancelListener

class OrderListNewViewModelShowDateDialogClosure1x2(private val checktime: Int?, private val model: OrderListNewViewModel): CancelListener {

    override fun onCancel() {
        if (checktime == null || checktime != 0) {
            model.mBinding.tvEndTime.background = model.view.resources.getDrawable(R.drawable.bg_order_time_r2)
            model.mBinding.tvEndTime.setTextColor(model.view.resources.getColor(R.color.text_color1))
        } else {
            model.mBinding.tvBeginTime.background = model.view.resources.getDrawable(R.drawable.bg_order_time_r2)
            model.mBinding.tvBeginTime.setTextColor(model.view.resources.getColor(R.color.text_color1))
        }
    }
}
