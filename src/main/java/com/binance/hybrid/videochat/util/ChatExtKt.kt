/*
 * Finds the first language in the list whose chatType matches the chat language held in
 * StorageManager, or null when none matches.
 */
package com.binance.hybrid.videochat.util

import com.binance.data.beans.ChatLanguage
import storage.StorageManager

fun ArrayList<ChatLanguage>.getCurrentLang(): ChatLanguage? {
    val arrayLang = ArrayList<ChatLanguage>()
    this.forEach {
        if (it.chatType == StorageManager.FACTORY.initialize().getChatLanguage()) {
            arrayLang.add(it)
        }
    }
    return if (arrayLang.isEmpty()) null else arrayLang[0]
}
