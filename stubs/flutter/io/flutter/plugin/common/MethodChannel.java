package io.flutter.plugin.common;

/** Stand-in for Flutter's MethodChannel on the stand-in messenger: a named channel between native and Dart. */
public class MethodChannel {
    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** The codec is how the engine would write the channel's calls; the stand-in messenger hands them on as objects. */
    public MethodChannel(BinaryMessenger messenger, String name, MethodCodec codec) {
        this(messenger, name);
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMethodCallHandler(name, handler);
    }

    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    public void invokeMethod(String method, Object arguments, Result callback) {
        messenger.invokeDart(name, new MethodCall(method, arguments), callback);
    }
}
