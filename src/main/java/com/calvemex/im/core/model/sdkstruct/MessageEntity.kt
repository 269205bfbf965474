/*
 * Immutable typed text span located by offset and length, plus url and info.
 */
package com.calvemex.im.core.model.sdkstruct

data class MessageEntity(
    val type: String = "",
    val offset: Int = 0,
    val length: Int = 0,
    val url: String = "",
    val info: String = ""
)
