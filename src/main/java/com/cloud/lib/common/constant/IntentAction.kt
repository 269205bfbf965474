/*
 * Holds intent action strings in the same com.x.action namespace as the broadcast actions.
 */
package com.cloud.lib.common.constant

object IntentAction {

    const val JPUSH_ALERT = "com.x.action.push.alert"

    const val OPEN_HAODESK = "com.x.action.open.haodesk"

}
