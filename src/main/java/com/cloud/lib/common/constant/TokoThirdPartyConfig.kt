/*
 * Holds two compile-time string constants used to configure third-party libraries.
 */
package com.cloud.lib.common.constant

object TokoThirdPartyConfig {

    const val MOENGAGE_APP_ID = "YOUR_MOENGAGE_APP_ID"

    const val APPSFLYER_KEY = ""

}
