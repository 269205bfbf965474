package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Flutter's DartExecutor. No Dart code runs on the JVM: the stand-in keeps the native
 * handlers of each channel; callFromDart plays a call of the Dart side into them, and the calls that
 * native code makes to the Dart side are kept in dartCalls (answered by a Dart handler set with
 * setDartHandler, if any).
 */
public class DartExecutor implements BinaryMessenger {
    public static final class DartEntrypoint {
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String dartEntrypointFunctionName) {
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        public static DartEntrypoint createDefault() {
            return new DartEntrypoint("main");
        }
    }

    private final Map<String, MethodChannel.MethodCallHandler> nativeHandlers = new HashMap<>();
    private final Map<String, MethodChannel.MethodCallHandler> dartHandlers = new HashMap<>();
    public final List<MethodCall> dartCalls = new ArrayList<>();
    private DartEntrypoint entrypoint;

    public DartExecutor() {
    }

    /** An executor over the engine's JNI and the app's assets (where the Dart bundle lies; the stand-in runs none). */
    public DartExecutor(io.flutter.embedding.engine.FlutterJNI flutterJNI, android.content.res.AssetManager assetManager) {
    }

    public void executeDartEntrypoint(DartEntrypoint entrypoint) {
        this.entrypoint = entrypoint;
    }

    public boolean isExecutingDart() {
        return entrypoint != null;
    }

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) nativeHandlers.remove(channel);
        else nativeHandlers.put(channel, handler);
    }

    @Override
    public void invokeDart(String channel, MethodCall call, MethodChannel.Result result) {
        dartCalls.add(call);
        MethodChannel.MethodCallHandler h = dartHandlers.get(channel);
        if (h != null) h.onMethodCall(call, result == null ? new Answer() : result);
    }

    public void setDartHandler(String channel, MethodChannel.MethodCallHandler handler) {
        dartHandlers.put(channel, handler);
    }

    /** A call of the Dart side on the channel; returns the native side's answer (null if none or no handler). */
    public Answer callFromDart(String channel, String method, Object arguments) {
        Answer answer = new Answer();
        MethodChannel.MethodCallHandler h = nativeHandlers.get(channel);
        if (h == null) answer.notImplemented();
        else h.onMethodCall(new MethodCall(method, arguments), answer);
        return answer;
    }

    /** The answer that one side gives to a call. */
    public static final class Answer implements MethodChannel.Result {
        public boolean answered;
        public boolean implemented = true;
        public Object value;
        public String errorCode;

        @Override
        public void success(Object result) {
            answered = true;
            value = result;
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            answered = true;
            this.errorCode = errorCode;
        }

        @Override
        public void notImplemented() {
            answered = true;
            implemented = false;
        }
    }
}
