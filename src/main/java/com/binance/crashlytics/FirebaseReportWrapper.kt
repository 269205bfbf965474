/*
 * Adapts the reporting interface to Firebase Crashlytics, fetching the shared Crashlytics instance
 * on every call and passing arguments through unchanged. setCustomKey is the only method that does
 * more than forward: it picks the typed Crashlytics overload that matches the runtime type of the
 * value.
 */
package com.binance.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

class FirebaseReportWrapper : IBinanceReport {
    override fun recordException(throwable: Throwable) = FirebaseCrashlytics.getInstance().recordException(throwable)

    override fun log(message: String) = FirebaseCrashlytics.getInstance().log(message)

    override fun setUserId(identifier: String) = FirebaseCrashlytics.getInstance().setUserId(identifier)

    override fun setCustomKey(key: String, value: Any) {
        // A value of any other type, such as a Short or a List, matches no branch and is dropped
        // without error; for example, setCustomKey("n", 3) reaches the Int overload.
        when (value) {
            is Int -> FirebaseCrashlytics.getInstance().setCustomKey(key, value)
            is Float -> FirebaseCrashlytics.getInstance().setCustomKey(key, value)
            is Long -> FirebaseCrashlytics.getInstance().setCustomKey(key, value)
            is Double -> FirebaseCrashlytics.getInstance().setCustomKey(key, value)
            is Boolean -> FirebaseCrashlytics.getInstance().setCustomKey(key, value)
            is String -> FirebaseCrashlytics.getInstance().setCustomKey(key, value)
        }
    }

    override fun sendUnsentReports() = FirebaseCrashlytics.getInstance().sendUnsentReports()

    override fun deleteUnsentReports() = FirebaseCrashlytics.getInstance().deleteUnsentReports()

    override fun didCrashOnPreviousExecution() = FirebaseCrashlytics.getInstance().didCrashOnPreviousExecution()

    override fun setCrashlyticsCollectionEnabled(enabled: Boolean) =
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(enabled)
}
