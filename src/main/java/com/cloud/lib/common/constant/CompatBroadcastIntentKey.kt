/*
 * Holds one shared string key, "args", for putting and reading an intent extra.
 */
package com.cloud.lib.common.constant

object CompatBroadcastIntentKey {
    const val CONVERT_ARGS = "args"
}
