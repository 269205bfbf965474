package io.flutter.embedding.android;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import io.flutter.embedding.engine.FlutterEngine;

/** Stand-in for Flutter's view: holds its render surface and the engine that it shows. */
public class FlutterView extends FrameLayout {
    private FlutterEngine engine;

    public FlutterView(Context context, FlutterSurfaceView surface) {
        super(context);
        addView(surface);
    }

    public FlutterView(Context context, FlutterTextureView surface) {
        super(context);
        addView((View) surface);
    }

    /** How the view draws the engine's frames: on a surface or on a texture (the stand-in draws none). */
    public enum RenderMode { surface, texture }

    public FlutterView(Context context, RenderMode renderMode) {
        super(context);
        addView(renderMode == RenderMode.surface ? new FlutterSurfaceView(context) : new FlutterTextureView(context));
    }

    public void attachToFlutterEngine(FlutterEngine engine) {
        this.engine = engine;
    }

    public void detachFromFlutterEngine() {
        engine = null;
    }

    public FlutterEngine getAttachedFlutterEngine() {
        return engine;
    }
}
