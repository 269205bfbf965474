/*
 * FrameLayout that calls each registered RenderListener after every dispatchDraw, so listeners
 * hear every draw pass until they remove themselves.
 */
package com.misanor.apm.lcp

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout

class LcpMonitorFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val renderListeners by lazy {
        arrayListOf<RenderListener>()
    }

    fun addRenderListener(renderListener: RenderListener) {
        renderListeners.add(renderListener)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // An exception from drawing or from a listener is caught and logged, and the remaining
        // listeners are skipped for that pass.
        try {
            super.dispatchDraw(canvas)
            // Iterating over a toList() snapshot lets a listener remove itself inside
            // onRenderCompleted without a ConcurrentModificationException.
            renderListeners.toList().forEach {
                it.onRenderCompleted(this)
            }
        } catch (e: Exception) {
            LogUtils.printStackTrance(e)
        }
    }

    fun removeRenderListener(renderListener: RenderListener) {
        renderListeners.remove(renderListener)
    }

    interface RenderListener {
        fun onRenderCompleted(frameLayout: FrameLayout)
    }
}
