/*
 * Looks up LoginApiService through the Hilt entry point on the application component and returns
 * null if the lookup fails. EntryPointAccessors.fromApplication throws when the entry point cannot
 * be reached. Each failure is logged with its stack trace, and in debug builds only it is also
 * shown as a long toast. Callers must handle a null result.
 */
@file:JvmName("LoginApiServiceEntryPointKt")

package com.binance.cloud.login.api

import android.content.Context
import android.widget.Toast

import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.utils.LogUtils
import com.cloud.lib.common.utils.ToastUtils

import dagger.hilt.android.EntryPointAccessors

/**
 * get [LoginApiService], or null when no implementation is bound
 * @param context
 */
fun loginApiService(context: Context): LoginApiService? {
    // IllegalStateException and any other Exception get the same handling; only the message prefix
    // differs.
    val entryPoint: LoginApiServiceEntryPoint? = try {
        EntryPointAccessors.fromApplication(
            context,
            LoginApiServiceEntryPoint::class.java
        )
    } catch (e: IllegalStateException) {
        if (AppProfile.isDebug())
            ToastUtils.showToast(context, "IllegalStateException:The implementation of ${LoginApiServiceEntryPoint::class.simpleName} cannot be found", Toast.LENGTH_LONG)
        LogUtils.e("IllegalStateException:The implementation of ${LoginApiServiceEntryPoint::class.simpleName} cannot be found \n ${e.stackTraceToString()}")
        null
    } catch (e: Exception) {
        if (AppProfile.isDebug())
            ToastUtils.showToast(context, "Exception:The implementation of ${LoginApiServiceEntryPoint::class.simpleName} cannot be found", Toast.LENGTH_LONG)
        LogUtils.e("Exception:The implementation of ${LoginApiServiceEntryPoint::class.simpleName} cannot be found \n ${e.stackTraceToString()}")
        null
    }
    // When the lookup has failed, entryPoint is null, so the function returns null without asking
    // for the service.
    return entryPoint?.loginApiService()
}
