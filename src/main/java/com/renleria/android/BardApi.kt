/*
 * Finds generated register classes, lets each one add its plugin entries, then creates one
 * BaseJSPlugin per name in the shared Bard config map. Class names come from a build-time hook
 * list when it is non-empty. Otherwise they come from a dex package scan, which is cached in
 * shared preferences and reused until the app version code changes. init must run loadPluginMate
 * before registerPlugin, because registration reads only pluginMateMap.
 */
package com.renleria.android

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.renleria.android.bridge.BaseJSPlugin
import com.renleria.android.model.PluginMate
import com.renleria.android.template.IPluginRegister
import com.renleria.android.template.PluginRegisterCollectorHookUtils
import com.alibaba.android.arouter.utils.ClassUtils

object BardApi {
    private const val TAG = "BardApi"
    private const val PREFERENCE_NAME = "bard_plugin" // preference name
    private const val CACHE_NAME = "bard_cache" // cache name
    private const val CACHE_VERSION = "bard_installed_version"
    private const val REGIESTER_PACKAGE_NAME = "com.renleria.android.compiler"
    private const val DEFAULT_VERSION = -1L

    /**
     * Maps each plugin name to its entries, highest priority first, with names kept in the order
     * they first appeared.
     */
    private val pluginMateMap = LinkedHashMap<String, List<PluginMate>>()

    fun init(context: Context) {
        loadPluginMate(context)
        registerPlugin()
    }

    private fun loadPluginMate(context: Context) {
        pluginMateMap.clear()
        val fileNameSet = loadClassSet(context)
        val pluginMateList = mutableListOf<PluginMate>()
        fileNameSet.forEach { fileName ->
            val clazz = Class.forName(fileName)
            val interFaces = clazz.genericInterfaces
            // genericInterfaces lists only the interfaces the class itself declares, so the match
            // is on direct implementation.
            if (interFaces.contains(IPluginRegister::class.java)) {
                val register = clazz.newInstance() as IPluginRegister
                register.regiester(pluginMateList)
            }
        }
        // Example: entries for name a with priority 1 and priority 5 become a -> [5, 1], so the
        // priority-5 destination is the one registered.
        pluginMateList.groupBy { it.name }.forEach { (key, value) ->
            pluginMateMap[key] = value.sortedByDescending { it.priority }
        }
    }

    private fun getConfig(): MutableMap<String, BaseJSPlugin> {
        // Falls back to a new empty map, which is also assigned to mJSPluginMap on the config
        // before being returned.
        return Bard.getInstance().config().jsPluginMap ?: mutableMapOf<String, BaseJSPlugin>().apply {
            Bard.getInstance().config().mJSPluginMap = this@apply
        }
    }

    /**
     * register plugin
     */
    private fun registerPlugin() {
        val config = getConfig()
        for ((key, value) in pluginMateMap) {
            // groupBy creates keys only for names that have entries, so the list is non-empty and
            // index 0 is the highest-priority entry; lower-priority entries for the same name are
            // not instantiated.
            val pluginMate = value[0]
            // Destinations that do not extend BaseJSPlugin are skipped without error.
            if (isChildOfBaseJSPlugin(pluginMate.destination)) {
                val newInstance = pluginMate.destination.newInstance() as BaseJSPlugin
                val pluginName = pluginMate.name
                // A plugin already present in the config under this name is kept, not replaced.
                if (config[pluginName] == null) {
                    config[pluginName] = newInstance
                }
            }
        }
    }

    /**
     * Determine whether it is a subclass of BaseJSPlugin
     */
    private fun isChildOfBaseJSPlugin(clazz: Class<*>?): Boolean {
        clazz ?: return false
        if (clazz == BaseJSPlugin::class.java) {
            return true
        }
        // Recurses up the superclass chain until it reaches null, so inheritance from BaseJSPlugin
        // at any depth matches.
        return isChildOfBaseJSPlugin(clazz.superclass)
    }

    /**
     * get Bridge plugin.
     */
    private fun loadClassSet(context: Context): Set<String> {
        val collectFromPlugin = getClassSetFromHook()
        // A non-empty hook list takes precedence and bypasses both the cache and the dex scan.
        if (collectFromPlugin.isNotEmpty()) {
            return collectFromPlugin
        }
        val preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        // Rescans when no version is cached or the cached one differs from the installed version
        // code; otherwise uses the cached set, rescanning only if that set is missing.
        return if (isNewVersion(context)) {
            loadClassSetFromDex(context)
        } else {
            preferences.getStringSet(CACHE_NAME, null) ?: loadClassSetFromDex(context)
        }
    }

    /**
     * Obtain plugin class collector class collection when compiling and hooking.
     */
    private fun getClassSetFromHook(): Set<String> {
        return PluginRegisterCollectorHookUtils.getGeneratedCollectorImplClassNameList().toSet()
    }

    /**
     * Obtain the generated class collection
     */
    private fun loadClassSetFromDex(context: Context) = ClassUtils.getFileNameByPackageName(context, REGIESTER_PACKAGE_NAME).apply {
        val editor = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit()
        val currentVersion = getVersionCode(context)
        editor.putStringSet(CACHE_NAME, this)
        editor.putLong(CACHE_VERSION, currentVersion)
        // commit writes synchronously, so the cache and version are stored before init continues.
        editor.commit()
    }

    private fun getVersionCode(context: Context): Long {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_UNINSTALLED_PACKAGES)
        // longVersionCode exists from API 28 (P); older releases expose only the int versionCode.
        val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.longVersionCode
        } else {
            packageInfo.versionCode.toLong()
        }
        return versionCode
    }

    /**
     * Is cache outdated
     */
    private fun isNewVersion(context: Context): Boolean {
        val preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        val cacheVersion = preferences.getLong(CACHE_VERSION, DEFAULT_VERSION)
        // DEFAULT_VERSION (-1) means nothing has been cached yet, which forces a scan.
        if (cacheVersion == DEFAULT_VERSION) {
            return true
        }
        val currentVersion = getVersionCode(context)
        return cacheVersion != currentVersion
    }
}
