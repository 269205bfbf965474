/*
 * Interceptor targeting exceptions by the simple class name DeadObjectException, taken from the
 * class reference rather than a literal, and giving no device list.
 */
package app.crash

import android.os.DeadObjectException
import com.misanor.crashhunter.hunter.AbsHunterInterceptor
import com.misanor.crashhunter.hunter.CatchDeviceInfo
import com.misanor.crashhunter.hunter.CatchException
import java.util.ArrayList

class DeadObjectInterceptor: AbsHunterInterceptor() {

    override fun caughtException(): CatchException {
        return CatchException(DeadObjectException::class.java.simpleName)
    }

    override fun caughtDevices(): ArrayList<CatchDeviceInfo>? {
        return null
    }
}
