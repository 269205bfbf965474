/*
 * Looks up the KYC service through the shared ServiceLocator. If the lookup throws, it logs an
 * error line and returns null. Every named function and the top-level accountAuthHelper forward to
 * getKycApiService, so any of them gives the same result.
 */
package kyc

import android.content.Context
import ab.KycApiService
import android.util.Log
import locator.ServiceLocator

/**
 * Finds the KYC service through the app's component; null when the component does not offer it.
 */
object AccountAuthHelper {

    @JvmStatic
    fun getKycApiService(context: Context): KycApiService? = try {
        // Only IllegalStateException is caught, which ServiceLocator throws when the application
        // holds no component; any other exception reaches the caller.
        ServiceLocator.get(context, KycApiProvider::class.java).kycApi()
    } catch (e: IllegalStateException) {
        Log.e("AccountAuthHelper", "The implementation of ${KycApiProvider::class.simpleName} cannot be found: ${e.message}")
        null
    }

    /**
     * Each alias runs the full lookup again on every call; nothing in this object caches the
     * service.
     */
    @JvmStatic fun findKycApiService(context: Context) = getKycApiService(context)
    @JvmStatic fun from(context: Context) = getKycApiService(context)
    @JvmStatic fun fromContext(context: Context) = getKycApiService(context)
    @JvmStatic fun get(context: Context) = getKycApiService(context)
    @JvmStatic fun getApi(context: Context) = getKycApiService(context)
    @JvmStatic fun getKycApi(context: Context) = getKycApiService(context)
    @JvmStatic fun getKycChecker(context: Context) = getKycApiService(context)
    @JvmStatic fun getKycService(context: Context) = getKycApiService(context)
    @JvmStatic fun kycApiService(context: Context) = getKycApiService(context)
    @JvmStatic fun kycService(context: Context) = getKycApiService(context)
    @JvmStatic fun kycServiceOf(context: Context) = getKycApiService(context)
    @JvmStatic fun loadKycApi(context: Context) = getKycApiService(context)
}

fun accountAuthHelper(context: Context): KycApiService? = AccountAuthHelper.getKycApiService(context)
