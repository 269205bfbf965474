package io.flutter.embedding.android;

/** Stand-in for Flutter's splash screen, the view shown over a Flutter view until its first frame (the stand-in shows none). */
public interface SplashScreen {
}
