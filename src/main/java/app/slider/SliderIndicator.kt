/*
 * Shows a slider's current indicator text in a non-focusable popup above the touch point.
 * Construction stores the colors and text size, reads the screen width and vertical gap, then
 * initView inflates the layout, styles it and creates the popup once. show opens the popup
 * centered on the touch x, and update moves it while dragging. Both refresh the text from
 * slider.indicatorTextString and do nothing while the slider is disabled or not visible. dismiss
 * closes it.
 */
package app.slider

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cloud.lib.uikit.R
import com.cloud.lib.uikit.ext.DimensionUtils
import com.cloud.lib.uikit.slider.NuiSlider
import java.util.Locale

class SliderIndicator(
    mContext: Context,
    mSeekBar: NuiSlider,
    layoutResId: Int,
    mIndicatorColor: Int,
    indicatorTextSize: Int,
    indicatorTextColor: Int,
    indicatorCustomView: View?,
    indicatorCustomTopContentView: View?,
) {
    /**
     * Read once at construction; 0 when the window manager has no default display.
     */
    val screenWidth: Int

    val context: Context
    val slider: NuiSlider
    lateinit var mIndicatorView: View
    var indicatorTextView: TextView? = null
    val layoutResId: Int

    private var indicatorColor: Int
    val location: IntArray
    /**
     * Only show writes this; update leaves it unchanged.
     */
    var lastTouchX = 0f
    val textSize: Float
    private var textColor: Int
    var popupWindow: PopupWindow? = null
    /**
     * Set in initView from the default locale, not from the slider's own layout direction, and
     * chooses which positioning path show takes.
     */
    var isRtl = false
    /**
     * Pixel gap between the popup's bottom edge and the slider's content top, folded into the
     * negative y offset.
     */
    val offsetY: Int

    /**
     * initView must run last because it reads layoutResId, indicatorColor and textColor assigned
     * above.
     */
    init {
        context = mContext
        slider = mSeekBar
        this.layoutResId = layoutResId
        this.indicatorColor = mIndicatorColor
        location = IntArray(2)
        textSize = indicatorTextSize.toFloat()
        textColor = indicatorTextColor
        screenWidth = queryScreenWidth()

        offsetY = DimensionUtils.getDimensionPixelSize(R.dimen.indicatorPadding, mContext)
        initView()
    }

    /**
     * The drawable resource is cast to GradientDrawable, so it must be a shape drawable or the
     * cast throws; its fill becomes the current indicatorColor.
     */
    fun createBackground(): GradientDrawable {
        val drawable = ContextCompat.getDrawable(context, R.drawable.indicator_background)
                as GradientDrawable
        drawable.setColor(indicatorColor)
        return drawable
    }

    // 获取屏幕宽度
    fun queryScreenWidth(): Int {
        val windowManager = context
            .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        return display?.width ?: 0
    }

    /**
     * Does nothing when no popup was created.
     */
    fun dismiss() {
        if (popupWindow == null) {
            return
        }
        popupWindow!!.dismiss()
    }

    /**
     * 初始化指示器 view
     */
    fun initView() {
        isRtl =
            TextUtils.getLayoutDirectionFromLocale(
                Locale.getDefault()
            ) == View.LAYOUT_DIRECTION_RTL
        // Inflated without a parent, so no layout params are attached; the popup supplies
        // WRAP_CONTENT sizing instead.
        mIndicatorView = View.inflate(context, layoutResId, null)
        // 设置背景
        mIndicatorView.background = createBackground()
        mIndicatorView.alpha = 0.95f
        // The text view is optional: if the layout lacks this id, text and color updates are
        // skipped.
        indicatorTextView = mIndicatorView.findViewById(R.id.indicator_text)
        if (indicatorTextView != null) {
            indicatorTextView!!.text = slider.indicatorTextString
        }
        if (indicatorTextView != null) {
            indicatorTextView!!.setTextColor(textColor)
        }
        createPopup()
    }

    /**
     * 创建 popup 窗口
     */
    fun createPopup() {
        // Returns early once a popup exists, so later calls keep the first content view.
        if (popupWindow != null) {
            return
        }
        if (mIndicatorView != null) {
            // Measuring with 0 specs (UNSPECIFIED) gives the view's natural size before
            // attachment; the final false makes the popup non-focusable so it does not take focus
            // from the slider's window.
            mIndicatorView.measure(0, 0)
            popupWindow = PopupWindow(
                mIndicatorView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                false
            )
        }
    }

    val isShowing: Boolean
        /**
         * 指示器是否显示
         */
        get() = if (popupWindow != null) {
            popupWindow!!.isShowing
        } else {
            false
        }

    /**
     * 更新 Indicator 文案
     */
    fun updateText() {
        // The text is pulled from the slider on every call, so it reflects the slider's state at
        // that moment.
        val text: CharSequence = slider.indicatorTextString
        if (indicatorTextView != null) {
            indicatorTextView!!.text = text
        }
    }

    fun setIndicatorColor(color: Int) {
        // Only an actual change rebuilds the background drawable.
        if (indicatorColor != color) {
            indicatorColor = color
            mIndicatorView.background = createBackground()
        }
    }

    fun setTextColor(color: Int) {
        if (textColor != color) {
            textColor = color
            if (indicatorTextView != null) {
                indicatorTextView!!.setTextColor(color)
            }
        }
    }

    fun show(touchX: Float) {
        // Any exception while showing is swallowed, leaving the popup as it was.
        try {
            // Disabled or hidden sliders get no popup.
            if (!slider.isEnabled || slider.visibility != View.VISIBLE) {
                return
            }
            lastTouchX = touchX
            updateText()
            if (popupWindow != null) {
                // Remeasures after the text changed, so the width used for centering matches the
                // new text.
                popupWindow!!.contentView.measure(0, 0)
                // Example: touchX 200 and popup width 60 give x 170, centering it; slider height
                // 100, popup height 40, paddingTop 10 and offsetY 8 give y -(100+40-10+8) = -138,
                // so the popup's bottom sits offsetY above the slider's content top.
                if (isRtl) {
                    // In RTL, showAtLocation first places the popup, then update with the same
                    // offsets moves it relative to the slider; -1 width and height keep its
                    // current size.
                    popupWindow!!.showAtLocation(
                        slider,
                        Gravity.NO_GRAVITY, (touchX
                                - popupWindow!!.contentView.measuredWidth / 2f).toInt(),
                        -(slider.measuredHeight
                                + popupWindow!!.contentView.measuredHeight - slider.paddingTop + offsetY))
                    popupWindow!!.update(slider, (touchX
                            - popupWindow!!.contentView.measuredWidth / 2f).toInt(),
                        -(slider.measuredHeight
                                + popupWindow!!.contentView.measuredHeight - slider.paddingTop + offsetY),
                        -1, -1
                    )
                } else {
                    // Otherwise showAsDropDown applies the offsets relative to the slider's
                    // bottom-left corner directly.
                    popupWindow!!.showAsDropDown(
                        slider, (touchX
                                - popupWindow!!.contentView.measuredWidth / 2f).toInt(),
                        -(slider.measuredHeight
                                + popupWindow!!.contentView.measuredHeight - slider.paddingTop + offsetY))
                }
            }
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * Repositions the popup during a drag with the same offsets as show, without recording touchX.
     */
    fun update(touchX: Float) {
        if (!slider.isEnabled || slider.visibility != View.VISIBLE) {
            return
        }
        updateText()
        if (popupWindow != null) {
            popupWindow!!.contentView.measure(0, 0)
            if (isRtl) {
                popupWindow!!.update(slider, (touchX
                        - popupWindow!!.contentView.measuredWidth / 2f).toInt(),
                    -(slider.measuredHeight
                            + popupWindow!!.contentView.measuredHeight - slider.paddingTop + offsetY),
                    -1, -1
                )
            } else {
                popupWindow!!.update(slider, (touchX
                        - popupWindow!!.contentView.measuredWidth / 2).toInt(),
                    -(slider.measuredHeight
                            + popupWindow!!.contentView.measuredHeight - slider.paddingTop + offsetY),
                    -1, -1
                )
            }
        }
    }
}
