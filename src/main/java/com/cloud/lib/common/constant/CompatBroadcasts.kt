/*
 * Collects broadcast action strings so that senders and receivers match exactly; three use the
 * com.x.action namespace, while NAVIGATE_TO_CONVERT does not.
 */
package com.cloud.lib.common.constant

object CompatBroadcasts {

    const val LOGIN_OK = "com.x.action.user.login.ok"

    const val LOGOUT_OK = "com.x.action.user.logout.ok"

    const val RESTART_HOME = "com.x.action.user.restart_home"

    const val NAVIGATE_TO_CONVERT = "navigate_to_convert"

}
