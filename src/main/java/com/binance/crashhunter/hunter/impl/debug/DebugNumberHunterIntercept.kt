/*
 * Configures an AbsHunterInterceptor subclass that reports NumberFormatException as its caught
 * exception and null as its device list, leaving matching to the base class.
 */
package com.binance.crashhunter.hunter.impl.debug

import com.binance.crashhunter.hunter.AbsHunterInterceptor
import com.binance.crashhunter.hunter.CatchDeviceInfo
import com.binance.crashhunter.hunter.CatchException
import java.util.ArrayList

class DebugNumberHunterIntercept : AbsHunterInterceptor() {

    override fun caughtException(): CatchException {
        return CatchException("NumberFormatException")
    }

    override fun caughtDevices(): ArrayList<CatchDeviceInfo>? {
        return null
    }
}
