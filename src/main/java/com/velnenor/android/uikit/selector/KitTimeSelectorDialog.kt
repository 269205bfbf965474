/*
 * Shows a bottom-anchored dialog with hour and minute wheels and cancel and confirm buttons, for
 * picking a time of day between two bounds. Once the view exists, onViewCreated hands the four
 * views to the registered listener. That listener is where setCancel, setConfirm and setTimeRange
 * are expected to run, since all three use requireView. setRange fills hourList and minuterList,
 * which the wheel adapters wrap, and installs an hour listener that rebuilds the minute list
 * whenever the hour changes. onStart runs after onViewCreated and styles the window and both
 * wheels, and confirm reads the two current items back as an "HH:mm" string.
 */
package com.velnenor.android.uikit.selector

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.velnenor.android.uikit.datepicker.wheelview.view.KitWheelView as WheelView
import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.common.anims.getSheetAnimation
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedList
import java.util.Locale

class KitTimeSelectorDialog : AppCompatDialogFragment() {

    /**
     * viewCreateListener  此方法一定要调用setCancel,setConfirm,setTimeRange
     */
    private var viewCreateListener: ((View, View, View, View) -> Unit)? = null
    /**
     * Only the date part is produced with this. It supplies today's date so that timedf, whose
     * pattern needs a full date and time, can parse the bare "HH:mm" inputs; Locale.US keeps the
     * digits ASCII.
     */
    private val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private val timedf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
    private var dimAmount = 0.5f
    /**
     * Shared by setRange, the hour listener and setConfirm. The wheel adapters hold these same
     * list objects, so clearing one changes what its adapter reports.
     */
    private var hourList: LinkedList<String> = LinkedList()
    private var minuterList: LinkedList<String> = LinkedList()

    fun setViewCreateListener(listener: (View, View, View, View) -> Unit) {
        this.viewCreateListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.KitLoadingDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.uikit_layout_time_selector, container, false)
        // Inflating without attaching can leave the root with no layout params, so a fallback is
        // created before forcing full width and content height.
        val lp = view.layoutParams ?: ViewGroup.LayoutParams(0, 0)
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        view.layoutParams = lp
        val context = view.context
        view.startAnimation(getSheetAnimation(context))
        return view
    }

    override fun onStart() {
        super.onStart()
        // The edited attributes are written back to the window so the changes take effect. When
        // dialog or window is null, every step here is skipped.
        val attributes = dialog?.window?.attributes
        attributes?.dimAmount = dimAmount
        attributes?.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
        attributes?.windowAnimations = R.style.UIKitBottomDialog
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes = attributes

        // Both wheels get identical styling: the plex font when it loads, centered non-cyclic
        // items, 16f text, the primary-text center color, a fixed outer color and six visible
        // items.
        requireView().findViewById<WheelView>(R.id.uikit_time_selector_hour)!!.apply {
            ResourcesCompat.getFont(context, R.font.plex_regular)?.let { setTypeface(it) }
            setGravity(Gravity.CENTER)
            setCyclic(false)
            setTextSize(16f)
            val outColor = Color.parseColor("#848E9C")
            setTextColorCenter(ContextCompat.getColor(context, R.color.Color_PrimaryText))
            setTextColorOut(outColor)
            setLineSpacingMultiplier(2.2f)
            setItemsVisibleCount(6)
        }

        requireView().findViewById<WheelView>(R.id.uikit_time_selector_minute)!!.apply {
            ResourcesCompat.getFont(context, R.font.plex_regular)?.let { setTypeface(it) }
            setGravity(Gravity.CENTER)
            setCyclic(false)
            setTextSize(16f)
            val outColor = Color.parseColor("#848E9C")
            setTextColorCenter(ContextCompat.getColor(context, R.color.Color_PrimaryText))
            setTextColorOut(outColor)
            setLineSpacingMultiplier(2.2f)
            setItemsVisibleCount(6)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only while a context is attached, and passes the cancel, hour, minute and confirm
        // views in that order.
        context?.let { it ->
            viewCreateListener?.invoke(
                requireView().findViewById<View>(R.id.uikit_selector_cancel)!!,
                requireView().findViewById<View>(R.id.uikit_time_selector_hour)!!,
                requireView().findViewById<View>(R.id.uikit_time_selector_minute)!!,
                requireView().findViewById<View>(
                    R.id.uikit_selector_confirm
                )!!
            )
        }
    }

    /**
     * Swallows any exception from setRange, such as an unparsable time or a missing view, and logs
     * only a fixed message without the exception.
     */
    fun setTimeRange(showTime: String, startTime: String, endTime: String) {
        try {
            setRange(showTime, startTime, endTime)
        } catch (e: Exception) {
            Log.e("KitTimeSelectorDialog", "setTimeRange has an error")
        }
    }

    /**
     * All three times are "HH:mm" strings, and showTime picks the hour and minute selected at
     * first. Example: showTime 10:30, start 09:15 and end 11:40 give hours 09..11 with 10
     * selected, and minutes 00..59 with 30 selected. Start 09:15 and end 09:40 give the single
     * hour 09 and minutes 15..40.
     */
    @Throws(ParseException::class)
    fun setRange(showTime: String, startTime: String, endTime: String) {
        val today = sdf.format(Date(System.currentTimeMillis()))
        val startTimeStr = "$today $startTime"
        val startTimeRange = Calendar.getInstance().also { it.time = timedf.parse(startTimeStr) }
        val endTimeStr = "$today $endTime"
        val endTimeRange = Calendar.getInstance().also { it.time = timedf.parse(endTimeStr) }
        val showTimeStr = "$today $showTime"
        val showTimeRange = Calendar.getInstance().also { it.time = timedf.parse(showTimeStr) }

        val startHour = startTimeRange.get(Calendar.HOUR_OF_DAY)
        val endHour = endTimeRange.get(Calendar.HOUR_OF_DAY)
        val startMinute = startTimeRange.get(Calendar.MINUTE)
        val endMinute = endTimeRange.get(Calendar.MINUTE)
        val hour = showTimeRange.get(Calendar.HOUR_OF_DAY)
        val minute = showTimeRange.get(Calendar.MINUTE)


        // When the range spans more than one hour, only the start hour is cut at startMinute and
        // only the end hour at endMinute, and any other hour gets the full 00..59. When both
        // bounds fall in the same hour, both minute bounds apply.
        var tempStartMinute = startMinute
        var tempEndMinute = endMinute
        if (endHour > startHour) {
            tempStartMinute = 0
            tempEndMinute = 59
            if (hour == startHour) {
                tempStartMinute = startMinute
            } else if (hour == endHour) {
                tempEndMinute = endMinute
            }
        }
        hourList.clear()
        minuterList.clear()
        // If endHour is below startHour, the hour list stays empty. An inverted minute range
        // likewise leaves the minute list empty.
        if (startHour <= endHour) {
            for (i in startHour..endHour) {
                hourList.add(String.format("%02d", i))
            }
        }
        if (tempStartMinute <= tempEndMinute) {
            for (i in tempStartMinute..tempEndMinute) {
                minuterList.add(String.format("%02d", i))
            }
        }
        // currentItem is set from indexOfFirst, so a showTime outside the range falls back to the first item.
        requireView().findViewById<WheelView>(R.id.uikit_time_selector_hour)!!.currentItem =
            hourList.indexOfFirst { it == String.format("%02d", hour) }.coerceAtLeast(0)
        requireView().findViewById<WheelView>(R.id.uikit_time_selector_minute)!!.currentItem =
            minuterList.indexOfFirst { it == String.format("%02d", minute) }.coerceAtLeast(0)
        // Each adapter wraps the shared list object itself, so the minute wheel reads the in-place
        // rebuilds of minuterList.
        requireView().findViewById<WheelView>(R.id.uikit_time_selector_hour)!!.adapter =
            SelectorStringWheelAdapter(hourList)
        requireView().findViewById<WheelView>(R.id.uikit_time_selector_minute)!!.adapter =
            SelectorStringWheelAdapter(minuterList)
        requireView().findViewById<WheelView>(R.id.uikit_time_selector_hour)!!
            .setOnItemSelectedListener {
                // List positions, not hour values, decide the bounds: the last index is the end
                // hour and index 0 is the start hour. With a single hour, the minute list stays as
                // setRange built it.
                if (hourList.size > 1) {
                    if (it == hourList.size - 1) {
                        tempStartMinute = 0
                        tempEndMinute = endMinute
                    } else if (it == 0) {
                        tempStartMinute = startMinute
                        tempEndMinute = 59
                    } else {
                        tempStartMinute = 0
                        tempEndMinute = 59
                    }
                    // The selected minute text is kept and looked up in the rebuilt list, so 45
                    // stays selected when moving off the first hour, and the first minute is
                    // selected when that minute is no longer in range.
                    view?.findViewById<View>(R.id.uikit_time_selector_minute)?.run {
                        val index =
                            requireView().findViewById<WheelView>(R.id.uikit_time_selector_minute)!!.currentItem
                        val moudle = minuterList[index]
                        // The list is refilled in place, so the previous adapter sees the new
                        // contents until it is replaced just below.
                        minuterList.clear()
                        if (tempStartMinute <= tempEndMinute) {
                            for (i in tempStartMinute..tempEndMinute) {
                                minuterList.add(String.format("%02d", i))
                            }
                        }
                        requireView().findViewById<WheelView>(R.id.uikit_time_selector_minute)!!.adapter =
                            SelectorStringWheelAdapter(minuterList)
                        requireView().findViewById<WheelView>(R.id.uikit_time_selector_minute)!!.currentItem =
                            minuterList.indexOf(moudle).coerceAtLeast(0)
                    }
                }
            }
    }

    /**
     * Sets the label and click handler on the cancel view. Like the other setters, this needs the
     * fragment view to exist already.
     */
    fun setCancel(cancelText: String, listener: View.OnClickListener) {
        requireView().findViewById<AppCompatTextView>(R.id.uikit_selector_cancel)!!.apply {
            text = cancelText
            setOnClickListener(listener)
        }
    }

    /**
     * On click, the current item of each wheel indexes into hourList and minuterList to build a
     * string such as "10:30". The listener receives it before the click is reported to the
     * SensorsData auto-track helper.
     */
    fun setConfirm(confirmText: String, listener: ((String) -> Unit)) {
        requireView().findViewById<AppCompatTextView>(R.id.uikit_selector_confirm)!!.apply {
            text = confirmText
            setOnClickListener {
                val sb = StringBuilder()
                sb.append(hourList[requireView().findViewById<WheelView>(R.id.uikit_time_selector_hour)!!.currentItem]).append(":")
                sb.append(minuterList[requireView().findViewById<WheelView>(R.id.uikit_time_selector_minute)!!.currentItem])
                listener.invoke(sb.toString())
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /**
     * These getters return null while no view exists, whereas the setters go through requireView.
     */
    fun getHourWheelView(): WheelView? {
        return view?.findViewById(R.id.uikit_time_selector_hour)
    }

    fun getMinuteWheelView(): WheelView? {
        return view?.findViewById(R.id.uikit_time_selector_minute)
    }

    fun getCancelView(): AppCompatTextView? {
        return view?.findViewById(R.id.uikit_selector_cancel)
    }

    fun getConfirmView(): AppCompatTextView? {
        return view?.findViewById(R.id.uikit_selector_confirm)
    }

}
