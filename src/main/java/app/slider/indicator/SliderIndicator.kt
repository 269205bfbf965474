/*
 * Shows a non-focusable popup bubble above a DODKitSlider that displays the slider's
 * indicatorTextString. Construction inflates the layout, tints its GradientDrawable background
 * with color and builds the PopupWindow once. After that, show places the popup centered on a
 * given x, updatePosition moves it, and dismissPopup hides it. Each positioning call first
 * refreshes the text and re-measures the content, because the text sets the width, and the width
 * sets the centering offset. Both show and updatePosition do nothing while the slider is disabled
 * or not visible.
 */
package app.slider.indicator

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import app.ui3.DimenUtils
import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.slider.dod.DODKitSlider
import androidx.appcompat.content.res.AppCompatResources
import java.util.Locale

class SliderIndicator(
    private val context: Context,
    private val slider: DODKitSlider,
    private val color: Int,
    indicatorTextSize: Int,
    private val textColor: Int,
    indicatorCustomView: View?,
    indicatorCustomTopContentView: View?
) {
    private val textSize: Float = indicatorTextSize.toFloat()
    /**
     * Set from the default locale in initView, so it follows the locale, not the slider's own
     * layout direction; it picks which placement branch show takes.
     */
    private var isRtl: Boolean = false
    private val screenWidth: Int = getScreenWidth()
    private lateinit var mIndicatorView: View
    private var popupWindow: PopupWindow? = null
    private var textView: TextView? = null
    private val location = IntArray(2)
    /**
     * Holds the last x passed to show; updatePosition leaves it unchanged.
     */
    private var touchX: Float = 0f
    /**
     * The gap kept between the popup and the slider, in the pixels DimenUtils.dpToPx returns for
     * 2f.
     */
    private val offset: Int = DimenUtils.dpToPx(context, 2f)

    /**
     * This block must stay below the property declarations. Kotlin runs initializers in source
     * order, so a later popupWindow = null initializer would wipe out the popup that initPopup
     * creates.
     */
    init {
        initView()
    }

    fun initView() {
        // 1 is the right-to-left layout direction.
        isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1
        mIndicatorView = View.inflate(context, R.layout.slider_indicator, null)
        getIndicatorView()?.background = createBackground()
        textView = getIndicatorView()?.findViewById(R.id.indicator_text)
        textView?.text = slider.indicatorTextString
        textView?.setTextColor(textColor)
        initPopup()
    }

    fun createBackground(): GradientDrawable {
        // The cast throws if the resource is not a GradientDrawable or cannot be loaded.
        val drawable = AppCompatResources.getDrawable(context, R.drawable.slider_indicator_bg) as GradientDrawable
        drawable.setColor(color)
        return drawable
    }

    fun getIndicatorView(): View? = mIndicatorView

    fun getScreenWidth(): Int {
        val wm = context.getSystemService("window") as WindowManager
        val display = wm.defaultDisplay
        return display?.width ?: 0
    }

    fun dismissPopup() {
        popupWindow?.dismiss()
    }

    fun initPopup() {
        // Keeps a second call from replacing a popup that already exists.
        if (popupWindow != null) return
        val view = getIndicatorView() ?: return
        // Measuring with 0, 0 gives unspecified specs, so the view reports its natural size.
        view.measure(0, 0)
        // -2 is WRAP_CONTENT for both sides, and false leaves the popup unable to take focus.
        popupWindow = PopupWindow(getIndicatorView(), -2, -2, false)
    }

    val isShowing: Boolean
        get() = popupWindow?.isShowing == true

    fun updateText() {
        val indicatorTextString = slider.indicatorTextString
        textView?.text = indicatorTextString
    }

    // Places the popup above the slider, centered horizontally on the touch point.
    fun show(x: Float) {
        try {
            // Visibility 0 is View.VISIBLE.
            if (!slider.isEnabled || slider.visibility != 0) return
            touchX = x
            updateText()
            popupWindow?.let { pw ->
                pw.contentView.measure(0, 0)
                if (isRtl) {
                    // Centers the popup on x: with x 200 and a content width of 60, xOff is 200 -
                    // 30 = 170.
                    val xOff = (x - pw.contentView.measuredWidth / 2f).toInt()
                    // With slider height 48, popup height 30, paddingTop 8 and offset 6, yOff is
                    // -(48 + 30 - 8 + 6) = -76. That places the popup's bottom at the slider top
                    // plus 8 - 6, which is offset pixels above the padded content.
                    val yOff = -(slider.measuredHeight + pw.contentView.measuredHeight
                        - slider.paddingTop + offset)
                    pw.showAtLocation(slider, 0, xOff, yOff)
                    // showAtLocation with gravity 0 opens the window first, then this re-anchors
                    // it to the slider with the same offsets; -1 keeps the current width and
                    // height.
                    pw.update(slider,
                        (x - pw.contentView.measuredWidth / 2f).toInt(),
                        -(slider.measuredHeight + pw.contentView.measuredHeight
                            - slider.paddingTop + offset), -1, -1)
                } else {
                    val xOff = (x - pw.contentView.measuredWidth / 2f).toInt()
                    val yOff = -(slider.measuredHeight + pw.contentView.measuredHeight
                        - slider.paddingTop + offset)
                    pw.showAsDropDown(slider, xOff, yOff)
                }
            }
        } catch (_: Exception) {}
    }

    /**
     * Unlike show, this has no try/catch, so an exception here reaches the caller.
     */
    fun updatePosition(x: Float) {
        if (!slider.isEnabled || slider.visibility != 0) return
        updateText()
        popupWindow?.let { pw ->
            pw.contentView.measure(0, 0)
            if (isRtl) {
                val xOff = (x - pw.contentView.measuredWidth / 2f).toInt()
                pw.update(slider, xOff,
                    -(slider.measuredHeight + pw.contentView.measuredHeight
                        - slider.paddingTop + offset), -1, -1)
            } else {
                pw.update(slider,
                    (x - pw.contentView.measuredWidth / 2).toInt(),
                    -(slider.measuredHeight + pw.contentView.measuredHeight
                        - slider.paddingTop + offset), -1, -1)
            }
        }
    }
}
