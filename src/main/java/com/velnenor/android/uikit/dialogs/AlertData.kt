/*
 * Mutable holder pairing a title with body text, both initially empty.
 */
package com.velnenor.android.uikit.dialogs

class AlertData {
    var title: String = ""
    var dialogText: String = ""
}
