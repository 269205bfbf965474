/*
 * Writes one text file per call, holding the thread name and the stack trace. A null context skips
 * the record, and any failure is logged instead of thrown.
 */
package com.misanor.crashhunter.utils

import android.content.Context
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Writes each recorded crash to its own file under files/crashhunter of the app.
 */
internal object CrashFileUtils {

    private const val DIR = "crashhunter"

    fun recordException(e: Throwable, context: Context?) {
        context ?: return
        try {
            val dir = File(context.filesDir, DIR)
            dir.mkdirs()
            // Locale.US keeps the digits ASCII. Milliseconds in the name keep two crashes in the
            // same second apart, but a second crash in the same millisecond overwrites the first.
            val time = SimpleDateFormat("yyyyMMdd-HHmmss-SSS", Locale.US).format(Date())
            File(dir, "crash-$time.txt").writeText("thread: ${Thread.currentThread().name}\n${e.stackTraceToString()}")
        } catch (t: Throwable) {
            LogUtils.log("CrashFileUtils recordException failed: $t")
        }
    }
}
