package io.flutter.view;

/** Stand-in for Flutter's accessibility bridge (a Flutter view's, between the platform's accessibility and the Dart side's semantics). */
public class AccessibilityBridge {
    /** The semantics actions that the platform's accessibility asks of a node (the stand-in's callers name none). */
    public enum Action {}
}
