/*
 * Describes a crash to match by any stack frame in Toast's nested TN class.
 */
package com.misanor.crashhunter.hunter.impl

import com.misanor.crashhunter.hunter.AbsHunterInterceptor
import com.misanor.crashhunter.hunter.CatchDeviceInfo
import com.misanor.crashhunter.hunter.CatchException
import java.util.ArrayList

class ToastTNCrashIntercept : AbsHunterInterceptor() {

    override fun caughtException(): CatchException? {
        return CatchException(
            className = "android.widget.Toast\$TN",
            methodName = null,
        )
    }

    override fun caughtDevices(): ArrayList<CatchDeviceInfo>? {
        return null
    }

}
