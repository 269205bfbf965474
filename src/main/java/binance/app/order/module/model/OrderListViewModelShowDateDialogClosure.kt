/*
 * Restyles a time field when the date dialog is dismissed. It applies the bg_order_time_r2
 * background and text_color1 to tvBeginTime when checktime is 0, and to tvEndTime otherwise.
 */
package binance.app.order.module.model

import binance.app.order.module.R
import com.binance.common.library.time.SelectDateDialog

class OrderListViewModelShowDateDialogClosure(val checktime: Int?, val viewModel: OrderListViewModel) : SelectDateDialog.OnDissListener {

    override fun dissmissOk() {
        // A null checktime falls to the else branch, so the end time field is restyled.
        if (checktime != null && checktime == 0) {
            viewModel.mBinding.tvBeginTime.background = viewModel.view.resources.getDrawable(R.drawable.bg_order_time_r2)
            viewModel.mBinding.tvBeginTime.setTextColor(viewModel.view.resources.getColor(R.color.text_color1))
        } else {
            viewModel.mBinding.tvEndTime.background = viewModel.view.resources.getDrawable(R.drawable.bg_order_time_r2)
            viewModel.mBinding.tvEndTime.setTextColor(viewModel.view.resources.getColor(R.color.text_color1))
        }
    }
}
