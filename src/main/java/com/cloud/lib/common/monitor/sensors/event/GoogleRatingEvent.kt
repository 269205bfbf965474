/*
 * Builds the askRating event, whose only property records the user's agree answer.
 */
package com.cloud.lib.common.monitor.sensors.event

class GoogleRatingEvent : BaseSensorsEvent("askRating") {

    private val KEY_AGREE = "agree"


    fun setAgree(value: Boolean) {
        properties.put(KEY_AGREE, value)
    }
}
