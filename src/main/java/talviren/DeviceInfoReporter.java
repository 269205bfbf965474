/*
 * Collects a snapshot of the device (OS release and SDK name, screen size, IP addresses, a device
 * identifier, WebView user agent, model, battery, charging, network and power-save state) and
 * posts it as JSON to an addDeviceInfo endpoint on the host of a given request URL. It runs as a
 * Runnable that the HTTP client posts to the UI thread, takes the transaction id from the JSON the
 * client is about to send, and uses the client's activity for system services. The post is queued
 * asynchronously, and its result is dropped once the response is closed.
 */
package talviren;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;

import io.talviren.android.commons.model.TransactionRequest;
import io.talviren.android.commons.model.TalvirenSettingsProvider;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.NetworkInterface;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * run builds a WebView, so its callers post it to the activity's UI thread rather than running it
 * on a worker thread.
 */
public class DeviceInfoReporter implements Runnable {

    public final String url;
    public final String json;
    public final TalvirenHttpClient client;

    public DeviceInfoReporter(TalvirenHttpClient client, String json, String url) {
        this.client = client;
        this.json = json;
        this.url = url;
    }


    @Override
    public void run() {

        // Only the transaction id is taken from the incoming JSON; when it is absent nothing is
        // collected or sent, and malformed JSON makes Gson throw out of run.
        TransactionRequest t = new Gson().fromJson(json, TransactionRequest.class);
        String transactionId = t.getTransactionId();
        if (transactionId == null) {
            return;
        }

        // Used without a null check; every caller in the HTTP client posts this runnable only
        // after confirming its activity is non-null.
        Activity activity = this.client.getActivity();
        TransactionRequest request = new TransactionRequest();
        request.setTransactionId(transactionId);


        StringBuilder builder = new StringBuilder();
        // Starts the OS text, e.g. "android : 13"; the loop below appends the codename whose
        // constant equals the running SDK level.
        builder.append("android").append(" : ").append(android.os.Build.VERSION.RELEASE);

        // The public fields of VERSION_CODES are static int constants, so getInt ignores the
        // object passed in; a name is appended for each one equal to SDK_INT, e.g. " : TIRAMISU :
        // sdk=33".
        Field[] fields = android.os.Build.VERSION_CODES.class.getFields();
        for (Field field : fields) {
            String fieldName = field.getName();
            // -1 stays when a read fails, and no SDK level is -1, so a failed field never matches.
            int fieldValue = -1;

            try {
                fieldValue = field.getInt(new Object());
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            if (fieldValue == android.os.Build.VERSION.SDK_INT) {
                builder.append(" : ").append(fieldName).append(" : ");
                builder.append("sdk=").append(fieldValue);
            }
        }

        // Width and height are held as doubles, so the text reads like "1080.0x2340.0" rather than
        // "1080x2340".
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = activity.getWindowManager();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        double height = displayMetrics.heightPixels;
        double width = displayMetrics.widthPixels;
        String dimension = width + "x" + height;

        String localIp = null;
        if (ContextCompat.checkSelfPermission(activity.getApplicationContext(),
                Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED) {
            WifiManager wm = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            localIp = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());

            if (localIp == "" && localIp == null) {
                localIp = null;
            }
        }


        // first non-loopback address of any interface
        String hostAddress = "";
        // Enumeration order decides which address wins, so it may be an IPv6 link-local address
        // rather than the Wi-Fi IPv4 one; any failure, including a null interface list, leaves an
        // empty string.
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            // The label lets the inner loop leave both loops at once on the first match.
            search:
            for (NetworkInterface networkInterface : interfaces) {
                List<InetAddress> addresses = Collections.list(networkInterface.getInetAddresses());
                for (InetAddress address : addresses) {
                    if (!address.isLoopbackAddress()) {
                        hostAddress = address.getHostAddress();
                        break search;
                    }
                }
            }

        } catch (Exception e) {
            hostAddress = "";
        }

        String deviceID = null;

        Context context = activity.getApplicationContext();

        try {
            // Below Android 10 the telephony device id is tried first, with ANDROID_ID as fallback
            // when it is null; from Android 10 on only ANDROID_ID is used. A SecurityException
            // from getDeviceId without READ_PHONE_STATE lands in the empty catch and leaves
            // deviceID null.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                TelephonyManager telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));

                if (telephonyManager.getDeviceId() != null) {
                    deviceID = telephonyManager.getDeviceId();
                } else {
                    deviceID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                }
            } else {
                deviceID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        } catch (Exception ex) {

        }

        // A throwaway WebView is created only to read its default user agent and is destroyed
        // right after.
        WebView webView = new WebView(activity.getApplicationContext());
        WebSettings webSettings = webView.getSettings();
        String userAgent = webSettings.getUserAgentString();
        webView.destroy();

        String deviceName = android.os.Build.MODEL;
        String deviceVersion = android.os.Build.VERSION.RELEASE;

        // Get the battery level
        String batteryLevel = "Unknown";
        // Registering a null receiver registers nothing and just returns the sticky
        // ACTION_BATTERY_CHANGED intent, so no unregister is needed; EXTRA_LEVEL is sent raw, not
        // scaled by EXTRA_SCALE.
        Intent batteryIntent = activity.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (batteryIntent != null) {
            int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            if (level != -1) {
                batteryLevel = String.valueOf(level);
            }
        }


// Get the charging state
        String chargingState = "Unknown";
        // The sticky intent is fetched again for the status; DISCHARGING and UNKNOWN fall through
        // and keep "Unknown", while NOT_CHARGING is reported as "Unplugged".
        Intent chargingIntent = activity.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (chargingIntent != null) {
            int status = chargingIntent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            if (status == BatteryManager.BATTERY_STATUS_CHARGING) {
                chargingState = "Charging";
            } else if (status == BatteryManager.BATTERY_STATUS_NOT_CHARGING) {
                chargingState = "Unplugged";
            } else if (status == BatteryManager.BATTERY_STATUS_FULL) {
                chargingState = "Full";
            }
        }

// Get the network type
        String networkType = "Unknown";
        // Without READ_PHONE_STATE the value is the fixed text "Permission required"; with it,
        // only the four types in the switch are mapped, and any other such as EDGE or HSPA gives
        // "Unknown".
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            networkType = "Permission required";
        } else {
            TelephonyManager teleMan = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
            if (teleMan != null) {
                int network = teleMan.getNetworkType();
                switch (network) {
                    case TelephonyManager.NETWORK_TYPE_NR:
                        networkType = "5G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        networkType = "4G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        networkType = "3G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        networkType = "2G";
                        break;
                    default:
                        networkType = "Unknown";
                        break;
                }
            }
        }


// Get the power save mode state
        String powerSaveMode = "false";
        // Sent as the text "true" or "false", like the connection status below.
        PowerManager powerManager = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
        if (powerManager.isPowerSaveMode()) {
            powerSaveMode = "true";
        }



// Get the connection status
        String connectionStatus = "false";
        // connectionStatus is "true" only for a connected active Wi-Fi network; mobile data or no
        // network gives "false", and a missing ConnectivityManager gives "Unknown".
        ConnectivityManager connManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connManager != null) {
            NetworkInfo info = connManager.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                    connectionStatus = "true";
                }
            }
        } else {
            connectionStatus = "Unknown";
        }


        // The numeric keys are sent as they stand; localIp and deviceID may still be null at this
        // point.
        HashMap<Integer, String> params = new HashMap<>();
        params.put(71, builder.toString());
        params.put(72, dimension);
        params.put(73, localIp);
        params.put(74, hostAddress);
        params.put(75, deviceID);
        params.put(76, userAgent);
        params.put(77, deviceName);
        params.put(78, deviceVersion);
        params.put(140, batteryLevel);
        params.put(141, chargingState);
        params.put(142, networkType);
        params.put(143, powerSaveMode);
        params.put(144, connectionStatus);
        request.setParams(params);
        String requestJson = new Gson().toJson(request);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson);
        URL requestURL = null;

        // A malformed base URL ends the report with nothing sent, since its scheme, host and port
        // are needed for the target.
        try {
            requestURL = new URL(url);
        } catch (MalformedURLException e) {
            return;
        }

        String subPath = io.talviren.android.commons.model.TalvirenSettingsProvider.getDeviceInfoSubPath();

        if (subPath != null) {
            subPath = TalvirenSettingsProvider.getDeviceInfoSubPath();
        } else{
            subPath = "";
        }

        // Leading and trailing slashes are trimmed so the join below adds exactly one, e.g.
        // "/api/v1/" becomes "api/v1".
        subPath = subPath.replaceAll("^/+", "");
        subPath = subPath.replaceAll("/+$", "");


        String deviceInfoUrl = null;
        String ports = "";
        if (requestURL.getPort() != -1) {
            ports = ":" + requestURL.getPort();
        }

        if (subPath.isEmpty()) {
            deviceInfoUrl = requestURL.getProtocol() + "://" + requestURL.getHost() + ports + "/addDeviceInfo";
        } else {
            deviceInfoUrl = requestURL.getProtocol() + "://" + requestURL.getHost() + ports + "/" + subPath + "/addDeviceInfo";

        }

        Request r = null;
        r = new Request
                .Builder()
                .url(deviceInfoUrl)
                .post(body)
                .build();


        // No timeouts are set here, so OkHttp's defaults apply instead of the client's
        // serverTimeout.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Refreshes the shared sslCertificates field on the HTTP client; if pinning is on and the
        // certificate is missing or not valid, the RuntimeException it throws escapes run on the
        // UI thread.
        client.applySslPinning();
        if (client.sslCertificates != null) {
            clientBuilder.sslSocketFactory(client.sslCertificates.sslSocketFactory(), client.sslCertificates.trustManager());
        }
        // This local shadows the field named client, so from here on client means the
        // OkHttpClient.
        OkHttpClient client = clientBuilder.build();
        Call call = client.newCall(r);
        // Failures are ignored and a response is only closed to release its connection; nothing is
        // reported back.
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
            }
        };
        call.enqueue(callback);

    }


}
