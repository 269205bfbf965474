package com.meltenia;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.ShadowCameraDeviceImpl;
import org.robolectric.shadows.ShadowTextureView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.Collection;
import java.util.List;

/**
 * The camera2 device's picture (the document capture's TextureView, fed by Robolectric's camera2 device, which
 * ShadowCameraManager.addCamera lists): Robolectric draws no hardware layer, so a TextureView never gets its
 * SurfaceTexture, and a capture session hands no frame to its outputs. Under these shadows a TextureView given a
 * listener gets its SurfaceTexture once it is laid out in its window (as the display's layer gives it), its pixels are
 * the scene before the camera ({@link #scene}) scaled to the view, as the preview stream shows it, and a still capture
 * posts a frame to each of its targets (an ImageReader's surface) and then completes.
 */
public class ShadowCameraTexture {

    /** What the camera sees (the test's drawn scene). */
    public static Bitmap scene;

    @Implements(TextureView.class)
    public static class Display extends ShadowTextureView {
        @RealObject
        private TextureView view;

        @Implementation
        protected void setSurfaceTextureListener(TextureView.SurfaceTextureListener listener) {
            reflector(TextureViewReflector.class, view).setSurfaceTextureListener(listener);
            view.post(() -> {
                if (view.isAvailable() || view.getSurfaceTextureListener() == null) return;
                SurfaceTexture texture = new SurfaceTexture(false);
                view.setSurfaceTexture(texture);
                view.getSurfaceTextureListener().onSurfaceTextureAvailable(texture, view.getWidth(), view.getHeight());
            });
        }

        @Implementation
        protected Bitmap getBitmap(Bitmap dest) {
            return ShadowCameraPreview.scale(scene, dest);
        }
    }

    /** A null handler is the calling thread's looper (as the platform takes it; Robolectric's device posts to the handler as given). */
    @Implements(className = "android.hardware.camera2.impl.CameraDeviceImpl")
    public static class Device extends ShadowCameraDeviceImpl {
        @Implementation
        @Override
        protected void createCaptureSession(List<Surface> outputs, CameraCaptureSession.StateCallback callback, Handler handler)
                throws CameraAccessException {
            super.createCaptureSession(outputs, callback, handler != null ? handler : new Handler(Looper.myLooper()));
        }
    }

    @Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl")
    public static class Session extends ShadowCameraCaptureSessionImpl {
        @RealObject
        private CameraCaptureSession session;

        @Implementation
        @Override
        protected int capture(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler) {
            Collection<Surface> targets = ReflectionHelpers.callInstanceMethod(request, "getTargets");
            for (Surface target : targets) target.unlockCanvasAndPost(target.lockCanvas(null));
            // the app's callback reads no result
            handler.post(() -> callback.onCaptureCompleted(session, request, null));
            return 1;
        }
    }

    @ForType(TextureView.class)
    interface TextureViewReflector {
        @Direct
        void setSurfaceTextureListener(TextureView.SurfaceTextureListener listener);
    }
}
