/*
 * Reads and writes the user's main and sub indicator chart heights under two fixed preference
 * keys; both getters return -1f when no height has been stored.
 */
package app.indicator

import settings.SettingsProvider

val SettingsProvider.userMainIndicatorHeight: Float
    get() = this.getPreferences().getFloat("userMainIndicatorChartHeight", -1f)

val SettingsProvider.userSubIndicatorHeight: Float
    get() = this.getPreferences().getFloat("userSubIndicatorChartHeight", -1f)

fun SettingsProvider.setUserMainIndicatorHeight(v: Float) {
    this.getPreferences().putFloat("userMainIndicatorChartHeight", v)
}

fun SettingsProvider.setUserSubIndicatorHeight(v: Float) {
    this.getPreferences().putFloat("userSubIndicatorChartHeight", v)
}
