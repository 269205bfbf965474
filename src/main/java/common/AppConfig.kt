package common

import android.os.Build
import com.cloud.lib.common.apm.FirebaseUtil

object AppConfig {

	var buildTag: String = ""
	var buildType: String = ""
	var buildFlavor: String = ""
	var buildId: String = ""
	var buildNumber: String = ""
	var channel: String = ""

	var isDebug: Boolean = false
	var cachedVersionCode: Int = 0

	/** Called once by the Application at start, with the build's debug flag. */
	fun configure(isDebug: Boolean) {
		this.isDebug = isDebug
	}

	/** Screens that ask for a secure window may be captured only in a debug build. */
	fun isScreenCaptureAllowed(): Boolean = isDebug

	/**
	 * If the package lookup throws, the error is recorded and cachedVersionCode is returned
	 * instead.
	 */
	fun getVersionCode(): Long {
		var versionCode = cachedVersionCode.toLong()
		val context = AppContextProvider.appCtx
		try {
			versionCode =
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
					val p = context.packageManager.getPackageInfo(context.packageName, 0)
					p.versionCode.toLong()
				} else {
					val p = context.packageManager.getPackageInfo(context.packageName, 0)
					p.longVersionCode
				}
		} catch (e: Throwable) {
			FirebaseUtil.recordException(e)
		}
		return versionCode
	}
}
