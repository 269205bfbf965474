/*
 * Eases a KitWheelView by a fixed pixel offset. Each timer run moves totalScrollY by a tenth of
 * the distance still left, posts message 1000 to the wheel's handler and shrinks the remainder.
 * When one pixel or less is left, or when a step reaches a list end outside loop mode, it cancels
 * the wheel's scheduled task and posts 3000.
 */
package com.velnenor.android.uikit.datepicker.wheelview.timer

import com.velnenor.android.uikit.datepicker.wheelview.view.KitWheelView

import java.util.TimerTask

class SmoothScrollTimerTask(private val wheelView: KitWheelView, private val offset: Int) :
    TimerTask() {
    /**
     * MAX_VALUE marks that the remainder has not yet been seeded from offset.
     */
    private var realTotalOffset: Int = Int.MAX_VALUE
    private var realOffset = 0

    override fun run() {
        if (realTotalOffset == Int.MAX_VALUE) {
            realTotalOffset = offset
        }
        // 每次滚动剩余偏移的1/10,至少1像素
        realOffset = (realTotalOffset * 0.1f).toInt()
        // For example, a remainder of 95 steps 9, then 8 (from 86). A remainder of -7 truncates to
        // 0 and steps -1.
        if (realOffset == 0) {
            realOffset = if (realTotalOffset < 0) {
                -1
            } else {
                1
            }
        }
        if (Math.abs(realTotalOffset) <= 1) {
            wheelView.cancelFuture()
            wheelView.handler.sendEmptyMessage(3000)
        } else {
            wheelView.totalScrollY = wheelView.totalScrollY + realOffset

            // 非循环模式下,超出边界则回退并停止滚动
            if (!wheelView.isLoop()) {
                val itemHeight = wheelView.itemHeight
                val top = (-wheelView.initPosition * itemHeight).toFloat()
                val bottom = ((wheelView.itemsCount - 1 - wheelView.initPosition) * itemHeight).toFloat()
                if (wheelView.totalScrollY <= top || wheelView.totalScrollY >= bottom) {
                    wheelView.totalScrollY = wheelView.totalScrollY - realOffset
                    wheelView.cancelFuture()
                    wheelView.handler.sendEmptyMessage(3000)
                    return
                }
            }
            wheelView.handler.sendEmptyMessage(1000)
            realTotalOffset -= realOffset
        }
    }
}
