/*
 * Builds the CrashHunter configuration with file logging, the interceptors from
 * InterceptorsProvider and a CrashListener. It then starts CrashHunter off the main thread and
 * applies the two inflation patches from AsyncInflateInitalizer.
 */
package app.initializers

import android.app.Application
import android.content.Context
import com.cloud.lib.common.AppProfile
import com.misanor.crashhunter.CrashHunter
import com.misanor.crashhunter.CrashHunterConfig
import com.misanor.crashhunter.CrashHunterStrategy
import com.misanor.startup.AndroidInitializer
import app.crash.CrashListener

/**
 *<pre>
 * description: crashHunter
 * the interceptors of [InterceptorsProvider]: app.crash's rules and [NoChoreographerIntercept]
 *</pre>
 */
internal class CrashHunterInitializer : AndroidInitializer<Unit>() {
    override val name: String
        get() = this::class.java.simpleName

    override fun createOnMainThread(): Boolean {
        return false
    }

    override fun create(context: Context) {
        // Debug builds use NOT_CATCH and all other builds use CATCH.
        val strategy = if (AppProfile.isDebug()) {
            CrashHunterStrategy.NOT_CATCH
        } else {
            CrashHunterStrategy.CATCH
        }

        val config = CrashHunterConfig.Builder()
            .application(context as Application)
            .writeToFile(true)
            .addInterceptors(lazy(InterceptorsProvider))
            .listener(CrashListener())
            .build()
        config.catchStrategy = strategy
        CrashHunter.init(config)
        // make the inflater caches safe for asynchronous layout inflation
        AsyncInflateInitalizer.patchLayoutInflaterCache()
        AsyncInflateInitalizer.patchViewAttributeMap()
    }

}
