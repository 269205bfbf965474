/*
 * Builds contexts and inflaters for inflating layouts off the main thread. The context is a theme
 * wrapper around the application, with night mode, locale and font scale taken from the manager
 * config. Inflaters come back wrapped in AsyncLayoutInflaterCompat. Before any inflater is
 * returned, compatConcurrent swaps framework static caches by reflection, once per process.
 * Building a context also changes the process-wide default locale. replaceViewContextIfNeed
 * re-points an already inflated view tree at another context.
 */
package com.misanor.perf.asynclayoutinflater

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build
import android.os.LocaleList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner

import java.lang.ref.SoftReference
import java.util.Locale

import androidx.appcompat.view.ContextThemeWrapper

object AsyncInflaterUtils {

    private const val TAG = "AsyncInflaterUtils"

    @Volatile
    private var alreadyCompat = false

    /**
     * Counts the extra locales appended when applyNewAssetManager is set. It starts at 0 and is
     * pre-incremented, so the first appended tag is "1", then "2", and so on.
     */
    private var localeAssetManagerNum = 0

    /**
     * Runs once per process: swaps two static framework caches for thread-safe versions before any
     * inflater is handed out. The volatile flag is checked and set under a lock, and set only after
     * the swap, so later callers wait until both caches are replaced.
     */
    @Synchronized
    private fun compatConcurrent() {
        if (alreadyCompat) {
            return
        }
        compatViewConfiguration()
        compatTypeface()
        alreadyCompat = true
    }

    /**
     * Acts only below API 28, replacing Typeface.sTypefaceCache with a SafeLongSparseArray; from
     * API 28 on it returns at once. A failed lookup or set is printed and swallowed, so
     * compatConcurrent still marks itself done.
     */
    private fun compatTypeface() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return
        }
        try {
            Typeface::class.java.getDeclaredField("sTypefaceCache").run {
                isAccessible = true
                set(null, SafeLongSparseArray<SoftReference<Typeface>>())
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on every API level, replacing ViewConfiguration.sConfigurations with a SafeSparseArray.
     * Any reflection failure is printed and ignored.
     */
    @SuppressLint("DiscouragedPrivateApi")
    private fun compatViewConfiguration() {
        try {
            ViewConfiguration::class.java.getDeclaredField("sConfigurations").run {
                isAccessible = true
                set(null, SafeSparseArray<ViewConfiguration>())
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Maps an AppCompatDelegate night mode to Configuration night bits. Any mode other than YES or
     * NO copies the application's current night bits. Only the night bits of uiMode are replaced.
     * For example, an overlay uiMode of 0x11 with MODE_NIGHT_YES gives 0x20 or (0x11 and not 0x30)
     * = 0x21.
     */
    private fun createOverrideConfigurationForDayNight(
        context: Context,
        appCompatDelegateNightMode: Int,
        configOverlay: Configuration?
    ): Configuration {
        val uiModeNight: Int
        when (appCompatDelegateNightMode) {
            AppCompatDelegate.MODE_NIGHT_YES -> uiModeNight =
                Configuration.UI_MODE_NIGHT_YES
            AppCompatDelegate.MODE_NIGHT_NO -> uiModeNight = Configuration.UI_MODE_NIGHT_NO
            else -> {
                // Follow the application's current night mode
                uiModeNight =
                    context.applicationContext.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            }
        }
        val overrideConf = Configuration()
        // 0 marks font scale as unset in an override configuration. A non-null overlay replaces it
        // through setTo, and updateConfigLocal overwrites it in both shown callers.
        overrideConf.fontScale = 0f
        if (configOverlay != null) {
            overrideConf.setTo(configOverlay)
        }
        overrideConf.uiMode = uiModeNight or (overrideConf.uiMode
                and Configuration.UI_MODE_NIGHT_MASK.inv())
        return overrideConf
    }

    /**
     * With clone, the inflater is a pooled per-context clone from AsyncLayoutInflaterCacheManager,
     * tracked against lifecycleOwner. Without it, the context's own LayoutInflater.from instance
     * is shared. compatConcurrent runs before either inflater is obtained.
     */
    internal fun getActivityAsyncInflater(
        context: Context,
        lifecycleOwner: LifecycleOwner?,
        clone: Boolean = true
    ): AsyncLayoutInflaterCompat {
        compatConcurrent()
        val inflater = if (clone) {
            AsyncLayoutInflaterCacheManager.getAvailableInflater(context, lifecycleOwner)
        } else {
            LayoutInflater.from(context)
        }
        return AsyncLayoutInflaterCompat(context, inflater)
    }

    /**
     * Returns the compat wrapper together with the exact Configuration object that was applied to
     * its context. The context is built first, then the caches are swapped, then the factory
     * creates an inflater bound to that context.
     */
    internal fun getApplicationAsyncInflater(
        application: Application = AsyncLayoutInflaterManager.appContext,
        /**
         * 使用应用内的默认 theme.
         */
        themeId: Int = AsyncLayoutInflaterManager.config.appThemeId(),
        /**
         * AsyncLayoutInflater compat to [android.view.LayoutInflater]
         */
        applyCompatView: Boolean = false,
        applyNewAssetManager: Boolean = false
    ): Pair<AsyncLayoutInflaterCompat, Configuration> {
        val contextAndConfiguration: Pair<Context, Configuration> =
            getApplicationWrapperContextAndConfiguration(application, themeId, applyNewAssetManager)
        compatConcurrent()
        return AsyncLayoutInflaterCompat(
            contextAndConfiguration.first,
            AsyncLayoutInflaterFactory().createApplicationLayoutInflater(
                contextAndConfiguration.first,
                applyCompatView
            )
        ) to contextAndConfiguration.second
    }

    /**
     * 用 application 和 themeId 创建 `wrapper Context`，并应用日夜模式与语言配置。
     *
     * @param application application
     * @param themeId     theme
     * @return Context
     */
    fun getApplicationWrapperContext(
        application: Application = AsyncLayoutInflaterManager.appContext,
        /**
         * 使用应用内的默认 theme
         * AppThemeId
         */
        themeId: Int = AsyncLayoutInflaterManager.config.appThemeId()
    ): Context {
        // The appcompat ContextThemeWrapper accepts an override configuration only before its
        // resources are first used. So the configuration is fully built and applied before the
        // wrapper is handed to the config hook.
        val contextWrapper = ContextThemeWrapper(application, themeId)
        val overrideConfiguration = createOverrideConfigurationForDayNight(
            application, AppCompatDelegate.getDefaultNightMode(), null
        )
        // Always false here, so no numbered locale is appended and the counter is left unchanged.
        updateConfigLocal(overrideConfiguration, false)
        contextWrapper.applyOverrideConfiguration(overrideConfiguration)
        // The config hook may return a replacement context; when it returns null, the theme
        // wrapper itself is used.
        return AsyncLayoutInflaterManager.config.applyCrowdinWrapperContext(contextWrapper)
            ?: contextWrapper
    }

    /**
     * Follows the same steps as getApplicationWrapperContext, but it passes applyNewAssetManager
     * through and also returns the applied configuration.
     */
    private fun getApplicationWrapperContextAndConfiguration(
        application: Application = AsyncLayoutInflaterManager.appContext,
        /**
         * 使用应用内的默认 theme
         * AppThemeId
         */
        themeId: Int = AsyncLayoutInflaterManager.config.appThemeId(),
        applyNewAssetManager: Boolean = false
    ): Pair<Context, Configuration> {
        val contextWrapper = ContextThemeWrapper(application, themeId)
        val overrideConfiguration = createOverrideConfigurationForDayNight(
            application, AppCompatDelegate.getDefaultNightMode(), null
        )
        updateConfigLocal(overrideConfiguration, applyNewAssetManager)
        contextWrapper.applyOverrideConfiguration(overrideConfiguration)
        return (AsyncLayoutInflaterManager.config.applyCrowdinWrapperContext(contextWrapper)
            ?: contextWrapper) to overrideConfiguration
    }

    /**
     * Overwrites View.mContext directly; any exception is logged and the view keeps its old
     * context.
     */
    private fun replaceViewContextByReflect(view: View, context: Context) {
        try {
            View::class.java.getDeclaredField("mContext")
                .apply { isAccessible = true }
                .set(view, context)
        } catch (e: Exception) {
            AsyncLayoutInflaterManager.config.logger(TAG, "$e")
        }
    }

    /**
     * Mutates the given configuration in place and also sets process-wide defaults: Locale always,
     * and LocaleList from API 24. With applyNewAssetManager on API 24+, successive calls yield
     * lists such as [lang_COUNTRY, "1"], then [lang_COUNTRY, "2"].
     */
    private fun updateConfigLocal(
        overrideConfiguration: Configuration,
        applyNewAssetManager: Boolean = false
    ) {
        val config = AsyncLayoutInflaterManager.config
        val newLocale = Locale(config.localeLang(), config.localeCountry())
        val configuration = overrideConfiguration
        configuration.fontScale = config.localeFontScale()
        try {
            Locale.setDefault(newLocale)
        } catch (e: Exception) {
            AsyncLayoutInflaterManager.config.logger(TAG, "$e")
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(newLocale)
            // An extra numbered locale makes every new configuration's locale list distinct
            val localeList = if (applyNewAssetManager) {
                LocaleList(newLocale, Locale((++localeAssetManagerNum).toString()))
            } else {
                LocaleList(newLocale)
            }
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)
        } else {
            configuration.setLocale(newLocale)
        }
    }

    /**
     * Walks the tree depth-first, children before their parent. It stops at any view whose context
     * already equals the target, so that view's whole subtree is skipped.
     */
    internal fun replaceViewContextIfNeed(view: View, context: Context) {
        if (view.context == context) {
            return
        }
        if (view is ViewGroup) {
            view.children.forEach {
                replaceViewContextIfNeed(it, context)
            }
        }
        replaceViewContextByReflect(view, context)
    }
}
