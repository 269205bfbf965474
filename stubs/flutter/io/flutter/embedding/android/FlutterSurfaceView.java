package io.flutter.embedding.android;

import android.content.Context;
import android.view.SurfaceView;

/** Stand-in for Flutter's render surface (a plain SurfaceView; no frames are drawn on the JVM). */
public class FlutterSurfaceView extends SurfaceView {
    public FlutterSurfaceView(Context context) {
        super(context);
    }
}
