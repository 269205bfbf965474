/*
 * Interceptor that targets a crash by its full exception message: the security exception thrown
 * when binding to a WebView sandboxed process service is refused. It gives no class or method name
 * and a null device list.
 */
package app.crash

import com.misanor.crashhunter.hunter.AbsHunterInterceptor
import com.misanor.crashhunter.hunter.CatchDeviceInfo
import com.misanor.crashhunter.hunter.CatchException
import java.util.ArrayList

/**
 * @文件描述：Crash上报处理
 */
class SandboxBindInterceptor : AbsHunterInterceptor() {

    override fun caughtException(): CatchException {
        return CatchException(message = "java.lang.SecurityException: Not allowed to bind to service Intent { cmp=com.google.android.webview/org.chromium.content.app.SandboxedProcessService0 (has extras) }")
    }

    override fun caughtDevices(): ArrayList<CatchDeviceInfo>? {
        return null
    }
}
