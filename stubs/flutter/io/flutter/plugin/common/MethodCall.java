package io.flutter.plugin.common;

import java.util.Map;

/** Stand-in for Flutter's MethodCall: a method name and its arguments (a map for argument(key)). */
public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        if (arguments instanceof Map) return (T) ((Map<?, ?>) arguments).get(key);
        return null;
    }
}
