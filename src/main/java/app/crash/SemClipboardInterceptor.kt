/*
 * Interceptor naming a vendor clipboard manager class and its getLatestClip method as the
 * exception to target; the null return means no device list narrows it.
 */
package app.crash

import com.misanor.crashhunter.hunter.AbsHunterInterceptor
import com.misanor.crashhunter.hunter.CatchDeviceInfo
import com.misanor.crashhunter.hunter.CatchException
import java.util.ArrayList

class SemClipboardInterceptor: AbsHunterInterceptor() {
    override fun caughtException(): CatchException {
        return CatchException(className = "com.samsung.android.content.clipboard.SemClipboardManager", methodName = "getLatestClip")
    }

    override fun caughtDevices(): ArrayList<CatchDeviceInfo>? {
        return null
    }
}
