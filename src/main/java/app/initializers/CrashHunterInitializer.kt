package app.initializers

import android.app.Application
import android.content.Context
import com.cloud.lib.common.AppProfile
import com.misanor.crashhunter.CrashHunter
import com.misanor.crashhunter.CrashHunterConfig
import com.misanor.crashhunter.CrashHunterStrategy
import com.misanor.startup.AndroidInitializer
import rl.CrashListener

/**
 *<pre>
 * description: crashHunter
 * 1. [AnrInterceptor]
 * 2. [BlockInterceptor]
 * 3. [LooperInterceptor]
 * 4. [MessageInterceptor]
 * 5. [ResourceInterceptor]
 * 6. [ActivityLeakInterceptor]
 * 7. [FrameInterceptor]
 * 8. [NoChoreographerIntercept]
 * 9. [ThreadInterceptor]
 * 10. [ViewInterceptor]
 *</pre>
 */
internal class CrashHunterInitializer : AndroidInitializer<Unit>() {
    override fun getName(): String {
        return this::class.java.simpleName
    }

    override fun createOnMainThread(): Boolean {
        return false
    }

    override fun create(context: Context) {
        // Debug builds let crashes through so they surface; release builds catch them.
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
        config.setCatchStrategy(strategy)
        CrashHunter.init(config)
        // make the inflater caches safe for asynchronous layout inflation
        AsyncInflateInitalizer.patchLayoutInflaterCache()
        AsyncInflateInitalizer.patchViewAttributeMap()
    }

}
