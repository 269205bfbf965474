package io.flutter.embedding.android;

/** Stand-in for Flutter's ExclusiveAppComponent: the one host (activity) that an engine is attached to. */
public interface ExclusiveAppComponent<T> {
    void detachFromFlutterEngine();

    T getAppComponent();
}
