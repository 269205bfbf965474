/*
 * Decelerates a fling on a KitWheelView. Each timer run moves the wheel's totalScrollY by a
 * hundredth of the current velocity, lowers the speed by 20 and posts message 1000 to the wheel's
 * handler. When the speed is 20 or less, it cancels the wheel's scheduled task and posts 2000.
 * Outside loop mode, it pins the scroll at the list ends and switches to a small rebound velocity.
 */
package com.velnenor.android.uikit.datepicker.wheelview.timer

import com.velnenor.android.uikit.datepicker.wheelview.view.KitWheelView

import java.util.TimerTask

class InertiaTimerTask(wheelView: KitWheelView, velocityY: Float) : TimerTask() {
    private val mFirstVelocityY = velocityY
    private val mWheelView = wheelView
    // sentinel: the starting velocity has not been taken yet
    private var mCurrentVelocityY = Int.MAX_VALUE.toFloat()

    override fun run() {
        if (mCurrentVelocityY == Int.MAX_VALUE.toFloat()) {
            // The starting speed is capped at 2000 either way, so a fling of -3500 starts at -2000
            // and first moves the scroll by +20.
            mCurrentVelocityY = if (Math.abs(mFirstVelocityY) > 2000f) {
                if (mFirstVelocityY > 0f) {
                    2000f
                } else {
                    -2000f
                }
            } else {
                mFirstVelocityY
            }
        }
        if (Math.abs(mCurrentVelocityY) >= 0f && Math.abs(mCurrentVelocityY) <= 20f) {
            mWheelView.cancelFuture()
            mWheelView.handler.sendEmptyMessage(2000)
            return
        }
        val velocityY = (mCurrentVelocityY / 100).toInt()
        mWheelView.totalScrollY = mWheelView.totalScrollY - velocityY
        if (!mWheelView.isLoop()) {
            val itemHeight = mWheelView.itemHeight
            var top = (-mWheelView.initPosition * itemHeight).toFloat()
            var bottom = ((mWheelView.itemsCount - 1 - mWheelView.initPosition) * itemHeight).toFloat()
            // Within a quarter item of an end, that bound becomes the position before this step,
            // so a step toward that end is pulled back there below.
            if (mWheelView.totalScrollY - itemHeight * 0.25 < top) {
                top = mWheelView.totalScrollY + velocityY
            } else if (mWheelView.totalScrollY + itemHeight * 0.25 > bottom) {
                bottom = mWheelView.totalScrollY + velocityY
            }
            if (mWheelView.totalScrollY <= top) {
                // The rebound of 40 moves 0 px because 40/100 truncates to 0. It then drops to 20,
                // and the next run stops.
                mCurrentVelocityY = 40f
                mWheelView.totalScrollY = top
            } else if (mWheelView.totalScrollY >= bottom) {
                mWheelView.totalScrollY = bottom
                mCurrentVelocityY = -40f
            }
        }
        if (mCurrentVelocityY < 0f) {
            mCurrentVelocityY += 20f
        } else {
            mCurrentVelocityY -= 20f
        }
        mWheelView.handler.sendEmptyMessage(1000)
    }
}
