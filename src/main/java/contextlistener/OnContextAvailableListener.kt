/*
 * Callback that receives the Context once it becomes available.
 */
package contextlistener

import android.content.Context

interface OnContextAvailableListener {
    /**
     * 上下文准备就绪
     */
    fun onContextAvailable(context: Context)
}
