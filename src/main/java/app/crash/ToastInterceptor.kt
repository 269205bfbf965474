/*
 * Interceptor targeting the framework Toast class with methodName explicitly null, so only the
 * class is named; no device list is given.
 */
package app.crash

import com.misanor.crashhunter.hunter.AbsHunterInterceptor
import com.misanor.crashhunter.hunter.CatchDeviceInfo
import com.misanor.crashhunter.hunter.CatchException
import java.util.ArrayList

class ToastInterceptor: AbsHunterInterceptor() {
    override fun caughtException(): CatchException {
        return CatchException(className = "android.widget.Toast", methodName = null)
    }

    override fun caughtDevices(): ArrayList<CatchDeviceInfo>? {
        return null
    }
}
