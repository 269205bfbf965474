/*
 * Data class pairing a tag with a display title, both defaulting to empty.
 */
package com.velnenor.android.uikit.dropdown

data class PopupItemBean(
    var tag: String = "",
    var itemTitle: String = ""
)
