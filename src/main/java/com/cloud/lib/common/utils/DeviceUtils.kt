/*
 * Collects device facts from Android system APIs: OS version, language, time zone, model name,
 * network type, an su-file check and an identifier. getDeviceInfo packs OS version, language, time
 * zone, offset and device name into a JSON string and caches it in a field. getUserAgent joins the
 * site name, app version, model and OS release. getDeviceId falls back from the telephony ID to
 * the Android ID, then to hardware details plus a random UUID, and hashes the result before
 * storing it through StoreBlock.
 */
package com.cloud.lib.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.storeblock.StoreBlock
import com.cloud.lib.common.utils.security.SecurityUtils
import com.cloud.lib.http.gson.GsonParser
import com.google.gson.Gson
import java.io.File
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject

object DeviceUtils {

    /**
     * Created on first use without locking; only getDeviceInfo uses it.
     */
    private val gson: Gson by lazy(LazyThreadSafetyMode.NONE) { GsonParser.getGson() }
    /**
     * Cache for getDeviceInfo; an empty string means it has not been built yet.
     */
    private var deviceInfo: String = ""
    /**
     * 获取系统版本
     */
    @JvmStatic
    fun getSDKVersionName(): String {
      return Build.VERSION.RELEASE
    }

    /**
     * 获取系统版本code
     *
     * @return int
     */
    @JvmStatic
    fun getSDKVersionCode(): Int {
      return Build.VERSION.SDK_INT
    }

  @JvmStatic
  fun getDeviceInfo(): String {
    // Once built, the JSON is returned unchanged, so later changes to language or time zone do not
    // show up in it.
    if (deviceInfo.length > 0) {
      return deviceInfo
    }
    val baseInfo = HashMap<String, Any>()
    baseInfo["systemVersion"] = "Android ${DeviceUtils.getSDKVersionName()}"
    baseInfo["systemLang"] = getSystemLanguage()
    baseInfo["timezone"] = getTimeZone()
    baseInfo["timezoneOffset"] = getTimeZoneOffset()
    baseInfo["deviceName"] = getDeviceName()
    deviceInfo = gson.toJson(baseInfo)
    return deviceInfo
  }

  @JvmStatic
  fun getUserAgent(): String {
    val deviceName = getDeviceName()
    // Result shape is siteName(versionName);deviceName(Android release).
    return AppProfile.site.siteName + "(" + AppUtils.getVersionName() + ");" + deviceName + "(Android " + Build.VERSION.RELEASE + ")"
  }

  /**
   * 判断设备是否 root
   *
   * @return the boolean that indicates whether the device is rooted
   */
  @JvmStatic
  fun isRooted(): Boolean {
    // Root is judged only by whether a file named su exists in one of these directories.
    val paths = arrayOf(
      "/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/",
      "/system/bin/failsafe/", "/data/local/xbin/", "/data/local/bin/", "/data/local/",
      "/system/sbin/", "/usr/bin/", "/vendor/bin/"
    )
    for (path in paths) {
      if (File(path + "su").exists()) {
        return true
      }
    }
    return false
  }

  /**
   * A null context or no active network gives false; otherwise the result is the active network's
   * availability.
   */
  fun isNetworkConnected(context: Context?): Boolean {
    if (context != null) {
      val mConnectivityManager = context
          .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
      val mNetworkInfo = mConnectivityManager.activeNetworkInfo
      if (mNetworkInfo != null) {
        return mNetworkInfo.isAvailable
      }
    }
    return false
  }

  fun getNetworkState(context: Context?): String? {
    // Stays Unconnected when there is no usable network, and also when the active connection is
    // neither Wi-Fi nor mobile.
    var netType = "Unconnected"
    if (context != null && isNetworkConnected(context)) {
        val connectivityManager = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        if (networkInfo != null && networkInfo.isConnected) {
            if (networkInfo.type == ConnectivityManager.TYPE_WIFI) {
                netType = "WIFI"
            } else if (networkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                // Mobile subtypes not listed below keep their subtype name. The exceptions are
                // TD-SCDMA, WCDMA and CDMA2000 (in any case), which map to 3G.
                netType = networkInfo.subtypeName
                when (networkInfo.subtype) {
                    TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_1xRTT -> netType =
                        "2G"
                    TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD -> netType =
                        "3G"
                    TelephonyManager.NETWORK_TYPE_LTE -> netType = "4G"
                    else -> {
                        if (netType.equals("TD-SCDMA", ignoreCase = true)
                            || netType.equals("WCDMA", ignoreCase = true)
                            || netType.equals("CDMA2000", ignoreCase = true)
                        ) {
                            netType = "3G"
                        }
                    }
                }
            }
        }
    }
    return netType
}

  fun getSystemLanguage(): String {
    val locale = Locale.getDefault()
    return locale.language
  }

  @JvmStatic
  private fun getHardwareInfo(): String {
    val baseInfo = JSONObject()
    try {
      baseInfo.put("board", Build.BOARD)
      baseInfo.put("brand", Build.BRAND)
      baseInfo.put("cpu_abi", Build.CPU_ABI)
      baseInfo.put("device", Build.DEVICE)
      baseInfo.put("display", Build.DISPLAY)
      baseInfo.put("host", Build.HOST)
      baseInfo.put("id", Build.ID)
      baseInfo.put("manufacturer", Build.MANUFACTURER)
      baseInfo.put("model", Build.MODEL)
      baseInfo.put("product", Build.PRODUCT)
      baseInfo.put("tags", Build.TAGS)
      baseInfo.put("type", Build.TYPE)
      baseInfo.put("user", Build.USER)
      baseInfo.put("serial", Build.SERIAL)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
    return baseInfo.toString()
  }

  fun getTimeZone(): String {
    val tz = TimeZone.getDefault()
    // Short display name of the default zone, in its non-daylight form.
    return tz.getDisplayName(false, TimeZone.SHORT)
  }

  fun getTimeZoneOffset(): Int {
    val cal = Calendar.getInstance()
    // Adds the zone offset and the daylight offset in milliseconds, then converts to minutes and
    // negates. For example, UTC+8 gives 28,800,000 ms, which is 480 minutes, so the result is
    // -480.
    val offset = cal[Calendar.ZONE_OFFSET] + cal[Calendar.DST_OFFSET]
    return -(offset / 60000)
  }

  @SuppressLint("HardwareIds")
  @JvmStatic
  fun getAndroidID(context: Context): String {
    val androidId = Settings.Secure.getString(
        context.contentResolver, Settings.Secure.ANDROID_ID
    )
    // One fixed value is treated the same as a missing ID and yields an empty string.
    return if ("9774d56d682e549c" == androidId || androidId == null) {
      ""
    } else androidId;
  }

  @SuppressLint("MissingPermission")
  @JvmStatic
  fun getDeviceId(context: Context): String {
    // Tries the telephony device ID first; any exception counts as no ID. Then it tries the
    // Android ID, and last, hardware info plus a random UUID. Whatever is found is MD5-hashed
    // before it is stored and returned.
    var deviceID: String?
    try {
      val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
      deviceID = tm.deviceId
    } catch (e: Exception) {
      deviceID = null
    }
    if (null == deviceID || deviceID.isEmpty()) {
      deviceID = getAndroidID(context)
      LogUtils.d("AndroidID", "Android ID = $deviceID")
    }
    deviceID = if (deviceID.isEmpty()) {
      // This fallback includes a fresh random UUID, so each call that reaches it produces a
      // different ID.
      SecurityUtils.md5(getHardwareInfo() + UUID.randomUUID())
    } else {
        SecurityUtils.md5(deviceID)
    }
    StoreBlock.setDeviceID(deviceID)
    return deviceID
  }

  @JvmStatic
  fun getDeviceName(): String {
    var productName = Build.MODEL;
    // When Build.MODEL is null or empty, the name is read by reflection from the system property
    // persist.sys.device_name; any failure gives unknown.
    if (productName == null || productName.isEmpty()) {
      try {
        val clz = Class.forName("android.os.SystemProperties")
        val method = clz.getDeclaredMethod("get", String::class.java)
        productName = method.invoke(null, "persist.sys.device_name") as String
      } catch (e: Exception) {
        e.printStackTrace()
        productName = "unknown"
      }
    }
    return productName;
  }
}
