/*
 * Holds the event names and property keys that the event classes use. Most of them start with a
 * literal dollar sign.
 */
package com.cloud.lib.common.monitor.sensors.standard.base

object SensorsKey {
    /**
     * The backslash keeps the dollar sign out of Kotlin string templates, so the value is a single
     * "$" character.
     */
    private const val INTERNAL_PREFIX = "\$"

    object Event {
        const val appViewScreen = SensorsKey.INTERNAL_PREFIX + "AppViewScreen"
        const val appLeave = SensorsKey.INTERNAL_PREFIX + "AppPageLeave"
        const val appClick = SensorsKey.INTERNAL_PREFIX + "AppClick"
        /**
         * The only event name here built without the prefix.
         */
        const val appExposure = "AppExposure"
    }

    object Property {
        const val screen_name = SensorsKey.INTERNAL_PREFIX + "screen_name"
        const val element_id = SensorsKey.INTERNAL_PREFIX + "element_id"
    }

}
