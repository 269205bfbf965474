package camera;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Opens the back camera on a preview surface and hands single preview frames (NV21) to a handler
 * on request: the frame source of the scanner.
 */
public final class CameraManager {
    private final Context context;
    private Camera camera;
    private boolean previewing;
    private final Point cameraResolution = new Point();

    public CameraManager(Context context) {
        this.context = context;
    }

    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        Camera theCamera = camera;
        if (theCamera == null) {
            theCamera = Camera.open();
            if (theCamera == null) {
                throw new IOException("No camera");
            }
            camera = theCamera;
        }
        theCamera.setPreviewDisplay(holder);
        Camera.Parameters parameters = theCamera.getParameters();
        Camera.Size size = parameters.getPreviewSize();
        if (size == null) {
            parameters.setPreviewSize(640, 480);
            theCamera.setParameters(parameters);
            size = theCamera.getParameters().getPreviewSize();
        }
        cameraResolution.set(size.width, size.height);
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            stopPreview();
            camera.release();
            camera = null;
        }
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /**
     * The next preview frame goes to the handler as message {@code what}, with the frame bytes in
     * obj and its width and height in arg1 and arg2.
     */
    public synchronized void requestPreviewFrame(final Handler handler, final int what) {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera c) {
                    handler.obtainMessage(what, cameraResolution.x, cameraResolution.y, data).sendToTarget();
                }
            });
        }
    }

    /** The preview size in the camera's own orientation (landscape: x is the long side). */
    public Point getCameraResolution() {
        return cameraResolution;
    }
}
