package com.velnenor.android.uikit.tooltip

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.velnenor.android.uikit.R

/**
 * A tip bubble with an arrow above (UP_*) or below (DOWN_*) the text, at its start, centre or end.
 * The window wraps its content, which is measured at once so that callers can place it.
 */
class TooltipPopupWindow(
    context: Context,
    text: CharSequence?,
    contentType: ContentType,
    arrowPosition: ArrowPosition
) : PopupWindow(context) {

    enum class ArrowPosition { UP_LEFT, UP_CENTER, UP_RIGHT, DOWN_LEFT, DOWN_CENTER, DOWN_RIGHT }

    enum class ContentType { SINGLELINE, MULTIPLELINE }

    private val textView: TextView

    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.uikit_tooltip_popup_window, null, false)
        textView = contentView.findViewById<TextView>(R.id.uikit_tooltip_text)!!
        textView.text = text
        if (contentType == ContentType.SINGLELINE) {
            textView.setSingleLine()
        }
        val up = arrowPosition.name.startsWith("UP")
        val arrow = contentView.findViewById<View>(if (up) R.id.uikit_tooltip_arrow_up else R.id.uikit_tooltip_arrow_down)!!
        arrow.visibility = View.VISIBLE
        (arrow.layoutParams as LinearLayout.LayoutParams).gravity = when (arrowPosition) {
            ArrowPosition.UP_LEFT, ArrowPosition.DOWN_LEFT -> Gravity.START
            ArrowPosition.UP_RIGHT, ArrowPosition.DOWN_RIGHT -> Gravity.END
            else -> Gravity.CENTER_HORIZONTAL
        }
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(null)
        isOutsideTouchable = true
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    }

    /** Text alignment in the callers' codes: 20 centre, 21 start, 22 end. */
    fun setContentAlignment(alignment: Int) {
        textView.gravity = when (alignment) {
            21 -> Gravity.START
            22 -> Gravity.END
            else -> Gravity.CENTER_HORIZONTAL
        }
    }
}
