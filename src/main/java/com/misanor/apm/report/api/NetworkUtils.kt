/*
 * Queries Android system services for network details, and each method falls back to a default
 * when the service is unavailable.
 */
package com.misanor.apm.report.api

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager

object NetworkUtils {

    private fun getActiveNetworkInfo(context: Context): NetworkInfo? {

        return (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetworkInfo
    }

    fun getNetworkOperatorName(context: Context): String {
        // Returns an empty string when the telephony service is missing or is not a
        // TelephonyManager.
        return (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkOperatorName ?: ""
    }

    fun isConnected(context: Context) : Boolean {
        // False when there is no active network or the connectivity service cannot be obtained.
        return getActiveNetworkInfo(context)?.isConnected == true
    }

}
