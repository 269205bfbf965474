/*
 * Finds the current process name and compares it with the package name to tell the main process
 * from secondary ones. resolveProcessName tries Application.getProcessName on API 28+, then
 * ActivityThread.currentProcessName by reflection, then a scan of the ActivityManager's running
 * processes, and falls back to "". isMainProcess, getProcessSuffix and shouldInitialize all build
 * on that result.
 */
package common

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

/**
 * 当前 Application 所在进程名
 */
object Gatekeeper {
	fun getProcessNameFromActivityManager(context: Context): String {
		try {
			val myPid = Process.myPid()
			val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

			val runningAppProcessesList = am.runningAppProcesses
			// runningAppProcesses can be null; when no entry has this pid or a call throws, the
			// method returns "".
			if (runningAppProcessesList != null) {
				for (aRunningAppProcessesList in runningAppProcessesList) {
					if (aRunningAppProcessesList.pid == myPid) {
						return aRunningAppProcessesList.processName
					}
				}
			}
		} catch (ignored: Exception) {
		}

		return ""
	}

	fun getCurrentProcessNameFromThread(): String? {
		var ret: String? = null
		try {
			val cls = Class.forName("android.app.ActivityThread")
			val method = cls.getDeclaredMethod("currentProcessName")
			method.isAccessible = true
			val rep = method.invoke(null)
			// A null or non-String result leaves ret null, so the caller moves on to the next
			// source.
			if (rep is String) {
				ret = rep
			}

		} catch (t: Throwable) {
		}

		return ret

	}

	fun getProcessNameFromApplication(): String? {
		var ret: String? = null
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				ret = Application.getProcessName()
			}
		} catch (t: Exception) {
		}
		return ret
	}

	fun resolveProcessName(context: Context): String {
		return try {
			var name = getProcessNameFromApplication()
			if (name.isNullOrBlank()) {
				name = getCurrentProcessNameFromThread()
			}
			if (name.isNullOrBlank()) {
				name = getProcessNameFromActivityManager(context)
			}
			name ?: ""
		} catch (e: Exception) {
			""
		}
	}

	/**
	 * The default argument is evaluated on each call, so passing an already resolved name avoids
	 * repeating the lookups.
	 */
	fun isMainProcess(context: Context, processName: String = resolveProcessName(context)): Boolean {
		val packName = context.packageName
		return processName == packName
	}

	/** The name of a secondary process after the package's ":" (for example "remote"); "" when it has none. */
	fun getProcessSuffix(context: Context): String = resolveProcessName(context).substringAfter(':', "")

	/** The Application's start work runs in the main process only (not in :remote, the push process). */
	fun shouldInitialize(context: Context): Boolean = isMainProcess(context)
}
