/*
 * Runs as a repeated timer task that scrolls a NuiWheelView by offset in shrinking steps, each a
 * tenth of the remaining distance. It then stops the timer and posts message 3000 for item
 * selection, and redraws are posted as message 1000.
 */
package app.wheelview

import com.cloud.lib.uikit.datepicker.wheelview.view.NuiWheelView

import java.util.TimerTask

internal class WheelScrollTask(val wheelView: NuiWheelView, val offset: Int) :
    TimerTask() {
    // 根据偏移值，每次滚动一小段距离

    // 每次滚动的步长，正负表示方向
    var step = 0

    // 剩余需要滚动的距离（初始值为特殊标记值）
    var remaining = Int.MAX_VALUE

    override fun run() {
        if (remaining == Int.MAX_VALUE) {
            remaining = offset
        }
        // 步长取剩余距离的十分之一
        step = (remaining * 0.1f).toInt()

        // 步长不足 1 时至少滚动 1
        if (step == 0) {
            step = if (remaining < 0) {
                -1
            } else {
                1
            }
        }

        //距离达到合理小值，停止定时器并结束滑动
        if (Math.abs(remaining) <= 1) {
            wheelView.cancelFuture()
            wheelView.handler.sendEmptyMessage(3000)
            return
        }
        wheelView.totalScrollY = wheelView.totalScrollY + step


        //判定此处滑动是否已经导致超出限制（到头）
        var isToEnd = false // 是否已到达边界
        if (!wheelView.isLoop()) { // 非循环模式下检查边界
            val itemHeight = wheelView.itemHeight
            val bottomLimit = -wheelView.initPosition * itemHeight
            val topLimit = (wheelView.itemsCount - 1 - wheelView.initPosition) * itemHeight
            if (wheelView.totalScrollY <= bottomLimit || wheelView.totalScrollY >= topLimit) { // 到底或顶
                // The step is undone so the wheel stays inside the limits, and the selection is
                // reported at once.
                wheelView.totalScrollY = wheelView.totalScrollY - step
                isToEnd = true
            }
        }

        //已经达到了合理限制内，则继续做自更新，否则停在限制处
        if (!isToEnd) {
            wheelView.handler.sendEmptyMessage(1000)
            remaining -= step
        } else {
            wheelView.cancelFuture()
            wheelView.handler.sendEmptyMessage(3000)
        }
    }
}
