/*
 * Pairs a text string with an optional, nullable list of MessageEntity spans.
 */
package com.calvemex.im.core.model.sdkstruct

data class MessageEntityElem(
    val text: String = "",
    val messageEntityList: List<MessageEntity>? = null
)
