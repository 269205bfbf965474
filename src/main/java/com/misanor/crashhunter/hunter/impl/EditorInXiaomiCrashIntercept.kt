/*
 * Describes a crash to match by stack frame: computeLocalPosition in Editor's nested
 * ActionPinnedPopupWindow class.
 */
package com.misanor.crashhunter.hunter.impl

import com.misanor.crashhunter.hunter.AbsHunterInterceptor
import com.misanor.crashhunter.hunter.CatchDeviceInfo
import com.misanor.crashhunter.hunter.CatchException
import java.util.ArrayList

class EditorInXiaomiCrashIntercept : AbsHunterInterceptor() {

    override fun caughtException(): CatchException? {
        // The $ spelling matches the runtime class name in stack frames, and one such frame
        // anywhere in the trace or its causes is enough.
        return CatchException(
            className = "android.widget.Editor\$ActionPinnedPopupWindow",
            methodName = "computeLocalPosition",
        )
    }

    override fun caughtDevices(): ArrayList<CatchDeviceInfo>? {
        return null
    }

}
