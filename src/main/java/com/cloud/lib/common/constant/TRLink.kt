/*
 * Holds one fixed chat page link; unlike CompatRoute, it does not change with the site.
 */
package com.cloud.lib.common.constant

object TRLink {
    const val HAODESK = "https://www.exchange.example/chat"
}
