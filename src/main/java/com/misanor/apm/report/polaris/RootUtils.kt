/*
 * Guesses whether the device is rooted with heuristics tried in order, returning true at the first
 * hit: test-keys in the build tags, a Superuser.apk file, then which su at three paths and through
 * busybox. The command checks start external processes, so a device without any hit pays for all
 * four.
 */
package com.misanor.apm.report.polaris

import android.os.Build
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader

object RootUtils {

    /**
     * A command counts as success only if it prints at least one line to stdout; a launch failure
     * returns false, and the process is destroyed in every case.
     */
    private fun canExecuteCommand(command: String): Boolean {
        var process: Process? = null
        return try {
            process = Runtime.getRuntime().exec(command)
            val `in` = BufferedReader(InputStreamReader(process!!.inputStream))
            if (`in`.readLine() == null) {
                false
            } else true
        } catch (e: Exception) {
            false
        } finally {
            if (process != null) {
                process.destroy()
            }
        }
    }

    fun isRooted(): Boolean {
        //快速检测系统的TAGS属性
        val tags = Build.TAGS
        if (tags != null && tags.contains("test-keys")) {
            return true
        }

        //检测su命令文件是否可以打开
        try {
            if (File("/system/app/Superuser.apk").exists()) {
                return true
            }
        } catch (e: Exception) {

        }

        //执行命令方式判断  -- which
        if (canExecuteCommand("/system/xbin/which su")) {
            return true
        } else if (canExecuteCommand("/system/bin/which su")) {
            return true
        } else if (canExecuteCommand("which su")) {
            return true
        }

        //执行命令方式判断  -- busybox
        return canExecuteCommand("busybox which su");

    }
}
