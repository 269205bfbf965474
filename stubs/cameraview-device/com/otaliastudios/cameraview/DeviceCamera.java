/*
 * Stand-in for the device's camera behind CameraView (com.otaliastudios:cameraview, served and
 * used as it is): its engines open the device's camera and bind a preview surface, which the JVM
 * has not. A scene (a JPEG picture) is shown to a CameraView as its camera would: the view's size
 * selectors are run with the scene's size, as the engine does when it binds, then the scene goes to
 * the view's frame processors as one frame (a JPEG android.media.Image).
 */
package com.otaliastudios.cameraview;

import android.graphics.ImageFormat;
import android.media.Image;

import com.otaliastudios.cameraview.engine.CameraEngine;
import com.otaliastudios.cameraview.engine.offset.Angles;
import com.otaliastudios.cameraview.frame.ImageFrameManager;
import com.otaliastudios.cameraview.size.Size;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.Collections;

public final class DeviceCamera {

    private DeviceCamera() {
    }

    /** Shows the scene to the view: its size selectors, then its frame processors (on the view's frame thread). */
    public static void show(CameraView view, byte[] jpeg, int width, int height) throws ReflectiveOperationException {
        Size size = new Size(width, height);
        Field engine = CameraView.class.getDeclaredField("mCameraEngine");
        engine.setAccessible(true);
        CameraEngine camera = (CameraEngine) engine.get(view);
        if (camera.getPreviewStreamSizeSelector() != null) camera.getPreviewStreamSizeSelector().select(Collections.singletonList(size));
        if (camera.getPictureSizeSelector() != null) camera.getPictureSizeSelector().select(Collections.singletonList(size));
        ImageFrameManager frames = new ImageFrameManager(1);
        frames.setUp(ImageFormat.JPEG, size, new Angles());
        view.mCameraCallbacks.dispatchFrame(frames.getFrame(new JpegImage(jpeg, width, height), System.currentTimeMillis()));
    }

    /** A JPEG frame: one plane holding the picture's bytes. */
    private static final class JpegImage extends Image {
        private final byte[] jpeg;
        private final int width, height;
        private final long time = System.nanoTime();

        JpegImage(byte[] jpeg, int width, int height) {
            this.jpeg = jpeg;
            this.width = width;
            this.height = height;
        }

        @Override public int getFormat() { return ImageFormat.JPEG; }
        @Override public int getWidth() { return width; }
        @Override public int getHeight() { return height; }
        @Override public long getTimestamp() { return time; }
        @Override public int getTransform() { return 0; }
        @Override public int getScalingMode() { return 0; }
        @Override public void close() { }

        @Override
        public Plane[] getPlanes() {
            return new Plane[] { new Plane() {
                @Override public int getRowStride() { return 0; }
                @Override public int getPixelStride() { return 0; }
                @Override public ByteBuffer getBuffer() { return ByteBuffer.wrap(jpeg); }
            } };
        }
    }
}
