package io.mellazo.flutter_mellazo_sdk;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;
import io.mellazo.flutter_mellazo_sdk.manager.IMManager;

/**
 * The IM core's Flutter plugin, written from its manager: it takes the Dart side's calls on the
 * "flutter_mellazo_sdk" channel and hands each to IMManager's method of the same name; the bridge
 * that calls is named by each call's "id" argument.
 */
public class FlutterMellazoSdkPlugin implements FlutterPlugin, MethodCallHandler {
    private MethodChannel channel;
    private final IMManager imManager = new IMManager();

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        channel = new MethodChannel(binding.getBinaryMessenger(), "flutter_mellazo_sdk");
        channel.setMethodCallHandler(this);
        imManager.channel = channel;
    }

    @Override
    public void onMethodCall(MethodCall call, Result result) {
        switch (call.method) {
            case "initSDK":
                imManager.initSDK(call, result);
                break;
            case "login":
                imManager.login(call, result);
                break;
            case "logout":
                imManager.logout(call, result);
                break;
            case "unInitSDK":
                imManager.unInitSDK(call, result);
                break;
            case "getLoginStatus":
                imManager.getLoginStatus(call, result);
                break;
            case "wakeUp":
                imManager.wakeUp(call, result);
                break;
            case "uploadImage":
                imManager.uploadImage(call, result);
                break;
            default:
                result.notImplemented();
        }
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
    }
}
