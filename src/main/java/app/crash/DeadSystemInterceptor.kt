/*
 * Interceptor targeting exceptions by the name DeadSystemException, written as a literal string
 * instead of a class reference, with a null device list.
 */
package app.crash

import com.misanor.crashhunter.hunter.AbsHunterInterceptor
import com.misanor.crashhunter.hunter.CatchDeviceInfo
import com.misanor.crashhunter.hunter.CatchException
import java.util.ArrayList

class DeadSystemInterceptor : AbsHunterInterceptor() {
    override fun caughtException(): CatchException {
        return CatchException("DeadSystemException")
    }

    override fun caughtDevices(): ArrayList<CatchDeviceInfo>? {
        return null
    }
}
