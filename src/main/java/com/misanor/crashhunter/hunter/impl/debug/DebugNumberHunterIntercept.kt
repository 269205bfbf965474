/*
 * Describes a crash to match by type: any exception whose simple class name is
 * NumberFormatException.
 */
package com.misanor.crashhunter.hunter.impl.debug

import com.misanor.crashhunter.hunter.AbsHunterInterceptor
import com.misanor.crashhunter.hunter.CatchDeviceInfo
import com.misanor.crashhunter.hunter.CatchException
import java.util.ArrayList

class DebugNumberHunterIntercept : AbsHunterInterceptor() {

    override fun caughtException(): CatchException? {
        return CatchException(
            exceptionClassName = NumberFormatException::class.java.getSimpleName(),
        )
    }

    override fun caughtDevices(): ArrayList<CatchDeviceInfo>? {
        return null
    }

}
