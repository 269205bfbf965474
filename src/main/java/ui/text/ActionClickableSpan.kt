/*
 * A ClickableSpan that runs a caller-supplied lambda when clicked and then reports the click to
 * the Sensors auto-track helper. It draws its text with a fixed color, optional underline and fake
 * bold.
 */
package ui.text

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class ActionClickableSpan(
    @JvmField val color: Int,
    @JvmField val showUnderline: Boolean = false,
    @JvmField val isFakeBoldText: Boolean = true,
    @JvmField var action: () -> Unit
) : ClickableSpan() {
    @SensorsDataInstrumented
    override fun onClick(view: View) {
        // action is a var, so it can be swapped after construction. It runs before tracking, so an
        // exception thrown here skips the tracking call.
        action()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = showUnderline
        ds.isFakeBoldText = isFakeBoldText
    }
}
