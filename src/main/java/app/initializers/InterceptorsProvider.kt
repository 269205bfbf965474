/*
 * Supplies the ten crash interceptors given to CrashHunter. As a function object it can be passed
 * to lazy, which calls invoke once, when the value is first needed.
 */
package app.initializers

import com.misanor.crashhunter.hunter.IHunterInterceptor
import app.crash.ActionPinnedPopupInterceptor
import app.crash.CrashTimesCountInterceptor
import app.crash.DeadObjectInterceptor
import app.crash.DeadSystemInterceptor
import app.crash.EmailAddPopupInterceptor
import app.crash.SandboxBindInterceptor
import app.crash.SemClipboardInterceptor
import app.crash.ToastInterceptor
import app.crash.WebViewDataDirInterceptor
import com.misanor.crashhunter.hunter.impl.NoChoreographerIntercept

/**
 * description: provides the interceptors registered with CrashHunter
 */
internal object InterceptorsProvider : () -> List<IHunterInterceptor> {
    override fun invoke(): List<IHunterInterceptor> {
        // Each call builds fresh instances, so no list is shared between invocations.
        // NoChoreographerIntercept comes from the CrashHunter library, and the others come from
        // app.crash.
        return listOf(
            CrashTimesCountInterceptor(),
            DeadObjectInterceptor(),
            NoChoreographerIntercept(),
            DeadSystemInterceptor(),
            ToastInterceptor(),
            SemClipboardInterceptor(),
            SandboxBindInterceptor(),
            WebViewDataDirInterceptor(), ActionPinnedPopupInterceptor(), EmailAddPopupInterceptor()
        )
    }
}
