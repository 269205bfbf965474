package settings

import app.storage.MmkvWrapper
import app.storage.StorageManager

/**
 * Where the app's display settings are kept (the chart heights of app.indicator among them): the
 * MMKV-backed store of app.storage's StorageManager.
 */
object SettingsProvider {
    fun getPreferences(): MmkvWrapper = StorageManager.orCreate.store
}
