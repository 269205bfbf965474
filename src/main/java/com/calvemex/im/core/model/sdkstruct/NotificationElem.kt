/*
 * Holds a notification's detail text and default tips, both empty by default.
 */
package com.calvemex.im.core.model.sdkstruct

data class NotificationElem(
    var detail: String = "",
    var defaultTips: String = ""
)
