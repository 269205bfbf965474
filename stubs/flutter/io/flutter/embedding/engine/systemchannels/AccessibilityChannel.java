package io.flutter.embedding.engine.systemchannels;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.view.AccessibilityBridge;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Flutter's accessibility channel: what the platform's accessibility says goes to the Dart side as calls
 * on the "flutter/accessibility" channel of the stand-in messenger (no Dart answers them); the features are kept.
 */
public class AccessibilityChannel {
    /** The accessibility messages of the Dart side. */
    public interface AccessibilityMessageHandler {
    }

    private static final String CHANNEL = "flutter/accessibility";
    private final DartExecutor dartExecutor;
    private AccessibilityMessageHandler handler;
    private int features;

    public AccessibilityChannel(DartExecutor dartExecutor, FlutterJNI flutterJNI) {
        this.dartExecutor = dartExecutor;
    }

    public void onAndroidAccessibilityEnabled() {
        dartExecutor.invokeDart(CHANNEL, new MethodCall("enabled", null), null);
    }

    public void onAndroidAccessibilityDisabled() {
        dartExecutor.invokeDart(CHANNEL, new MethodCall("disabled", null), null);
    }

    public void dispatchSemanticsAction(int virtualViewId, AccessibilityBridge.Action action) {
        dispatchSemanticsAction(virtualViewId, action, null);
    }

    public void dispatchSemanticsAction(int virtualViewId, AccessibilityBridge.Action action, Object args) {
        Map<String, Object> call = new HashMap<>();
        call.put("nodeId", virtualViewId);
        call.put("action", action.name());
        call.put("args", args);
        dartExecutor.invokeDart(CHANNEL, new MethodCall("semanticsAction", call), null);
    }

    public void setAccessibilityMessageHandler(AccessibilityMessageHandler handler) {
        this.handler = handler;
    }

    public void setAccessibilityFeatures(int accessibilityFeatureFlags) {
        features = accessibilityFeatureFlags;
    }
}
