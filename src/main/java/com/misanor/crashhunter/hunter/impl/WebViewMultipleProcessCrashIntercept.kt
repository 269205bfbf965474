/*
 * Describes a crash to match by stack frame: method b of the AwDataDirLock class in WebView's
 * package.
 */
package com.misanor.crashhunter.hunter.impl

import com.misanor.crashhunter.hunter.AbsHunterInterceptor
import com.misanor.crashhunter.hunter.CatchDeviceInfo
import com.misanor.crashhunter.hunter.CatchException
import java.util.ArrayList

class WebViewMultipleProcessCrashIntercept : AbsHunterInterceptor() {

    override fun caughtException(): CatchException? {
        return CatchException(
            className = "org.chromium.android_webview.AwDataDirLock",
            methodName = "b",
        )
    }

    override fun caughtDevices(): ArrayList<CatchDeviceInfo>? {
        return null
    }

}
