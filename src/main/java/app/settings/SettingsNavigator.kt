/*
 * Opens the system settings screen; openSettings only delegates to launchSettings.
 */
package app.settings

import android.content.Context
import android.content.Intent
import android.provider.Settings

object SettingsNavigator {

    fun openSettings(context: Context) = launchSettings(context)

    fun launchSettings(context: Context) {
        try {
            context.startActivity(Intent(Settings.ACTION_SETTINGS))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
