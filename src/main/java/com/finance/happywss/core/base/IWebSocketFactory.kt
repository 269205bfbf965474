/*
 * Declares how callers get an IWebSocket from a WssConfig, with or without an extra map of header
 * name and value pairs.
 */
package com.finance.happywss.core.base

import com.finance.happywss.core.config.WssConfig

/**
 *Description: 描述：作用=》给外部提供一个获取可用Socket对象的方法
 */


interface IWebSocketFactory {

    fun create(wssConfig: WssConfig): IWebSocket

    fun createWithHeader(wssConfig: WssConfig,header :Map<String,String>): IWebSocket
}
