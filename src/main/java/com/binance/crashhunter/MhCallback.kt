/*
 * Runs selected ActivityThread mH messages inside try/catch so that a throwing lifecycle step is
 * reported instead of escaping. From P on, only what 159 is intercepted; below P, the six codes
 * given to the constructor are. An intercepted message is passed to the handler's own
 * handleMessage here, and true is returned so that dispatchMessage does not run it a second time.
 * On a throwable, it asks CrashHunterHelper.sActivityKiller to finish the matching activity,
 * except for destroy, and then calls notifyException. Any other message returns false and follows
 * the handler's normal path.
 */
package com.binance.crashhunter

import android.os.Build
import android.os.Handler
import android.os.Message
import android.util.Log

internal class MhCallback(
    private val mhHandler: Handler,
    private val launchActivity: Int,
    private val resumeActivity: Int,
    private val pauseActivityFinishing: Int,
    private val pauseActivity: Int,
    private val stopActivityHide: Int,
    private val destroyActivity: Int
) :
    Handler.Callback {

    /**
     * Returning true means the message is treated as handled, so every branch that returns true
     * must call mhHandler.handleMessage itself, or the message would be lost.
     */
    override fun handleMessage(msg: Message): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // EXECUTE_TRANSACTION
            if (msg.what != 159) {
                return false
            }
            try {
                mhHandler.handleMessage(msg)
            } catch (throwable: Throwable) {
                // Whichever lifecycle step the transaction carried, the launch variant of the
                // killer is used here.
                CrashHunterHelper.sActivityKiller?.finishLaunchActivity(msg)
                CrashHunterHelper.notifyException(throwable)
            }
            return true
        } else {
            // Logs every message below P, including those that are not intercepted.
            Log.i("crash", "" + msg.what)
            when (msg.what) {
                // Branches match against the constructor values; with the codes from hookmH, what
                // 107 selects resumeActivity.
                launchActivity -> {
                    try {
                        mhHandler.handleMessage(msg)
                    } catch (throwable: Throwable) {
                        CrashHunterHelper.sActivityKiller?.finishLaunchActivity(msg)
                        CrashHunterHelper.notifyException(throwable)
                    }
                    return true
                }
                resumeActivity -> {
                    try {
                        mhHandler.handleMessage(msg)
                    } catch (throwable: Throwable) {
                        CrashHunterHelper.sActivityKiller?.finishResumeActivity(msg)
                        CrashHunterHelper.notifyException(throwable)
                    }
                    return true
                }
                pauseActivityFinishing -> {
                    try {
                        mhHandler.handleMessage(msg)
                    } catch (throwable: Throwable) {
                        CrashHunterHelper.sActivityKiller?.finishPauseActivity(msg)
                        CrashHunterHelper.notifyException(throwable)
                    }
                    return true
                }
                // Both pause codes recover through finishPauseActivity.
                pauseActivity -> {
                    try {
                        mhHandler.handleMessage(msg)
                    } catch (throwable: Throwable) {
                        CrashHunterHelper.sActivityKiller?.finishPauseActivity(msg)
                        CrashHunterHelper.notifyException(throwable)
                    }
                    return true
                }
                stopActivityHide -> {
                    try {
                        mhHandler.handleMessage(msg)
                    } catch (throwable: Throwable) {
                        CrashHunterHelper.sActivityKiller?.finishStopActivity(msg)
                        CrashHunterHelper.notifyException(throwable)
                    }
                    return true
                }
                // A failed destroy is only reported, with no killer call.
                destroyActivity -> {
                    try {
                        mhHandler.handleMessage(msg)
                    } catch (throwable: Throwable) {
                        CrashHunterHelper.notifyException(throwable)
                    }
                    return true
                }
            }
            // Returning false lets dispatchMessage run the handler's own handleMessage.
            return false
        }

    }
}
