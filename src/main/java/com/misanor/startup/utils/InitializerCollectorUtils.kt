/*
 * Builds a merged map of startup initializers, grouped by domain name. It finds generated
 * collector classes in the app's dex files and asks each one for its own map. The list of
 * generated class names is cached in shared preferences together with the app's version code. A
 * dex scan runs only when no version is stored, the stored version differs from the installed one,
 * or the cached set is missing. Each read of initializerMap repeats the lookup, creates an
 * instance of every listed class and merges their per-domain lists in set iteration order.
 */
package com.misanor.startup.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.misanor.startup.StartupException
import com.misanor.startup.api.IInitializer
import com.misanor.startup.api.IInitializerCollector
import com.misanor.startup.log.StartupLogger
import com.alibaba.android.arouter.utils.ClassUtils

class InitializerCollectorUtils(private val context: Context) : IInitializerCollector {

    /**
     * Reads the installed package's version code as a Long, using longVersionCode from API 28 and
     * the int versionCode before that, so stored and current values are compared as the same type.
     */
    private fun getVersionCode(context: Context): Long {
        return context.packageManager.getPackageInfo(
            context.packageName,
            PackageManager.MATCH_UNINSTALLED_PACKAGES
        ).run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                longVersionCode
            } else {
                @Suppress("DEPRECATION")
                versionCode.toLong()
            }
        }
    }

    private fun isNewVersion(context: Context): Boolean {
        val installedVersion = context.getSharedPreferences(
            PREFERENCE_NAME,
            Context.MODE_PRIVATE
        ).getLong(CACHE_VERSION, DEFAULT_VERSION)
        StartupLogger.d(TAG) { "old version = $installedVersion" }
        // A missing entry yields the -1 default, which counts as a new version, so the first
        // launch always scans; a stored 5 against a current 6 also returns true.
        if (installedVersion == DEFAULT_VERSION) {
            return true
        }
        val currentVersion = getVersionCode(context)
        StartupLogger.d(TAG) { "current version = $currentVersion" }
        return installedVersion != currentVersion
    }

    // Rescans the dex files when the app version changed or nothing is cached yet
    private fun loadGenerateFileClassName(context: Context): Set<String> {
        val sharedPreferences =
            context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        return if (isNewVersion(context)) {
            loadGenerateFileClassNameByReflect(context).also {
                StartupLogger.d(TAG) { "get initializer list from dex file1" }
            }
        } else {
            // The version is unchanged but the cached set may be absent, for example if the
            // preferences were cleared, so a null set still falls back to a scan.
            sharedPreferences.getStringSet(CACHE_NAME, null)?.also {
                StartupLogger.d(TAG) { "get initializer list from sp" }
            } ?: loadGenerateFileClassNameByReflect(context).also {
                StartupLogger.d(TAG) { "get initializer list from dex file2" }
            }
        }
    }

    private fun loadGenerateFileClassNameByReflect(context: Context): Set<String> {
        val start = System.currentTimeMillis()
        val classNameList = ClassUtils.getFileNameByPackageName(
            context,
            "com.misanor.startup.compiler"
        )
        // The found names and the current version are written in one editor, so the cache and its
        // version stay paired; apply updates the in-memory preferences at once and writes to disk
        // later.
        val editor = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit()
        val currentVersion = getVersionCode(context)
        editor.putStringSet(CACHE_NAME, classNameList)
        editor.putLong(CACHE_VERSION, currentVersion)
        editor.apply()
        StartupLogger.d(TAG) { "loadGenerateFileClassNameByReflect cost:${System.currentTimeMillis() - start}" }
        return classNameList!!
    }

    override val initializerMap: Map<String, MutableList<IInitializer<*, *>>> get() {
        val initializerMap = HashMap<String, MutableList<IInitializer<*, *>>>()
        val classNameList = loadGenerateFileClassName(context)
        // An empty set means no generated collector was found, and the whole lookup fails with
        // StartupException instead of returning an empty map.
        if (classNameList.isEmpty()) {
            throw StartupException("load generate initializer class null")
        }
        val start = System.currentTimeMillis()
        classNameList.forEach {
            try {
                // Each name must be a class with a no-arg constructor that implements
                // IInitializerCollector; if one class fails, the error is logged and that class is
                // skipped, so the remaining classes still load.
                val instance = Class.forName(it).newInstance() as IInitializerCollector
                val subMap = instance.initializerMap
                if (subMap.isNotEmpty()) {
                    subMap.keys.forEach { domainName ->
                        val list = ArrayList<IInitializer<*, *>>()
                        // The entries already gathered for a domain are copied first, so if two
                        // collectors supply domain A with [x] and [y], A ends up as [x, y] in the
                        // order the set is iterated.
                        if (initializerMap[domainName]?.isNotEmpty() == true) {
                            initializerMap[domainName]?.let { existing -> list.addAll(existing) }
                        }
                        subMap[domainName]?.let { added -> list.addAll(added) }
                        initializerMap[domainName] = list
                    }
                }
            } catch (e: Exception) {
                StartupLogger.e(TAG) { "getInitializerMap error:${e.message}" }
            }
        }
        StartupLogger.d(TAG) { "getInitializerMap instance cost:${System.currentTimeMillis() - start}" }
        return initializerMap
    }

    companion object {
        private const val TAG = "InitializerCollectorUtils"
        private const val PREFERENCE_NAME = "startup_initializer"
        private const val CACHE_VERSION = "startup_installed_version"
        private const val CACHE_NAME = "startup_cache"
        private const val DEFAULT_VERSION = -1L
    }
}
