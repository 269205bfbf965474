/*
 * Bridges Flutter method-channel calls to the single shared MellaZoCore instance and answers each
 * call through its MethodChannel.Result. initSDK registers a ConnListener for the calling bridge
 * and hands the core one fan-out OnConnListener, so every connection event reaches each listener
 * currently stored in ListenerManager. The set of registered ids also gates logout: the core is
 * only logged out when the caller is the last bridge left, and unInitSDK just removes that
 * bridge's listener. login, wakeUp and uploadImage pass the result to an OnBaseListener built from
 * the call.
 */
package io.mellazo.flutter_mellazo_sdk.manager;

import com.calvemex.im.core.MellaZoCore;
import com.calvemex.im.core.config.MellaZoConfig;
import com.calvemex.im.core.listener.callback.OnConnListener;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.mellazo.flutter_mellazo_sdk.listener.ConnListener;
import io.mellazo.flutter_mellazo_sdk.listener.OnBaseListener;
import io.mellazo.flutter_mellazo_sdk.util.CommonUtil;

/**
 * Each Flutter bridge is identified by its "id" argument, and all bridges share the one MellaZoCore
 * instance.
 */
public class IMManager extends BaseManager {
    private static final String KEY_ID = "id";
    /**
     * The one listener given to the core; each callback walks the live values of the
     * ConcurrentHashMap, whose weakly consistent iteration tolerates bridges being added or
     * removed during the loop.
     */
    private final OnConnListener onConnListener = new OnConnListener() {
        @Override
        public void onConnectFailed(int errCode, String errMsg) {
            for (OnConnListener listener : ListenerManager.getConnListeners()) {
                listener.onConnectFailed(errCode, errMsg);
            }
        }

        @Override
        public void onConnectSuccess() {
            for (OnConnListener listener : ListenerManager.getConnListeners()) {
                listener.onConnectSuccess();
            }
        }

        @Override
        public void onConnecting() {
            for (OnConnListener listener : ListenerManager.getConnListeners()) {
                listener.onConnecting();
            }
        }

        @Override
        public void onKickedOffline() {
            for (OnConnListener listener : ListenerManager.getConnListeners()) {
                listener.onKickedOffline();
            }
        }

        @Override
        public void onUserTokenExpired() {
            for (OnConnListener listener : ListenerManager.getConnListeners()) {
                listener.onUserTokenExpired();
            }
        }
    };

    public void initSDK(MethodCall call, MethodChannel.Result result) {
        MellaZoConfig.Builder builder = new MellaZoConfig.Builder();

        String id = call.argument(KEY_ID);
        String apiAddr = call.argument("apiAddr");
        String wsAddr = call.argument("wsAddr");
        String dataDir = call.argument("dataDir");
        Integer logLevel = call.argument("logLevel");
        String objectStorage = call.argument("objectStorage");
        String operationID = call.argument("operationID");
        Integer platform = call.argument("platform");

        // Missing arguments fall back to defaults: empty strings for both URLs and the storage
        // directory, log level 2 and platform -1.
        builder.setApiUrl(apiAddr == null ? "" : apiAddr);
        builder.setWssUrl(wsAddr == null ? "" : wsAddr);
        builder.setLogLevel(logLevel == null ? 2 : logLevel);
        builder.setStorageDir(dataDir == null ? "" : dataDir);
        builder.setPlatform(platform == null ? -1 : platform);

        // A repeated initSDK with the same id keeps the first ConnListener and does not replace
        // it, but the core's initSDK below still runs on every call.
        if (ListenerManager.getConnListener(id) == null) {
            ListenerManager.putConnListener(id, new ConnListener(channel));
        }

        // The core's boolean is returned to Dart unchanged, so a failed init reports false rather
        // than an error.
        boolean isSuccess = MellaZoCore.Companion.getInstance().initSDK(onConnListener, operationID, builder.build());

        CommonUtil.runMainThreadReturn(result, isSuccess);
    }

    public void login(MethodCall call, MethodChannel.Result result) {
        MellaZoCore.Companion.getInstance().login(new OnBaseListener(result, call), value(call, "operationID"),
                value(call, "uid"), value(call, "token"));
    }

    public void logout(MethodCall call, MethodChannel.Result result) {
        String id = call.argument(KEY_ID);
        // Example: with bridges "a" and "b" registered, logout from "a" sees size 2 and only
        // replies success(null), leaving the shared core session logged in; once "b" has called
        // unInitSDK, logout from "a" reaches the core.
        if (ListenerManager.getConnListeners().size() == 1
                && ListenerManager.getConnListener(id) != null) {
            MellaZoCore.Companion.getInstance().logout(new OnBaseListener(result, call), value(call, "operationID"));
        } else {
            result.success(null);
        }
    }

    public void unInitSDK(MethodCall call, MethodChannel.Result result) {
        String id = call.argument(KEY_ID);
        // Only the connection listener is dropped; this id's group and advanced-message listeners
        // stay registered, and the core itself is not uninitialised.
        ListenerManager.removeConnListener(id);
        result.success(null);
    }

    public void getLoginStatus(MethodCall call, MethodChannel.Result result) {
        int status = MellaZoCore.Companion.getInstance().getLoginStatus();
        CommonUtil.runMainThreadReturn(result, status);
    }

    public void wakeUp(MethodCall call, MethodChannel.Result result) {
        MellaZoCore.Companion.getInstance().wakeUp(new OnBaseListener(result, call), value(call, "operationID"));
    }

    public void uploadImage(MethodCall call, MethodChannel.Result result) {
        MellaZoCore.Companion.getInstance().uploadImage(new OnBaseListener(result, call), value(call,
                        "operationID"), value(call, "path"), value(call, "token"),
                value(call, "obj"));
    }
}
