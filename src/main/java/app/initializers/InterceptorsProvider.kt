package app.initializers

import com.misanor.crashhunter.hunter.IHunterInterceptor
import com.misanor.crashhunter.hunter.impl.NoChoreographerIntercept
import rl.ActivityLeakInterceptor
import rl.AnrInterceptor
import rl.BlockInterceptor
import rl.FrameInterceptor
import rl.LooperInterceptor
import rl.MessageInterceptor
import rl.ResourceInterceptor
import rl.ThreadInterceptor
import rl.ViewInterceptor

/**
 * description: provides the interceptors registered with CrashHunter
 */
internal object InterceptorsProvider : () -> List<IHunterInterceptor> {
    /**
     * Every call builds new instances; order is kept as the registration order, and
     * NoChoreographerIntercept is the only one from the library package.
     */
    override fun invoke(): List<IHunterInterceptor> {
        return listOf(
            AnrInterceptor(),
            BlockInterceptor(),
            NoChoreographerIntercept(),
            LooperInterceptor(),
            MessageInterceptor(),
            ResourceInterceptor(),
            ActivityLeakInterceptor(),
            FrameInterceptor(), ThreadInterceptor(), ViewInterceptor()
        )
    }
}
