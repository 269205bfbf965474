/*
 * Clickable text span that runs a replaceable action and then reports the click to analytics
 * tracking. colorId is assigned straight to the paint color, so it must be a resolved color int,
 * not a resource id.
 */
package app.ui3

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class ActionSpan(
    val colorId:Int,
    private val showUnderline: Boolean,
    var action:()->Unit
): ClickableSpan() {
    @SensorsDataInstrumented
    override fun onClick(widget: View) {
        action();
        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        //字体颜色
        ds.color = colorId
        //是否显示下划线
        ds.isUnderlineText = showUnderline
    }
}
