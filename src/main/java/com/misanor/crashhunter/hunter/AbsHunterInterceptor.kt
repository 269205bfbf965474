/*
 * Interceptor base that answers YES when the error matches the subclass's single exception pattern
 * or the running device equals a listed device, otherwise passing the request down the chain.
 */
package com.misanor.crashhunter.hunter

import com.misanor.crashhunter.utils.CrashCatchExceptionUtils
import com.misanor.crashhunter.utils.DeviceUtils

abstract class AbsHunterInterceptor : IHunterInterceptor {

    override fun intercept(chain: IHunterInterceptor.Chain): CrashResponse {
        val request = chain.request()
        if (caughtException()?.let { CrashCatchExceptionUtils.checkCaughtException(this, it, request.e) } == true
            || checkCurrentDeviceInfo()
        ) {
            return CrashResponse.YES
        }
        return chain.process()
    }

    private fun checkCurrentDeviceInfo(): Boolean {
        caughtDevices()?.forEach {
            // Data-class equality compares all four fields, and the current device leaves
            // appVersion null, so a listed device matches only if its appVersion is null too.
            if (it == currentDeviceInfo) {
                return true
            }
        }
        return false
    }

    abstract fun caughtException(): CatchException?

    abstract fun caughtDevices(): ArrayList<CatchDeviceInfo>?

    companion object {

        private val currentDeviceInfo by lazy {
            CatchDeviceInfo(
                sdkVersion = DeviceUtils.SDKVersionCode,
                brand = DeviceUtils.brand,
                model = DeviceUtils.model
            )
        }
    }
}
