/*
 * Applies the saved day or night mode, replaces the monospace typeface with a bundled font and
 * restores the current language, in that order, on the main thread during startup.
 */
package app.initializers

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import androidx.appcompat.app.AppCompatDelegate
import com.cloud.lib.common.apm.FirebaseUtil
import com.cloud.lib.common.utils.LanguageUtils
import com.misanor.startup.AndroidInitializer
import theme.ThemeChecker

/**
 * description: init app language and theme
 */
class AppThemeInitializer : AndroidInitializer<Unit>() {
    override val name: String
        get() = this::class.java.simpleName

    override fun createOnMainThread(): Boolean {
        return true
    }

    override fun create(context: Context) {
        setLastTheme(context)
        replaceSystemDefaultFont(context)
        LanguageUtils.initCurLanguage()
    }

    private fun replaceSystemDefaultFont(context: Context) {
        try {
            // Reflection overwrites the static Typeface.MONOSPACE, so every later request for the
            // monospace family gets the asset font. If the field is missing or inaccessible, the
            // exception is reported and the platform font stays.
            val field = Typeface::class.java.getDeclaredField("MONOSPACE")
            field.isAccessible = true
            field[null] =
                Typeface.createFromAsset(
                    context.assets,
                    "fonts/binance_plex_regular.otf"
                )
        } catch (e: NoSuchFieldException) {
            FirebaseUtil.recordException(e)
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            FirebaseUtil.recordException(e)
            e.printStackTrace()
        }
    }

    /**
     * app start up init Theme
     */
    @SuppressLint("WrongConstant")
    private fun setLastTheme(context: Context) {
        // The choice stored in ThemeChecker maps to a fixed night mode, YES or NO, and never to
        // follow-system.
        if (ThemeChecker.getInstance().isDarkTheme(context)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }
}
