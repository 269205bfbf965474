/*
 * Catches exceptions thrown while activity lifecycle messages run and routes them to a configured
 * listener. install stores the config, puts this object at the head of the lifecycle callback's
 * listener list, tries to unseal reflection for the application, then picks an activity killer by
 * SDK level and replaces the callback of ActivityThread's mH handler with an MhCallback. When
 * MhCallback catches a throwable, it calls the killer and then notifyException, which reads the
 * stored config and isFromBackground. isFromBackground is overwritten by each foreground-state
 * notification, so which listener method runs depends on the last state received.
 */
package com.binance.crashhunter

import android.os.Build
import android.os.Handler
import android.util.Log
import com.binance.crashhunter.compat.ActivityKillerV15_V20
import com.binance.crashhunter.compat.ActivityKillerV21_V23
import com.binance.crashhunter.compat.ActivityKillerV24_V25
import com.binance.crashhunter.compat.ActivityKillerV26_V27
import com.binance.crashhunter.compat.ActivityKillerV28_
import com.binance.crashhunter.compat.IActivityKiller
import com.binance.crashhunter.utils.CrashFileUtils
import me.weishu.reflection.Reflection

internal object CrashHunterHelper : OnAppForegroundStateChangeListener {

    /**
     * Set by initActivityKiller and read by MhCallback when a lifecycle message throws; while it
     * is null, MhCallback skips the finish step and only reports.
     */
    internal var sActivityKiller: IActivityKiller? = null
    var isFromBackground: Boolean = false

    /**
     * Null until install runs; notifyException does nothing while it is null.
     */
    private var config: CrashHunterConfig? = null

    internal fun install(config: CrashHunterConfig) {
        CrashHunterHelper.config = config
        // Index 0 places this ahead of any listeners already in the list.
        CrashLifecycleCallback.INSTANCE.mListeners.add(0, this)
        // A failed unseal is only printed, and install still selects a killer and attempts the
        // hook.
        try {
            config.application?.let {
                Reflection.unseal(it)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        CrashHunterHelper.initActivityKiller()
    }

    /**
     * ActivityKiller for fix the crash.
     */
    private fun initActivityKiller() {
        // Picks one killer per SDK range: for example, 25 (N_MR1) gives ActivityKillerV24_V25, 22
        // falls in LOLLIPOP..M and gives ActivityKillerV21_V23, and 27 gives
        // ActivityKillerV26_V27.
        sActivityKiller = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ActivityKillerV28_()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ActivityKillerV26_V27()
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N || Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            ActivityKillerV24_V25()
        } else if (Build.VERSION.SDK_INT in Build.VERSION_CODES.LOLLIPOP..Build.VERSION_CODES.M) {
            ActivityKillerV21_V23()
        } else {
            ActivityKillerV15_V20()
        }
        // If the reflective hook fails, sActivityKiller stays set but no messages are intercepted.
        try {
            hookmH()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Installs a callback on ActivityThread's mH handler so exceptions thrown
     * while handling activity lifecycle messages are caught.
     */
    private fun hookmH() {
        val activityThreadKlass = Class.forName("android.app.ActivityThread")
        val activityThreadField = activityThreadKlass.getDeclaredMethod("currentActivityThread")
        // currentActivityThread is static, so it is invoked with a null receiver.
        val activityThreadObject = activityThreadField.invoke(null)
        val mhField = activityThreadKlass.getDeclaredField("mH")
        mhField.isAccessible = true
        val mhObject = mhField.get(activityThreadObject) as Handler
        // Handler.dispatchMessage offers each message to mCallback first and skips the handler's
        // own handleMessage when the callback returns true; setting the field replaces whatever
        // callback mH had.
        val mCallbackField = Handler::class.java.getDeclaredField("mCallback")
        mCallbackField.isAccessible = true
        // These codes are compared only on SDK levels below P; from P on, MhCallback checks a
        // single fixed code.
        mCallbackField.set(
            mhObject, MhCallback(
                mhObject,
                100, // LAUNCH_ACTIVITY
                107, // RESUME_ACTIVITY
                102, // PAUSE_ACTIVITY_FINISHING
                101, // PAUSE_ACTIVITY
                104, // STOP_ACTIVITY_HIDE
                109  // DESTROY_ACTIVITY
            )
        )
    }

    internal fun notifyException(e: Throwable) {
        config?.let {
            // When writeToFile is set, the exception is recorded to a file before either listener
            // method runs.
            if (it.writeToFile) {
                CrashFileUtils.recordException(e, it.application)
            }
            Log.i(CrashHunter.TAG, "CrashHunterHelper: $e isFromBackground: $isFromBackground")
            // In the background, the strategy is switched to ERROR and the config is passed along;
            // in the foreground, only the throwable and thread are passed.
            if (isFromBackground) {
                it.catchStrategy = CrashHunterStrategy.ERROR
                it.listener?.unCaughtException(e, Thread.currentThread(), it)
            } else {
                it.listener?.caughtException(e, Thread.currentThread())
            }
        }
    }

    override fun onAppForegroundStateChange(newState: Int) {
        // True only when newState is not CrashLifecycleCallback.FOREGROUND; the foreground gives
        // false.
        CrashHunterHelper.isFromBackground = newState != CrashLifecycleCallback.FOREGROUND
        Log.i(CrashHunter.TAG, "CrashHunterHelper:  $isFromBackground, newState: $newState")
    }
}
