/*
 * Validates a date picked in the dialog and, if accepted, writes it to the begin or end field and
 * restarts the list. checktime 0 edits the begin date; any other value, or null, edits the end
 * date. In both cases the new date is checked against the other field, beginTime and endTime are
 * recomputed, the list adapter is detached and autoRefresh is started.
 */
package binance.app.order.module.model

import binance.app.order.module.R
import com.binance.common.library.time.DataUtils
import com.binance.common.library.time.SelectDateDialog
import com.x.library.utils.Parse
import com.x.library.utils.Utils
import java.util.concurrent.atomic.AtomicReference

class OrderListViewModelShowDateDialogClosure2(val year: AtomicReference<Int?>, val viewModel: OrderListViewModel, val checktime: Int?) : SelectDateDialog.OnDateListener {
    override fun date(selectDate: String?) {
        // The year is the text before the first dash of selectDate; it is also stored in the
        // shared year reference the caller passed in.
        year.set(selectDate!!.split("-")[0].toInt())
        val s = DataUtils.timeInMillsTrasToDate(2)
        val currentYear = s.toInt()
        // A year greater than the integer parsed from timeInMillsTrasToDate is refused with a
        // toast, and the fields stay unchanged.
        if (year.get()!! > currentYear) {
            Utils.getInstance().showToast(viewModel.view.activity, viewModel.view.getString(R.string.order_details_timer))
            return
        }
        if (checktime != null && checktime == 0) {
            val date = DataUtils.getStringToDate(selectDate, viewModel.pattern)
            val beforeOneDay = DataUtils.beforeOneDayDate(Parse.getInstance().toString(viewModel.mBinding.tvEndTime.text))
            // With end date D, time is the parsed value of the day before D, less 1. A begin date
            // equal to the day before D is therefore rejected, and only earlier dates pass.
            val time = DataUtils.getStringToDate(beforeOneDay, viewModel.pattern) - 1
            if (date > time) {
                Utils.getInstance().showToast(viewModel.view.context, viewModel.view.getString(R.string.no_begin_time))
                return
            }
            viewModel.mBinding.tvBeginTime.text = selectDate
            viewModel.beginTime = date
            viewModel.endTime = time
            // Both range fields are set before the adapter is cleared and autoRefresh starts, so
            // the refresh already sees the new beginTime and endTime.
            viewModel.content_view!!.adapter = null
            viewModel.refresh_view!!.autoRefresh()
        } else {
            // Here the begin value is parsed from the text already shown in tvBeginTime, and the
            // newly picked date supplies the end bound.
            val date = DataUtils.getStringToDate(viewModel.mBinding.tvBeginTime.text.toString(), viewModel.pattern)
            val beforeOneDay = DataUtils.beforeOneDayDate(selectDate)
            val time = DataUtils.getStringToDate(beforeOneDay, viewModel.pattern) - 1
            if (date > time) {
                Utils.getInstance().showToast(viewModel.view.context, viewModel.view.getString(R.string.no_end_time))
                return
            }
            viewModel.mBinding.tvEndTime.text = selectDate
            viewModel.beginTime = date
            viewModel.endTime = time
            viewModel.content_view!!.adapter = null
            viewModel.refresh_view!!.autoRefresh()
        }
    }
}
