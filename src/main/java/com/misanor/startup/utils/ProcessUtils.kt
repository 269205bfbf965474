/*
 * Finds the name of the current process and compares it with the package name. getProcessName
 * tries three sources in turn and moves to the next only when the previous one gave null or blank.
 * The sources are the Application API, the hidden ActivityThread method called by reflection, and
 * the ActivityManager process list matched by pid. Each source swallows its own errors, so the
 * result is an empty string when none succeeds.
 */
package com.misanor.startup.utils

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

object ProcessUtils {

    /**
     * 通过 Application 类获取当前应用进程名
     */
    @SuppressLint("PrivateApi")
    private fun getCurrentProcessNameByApplication(): String? {
        try {
            // Application.getProcessName exists only above O_MR1, that is from API 28; older
            // versions return null and fall through to the next source.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
                return Application.getProcessName()
            }
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * 通过 ActivityThread 类获取当前应用进程名
     */
    @SuppressLint("PrivateApi")
    private fun getCurrentProcessNameByActivityThread(): String? {
        var processName: String? = null
        try {
            val declaredMethod = Class.forName("android.app.ActivityThread")
                .getDeclaredMethod("currentProcessName", *arrayOfNulls(0))
            declaredMethod.isAccessible = true
            val result: Any? = declaredMethod.invoke(null, *arrayOfNulls(0))
            if (result is String) {
                processName = result
            }
        } catch (e: Throwable) {
        }
        return processName
    }

    /**
     * 通过 ActivityManager 类获取当前应用进程名
     */
    private fun getCurrentProcessNameByAMS(context: Context): String {
        try {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val pid: Int = Process.myPid()
            // runningAppProcesses may be null, in which case the loop is skipped and the empty
            // string is returned.
            am.runningAppProcesses?.forEach {
                if (it.pid == pid) {
                    return it.processName
                }
            }
        } catch (e: Exception) {
        }
        return ""
    }

    fun getProcessName(context: Context): String {
        return try {
            var processName: String? = getCurrentProcessNameByApplication()
            if (processName.isNullOrBlank()) {
                processName = getCurrentProcessNameByActivityThread()
            }
            if (processName.isNullOrBlank()) {
                processName = getCurrentProcessNameByAMS(context)
            }
            processName
        } catch (e: Exception) {
            ""
        }
    }

    fun getProcessSuffixName(context: Context): String {
        val processName = getProcessName(context)
        return if (context.packageName != null) {
            // Strips the package-name prefix, so a process named com.example.app:push gives :push
            // and the main process gives an empty string; a name without that prefix is returned
            // unchanged.
            processName.removePrefix(context.packageName)
        } else {
            processName
        }
    }

    /**
     * The default argument looks up the name on every call, so callers that already know it can
     * pass it in; only an exact match with the package name counts as the main process.
     */
    fun isMainProcess(context: Context, processName: String = getProcessName(context)): Boolean {
        return processName == context.packageName
    }
}
