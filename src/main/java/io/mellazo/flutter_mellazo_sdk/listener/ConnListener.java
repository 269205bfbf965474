package io.mellazo.flutter_mellazo_sdk.listener;

import com.calvemex.im.core.listener.callback.OnConnListener;

import java.util.HashMap;
import java.util.Map;

import io.flutter.plugin.common.MethodChannel;
import io.mellazo.flutter_mellazo_sdk.util.CommonUtil;

/**
 * Written from its callers (IMManager, ListenerManager): a bridge's connection listener, which
 * hands each connection event to the Dart side on the bridge's channel ("connectListener", the
 * event's name under "type").
 */
public class ConnListener implements OnConnListener {
    private final MethodChannel channel;

    public ConnListener(MethodChannel channel) {
        this.channel = channel;
    }

    private void emit(String type, Integer errCode, String errMsg) {
        Map<String, Object> values = new HashMap<>();
        values.put("type", type);
        if (errCode != null) {
            values.put("errCode", errCode);
            values.put("errMsg", errMsg);
        }
        CommonUtil.emitEvent(channel, "connectListener", values);
    }

    @Override
    public void onConnecting() {
        emit("onConnecting", null, null);
    }

    @Override
    public void onConnectSuccess() {
        emit("onConnectSuccess", null, null);
    }

    @Override
    public void onConnectFailed(int errCode, String errMsg) {
        emit("onConnectFailed", errCode, errMsg);
    }

    @Override
    public void onKickedOffline() {
        emit("onKickedOffline", null, null);
    }

    @Override
    public void onUserTokenExpired() {
        emit("onUserTokenExpired", null, null);
    }
}
