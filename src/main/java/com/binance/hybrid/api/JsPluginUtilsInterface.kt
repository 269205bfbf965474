/*
 * Supplies the chat-video and case-close JS plugins; either getter may return null.
 */
package com.binance.hybrid.api

import com.binance.hybrid.api.plugins.CaseClosePlugin
import com.binance.hybrid.api.plugins.OpenChatVideoPlugin

interface JsPluginUtilsInterface {

    fun getJsOpenChatVideoPlugin():OpenChatVideoPlugin?

    fun getJsVideocallCaseClosePlugin():CaseClosePlugin?

}
