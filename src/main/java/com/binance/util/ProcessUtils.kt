/*
 * Finds the current process name by trying three sources in order. First is
 * Application.getProcessName on API 28 and later, then the hidden
 * ActivityThread.currentProcessName through reflection, then ActivityManager's running processes
 * matched by pid. A source is tried only if the ones before it gave null or blank. Each lookup
 * catches its own exceptions, so callers get an empty string rather than null.
 */
package com.binance.util

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build

object ProcessUtils {

    /**
     * 推荐使用此方法获取当前进程名
     */
    fun getProcessName(context: Context): String {
        var processName: String? = ""

        try {
            processName = getCurrentProcessNameByApplication()
            if (processName.isNullOrBlank()) {
                processName = getCurrentProcessNameByActivityThread()
            }
            if (processName.isNullOrBlank()) {
                processName = getCurrentProcessNameByAMS(context)
            }
        } catch (e: Exception) {
            // An exception that escapes any step gives an empty string instead of trying the
            // remaining sources.
            processName = ""
        }

        return processName ?: ""
    }

    /**
     * The default argument runs the full lookup at every call. Passing a cached name skips it. An
     * empty name from failed lookups makes the result false.
     */
    fun isMainProcess(context: Context, processName: String = getProcessName(context)): Boolean {
        return processName == context.packageName
    }

    /**
     * 通过ActivityManagerService获取
     */
    private fun getCurrentProcessNameByAMS(context: Context): String {
        val currentProcName = try {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val pid = android.os.Process.myPid()
            // runningAppProcesses may be null; both that case and a pid with no match give an
            // empty string.
            val runningProcesses = am.runningAppProcesses
            if (runningProcesses != null) {
                for (procInfo in runningProcesses) {
                    if (procInfo.pid == pid) {
                        // This return leaves the whole function from inside the try expression, so
                        // the fallback is skipped.
                        return procInfo.processName
                    }
                }
            }
            ""
        } catch (e: Exception) {
            ""
        }

        return currentProcName
    }

    /**
     * 通过Application新的API获取进程名
     */
    private fun getCurrentProcessNameByApplication(): String? {
        return try {
            var processName: String? = null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                processName = Application.getProcessName()
            }
            processName
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 通过反射ActivityThread获取进程名
     */
    private fun getCurrentProcessNameByActivityThread(): String? {
        var processName: String? = null
        // Throwable is caught here, so reflection failures such as a missing method just return
        // null.
        try {
            val declaredMethod = Class.forName("android.app.ActivityThread")
                .getDeclaredMethod("currentProcessName")
            declaredMethod.isAccessible = true
            val invokeResult = declaredMethod.invoke(null)
            if (invokeResult is String) {
                processName = invokeResult
            }
        } catch (e: Throwable) {
        }
        return processName
    }
}
