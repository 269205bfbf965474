package com.meltenia;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.PixelCopy;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.camera.core.DeviceCamera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPixelCopy;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * The camera's preview on the display (CameraX's PreviewView, whose picture is a PixelCopy of its SurfaceView): Robolectric's
 * SurfaceView has no surface (its holder's is null) and its PixelCopy draws the view, which holds nothing of the camera. Under
 * these shadows the SurfaceView's holder has a surface, and a copy of its pixels is the scene before the CameraX stand-in
 * (DeviceCamera.scene()), scaled to the view's size, as the display shows the camera's preview stream.
 */
public class ShadowCameraPreview {

    @Implements(SurfaceView.class)
    public static class Display extends ShadowSurfaceView {
        private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
            private Surface surface;

            @Override
            public Surface getSurface() {
                if (surface == null) surface = new Surface(new SurfaceTexture(false));
                return surface;
            }
        };

        @Implementation
        @Override
        protected SurfaceHolder getHolder() {
            return holder;
        }
    }

    @Implements(value = PixelCopy.class, minSdk = 26)
    public static class Copy extends ShadowPixelCopy {
        @Implementation
        protected static void request(SurfaceView source, Bitmap dest, PixelCopy.OnPixelCopyFinishedListener listener, Handler handler) {
            Bitmap scene = DeviceCamera.scene();
            if (scene == null) {
                listener.onPixelCopyFinished(PixelCopy.ERROR_SOURCE_NO_DATA);
                return;
            }
            scale(scene, dest);
            listener.onPixelCopyFinished(PixelCopy.SUCCESS);
        }
    }

    /** The scene's pixels scaled (nearest) onto the whole of dest, as a display shows a camera's stream in its view. */
    static Bitmap scale(Bitmap scene, Bitmap dest) {
        int w = dest.getWidth(), h = dest.getHeight(), sw = scene.getWidth(), sh = scene.getHeight();
        int[] from = new int[sw * sh], to = new int[w * h];
        scene.getPixels(from, 0, sw, 0, 0, sw, sh);
        for (int i = 0; i < to.length; i++) to[i] = from[(i / w) * sh / h * sw + (i % w) * sw / w];
        dest.setPixels(to, 0, w, 0, 0, w, h);
        return dest;
    }
}
