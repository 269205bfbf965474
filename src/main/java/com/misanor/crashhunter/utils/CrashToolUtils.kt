package com.misanor.crashhunter.utils

import android.os.Process
import kotlin.system.exitProcess

object CrashToolUtils {

    /**
     * Ends this process; with [exit] the VM is also told to exit, so no handler runs after.
     */
    fun killCurrentProcess(exit: Boolean) {
        Process.killProcess(Process.myPid())
        if (exit) {
            exitProcess(10)
        }
    }
}
