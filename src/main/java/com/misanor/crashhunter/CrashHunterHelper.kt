/*
 * Keeps crashes in activity lifecycle messages from ending the process by wrapping
 * ActivityThread's main-thread handler. install saves the config and registers this object first
 * among the lifecycle listeners. It then either hooks the handler at once or waits for the first
 * resumed activity, if lazy installation is set. Once hooked, a failing lifecycle message is
 * handed to an SDK-specific activity killer to close the broken activity, and notifyException
 * writes the crash to file and tells the listener. The foreground state reported by the lifecycle
 * callbacks decides whether the listener sees a caught or an uncaught exception.
 */
package com.misanor.crashhunter

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.os.Handler
import com.misanor.crashhunter.compat.ActivityKillerV15_V20
import com.misanor.crashhunter.compat.ActivityKillerV21_V23
import com.misanor.crashhunter.compat.ActivityKillerV24_V25
import com.misanor.crashhunter.compat.ActivityKillerV26_V27
import com.misanor.crashhunter.compat.ActivityKillerV28_
import com.misanor.crashhunter.compat.IActivityKiller
import com.misanor.crashhunter.utils.CrashFileUtils
import com.misanor.crashhunter.utils.LogUtils
import me.weishu.reflection.Reflection

internal object CrashHunterHelper : OnAppForegroundStateChangeListener {

    // Installs a callback on ActivityThread's mH handler so that exceptions thrown while
    // handling activity lifecycle messages are caught instead of crashing the process.
    @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
    private fun hookmH() {
        // These message codes are only checked before P. From P on, a single transaction code is
        // checked instead.
        val LAUNCH_ACTIVITY = 100
        val RESUME_ACTIVITY = 107
        val PAUSE_ACTIVITY_FINISHING = 102
        val PAUSE_ACTIVITY = 101
        val STOP_ACTIVITY_HIDE = 104
        val DESTROY_ACTIVITY = 109
        // Every lookup here is reflective, so a missing class, method or field throws.
        // initActivityKiller catches that and leaves the hook uninstalled, while sActivityKiller
        // stays set.
        val activityThreadClass = Class.forName("android.app.ActivityThread")
        val currentActivityThread = activityThreadClass.getDeclaredMethod("currentActivityThread").invoke(null)
        val mH = activityThreadClass.getDeclaredField("mH")
        mH.isAccessible = true
        // The callback set on mCallback sees each message before handleMessage, and it replaces
        // any callback already there. Returning false lets the Handler process the message
        // normally.
        val mHandler = mH.get(currentActivityThread) as Handler
        val handlerClass = Handler::class.java
        val mCallback = handlerClass.getDeclaredField("mCallback")
        mCallback.isAccessible = true
        mCallback.set(mHandler, Handler.Callback { msg ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val executeTransactionCode = 159
                if (msg.what == executeTransactionCode) {
                    try {
                        // Calling handleMessage directly inside try runs the framework's normal
                        // handling while letting this code catch whatever it throws. Returning
                        // true stops the Handler from running the same message a second time.
                        mHandler.handleMessage(msg)
                    } catch (e: Throwable) {
                        // The killer finishes the activity for this message before the listener is
                        // notified. If no killer is set, only the notification happens.
                        sActivityKiller?.finishLaunchActivity(msg)
                        notifyException(e)
                    }
                    return@Callback true
                }
            } else {
                when (msg.what) {
                    LAUNCH_ACTIVITY -> {
                        try {
                            mHandler.handleMessage(msg)
                        } catch (e: Throwable) {
                            sActivityKiller?.finishLaunchActivity(msg)
                            notifyException(e)
                        }
                        return@Callback true
                    }
                    RESUME_ACTIVITY -> {
                        try {
                            mHandler.handleMessage(msg)
                        } catch (e: Throwable) {
                            sActivityKiller?.finishResumeActivity(msg)
                            notifyException(e)
                        }
                        return@Callback true
                    }
                    // Both pause messages use finishPauseActivity.
                    PAUSE_ACTIVITY_FINISHING -> {
                        try {
                            mHandler.handleMessage(msg)
                        } catch (e: Throwable) {
                            sActivityKiller?.finishPauseActivity(msg)
                            notifyException(e)
                        }
                        return@Callback true
                    }
                    PAUSE_ACTIVITY -> {
                        try {
                            mHandler.handleMessage(msg)
                        } catch (e: Throwable) {
                            sActivityKiller?.finishPauseActivity(msg)
                            notifyException(e)
                        }
                        return@Callback true
                    }
                    STOP_ACTIVITY_HIDE -> {
                        try {
                            mHandler.handleMessage(msg)
                        } catch (e: Throwable) {
                            sActivityKiller?.finishStopActivity(msg)
                            notifyException(e)
                        }
                        return@Callback true
                    }
                    // Failures while destroying an activity are only reported; no finish call is
                    // made for them.
                    DESTROY_ACTIVITY -> {
                        try {
                            mHandler.handleMessage(msg)
                        } catch (e: Throwable) {
                            notifyException(e)
                        }
                        return@Callback true
                    }
                }
            }
            // Any message not matched above goes to the Handler unchanged.
            return@Callback false
        })
    }

    private fun initActivityKiller() {
        // Picks the killer by SDK level; levels below LOLLIPOP fall to the else branch.
        sActivityKiller = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> ActivityKillerV28_()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ->ActivityKillerV26_V27()
            // N and N_MR1 are matched exactly, so they are handled here before the LOLLIPOP check
            // below, which would also match them.
            Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1 || Build.VERSION.SDK_INT == Build.VERSION_CODES.N -> ActivityKillerV24_V25()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> ActivityKillerV21_V23()
            else -> ActivityKillerV15_V20()
        }
        // The killer is assigned before hooking, so it is ready when the first hooked message
        // fails.
        try {
            hookmH()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on the thread that handled the failing message, and does nothing when no config is set.
     */
    private fun notifyException(e: Throwable) {
        config?.apply {
            // write to file
            if (writeToFile) {
                CrashFileUtils.recordException(e, application)
            }

            CrashHunter.removeCrashHunterTrace(e)

            // A crash while in the background switches the shared config's strategy to NOT_CATCH.
            // Later crashes reaching CrashHunterHandler are then only recorded and forwarded.
            // Nothing in this object sets the strategy back.
            if (isFromBackground) {
                this.catchStrategy = CrashHunterStrategy.NOT_CATCH
                LogUtils.log("binder notifyException, invoke listener.unCaughtException, Exception is: $e isFromBackground true")
                listener?.unCaughtException(e, Thread.currentThread(), this)
            } else {
                LogUtils.log("binder notifyException, invoke listener.caughtException, Exception is: $e isFromBackground false")
                listener?.caughtException(e, Thread.currentThread())
            }
        }
    }

    /**
     * All steps share one try block. If unsealing throws, the killer is not installed and the
     * callback is not invoked. A failure inside hookmH is caught in initActivityKiller, so the
     * callback still runs in that case.
     */
    private fun unsealHookAndInitActivityKiller() {
        try {
            config?.application?.let { Reflection.unseal(it) }
            initActivityKiller()
            config?.activityKillerInstalledCallback?.invoke()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    internal fun install(config: CrashHunterConfig) {
        this.config = config
        // Inserting at index 0 puts this helper ahead of any listeners already in the list.
        // Calling install again adds this object a second time.
        CrashLifecycleCallback.INSTANCE.mListeners.add(0, this)
        if (!config.lazyInstallActivityKiller) {
            unsealHookAndInitActivityKiller()
        }
    }

    /**
     * setFromBackground writes the same field that onAppForegroundStateChange updates, so the next
     * state change overwrites any value set by hand.
     */
    fun isFromBackground(): Boolean = isFromBackground

    fun setFromBackground(isFromBackground: Boolean) {
        CrashHunterHelper.isFromBackground = isFromBackground
    }

    /**
     * Starts true, so a lifecycle crash before any foreground state change is treated as a
     * background crash.
     */
    private var isFromBackground = true

    override fun onAppForegroundStateChange(newState: Int) {
        // Holds true exactly when the new state is not FOREGROUND;
        // the check in notifyException depends on this value as set here.
        isFromBackground = newState != CrashLifecycleCallback.FOREGROUND
    }

    /**
     * Acts only when lazy installation was chosen. With an executor, unsealing and hooking run on
     * the executor; otherwise they run on the calling thread.
     */
    override fun onFirstActivityResumed(activity: Activity) {
        config?.let {
            if (it.lazyInstallActivityKiller) {
                val runnable = { unsealHookAndInitActivityKiller() }
                if (it.workExecutor != null) {
                    it.workExecutor?.execute(runnable)
                } else {
                    runnable()
                }
            }
        }
    }

    /**
     * Set by initActivityKiller. While it is null, failures are reported without finishing any
     * activity.
     */
    private var sActivityKiller: IActivityKiller? = null
    private var config: CrashHunterConfig? = null
}
