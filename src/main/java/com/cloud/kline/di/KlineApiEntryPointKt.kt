/*
 * Looks up KlineApiEntryPoint through ServiceLocator and returns its KlineApiService, or null when
 * the lookup throws. Both failure branches log the error, and debug builds also show a toast, so
 * callers must handle a null result. JvmName keeps the Java class name at KlineApiEntryPointKt
 * instead of KlineApiEntryPointKtKt.
 */
@file:JvmName("KlineApiEntryPointKt")

package com.cloud.kline.di

import android.content.Context

import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.utils.LogUtils
import com.cloud.lib.common.utils.ToastUtils

import locator.ServiceLocator

fun klineApiService(context: Context): KlineApiService? {
    val entryPoint = try {
        ServiceLocator.get(context, KlineApiEntryPoint::class.java)
    } catch (e: IllegalStateException) {
        if (AppProfile.isDebug()) {
            ToastUtils.showToast(
                context,
                "IllegalStateException:The implementation of ${KlineApiEntryPoint::class.simpleName} cannot be found"
            )
        }
        LogUtils.e(
            "IllegalStateException:The implementation of ${KlineApiEntryPoint::class.simpleName} cannot be found \n " + e.stackTrace
        )
        null
    } catch (e: Exception) {
        if (AppProfile.isDebug()) {
            ToastUtils.showToast(
                context,
                "Exception:The implementation of ${KlineApiEntryPoint::class.simpleName} cannot be found"
            )
        }
        LogUtils.e(
            "Exception:The implementation of ${KlineApiEntryPoint::class.simpleName} cannot be found \n " + e.stackTrace
        )
        null
    }
    // A failed lookup leaves entryPoint null, so the safe call returns null rather than throwing.
    return entryPoint?.klineApiService()
}
