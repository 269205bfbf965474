/*
 * Crash-hunter interceptor that names the framework text-editor pinned popup window class and its
 * computeLocalPosition method as the exception it targets, with no device list.
 */
package app.crash

import com.misanor.crashhunter.hunter.AbsHunterInterceptor
import com.misanor.crashhunter.hunter.CatchDeviceInfo
import com.misanor.crashhunter.hunter.CatchException
import java.util.ArrayList

class ActionPinnedPopupInterceptor: AbsHunterInterceptor() {
    override fun caughtException(): CatchException {
        return CatchException(className = "android.widget.Editor\$ActionPinnedPopupWindow", methodName = "computeLocalPosition")
    }

    override fun caughtDevices(): ArrayList<CatchDeviceInfo>? {
        return null
    }
}
