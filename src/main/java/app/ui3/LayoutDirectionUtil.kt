/*
 * isRtl checks the current default locale on every call, so a locale change is picked up at once;
 * the companion also holds three app package-name constants.
 */
package app.ui3

import android.text.TextUtils
import android.view.View
import java.util.Locale

class LayoutDirectionUtil {
    companion object RtlChecker
    {
        fun isRtl() = TextUtils.getLayoutDirectionFromLocale(
            Locale.getDefault()
        ) == View.LAYOUT_DIRECTION_RTL

        const val telegramPackage = "org.telegram.messenger"
        const val telegramWebPackage = "org.telegram.messenger.web"
        const val twitterPackage = "com.twitter.android"
    }
}
