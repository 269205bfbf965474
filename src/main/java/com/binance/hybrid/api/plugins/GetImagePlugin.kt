/*
 * Image plugin contract that reports a load status, with fileKey left optional.
 */
package com.binance.hybrid.api.plugins

import com.binance.hybrid.api.Plugin

//接口定义 与外部交互的功能
interface GetImagePlugin : Plugin {

    fun reportLoadCallBack(status:String,fileKey: String = "")

}
