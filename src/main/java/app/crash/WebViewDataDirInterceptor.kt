/*
 * Interceptor targeting the WebView data-directory lock class and its method b, for crashes about
 * the WebView data directory; no device list is given.
 */
package app.crash

import com.misanor.crashhunter.hunter.AbsHunterInterceptor
import com.misanor.crashhunter.hunter.CatchDeviceInfo
import com.misanor.crashhunter.hunter.CatchException
import java.util.ArrayList

/**
 * 文件描述: webview数据目录异常
 */
class WebViewDataDirInterceptor : AbsHunterInterceptor() {

    override fun caughtException(): CatchException {
        return CatchException(className = "org.chromium.android_webview.AwDataDirLock", methodName = "b")
    }

    override fun caughtDevices(): ArrayList<CatchDeviceInfo>? {
        return null
    }

}
