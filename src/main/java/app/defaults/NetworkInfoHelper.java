package app.defaults;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import raw.anonymous.decoders.StringDecoders;
import strings.StringDecoder;

public final class NetworkInfoHelper {
    public static final NetworkInfoHelper instance = new NetworkInfoHelper();

    public final String networkType(Object context) {
        StringDecoder decoder = StringDecoders.instance;
        String fallbackType = decoder.decode(new byte[]{}, new byte[]{});
        if (!(context instanceof Context)) {
            return fallbackType;
        }

        try {
            if (isConnectedToWifi((Context) context)) {
                return decoder.decode(new byte[]{}, new byte[]{});
            }

            Object telephonyManagerService = ((Context) context).getSystemService(decoder.decode(new byte[]{}, new byte[]{}));
            TelephonyManager telephonyManager = telephonyManagerService instanceof TelephonyManager ? (TelephonyManager) telephonyManagerService : null;
            if (telephonyManager == null || ContextCompat.checkSelfPermission((Context) context, decoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                return fallbackType;
            }

            int telephonyNetType = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? telephonyManager.getDataNetworkType() : telephonyManager.getNetworkType();
            return String.valueOf(telephonyNetType);
        } catch (Throwable ignored) {
            return fallbackType;
        }
    }

    @SuppressLint("MissingPermission")
    public final boolean isConnectedToWifi(Context context) {
        StringDecoder decoder = StringDecoders.instance;
        Object networkInfoService = context.getSystemService(decoder.decode(new byte[]{}, new byte[]{}));
        ConnectivityManager connectivityManager = networkInfoService instanceof ConnectivityManager ? (ConnectivityManager) networkInfoService : null;
        if (connectivityManager == null ||
                ContextCompat.checkSelfPermission(context, decoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }

        Network network = connectivityManager.getActiveNetwork();
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
        return networkCapabilities != null &&
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }
}
