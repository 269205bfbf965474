package com.misanor.crashhunter

import android.app.Application
import android.os.DeadSystemException
import com.misanor.crashhunter.hunter.CrashResponse
import com.misanor.crashhunter.hunter.HunterData
import com.misanor.crashhunter.hunter.IHunterInterceptor
import com.misanor.crashhunter.hunter.impl.DeadSystemExceptionIntercept
import com.misanor.crashhunter.hunter.impl.NoChoreographerIntercept
import com.misanor.crashhunter.hunter.impl.ToastCrashIntercept
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The known system crashes are caught by their interceptors (by type, or by a frame of the class
 * they name anywhere in the cause chain); any other crash is handed on to the end of the chain,
 * which lets it through.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CrashHunterInterceptTest {

    private val interceptors = listOf(ToastCrashIntercept(), DeadSystemExceptionIntercept())

    /** The chain over [chain] as CrashHunter runs it; past the last one the crash is not caught. */
    private fun process(e: Throwable, index: Int = 0, chain: List<IHunterInterceptor> = interceptors): CrashResponse {
        val data = HunterData(e, Thread.currentThread())
        return if (index == chain.size) CrashResponse.NO
        else chain[index].intercept(object : IHunterInterceptor.Chain {
            override fun process() = process(e, index + 1, chain)
            override fun request() = data
        })
    }

    private fun thrownAt(e: Throwable, className: String) = e.apply {
        stackTrace = arrayOf(StackTraceElement(className, "show", "X.java", 1)) + stackTrace
    }

    @Test
    fun knownSystemCrashesAreCaught() {
        val toastCrash = RuntimeException("wrapped", thrownAt(IllegalStateException("token"), "android.widget.Toast"))
        assertEquals(CrashResponse.YES, process(toastCrash))
        assertEquals(CrashResponse.YES, process(DeadSystemException()))
    }

    @Test
    fun aKnownCrashWhileTheMainThreadDrawsAFrameIsNotCaught() {
        // Caught, the crash would leave the frame half done and the screen broken; the frame check
        // stands before the others, as in the app's interceptors.
        val inFrame = IllegalStateException("token").apply {
            stackTrace = arrayOf(
                StackTraceElement("android.widget.Toast", "show", "Toast.java", 1),
                StackTraceElement("android.view.Choreographer", "doFrame", "Choreographer.java", 1),
                StackTraceElement("android.os.Looper", "loop", "Looper.java", 1),
            )
        }
        assertEquals(CrashResponse.NO, process(inFrame, chain = listOf(NoChoreographerIntercept()) + interceptors))
    }

    @Test
    fun anAppBugIsNotCaught() {
        assertEquals(CrashResponse.NO, process(thrownAt(IllegalStateException("bug"), "com.cloud.tr.Screen")))
    }
}
