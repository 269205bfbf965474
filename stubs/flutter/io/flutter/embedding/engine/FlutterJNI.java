package io.flutter.embedding.engine;

/** Stand-in for Flutter's JNI bridge to its native engine: no native engine runs on the JVM, so nothing attaches to it. */
public class FlutterJNI {
}
