/*
 * Handles a date picked for the begin or end filter: checktime 0 means the begin field, and null
 * or any other value means the end field. The field's highlight is reset first. The date is then
 * refused if it fails the DataUtils limit or crosses the other bound. Otherwise the field text,
 * model.beginTime and model.endTime are updated and the list is reloaded.
 */
package binance.app.order.module.newui.model

import binance.app.order.module.R
import com.binance.common.library.time.DataUtils
import com.velnenor.android.uikit.datepicker.wheelview.listener.OnTimeSelectedListener
import com.x.library.utils.Parse
import com.x.library.utils.Utils
import java.util.Date

class OrderListNewViewModelShowDateDialogClosure1x1(private val checktime: Int?, private val model: OrderListNewViewModel): OnTimeSelectedListener {

    override fun onTimeSelected(date: Date?) {
        if (checktime == null || checktime != 0) {
            model.mBinding.tvEndTime.background = model.view.resources.getDrawable(R.drawable.bg_order_time_r2)
            model.mBinding.tvEndTime.setTextColor(model.view.resources.getColor(R.color.text_color1))
        } else {
            model.mBinding.tvBeginTime.background = model.view.resources.getDrawable(R.drawable.bg_order_time_r2)
            model.mBinding.tvBeginTime.setTextColor(model.view.resources.getColor(R.color.text_color1))
        }
        // The text from model.dateFormant is what the field shows, and it is parsed back below
        // with model.pattern.
        val timer = model.dateFormant.format(date)
        // Only the part before the first dash is compared, as an Int, with
        // DataUtils.timeInMillsTrasToDate(2). A larger value is refused with a toast, and nothing
        // changes.
        val inputDate = timer.split("-")[0].toInt()
        val timenow = DataUtils.timeInMillsTrasToDate(2)
        if (inputDate > timenow.toInt()) {
            Utils.getInstance().showToast(model.view.activity,model.view.getString(R.string.order_details_timer))
            return
        }
        if (checktime == null || checktime != 0) {
            val timeE = DataUtils.getStringToDate(model.mBinding.tvBeginTime.text.toString(), model.pattern)
            // Here timeE holds the current begin time, and timeB is the picked text run through
            // beforeOneDayDate, parsed, then reduced by 1. An end bound below the begin bound is
            // refused.
            val timeB = DataUtils.getStringToDate(DataUtils.beforeOneDayDate(timer), model.pattern) - 1
            if (timeB < timeE) {
                Utils.getInstance().showToast(model.view.context, model.view.getString(R.string.no_end_time))
            } else {
                model.mBinding.tvEndTime.text = timer
                model.beginTime = timeE
                model.endTime = timeB
                // Detaching the adapter leaves the list empty until a first-page reply attaches it
                // again.
                model.content_view!!.adapter = null
                model.refresh_view!!.autoRefresh()
            }

        } else {
            val timeB = DataUtils.getStringToDate(timer, model.pattern)
            // This mirrors the end branch: the current end text goes through beforeOneDayDate and
            // is reduced by 1, and a begin above it is refused.
            val timeE = DataUtils.getStringToDate(DataUtils.beforeOneDayDate(Parse.getInstance().toString(model.mBinding.tvEndTime.text)), model.pattern) - 1
            if (timeB > timeE) {
                Utils.getInstance().showToast(model.view.context, model.view.getString(R.string.no_begin_time))
            } else {
                model.mBinding.tvBeginTime.text = timer
                model.beginTime = timeB
                model.endTime = timeE
                model.content_view!!.adapter = null
                model.refresh_view!!.autoRefresh()
            }
        }
    }
}
