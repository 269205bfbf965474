/*
 * Holds the Application given to init and answers app-wide questions from it: the context, the
 * package version name and code, and night mode. Every member that reads the stored application
 * needs init to have run first. isProcessAlive and getInstalledPackagesCompat work only from their
 * arguments, and exitApp ends the process.
 */
package com.cloud.lib.common.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Process
import kotlin.system.exitProcess

/**
 * The application, set once by the Application class at start, and facts about the installed app.
 */
object AppUtils {

    /**
     * Because this is lateinit, any read before init throws instead of returning null.
     */
    private lateinit var application: Application

    @JvmStatic
    fun init(app: Application) {
        application = app
    }

    @JvmStatic
    fun getApplication(): Application = application

    @JvmStatic
    fun getContext(): Context = application

    /**
     * The JVM name keeps this getter from clashing with getContext() for Java callers; both return
     * the same application.
     */
    val context: Context
        @JvmName("contextValue") get() = application

    @Suppress("DEPRECATION")
    private fun packageInfo(): PackageInfo? = try {
        application.packageManager.getPackageInfo(application.packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    @JvmStatic
    fun getVersionName(): String = packageInfo()?.versionName ?: ""

    @Suppress("DEPRECATION")
    @JvmStatic
    fun getVersionCode(): Long {
        val info = packageInfo() ?: return 0
        // From API 28, longVersionCode holds the full 64-bit code; older releases only have the
        // int versionCode, which is widened here.
        return if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
    }

    @JvmStatic
    fun isNightMode(): Boolean =
        application.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    @JvmStatic
    fun isProcessAlive(context: Context, processName: String): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
        // runningAppProcesses can be null, and the == true check turns that into false.
        return am.runningAppProcesses?.any { it.processName == processName } == true
    }

    @Suppress("DEPRECATION")
    @JvmStatic
    fun getInstalledPackagesCompat(packageManager: PackageManager): List<PackageInfo>? =
        if (Build.VERSION.SDK_INT >= 33) {
            packageManager.getInstalledPackages(PackageManager.PackageInfoFlags.of(0))
        } else {
            packageManager.getInstalledPackages(0)
        }

    /**
     * Ends the process: used where the app cannot go on (maintenance, an untrusted certificate).
     */
    @JvmStatic
    fun exitApp() {
        Process.killProcess(Process.myPid())
        // Runs only if killProcess has not already ended the process.
        exitProcess(0)
    }
}
