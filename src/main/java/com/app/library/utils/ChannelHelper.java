package com.app.library.utils;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The app library's name for DisplayUtils where the device and network are described (request
 * headers, crash reports).
 */
public class ChannelHelper extends DisplayUtils {
    private static ChannelHelper channelHelper;

    public static synchronized ChannelHelper getInstance() {
        if (channelHelper == null) {
            channelHelper = new ChannelHelper();
        }
        return channelHelper;
    }

    public boolean isValidPassword(String password) {
        return isPassword(password);
    }

    public String getNetworkType(Context context) {
        return getNetworkState(context);
    }

    public String getOperatorName(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = tm == null ? null : tm.getNetworkOperatorName();
        return name == null ? "" : name;
    }

    /** The first IPv4 address of the device that is not a loopback; "" when it has none. */
    public String getIpAddress(Context context) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /** Version, device and system, one a line: the head of a crash report. */
    public String getAppInfo(Context context) {
        return "versionName=" + getVersionName(context) + "\n"
                + "model=" + Build.MODEL + "\n"
                + "manufacturer=" + Build.MANUFACTURER + "\n"
                + "sdk=" + Build.VERSION.SDK_INT + "\n";
    }
}
