package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Stand-in for the registrant that the Flutter tool writes into an app from its Dart side's plugin
 * list (the Dart side is not in the tree): it attaches the Flutter plugins that the tree holds to
 * each engine that the embedding creates.
 */
public final class GeneratedPluginRegistrant {
    public static void registerWith(FlutterEngine flutterEngine) {
        flutterEngine.getPlugins().add(new com.calvemex.flutter.lib_base.LibBasePlugin());
        flutterEngine.getPlugins().add(new com.example.native_emoji.NativeEmojiPlugin());
        flutterEngine.getPlugins().add(new io.mellazo.flutter_mellazo_sdk.FlutterMellazoSdkPlugin());
    }
}
