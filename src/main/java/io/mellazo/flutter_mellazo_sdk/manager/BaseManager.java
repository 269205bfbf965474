package io.mellazo.flutter_mellazo_sdk.manager;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * Written from its caller IMManager: the channel of the bridge that the manager answers (its
 * listeners call the Dart side on it) and an argument of a call by its name.
 */
public class BaseManager {
    public MethodChannel channel;

    protected <T> T value(MethodCall call, String key) {
        return call.argument(key);
    }
}
