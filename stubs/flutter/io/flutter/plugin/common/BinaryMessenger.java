package io.flutter.plugin.common;

/**
 * Stand-in for the Flutter engine's messenger (the Flutter engine cannot run on the JVM). Only what
 * MethodChannel calls: the native side's handler of a channel, and a call from native to the Dart
 * side, which the stand-in hands to the channel's Dart handler (see DartExecutor) or leaves unanswered.
 */
public interface BinaryMessenger {
    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);

    void invokeDart(String channel, MethodCall call, MethodChannel.Result result);
}
