/*
 * Runs as a repeated timer task that turns a fling velocity into per-tick scroll steps on a
 * NuiWheelView, slowing by 20 each tick. Redraws and the final smooth scroll are posted through
 * the wheel's handler as messages 1000 and 2000, and the wheel's cancelFuture stops the timer.
 */
package app.wheelview

import com.cloud.lib.uikit.datepicker.wheelview.view.NuiWheelView

import java.util.TimerTask

internal class WheelFlingTask(val wheelView: NuiWheelView, val velocity: Float) : TimerTask() {
    // 当前的速度（初始值为特殊标记值）
    var currentVelocity = Int.MAX_VALUE.toFloat()

    override fun run() {

        // 首次执行时，将速度限制在 ±2000 以内
        if (currentVelocity == Int.MAX_VALUE.toFloat()) {
            if (Math.abs(velocity) > 2000f) {
                currentVelocity = if (velocity > 0) 2000f else -2000f
            } else {
                currentVelocity = velocity
            }
        }

        // 速度足够小时停止任务，并发送 2000 进行平滑滚动
        if (Math.abs(currentVelocity) in 0.0f..20.0f) {
            wheelView.cancelFuture()
            wheelView.handler.sendEmptyMessage(2000)
            return
        }
        // Each tick moves one hundredth of the velocity. Example: a start of 2000 moves 20 pixels,
        // and the next tick at 1980 moves 19.
        val cy = (currentVelocity / 100f).toInt()
        wheelView.totalScrollY = wheelView.totalScrollY - cy

        // 非循环模式下处理边界
        if (!wheelView.isLoop()) {
            val itemHeight = wheelView.itemHeight
            var lowerEnd = -wheelView.initPosition * itemHeight
            var upperEnd = (wheelView.itemsCount - 1 - wheelView.initPosition) * itemHeight
            // 接近边界时，以本次滑动前的位置作为边界
            if (wheelView.totalScrollY.toDouble() - itemHeight * 0.25 < lowerEnd) {
                lowerEnd = wheelView.totalScrollY + cy
            } else if (wheelView.totalScrollY.toDouble() + itemHeight * 0.25 > upperEnd) {
                upperEnd = wheelView.totalScrollY + cy
            }
            // 到达边界时停在边界处并反向
            if (wheelView.totalScrollY <= lowerEnd) {
                // A bounce velocity of ±40 becomes ±20 after this tick's decay, which the next
                // tick treats as stopped.
                currentVelocity = 40f
                wheelView.totalScrollY = lowerEnd
            } else if (wheelView.totalScrollY >= upperEnd) {
                wheelView.totalScrollY = upperEnd
                currentVelocity = -40f
            }
        }

        // 每次执行后速度向 0 递减
        currentVelocity = if (currentVelocity < 0) currentVelocity + 20 else currentVelocity - 20
        // 1000：重新绘制
        wheelView.handler.sendEmptyMessage(1000)
    }
}
