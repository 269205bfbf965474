/*
 * Describes a crash to match by stack frame: the nativeCreatePlanes method in ImageReader's nested
 * SurfaceImage class.
 */
package com.misanor.crashhunter.hunter.impl

import com.misanor.crashhunter.hunter.AbsHunterInterceptor
import com.misanor.crashhunter.hunter.CatchDeviceInfo
import com.misanor.crashhunter.hunter.CatchException
import java.util.ArrayList

class CameraImageReaderExceptionIntercept : AbsHunterInterceptor() {

    override fun caughtException(): CatchException? {
        // Nested classes are written with $ because stack frames report runtime class names, and
        // the class and method must both match the same frame.
        return CatchException(
            className = "android.media.ImageReader\$SurfaceImage",
            methodName = "nativeCreatePlanes",
        )
    }

    override fun caughtDevices(): ArrayList<CatchDeviceInfo>? {
        return null
    }

}
