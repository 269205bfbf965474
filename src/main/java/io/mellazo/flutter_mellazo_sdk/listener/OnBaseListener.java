package io.mellazo.flutter_mellazo_sdk.listener;

import com.calvemex.im.core.listener.callback.Base;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.mellazo.flutter_mellazo_sdk.util.CommonUtil;

/**
 * Written from its caller IMManager: the core's answer to one call of the Dart side, given back as
 * that call's result (an error names the call's method).
 */
public class OnBaseListener implements Base {
    private final MethodChannel.Result result;
    private final MethodCall call;

    public OnBaseListener(MethodChannel.Result result, MethodCall call) {
        this.result = result;
        this.call = call;
    }

    @Override
    public void onSuccess(String data) {
        CommonUtil.runMainThreadReturn(result, data);
    }

    @Override
    public void onError(int errCode, String errMsg) {
        CommonUtil.runMainThreadReturnError(result, errCode, errMsg, call.method);
    }
}
