/*
 * Keeps one process-wide StorageManager whose MmkvWrapper is built from a context, a filename and
 * a mode. createInstance builds it on the first call and then returns that same object, so later
 * arguments have no effect. orCreate does the same with the last recorded context, filename and
 * mode. When no context was ever recorded, it falls back to the Application found through
 * reflection.
 */
package app.storage

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.MutableContextWrapper
import java.lang.reflect.Method

class StorageManager(context: Context, filename: String, mode: Int)  {
    val store: MmkvWrapper

    /**
     * Every construction overwrites the companion's context, filename and mode, so orCreate reuses
     * these values if it still has to build an instance.
     */
    init {
        appContext = context
        Companion.filename = filename
        Companion.mode = mode
        store = MmkvWrapper(context, filename, mode)
    }

    companion object {
        private var instance: StorageManager? = null
        private var appContext: Context? = null
        private var filename = "binance-sp"
        private var mode = Context.MODE_PRIVATE

        fun createInstance(
            context: Context,
            filename: String,
            mode: Int
        ): StorageManager {
            if (instance == null) {
                instance = StorageManager(context, filename, mode)
            }
            return instance!!
        }

        val orCreate: StorageManager
            get() {
                if (instance == null) {
                    if (appContext == null) {
                        // The reflected application may be null, and the wrapper then has no base
                        // context.
                        appContext = MutableContextWrapper(application)
                    }
                    instance = createInstance(
                        appContext!!,
                        filename,
                        mode
                    )
                }
                return instance!!
            }
        val application: Application?
            /**
             * Tries to get the current Application object via reflection.
             */
            @SuppressLint("DiscouragedPrivateApi", "PrivateApi")
            get() {
                var application: Application? = null
                try {
                    val activityThread: Class<*> = Class.forName("android.app.ActivityThread")
                    var method: Method? = activityThread.getDeclaredMethod("currentApplication")
                    application = method?.invoke(null) as? Application
                    if (application != null) {
                        return application
                    }
                    // This is the fallback when ActivityThread reports no current application.
                    val agclazz: Class<*> = Class.forName("android.app.AppGlobals")
                    method = agclazz.getDeclaredMethod("getInitialApplication")
                    application = method?.invoke(null) as? Application
                    if (application != null) {
                        return application
                    }
                } catch (e: Exception) {
                    // Any reflection failure ends up here, and the getter then returns null.
                    e.printStackTrace()
                }
                return application
            }
    }
}
