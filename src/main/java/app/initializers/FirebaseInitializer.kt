/*
 * Sets the crash logger's user id to the device id from AppProfile, on the main thread during
 * startup.
 */
package app.initializers

import android.content.Context
import com.binance.crashlytics.CrashLoggerFacade
import com.cloud.lib.common.AppProfile
import com.misanor.startup.AndroidInitializer

/**
 * description: init Firebase Crashlytics
 */
class FirebaseInitializer : AndroidInitializer<Unit>() {
    override val name: String
        get() = this::class.java.simpleName

    override fun createOnMainThread(): Boolean {
        return true
    }

    override fun create(context: Context) {
        // The id is read once here, so later changes to deviceId are not passed on by this code.
        val deviceId = AppProfile.properties.deviceId
        CrashLoggerFacade.setUserId2(deviceId)
    }

}
