/*
 * Holds one AppsFlyer event's name and values; report hands the event to AppsflyerMonitor.track.
 */
package com.cloud.lib.common.monitor.appsflyer

open class BaseAfEvent(val eventName: String, val eventValues: Map<String, Any>) {

    fun report() {
        AppsflyerMonitor.track(this)
    }

}
