/*
 * Connects the decoder to the scan screen: it exposes the camera manager, the crop rectangle and
 * the result handler, and receives decoded results through handleDecode.
 */
package com.cloud.lib.common.qrcode.decode

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import com.cloud.lib.common.camera.CameraManager
import com.google.zxing.Result

interface OnScanListener {
    /**
     * 获取相机管理
     */
    val cameraManager: CameraManager?

    /**
     * 获取扫描后的handler
     */
    val handler: Handler?

    /**
     * 处理扫描后的结果
     */
    fun handleDecode(rawResult: Result, bundle: Bundle?)

    /**
     * 获取扫描区域的rect
     */
    val cropRect: Rect?
}
