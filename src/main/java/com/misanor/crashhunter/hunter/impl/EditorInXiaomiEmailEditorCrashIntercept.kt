/*
 * Describes a crash to match by stack frame: onClick in Editor's nested EmailAddPopupWindow class.
 */
package com.misanor.crashhunter.hunter.impl

import com.misanor.crashhunter.hunter.AbsHunterInterceptor
import com.misanor.crashhunter.hunter.CatchDeviceInfo
import com.misanor.crashhunter.hunter.CatchException
import java.util.ArrayList

class EditorInXiaomiEmailEditorCrashIntercept : AbsHunterInterceptor() {

    override fun caughtException(): CatchException? {
        // Both fields must hold for one frame, so onClick frames in other classes do not match.
        return CatchException(
            className = "android.widget.Editor\$EmailAddPopupWindow",
            methodName = "onClick",
        )
    }

    override fun caughtDevices(): ArrayList<CatchDeviceInfo>? {
        return null
    }

}
