package io.flutter.embedding.android;

import android.content.Context;
import android.view.TextureView;

/** Stand-in for Flutter's texture render surface (a plain TextureView). */
public class FlutterTextureView extends TextureView {
    public FlutterTextureView(Context context) {
        super(context);
    }
}
