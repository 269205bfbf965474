package io.mellazo.flutter_mellazo_sdk.util;

import android.os.Handler;
import android.os.Looper;

import io.flutter.plugin.common.MethodChannel;

/**
 * Written from its callers (IMManager, the listeners): a method channel's result and its calls to
 * the Dart side are given on the main thread, as the Flutter embedding wants them; the core answers
 * on its own threads.
 */
public class CommonUtil {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static void runMainThreadReturn(MethodChannel.Result result, Object param) {
        MAIN_HANDLER.post(() -> result.success(param));
    }

    public static void runMainThreadReturnError(MethodChannel.Result result, int errCode, String errMsg, Object errDetails) {
        MAIN_HANDLER.post(() -> result.error(String.valueOf(errCode), errMsg, errDetails));
    }

    public static void emitEvent(MethodChannel channel, String method, Object arguments) {
        MAIN_HANDLER.post(() -> channel.invokeMethod(method, arguments));
    }
}
