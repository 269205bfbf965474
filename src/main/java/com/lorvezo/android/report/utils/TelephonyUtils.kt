/*
 * Returns the carrier names the device reports: one per active subscription when READ_PHONE_STATE
 * is granted, otherwise the single TelephonyManager network operator name.
 */
package com.lorvezo.android.report.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat

object TelephonyUtils {
    fun getNetworkOperatorName(context: Context): List<String> {
        //本变量用于存储网络运营商的名字
        var networkOperatorName = mutableListOf<String>()
        try {
            // Subscription info needs READ_PHONE_STATE, so without it only the default operator
            // name is read.
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_PHONE_STATE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                //调用系统服务，得到SubscriptionManager的实例
                val subscription = context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
                //实例方法，得到所有可用的信号卡的信息
                val activeSubscriptionInfos = subscription.activeSubscriptionInfoList
                //循环，将所有信号卡的网络运营商的名称存入list。
                for (activeSubscriptionInfo in activeSubscriptionInfos.orEmpty()) {
                    // A null subscription list is treated as empty, giving an empty result; two
                    // active SIMs give two entries.
                    networkOperatorName.add(activeSubscriptionInfo.carrierName.toString())
                }

            } else {
                //调用系统服务，得到TelephonyManager的实例
                val telephonyManager =
                    context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // TelephonyManager的实例方法，得到网络运营商的名称
                networkOperatorName.add(telephonyManager.networkOperatorName)
            }
        } catch (exception: Exception) {
            // Any failure is swallowed, and the names gathered before it are still returned,
            // possibly none.
            exception.printStackTrace()
        }
        return networkOperatorName
    }
}
