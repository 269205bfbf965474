/*
 * Supplies the process-wide Application and its application Context without a reference being
 * passed in. The Application is found lazily through reflection on framework classes and cached,
 * and the Context is taken from it on first read and cached too.
 */
package common

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.cloud.lib.common.apm.FirebaseUtil

@SuppressLint("StaticFieldLeak")
object AppContextProvider {
	private val lock = Any()
	private var application: Application? = null

	@JvmStatic
	val app
		get() = if (application == null) {
			// Double-checked: the second null test under the lock stops two threads from both
			// running the lookup, and a null lookup result makes the !! below throw.
			synchronized(lock) {
				if (application == null) {
					application = findCurrentApplication()
				}
				application!!
			}
		} else {
			application!!
		}

	private var appContext: Context? = null

	@JvmStatic
	val appCtx: Context
		get() {
			if (appContext == null) {
				appContext = app.applicationContext
			}
			return appContext!!
		}

	fun findCurrentApplication(): Application? {
		try {
			val o1 = Class.forName("android.app.ActivityThread").getDeclaredMethod("currentApplication")?.invoke(null)
			val a1 = if (o1 is Application) o1 else null
			if (a1 != null) {
				return a1
			}

			val o2 = Class.forName("android.app.AppGlobals").getDeclaredMethod("getInitialApplication")?.invoke(null)
			val a2 = if (o2 is Application) o2 else null
			if (a2 != null) {
				return a2
			}
		} catch (e: Exception) {
			FirebaseUtil.recordException(e)
			e.printStackTrace()
		}

		return null
	}
}
