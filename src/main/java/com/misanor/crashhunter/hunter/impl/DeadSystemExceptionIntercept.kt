/*
 * Describes a crash to match by exception type name only.
 */
package com.misanor.crashhunter.hunter.impl

import com.misanor.crashhunter.hunter.AbsHunterInterceptor
import com.misanor.crashhunter.hunter.CatchDeviceInfo
import com.misanor.crashhunter.hunter.CatchException
import java.util.ArrayList

class DeadSystemExceptionIntercept : AbsHunterInterceptor() {

    override fun caughtException(): CatchException? {
        // This is a string rather than a class reference, and it is compared with both the simple
        // and the fully qualified name of the thrown class.
        return CatchException(
            exceptionClassName = "DeadSystemException",
        )
    }

    override fun caughtDevices(): ArrayList<CatchDeviceInfo>? {
        return null
    }

}
