/*
 * Guesses whether the device is rooted with three checks in order, returning true at the first
 * that matches: build tags, a known file, and whether a lookup command prints output.
 */
package com.misanor.apm.report.api

import android.os.Build
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader

internal object RootUtils {

    private fun canExecuteCommand(command: String): Boolean {
        var process: Process? = null

        // Counts as a success only if standard output yields at least one line. Any exception
        // gives false, and the process is destroyed either way.
        return try {
            process = Runtime.getRuntime().exec(command)
            val reader = BufferedReader(InputStreamReader(process!!.inputStream))
            reader.readLine() != null
        } catch (e: Exception) {
            false
        } finally {
            process?.destroy()
        }
    }

    fun isRooted(): Boolean {

        // check build tags
        val buildTags = Build.TAGS
        if (buildTags != null && buildTags.contains("test-keys")) {
            return true
        }

        // check root apk
        try {
            val file = File("/system/app/Superuser.apk")
            if (file.exists()) {
                return true
            }
        } catch (e: Exception) {
            // ignore
        }

        // exec command
        val command = "which su"
        // Each prefix is joined to the command, so "/system/bin/" gives "/system/bin/which su",
        // and the empty prefix relies on the search path.
        val locations = arrayOf("/system/xbin/", "/system/bin/", "", "busybox ")
        for (location in locations) {
            if (canExecuteCommand(location + command)) {
                return true
            }
        }

        return false
    }
}
