/*
 * Classifies the current connection as a NetworkType and forwards listener registration to the
 * NetworkChangedReceiver singleton. getNetworkType works in stages. Without ACCESS_NETWORK_STATE
 * it reports no network. Otherwise it checks that an active network has usable capabilities, then
 * whether that network is Wi-Fi, and only then asks TelephonyManager for the mobile radio kind.
 * Each stage yields a string label that toNetworkType maps to the enum, and an exception at any
 * stage also ends as TYPE_NONE.
 */
package com.cloud.lib.common.utils.network

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager

import com.permissionx.guolindev.PermissionX

object NetworkUtils {

    @JvmStatic
    fun isRegisteredNetworkChangedListener(listener: OnNetworkChangedListener?): Boolean {
        return NetworkChangedReceiver.instance.isRegistered(listener)
    }

    // 断网时返回NetworkType.TYPE_NONE
    @JvmStatic
    fun getNetworkType(context: Context): NetworkType {
        // The try covers the system-service casts and telephony calls; any exception is printed
        // and reported as TYPE_NONE, the same result as being offline.
        return try {
            // 没有权限直接返回未知
            if (!PermissionX.isGranted(context, "android.permission.ACCESS_NETWORK_STATE")) {
                return toNetworkType("NULL")
            }
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            //1. 先检查网络是否可用
            toNetworkType(if (!isNetworkAvailable(connectivityManager)) {
                "NULL"
            } else {
                //2. 如果可用，且是无线网络，直接返回
                if(isWifiNetwork(connectivityManager)){
                    "WIFI"
                }else {
                    //3. 不是wifi，获取tm
                    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    getMobileNetworkType(context, telephonyManager,connectivityManager)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            toNetworkType("NULL")
        }
    }

    @SuppressLint("MissingPermission")
    private fun getMobileNetworkType(
        context: Context,
        tm: TelephonyManager?,
        cm: ConnectivityManager?
    ): String {
        val networkKind = if (tm != null) {
            // On API 30+ dataNetworkType is read only when READ_PHONE_STATE is granted or the app
            // holds carrier privileges; otherwise the older networkType is read, and an exception
            // from it becomes 0, the unknown kind.
            if (Build.VERSION.SDK_INT >= 30 && (PermissionX.isGranted(context, "android.permission.READ_PHONE_STATE") || tm.hasCarrierPrivileges())) {
                tm.dataNetworkType
            } else {
                try {
                    tm.networkType
                } catch (e: Exception) {
                    e.printStackTrace()
                    0
                }
            }
        } else {
            0
        }
        if (networkKind == 0) {
            // Android R中READ_PHONE_STATE权限权限组升级为DANGER等级，
            // 所以为了避免弹出READ_PHONE_STATE权限组申请弹窗，
            // 这里通过cm去获取网络类型
            if (Build.VERSION.SDK_INT >= 30) {
                return "NULL"
            }
        }
        // Below API 30 an unknown kind falls back to the subtype of activeNetworkInfo, and to 0
        // when there is no active info. 0 then reaches the else branch as "NULL".
        val networkKindFinal = if (networkKind != 0) networkKind else cm?.activeNetworkInfo?.subtype ?: 0
        // Example: NETWORK_TYPE_LTE gives "4G" and then TYPE_4G; any kind not listed gives "NULL",
        // so this path never yields TYPE_ALL.
        return when (networkKindFinal) {
            TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_EDGE,
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_1xRTT -> "2G"

            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_HSDPA,
            TelephonyManager.NETWORK_TYPE_HSUPA,
            TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_EVDO_0,
            TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_EVDO_A,
            TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD -> "3G"

            TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN, 19 -> "4G"
            TelephonyManager.NETWORK_TYPE_NR -> "5G"
            else -> "NULL"
        }
    }

    private fun isNetworkAvailable(cm: ConnectivityManager?): Boolean {
        // No active network, or no capabilities for it, counts as unavailable.
        val network = cm?.activeNetwork ?: return false
        val nc = cm.getNetworkCapabilities(network) ?: return false
        return isNetworkValid(nc)
    }

    @SuppressLint("NewApi", "WrongConstant")
    private fun isNetworkValid(nc: NetworkCapabilities?): Boolean {
        // A network counts as available if it has any one of these transports, even before
        // validation, or if it is validated on any other transport.
        return nc != null && (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                // 7: test transport
                || nc.hasTransport(7)
                || nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                || nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
    }

    /**
     * True only when the active network itself has the Wi-Fi transport; a missing network or
     * missing capabilities gives false.
     */
    private fun isWifiNetwork(cm: ConnectivityManager): Boolean {
        cm.activeNetwork?.let {
            val nc = cm.getNetworkCapabilities(it)
            nc?.let {
                return nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            }
        }
        return false
    }

    /**
     * Null listeners are ignored by the receiver; a non-null one may trigger receiver registration
     * through the application context.
     */
    @JvmStatic
    fun registerNetworkChangedListener(listener: OnNetworkChangedListener?) {
        NetworkChangedReceiver.instance.registerListener(listener)
    }

    @JvmStatic
    fun unregisterNetworkChangedListener(listener: OnNetworkChangedListener?) {
        NetworkChangedReceiver.instance.unregisterListener(listener)
    }


    @JvmStatic
    fun toNetworkType(networkType: String): NetworkType {
        // The labels are the exact strings produced by getNetworkType and getMobileNetworkType;
        // any other string, including a different case, maps to TYPE_ALL.
        return when (networkType) {
            "NULL" -> NetworkType.TYPE_NONE
            "WIFI" -> NetworkType.TYPE_WIFI
            "2G" -> NetworkType.TYPE_2G
            "3G" -> NetworkType.TYPE_3G
            "4G" -> NetworkType.TYPE_4G
            "5G" -> NetworkType.TYPE_5G
            else -> NetworkType.TYPE_ALL
        }
    }
}
