/*
 * Sends caught throwables and log lines to Firebase Crashlytics, setting the caller's extras as
 * custom keys. recordException skips the Crashlytics report when the extras' request URL matches
 * WhiteList.URL_WHITE_LIST. In debug builds it also saves the throwable to the local Room
 * exception table on a shared, lazily created IO scope.
 */
package com.cloud.lib.common.apm

import android.content.Context
import android.util.Log
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.room.CloudDatabase
import com.cloud.lib.common.room.entity.ExceptionEntity
import com.cloud.lib.common.utils.AppUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object FirebaseUtil {

    const val KEY_REQUEST_URL = "customRequestUrl"
    const val KEY_RESPONSE_CODE = "customResponseCode"
    const val KEY_RAW_RESPONSE = "customRawResponse"
    const val KEY_EXTRA_TAG = "customExtraTag"

    private val uiScope by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CoroutineScope(SupervisorJob() + Dispatchers.IO) }

    private fun findWhiteUrl(requestUrl: String?): Boolean {
        if (!requestUrl.isNullOrEmpty()) {
            for (whiteUrl in WhiteList.URL_WHITE_LIST) {
                if (requestUrl.contains(whiteUrl)) {
                    return true
                }
            }
        }
        return false
    }

    fun recordException(e: Throwable, extraMap: Map<String, String>? = HashMap()) {
        if (!extraMap.isNullOrEmpty()) {
            val instance = FirebaseCrashlytics.getInstance()
            for (entry in extraMap) {
                instance.setCustomKey(entry.key, entry.value/* Long, Double, and String are suitable for slicing on the Crashlytics dashboard.*/)
            }
        }
        // The custom keys above are set even for whitelisted URLs. Only the recordException call
        // is skipped, and the debug save below still runs.
        if (!findWhiteUrl(extraMap?.get(KEY_REQUEST_URL))) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        if (AppProfile.isDebug()) {
            saveException(AppUtils.getContext(), e)
        }
    }

    fun recordLog(logMsg: String) {
        FirebaseCrashlytics.getInstance().log(logMsg)
    }

    fun saveException(context: Context, throwable: Throwable) {
        // Fire-and-forget: the caller returns before the insert finishes. The SupervisorJob keeps
        // one failed insert from cancelling the scope for later inserts.
        uiScope.launch(Dispatchers.IO) {
            val exceptionEntity = ExceptionEntity(
                title = throwable.toString(),
                stacktrace = Log.getStackTraceString(throwable),
                time = System.currentTimeMillis()
            )
            CloudDatabase
                .getDatabase(context)
                .exceptionDao()
                .insertException(exceptionEntity)
        }
    }

}
