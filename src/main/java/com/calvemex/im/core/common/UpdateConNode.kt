/*
 * Holds a conversation update: an action code, its args and an optional conversation id.
 */
package com.calvemex.im.core.common

data class UpdateConNode(
    var conID: String? = null,
    val action: Int,
    val args: Any?
)
