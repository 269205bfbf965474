package passkey

import android.app.Activity
import android.app.KeyguardManager
import android.os.Build

/**
 * What the device offers for passkeys: whether the platform can hold them (Android 9 and later,
 * where the credential manager stores them) and whether it is ready to create one now (it has a
 * secure lock screen, which a passkey is bound to).
 */
object PlatformPasskeyService {

    fun checkSupport(activity: Activity): Pair<Boolean, Boolean> {
        val supported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
        val keyguard = activity.getSystemService(KeyguardManager::class.java)
        return Pair(supported, supported && keyguard?.isDeviceSecure == true)
    }
}
