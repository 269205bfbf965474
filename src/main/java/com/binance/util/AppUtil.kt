/*
 * Keeps build and version settings for the whole process, set by code that runs at startup. It
 * reads the version name and code from the package manager. If that lookup throws, it falls back
 * to the values given to setAppVersion. It also loads string resources without throwing and opens
 * the app's store page.
 */
package com.binance.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build

object AppUtil {
    private val TAG = "AppUtil"

    var isDebug: Boolean = false
    var devKeyValue = ""

    var buildUniqueCode: String = ""
    var buildTime: String = ""
    var buildType: String = ""
    var appChannel: String = ""

    /**
     * True only when buildType is exactly "dev"; the comparison is case-sensitive.
     */
    val isDevBuildType: Boolean
        get() = "dev" == buildType

    var isInstallColdStart = false

    private var baseVersionCode = 0
    private var appVersionName = ""
    private var dexguardBuild = false

    val isChannelGooglePlay: Boolean
        get() = "play" == appChannel

    fun setAppVersion(
        name: String,
        code: Int
    ) {
        appVersionName = name
        baseVersionCode = code
    }

    /**
     * Returns only the value given to setAppVersion, whereas getVersionCode prefers the installed
     * package's code.
     */
    fun getBuildVersionCode(): Int = baseVersionCode

    fun getVersionName(): String {
        var versionName = appVersionName

        val context = ContextUtil.getContext()
        try {
            versionName = context.packageManager.getPackageInfo(
                context.packageName, 0
            ).versionName ?: versionName
        } catch (e: Throwable) {
            // 用传入的
        }

        return versionName
    }

    fun getVersionCode(): Long {
        var versionCode = baseVersionCode.toLong()

        val context = ContextUtil.getContext()
        try {
            val packageInfo = context.packageManager.getPackageInfo(
                context.packageName, 0
            )

            // Below API 28 the int versionCode is widened to Long; from 28 on, longVersionCode is
            // read directly.
            versionCode = if (Build.VERSION.SDK_INT < 28) {
                packageInfo.versionCode.toLong()
            } else {
                packageInfo.longVersionCode
            }
        } catch (e: Throwable) {
            // 用传入的
        }

        return versionCode
    }

    /**
     * return a empty string if has exception
     */
    fun getString(resId: Int): String {
        return try {
            ContextUtil.getContext().getString(resId)
        } catch (e: Exception) {
            ""
        }
    }

    fun setDexguardBuild(dexguardBuild: Boolean) {
        this.dexguardBuild = dexguardBuild
    }

    fun isDexguardBuild(): Boolean = dexguardBuild

    fun navigateToPlayStore(activity: Activity) {
        try {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW).apply {
                    // The market scheme is tried first; if starting it throws, the same id is
                    // opened as an https store page.
                    data = Uri.parse("market://details?id=${activity.packageName}")
                }
            )
        } catch (e: Exception) {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}")
                }
            )
        }
    }
}
