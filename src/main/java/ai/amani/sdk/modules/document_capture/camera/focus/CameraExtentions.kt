/*
 * Runs a block once a view has nonzero measured width and height, either immediately or on the
 * first global layout pass where both are set.
 */
package ai.amani.sdk.modules.document_capture.camera.focus

import android.view.View
import android.view.ViewTreeObserver

inline fun View.afterMeasured(crossinline block: () -> Unit) {
    if (measuredWidth > 0 && measuredHeight > 0) {
        block()
    } else {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (measuredWidth > 0 && measuredHeight > 0) {
                    // The listener is removed before the block runs, so the block runs only once
                    // even if more layout passes follow.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    block()
                }
            }
        })
    }
}
