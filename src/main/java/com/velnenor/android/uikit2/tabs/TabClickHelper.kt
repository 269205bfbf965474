/*
 * Drives tab-switch events without a ViewPager, sending ViewPager-style scroll state,
 * page-scrolled and page-selected calls to every registered listener. selectTab can animate a
 * float position from the current index, or from a running animation's value, to the target. Each
 * frame is reported as an index plus a fraction. Otherwise selectTab jumps straight to the target.
 * selectedIndex is updated at the end of each accepted call.
 */
package com.velnenor.android.uikit2.tabs

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import androidx.viewpager.widget.ViewPager

class TabClickHelper(listener: TabLayoutScrollListener?) {

    /**
     * Listeners are called in registration order. Adding the same one twice makes it receive every
     * event twice.
     */
    private val listeners = ArrayList<TabLayoutScrollListener>()
    private var _animator: ValueAnimator? = null
    private var selectedIndex = 0
    private var animationDuration = 150L
    private var interpolator: Interpolator = AccelerateDecelerateInterpolator()

    init {
        listener?.let {
            addPageChangeListener(it)
        }
    }

    fun addPageChangeListener(listener: TabLayoutScrollListener) {
        listeners.add(listener)
    }

    fun dispatchScrollStateChanged(state: Int) {
        for (listener in listeners) {
            listener.onPageScrollStateChanged(state)
        }
    }

    fun dispatchPageScrolled(position: Int, positionOffset: Float) {
        for (listener in listeners) {
            // The pixel offset argument is always passed as 0.
            listener.onPageScrolled(position, positionOffset, 0)
        }
    }

    fun dispatchPageSelected(pageIndex: Int) {
        for (listener in listeners) {
            listener.onPageSelected(pageIndex)
        }
    }

    fun selectTab(selectedIndex: Int, smooth: Boolean, force: Boolean) {
        // A request for the current index is ignored unless force is set, in which case every
        // event is sent again.
        if (this.selectedIndex == selectedIndex && !force) {
            return
        }

        if (smooth) {
            // 平滑滚动
            if (_animator?.isRunning != true) {
                dispatchScrollStateChanged(ViewPager.SCROLL_STATE_SETTLING)
            }
            dispatchPageSelected(selectedIndex)

            // Starts from the running animation's current value, so a retarget continues from the
            // on-screen position instead of jumping back.
            var startToPos = this.selectedIndex.toFloat()
            if (_animator != null) {
                startToPos = _animator!!.animatedValue as Float
                // Listeners are removed before cancel, because cancel ends the animation and would
                // otherwise trigger the IDLE event and the null reset in animatorListener.
                _animator!!.removeAllListeners()
                _animator!!.cancel()
                _animator = null
            }

            _animator = ValueAnimator()
            _animator?.setFloatValues(startToPos, selectedIndex.toFloat())
            _animator?.addUpdateListener { animator: ValueAnimator ->
                val offset = animator.animatedValue as Float
                // toInt truncates toward zero, so negative positions are corrected: -0.3 becomes
                // page -1 with offset 0.7, while 1.4 stays page 1 with offset 0.4.
                var viewIndex = offset.toInt()
                var leftOffset = offset - viewIndex
                if (offset < 0f) {
                    viewIndex -= 1
                    leftOffset += 1f
                }
                dispatchPageScrolled(viewIndex, leftOffset)
            }
            _animator?.addListener(animatorListener)
            _animator?.interpolator = interpolator
            _animator?.duration = animationDuration
            _animator?.start()
        } else {
            dispatchPageSelected(selectedIndex)

            // If an animation is still running, it is stopped and listeners are first put back at
            // the old index before going idle at the new one.
            if (_animator?.isRunning == true) {
                _animator!!.removeAllListeners()
                // Update listeners are removed as well, so no late frame reports a position after
                // the jump.
                _animator!!.removeAllUpdateListeners()
                _animator!!.cancel()
                _animator = null
                dispatchPageScrolled(this.selectedIndex, 0f)
            }
            dispatchScrollStateChanged(ViewPager.SCROLL_STATE_IDLE)
            dispatchPageScrolled(selectedIndex, 0f)
        }

        this.selectedIndex = selectedIndex
    }

    /**
     * Runs only when an animation ends with its listeners still attached, sending IDLE and
     * clearing _animator so the next smooth call starts from selectedIndex.
     */
    private val animatorListener: AnimatorListenerAdapter = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            dispatchScrollStateChanged(ViewPager.SCROLL_STATE_IDLE)
            _animator = null
        }
    }
}
