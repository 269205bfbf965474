/*
 * Shows the slider's indicatorTextString in a non-focusable popup floating above a DODNuiSlider,
 * placed around a touch x coordinate. Construction runs initView from the trailing init block,
 * which inflates the layout, tints its background, fills the text and builds the PopupWindow once.
 * show anchors the popup to the slider, update refreshes the text and moves it, and dismiss hides
 * it. show and update do nothing while the slider is disabled or not visible.
 */
package indicator

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import com.cloud.lib.uikit.R
import com.cloud.lib.uikit.ext.DimensionUtils
import com.cloud.lib.uikit.slider.dod.DODNuiSlider
import drawables.DrawableLoader
import java.util.Locale

class SliderIndicator internal constructor(
        mContext: Context,
        mSeekBar: DODNuiSlider,
        mIndicatorColor: Int,
        indicatorTextSize: Int,
        indicatorTextColor: Int,
        indicatorCustomView: View?,
        indicatorCustomTopContentView: View?
) {
    private val context: Context = mContext
    private val slider: DODNuiSlider = mSeekBar
    private val indicatorColor: Int = mIndicatorColor
    private var indicatorTextView: TextView? = null
    private lateinit var mIndicatorView: View
    private val location = IntArray(2)
    private val textSize: Float = indicatorTextSize.toFloat()
    private val textColor: Int = indicatorTextColor
    private var popupWindow: PopupWindow? = null
    private var touchX = 0f
    private var isRtl = false
    /**
     * This is read during property initialisation, so context above must already be assigned; it
     * yields 0 when no default display is available.
     */
    private val screenWidth: Int = readScreenWidth()

    private fun readScreenWidth(): Int {
        val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = manager.defaultDisplay
        return display?.width ?: 0
    }

    private fun createBackground(): GradientDrawable {
        // The cast throws if the resource is not a GradientDrawable; setColor then fills it with
        // the constructor colour.
        val gd = DrawableLoader.getDrawable(context, R.drawable.slider_indicator_bg) as GradientDrawable
        gd.setColor(indicatorColor)
        return gd
    }

    private val offsetY = DimensionUtils.toPx(
            R.dimen.indicatorOffset, context)

    fun getIndicatorView(): View {
        return mIndicatorView
    }

    fun dismiss() {
        // This does nothing before a popup exists; otherwise it hides the popup, and show can
        // display it again.
        if (popupWindow == null) return
        popupWindow!!.dismiss()
    }

    private fun initView() {
        // Direction is taken once from the default locale, not from the slider's own layout, and
        // it selects the placement branch in show and update.
        isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
        mIndicatorView = View.inflate(context, R.layout.slider_indicator, null)
        getIndicatorView().background = createBackground()
        indicatorTextView = getIndicatorView().findViewById(R.id.indicator_text)
        if (indicatorTextView != null) {
            indicatorTextView!!.text = slider.indicatorTextString
        }
        if (indicatorTextView != null) {
            indicatorTextView!!.setTextColor(textColor)
        }
        createPopup()
    }

    private fun createPopup() {
        if (popupWindow != null) return
        if (getIndicatorView() != null) {
            val view = getIndicatorView()
            // Measuring with UNSPECIFIED gives the content its natural size. The popup wraps that
            // content and is not focusable, so it never takes focus.
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            popupWindow = PopupWindow(getIndicatorView(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
        }
    }

    fun isShowing(): Boolean {
        return popupWindow != null && popupWindow!!.isShowing
    }

    private fun updateText() {
        val indicatorTextString = slider.indicatorTextString
        if (indicatorTextView != null) {
            indicatorTextView!!.text = indicatorTextString
        }
    }

    fun show(touchX: Float) {
        // Any Exception thrown while placing the popup is swallowed, so show fails silently;
        // update has no such guard.
        try {
            if (!slider.isEnabled) return
            if(slider.visibility != View.VISIBLE) return
            this.touchX = touchX
            updateText()
            if (popupWindow == null) return
            // The content is re-measured after updateText so the offsets use the width of the new
            // text.
            popupWindow!!.contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            // centre the popup horizontally on the touch point, above the slider
            if (isRtl) {
                // In RTL the popup is first shown at window coordinates, then update re-places it
                // relative to the slider with the same offsets; -1, -1 keep its current size.
                popupWindow!!.showAtLocation(slider, Gravity.NO_GRAVITY, (touchX - popupWindow!!.contentView.measuredWidth / 2f).toInt(),
                        -(slider.measuredHeight + popupWindow!!.contentView.measuredHeight - slider.paddingTop + offsetY))
                popupWindow!!.update(slider, (touchX - popupWindow!!.contentView.measuredWidth / 2f).toInt(),
                        -(slider.measuredHeight + popupWindow!!.contentView.measuredHeight - slider.paddingTop + offsetY), -1, -1)
            } else {
                // showAsDropDown puts the popup's top at the slider's bottom plus yoff. For touchX
                // 200 and 80x30 content, x is 160. For slider height 48, paddingTop 8 and offsetY
                // 10, yoff is -(48+30-8+10) = -80, so the popup's bottom lands 2 px above the
                // slider's top.
                popupWindow!!.showAsDropDown(slider, (touchX - popupWindow!!.contentView.measuredWidth / 2f).toInt(),
                        -(slider.measuredHeight + popupWindow!!.contentView.measuredHeight - slider.paddingTop + offsetY))
            }
        } catch (ignored: Exception) {

        }
    }

    fun update(touchX: Float) {
        // Unlike show, update does not store touchX and does not catch exceptions; text, size and
        // position are refreshed on every call.
        if (!slider.isEnabled) return
        if(slider.visibility != View.VISIBLE) return
        updateText()
        if (popupWindow == null) return
        popupWindow!!.contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        if (isRtl) {
            popupWindow!!.update(slider, (touchX - popupWindow!!.contentView.measuredWidth / 2f).toInt(),
                    -(slider.measuredHeight + popupWindow!!.contentView.measuredHeight - slider.paddingTop + offsetY), -1, -1)
        } else {
            popupWindow!!.update(slider, (touchX - popupWindow!!.contentView.measuredWidth / 2).toInt(),
                    -(slider.measuredHeight + popupWindow!!.contentView.measuredHeight - slider.paddingTop + offsetY), -1, -1)
        }
    }

    /**
     * This block sits after every property, so context, slider and both colours are assigned
     * before initView uses them.
     */
    init {
        initView()
    }
}
