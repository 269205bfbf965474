/*
 * Startup initializer that runs off the main thread and only passes the context to
 * MtJpushConfig.initJpush, returning no value.
 */
package app.initializers

import android.content.Context
import com.cloud.jpush.init.MtJpushConfig
import com.misanor.startup.AndroidInitializer

class MTJpushInitializer : AndroidInitializer<Unit?>() {
    override val name: String
        get() = "MTJpushInitializer"

    override fun createOnMainThread(): Boolean {
        return false
    }

    override fun create(context: Context): Unit? {
        MtJpushConfig.initJpush(context)
        return null
    }
}
