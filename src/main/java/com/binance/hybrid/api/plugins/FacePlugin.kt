/*
 * Face plugin contract with a mutable scene and success-page flag, two fixed result strings, and
 * typed reporting.
 */
package com.binance.hybrid.api.plugins

import com.binance.hybrid.api.Plugin

//接口定义 与外部交互的功能
interface FacePlugin : Plugin {


    var FACE_BIZSCENE: String

    val FACE_SUCCESS: String

    val FACE_FAIL: String

    var faceShowSuccessPage: Boolean

    fun reportFace(type: String)
}
