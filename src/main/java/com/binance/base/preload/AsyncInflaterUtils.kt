/*
 * Builds layout inflaters for background inflation, on either an activity context or a themed
 * application context. The application context carries the stored language and font scale plus the
 * current night mode. Views inflated there can later be moved to the real context by writing
 * View's private mContext field through reflection. compatConcurrent uses reflection to swap the
 * static caches in ViewConfiguration and Typeface for SafeSparseArray types, and a flag makes
 * later calls skip it.
 */
package com.binance.base.preload

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build
import android.os.LocaleList
import android.util.Log
import android.view.View
import android.view.ViewConfiguration
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.view.ContextThemeWrapper
import com.binance.hybrid.R
import com.binance.hybrid.videochat.util.getFontScale
import com.binance.hybrid.videochat.util.getLanguage
import com.binance.hybrid.videochat.util.getLanguageCountry
import com.binance.hydrogen.storage.shared.StorageManager.Companion.get
import com.binance.util.AppUtil
import com.binance.util.ContextUtil
import java.util.Locale

object AsyncInflaterUtils {
    private const val TAG = "AsyncInflaterUtils"

    @Volatile
    private var alreadyCompat: Boolean = false

    internal fun getApplicationAsyncInflater(application: Application = ContextUtil.getApplication(),themeId: Int = R.style.BinanceAppTheme): AsyncLayoutInflaterCompat {
        return AsyncLayoutInflaterCompat(getApplicationWrapperContext(application,themeId))
    }


    internal fun getActivityAsyncInflater(context: Context): AsyncLayoutInflaterCompat {
        return AsyncLayoutInflaterCompat(context)
    }

    /**
     * The override configuration must be complete, including locale and font scale, before
     * applyOverrideConfiguration, which a ContextThemeWrapper accepts only before its resources
     * are first used.
     */
    fun getApplicationWrapperContext(application: Application = ContextUtil.getApplication(),themeId: Int = R.style.BinanceAppTheme): Context {
        val contextThemeWrapper = ContextThemeWrapper(application, themeId)
        val overrideConfigurationForDayNight = createOverrideConfigurationForDayNight(
            application, AppCompatDelegate.getDefaultNightMode(), null
        )
        //应用已保存的语言和字体缩放
        updateConfigLocal(overrideConfigurationForDayNight)
        contextThemeWrapper.applyOverrideConfiguration(overrideConfigurationForDayNight)

        return contextThemeWrapper
    }

    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    internal fun replaceViewContextIfNeed(view: View, context: Context) {
        if (view.context == context) {
            return
        }
        replaceViewContextByReflect(view,context)
    }

    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    private fun replaceViewContextByReflect(view: View, context: Context) {
        // Debug builds rethrow so a missing mContext field shows at once; release builds only log
        // it, and the view keeps its old context.
        try {
            val field = View::class.java.getDeclaredField("mContext")
            field.isAccessible = true
            field[view] = context
        } catch (e:Exception) {
            if (AppUtil.isDebug()) {
                throw e
            } else {
                Log.d(TAG,e.toString())
            }
        }
    }

    private fun createOverrideConfigurationForDayNight(
        context: Context,
        mode: Int,
        configOverlay: Configuration?
    ): Configuration {
        // Explicit YES or NO modes map to the Configuration night flags; any other mode, such as
        // follow-system, copies the night bits of the application's current uiMode.
        val newNightMode: Int = when (mode) {
            AppCompatDelegate.MODE_NIGHT_YES -> Configuration.UI_MODE_NIGHT_YES
            AppCompatDelegate.MODE_NIGHT_NO -> Configuration.UI_MODE_NIGHT_NO
            else -> context.applicationContext.resources
                .configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        }
        val configOverride = Configuration()
        //设置字体缩放
        configOverride.fontScale = 0.0f
        if (configOverlay != null) {
            configOverride.setTo(configOverlay)
        }
        //更新UI模式。
        configOverride.uiMode = newNightMode or (configOverride.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv())
        return configOverride
    }

    private fun updateConfigLocal(newConfig: Configuration) {
        // Language and country come from shared storage; Locale.setDefault changes the JVM-wide
        // default for all later formatting, not just this context.
        val locale = Locale(getLanguage(get()), getLanguageCountry(get()))
        newConfig.fontScale = getFontScale(get())
        try {
            //更新JVM内部的Locale
            Locale.setDefault(locale)
        } catch (e: Exception) {
            Log.d(TAG,e.toString())
        }
        // API 24 and up also set the process-wide default LocaleList; API 17 to 23 use setLocale;
        // older versions assign the locale field directly.
        if( android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //7.0以上设置LocaleList
            newConfig.setLocale(locale)
            val localeList = LocaleList(locale)
            LocaleList.setDefault(localeList)
            newConfig.setLocales(localeList)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            newConfig.setLocale(locale)
        } else {
            //noinspection deprecation
            newConfig.locale = locale
        }
    }

    /**
     * 兼容并发类的调用
     */
    fun compatConcurrent() {
        // The flag is set before the work, so a later call skips it even if the reflection below
        // failed.
        if( !alreadyCompat) {
            alreadyCompat = true
            compatViewConfiguration()
            compatTypeface()
        }
    }

    private fun compatViewConfiguration() {
        try {
            // Replaces the static per-display cache with a SafeSparseArray; any failure, such as
            // the field not existing, is printed and ignored.
            val field = ViewConfiguration::class.java.getDeclaredField("sConfigurations")
            field.isAccessible = true
            field[null] = SafeSparseArray<Any>()
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }

    }

    private fun compatTypeface() {
        try {
            // Takes the same approach for the long-keyed typeface cache, using
            // SafeLongSparseArray.
            val field = Typeface::class.java.getDeclaredField("sTypefaceCache")
            field.isAccessible = true
            field[null] = SafeLongSparseArray<Any>()
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }

    }

}
