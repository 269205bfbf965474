/*
 * Looks up TwoFaApiService at runtime from the application's Hilt singleton component and returns
 * null instead of throwing when the lookup fails. Each failure is logged with its stack trace, and
 * debug builds also show a toast.
 */
@file:JvmName("TwoFaApiServiceEntryPointKt")

package com.binance.cloud.twofa.api

import android.content.Context
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.utils.LogUtils
import com.cloud.lib.common.utils.ToastUtils
import dagger.hilt.android.EntryPointAccessors

fun twoFaApiService(context: Context): TwoFaApiService? {
    // Never assigned, so it stays null and is what gets returned when no entry point was obtained.
    var service: TwoFaApiService? = null
    val entryPoint = try {
        EntryPointAccessors.fromApplication(
            context,
            TwoFaApiServiceEntryPoint::class.java
        )
    } catch (e: IllegalStateException) {
        // The toast appears only in debug builds, while the log call below runs in every build.
        if (AppProfile.isDebug()) {
            ToastUtils.showToast(
                context,
                "IllegalStateException:The implementation of ${TwoFaApiServiceEntryPoint::class.simpleName} cannot be found",
                true
            )
        }
        LogUtils.e(
            "IllegalStateException:The implementation of ${TwoFaApiServiceEntryPoint::class.simpleName} cannot be found \n ${e.stackTraceToString()}"
        )
        null
    } catch (e: Exception) {
        if (AppProfile.isDebug()) {
            ToastUtils.showToast(
                context,
                "Exception:The implementation of ${TwoFaApiServiceEntryPoint::class.simpleName} cannot be found",
                true
            )
        }
        LogUtils.e(
            "Exception:The implementation of ${TwoFaApiServiceEntryPoint::class.simpleName} cannot be found \n ${e.stackTraceToString()}"
        )
        null
    }

    // A successful lookup returns the component's service; otherwise the result is null.
    return entryPoint?.twoFaApiService() ?: service
}
