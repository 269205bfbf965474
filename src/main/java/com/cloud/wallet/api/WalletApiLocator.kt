/*
 * Resolves the wallet service at runtime: ServiceLocator finds an implementation of
 * WalletApiProvider, and that provider hands back the WalletApiService, with lookup failures
 * turned into null instead of exceptions.
 */
package com.cloud.wallet.api

import android.content.Context

import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.utils.LogUtils
import com.cloud.lib.common.utils.ToastUtils

import locator.ServiceLocator

/**
 * Returns null when the lookup throws or when the provider itself yields null, so callers see both
 * cases the same way.
 */
fun loadWalletApi(context: Context): WalletApiService? {
    val provider = try {
        ServiceLocator.load(context, WalletApiProvider::class.java)
    } catch (illegal: IllegalStateException) {
        if (AppProfile.isDebug()) {
            ToastUtils.showToast(
                context,
                "IllegalStateException:The implementation of ${WalletApiProvider::class.simpleName} cannot be found"
            )
        }
        LogUtils.e("IllegalStateException:The implementation of ${WalletApiProvider::class.simpleName} cannot be found \n ${illegal.stackTraceToString()}")
        null
    } catch (exception: Exception) {
        if (AppProfile.isDebug()) {
            ToastUtils.showToast(
                context,
                "Exception:The implementation of ${WalletApiProvider::class.simpleName} cannot be found"
            )
        }
        LogUtils.e("Exception:The implementation of ${WalletApiProvider::class.simpleName} cannot be found \n ${exception.stackTraceToString()}")
        null
    }
    return provider?.getWalletApi()
}

/**
 * The object form of [loadWalletApi] that most callers name.
 */
object WalletApiLocator {
    @JvmStatic
    fun loadWalletApi(context: Context): WalletApiService? = com.cloud.wallet.api.loadWalletApi(context)
}
