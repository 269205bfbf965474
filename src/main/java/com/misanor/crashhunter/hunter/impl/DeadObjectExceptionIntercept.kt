/*
 * Describes a crash to match by exception type alone, with no stack or message test.
 */
package com.misanor.crashhunter.hunter.impl

import android.os.DeadObjectException
import com.misanor.crashhunter.hunter.AbsHunterInterceptor
import com.misanor.crashhunter.hunter.CatchDeviceInfo
import com.misanor.crashhunter.hunter.CatchException
import java.util.ArrayList

class DeadObjectExceptionIntercept : AbsHunterInterceptor() {

    override fun caughtException(): CatchException? {
        // Only the simple name is kept, so any thrown class whose simple name is
        // DeadObjectException matches, whatever its package.
        return CatchException(
            exceptionClassName = DeadObjectException::class.java.getSimpleName(),
        )
    }

    override fun caughtDevices(): ArrayList<CatchDeviceInfo>? {
        return null
    }

}
