/*
 * Describes a crash to match by stack frame: getLatestClip in the named clipboard manager class.
 */
package com.misanor.crashhunter.hunter.impl

import com.misanor.crashhunter.hunter.AbsHunterInterceptor
import com.misanor.crashhunter.hunter.CatchDeviceInfo
import com.misanor.crashhunter.hunter.CatchException
import java.util.ArrayList

class InteractAcrossUsersFullExcetionIntercept : AbsHunterInterceptor() {

    override fun caughtException(): CatchException? {
        // A match needs a frame with exactly this class and this method, and if the class never
        // appears in a trace, nothing matches.
        return CatchException(
            className = "com.samsung.android.content.clipboard.SemClipboardManager",
            methodName = "getLatestClip",
        )
    }

    override fun caughtDevices(): ArrayList<CatchDeviceInfo>? {
        return null
    }

}
