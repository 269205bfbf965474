/*
 * Checks two start rules. Gatekeeper lets only the main process run the start work. The Rx error
 * handler installed by RxjavaErrorInitializer drops UndeliverableException and hands other errors
 * to the current thread's uncaught-exception handler. The tests change process-wide state, so
 * reset runs after each test.
 */
package app

import android.content.Context
import app.initializers.RxjavaErrorInitializer
import common.Gatekeeper
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The rules that the app's start rests on: which process starts the app, and what an Rx error does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StartRulesTest {

    private val context: Context get() = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        // Undoes the error handler the initializer installed, so the next test sees RxJava's
        // defaults.
        RxJavaPlugins.reset()
        // With null, the thread falls back to its thread group's handling. Without this line, the
        // collecting handler from the Rx test would outlive it.
        Thread.currentThread().uncaughtExceptionHandler = null
    }

    @Test
    fun onlyTheMainProcessRunsTheStartWork() {
        assertTrue(Gatekeeper.shouldInitialize(context))
        // A process named as the package plus ":remote" is a secondary process, so the start work
        // must not run in it.
        assertFalse(Gatekeeper.isMainProcess(context, context.packageName + ":remote"))
    }

    @Test
    fun undeliverableRxErrorsAreDroppedAndOthersReachTheThreadsHandler() {
        val reached = mutableListOf<Throwable>()
        // The handler collects errors instead of crashing, so the test can see exactly which ones
        // the initializer passes on.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> reached.add(e) }
        RxjavaErrorInitializer().create(context)

        RxJavaPlugins.onError(UndeliverableException(IllegalStateException("late")))
        val other = IllegalArgumentException("bug")
        RxJavaPlugins.onError(other)

        // The list holds only the IllegalArgumentException: the wrapped "late" error never
        // arrived.
        assertEquals(listOf<Throwable>(other), reached)
    }
}
