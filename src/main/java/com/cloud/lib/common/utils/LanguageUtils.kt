/*
 * Holds the app language, persists it in an encrypted MMKV store and applies its locale to
 * contexts and application resources. initialize must run before initCurLanguage, which reads the
 * stored name and assigns curLanguage; that setter writes it back, updates the application locale
 * and posts the language name as an event. attachBaseContext wraps a context with the current
 * locale and a font scale of 1.
 */
package com.cloud.lib.common.utils

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import androidx.annotation.RequiresApi
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.constant.Language
import com.cloud.lib.common.eventbus.EventBus
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.channels.BufferOverflow
import com.cloud.lib.common.utils.NativeLibLoader
import java.util.Locale

object LanguageUtils {

    @JvmStatic
    fun attachBaseContext(context: Context): Context {
        // Before initCurLanguage runs this is AppProfile.defaultLanguage.
        val newLocale = curLanguage.locale
        // API 25 and up gets a new configured context; below that the given context's own
        // configuration is changed and returned.
        return if (Build.VERSION.SDK_INT >= 25) { //android 7.1 及以上
            createConfigurationContext(context, newLocale)
        } else {
            updateConfiguration(context, newLocale)
        }
    }

    private var mmkvObj: MMKV? = null

    private val cryptKey = "YOUR_CRYPT_KEY"

    @JvmStatic
    fun initialize(context: Context, rootDir: String) {
        // Native libraries for MMKV are loaded through NativeLibLoader.loadLibraryWithFallback.
        MMKV.initialize(context, rootDir) { libName -> NativeLibLoader.loadLibraryWithFallback(context, libName) }
        mmkvObj = MMKV.mmkvWithID("CloudCryptoLanguage", 1, cryptKey)
    }

    var curLanguage: Language = AppProfile.defaultLanguage
        set(value) {
            field = value
            // Skipped when initialize has not run, so the choice is then not persisted.
            mmkvObj?.putString("store_cloud_language", value.language)
            updateApplicationLocale(AppUtils.getApplication(), field.locale)
            EventBus.with<String>("event_cloud_language_changed", 1, BufferOverflow.DROP_OLDEST)
                .post(value = field.language)
        }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun createConfigurationContext(context: Context, locale: Locale): Context {
        val configuration = context.resources.configuration
        configuration.setLocales(LocaleList(locale))
        // Pins font scale at 1 so the system font size setting does not enlarge text in this
        // context.
        configuration.fontScale = 1f
        return context.createConfigurationContext(configuration)
    }


    private fun updateConfiguration(context: Context, locale: Locale): Context {
        val resources = context.resources
        val configuration = resources.configuration
        configuration.fontScale = 1f
        // Reached only below API 25, so this branch covers API 24 alone; before 24 the deprecated
        // locale field is set and pushed with updateConfiguration.
        if (Build.VERSION.SDK_INT >= 24) {
            configuration.setLocales(LocaleList(locale))
        } else {
            configuration.locale = locale
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return context
    }


    fun initCurLanguage() {
        // Falls back to the default language name when the store is missing or holds nothing.
        val language =
            mmkvObj?.getString("store_cloud_language", AppProfile.defaultLanguage.language)
                ?: AppProfile.defaultLanguage.language

        curLanguage = convertNameToLanguage(language)
    }

    private fun convertNameToLanguage(language: String): Language {
        // Empty and unrecognised names both map to ENGLISH, not to AppProfile.defaultLanguage.
        if (language == "") return Language.ENGLISH
        return when (language) {
            Language.CHINA.language -> Language.CHINA
            Language.KOREA.language -> Language.KOREA
            Language.JAPAN.language -> Language.JAPAN
            Language.CHINA_TW.language -> Language.CHINA_TW
            Language.RUSSIAN.language -> Language.RUSSIAN
            Language.SPANISH.language -> Language.SPANISH
            Language.FRENCH.language -> Language.FRENCH
            Language.GERMAN.language -> Language.GERMAN
            Language.VIETNAMESE.language -> Language.VIETNAMESE
            Language.TURKISH.language -> Language.TURKISH
            Language.DUTCH.language -> Language.DUTCH
            Language.PORTUGUESE.language -> Language.PORTUGUESE
            Language.ITALIAN.language -> Language.ITALIAN
            Language.POLISH.language -> Language.POLISH
            Language.INDONESIAN.language -> Language.INDONESIAN
            Language.UKRAINE.language -> Language.UKRAINE
            else -> Language.ENGLISH
        }
    }

    fun updateApplicationLocale(context: Context, locale: Locale) {
        val resources = context.resources
        val configuration = resources.configuration
        // Unlike the attach path, font scale is left untouched here.
        if (Build.VERSION.SDK_INT >= 24) { // android 7.0 及以上
            configuration.setLocales(LocaleList(locale))
        } else {
            configuration.setLocale(locale)
        }
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }


}
