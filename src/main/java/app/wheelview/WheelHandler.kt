/*
 * Runs wheel actions on the handler's thread by message code. 1000 redraws, 2000 starts a
 * fling-type smooth scroll, and 3000 reports the selected item; other codes are ignored.
 */
package app.wheelview

import android.os.Handler
import android.os.Message

import com.cloud.lib.uikit.datepicker.wheelview.view.NuiWheelView

internal class WheelHandler(val wheelView: NuiWheelView) :
    Handler() {
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            1000 -> {
                // 开始绘制
                wheelView.invalidate()
            }

            2000 -> {
                wheelView.smoothScroll(NuiWheelView.ScrollType.FLING)
            }

            3000 -> {
                wheelView.onItemSelected()
            }

            else -> {}
        }
    }

    companion object
}
