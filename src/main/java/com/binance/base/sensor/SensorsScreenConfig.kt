/*
 * Contract for screen properties, of which web_url and pairs are mutable and nullable.
 */
package com.binance.base.sensor

interface SensorsScreenConfig {

    var web_url: String?
    val screenName: String
    val sensorsEnable:Boolean
    val product_type: String
    var pairs: String?

}
