/*
 * Starts activities and catches any exception the launch throws, printing its stack trace so the
 * caller continues instead of crashing.
 */
package app.ui

import android.content.Context
import android.content.Intent

object ActivityLauncher {

    /**
     *  判断实例有效化
     */
    fun <T> isNotNull(reference: T?): Boolean = reference != null

    /**
     * 安全地启动Activity的方法
     *
     * @param context 应用的上下文，用于启动Activity
     * @param intent  要启动的Activity的Intent对象
     */
    fun startActivity(context: Context, intent: Intent) {
        if (isNotNull(context) && isNotNull(intent)) {
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 启动一个Activity，并设置Intent标志为FLAG_ACTIVITY_NEW_TASK。
     *
     * @param context 上下文，必须不为空。
     * @param intent  要启动的Activity的Intent，必须不为空。
     */
    fun startActivityWithFlag(context: Context, intent: Intent) {
        if (isNotNull(context) && isNotNull(intent)) {
            try {
                // The flag is added to the caller's own Intent object, so it stays set after this
                // call. Android needs this flag to start an activity from a context that is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
