/*
 * Runs a Camera2 preview on an AutoFitTextureView and takes still shots that are written to a temp
 * JPEG file and passed to an ICallBackCamera. startBackgroundThread supplies the handler that
 * preview requests, capture results and the image listener are posted to. openCamera sizes the
 * preview and opens the device; the device callback releases the open/close lock and builds a
 * preview-only session, whose repeating request keeps the preview running. takePicture replaces
 * that session with one that also feeds an ImageReader. The file is delivered once both the
 * listener's save and the capture-completed callback have run, tracked by the imageSaved and
 * captureCompleted flags, while closeCamera and stopBackgroundThread tear everything down.
 */
package com.meltenia.screens.document_capture.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.TextureView;
import android.widget.Toast;

import androidx.camera.view.PreviewView;

import com.meltenia.screens.document_capture.camera.AutoFitTextureView;
import com.meltenia.screens.document_capture.camera.BitmapUtils;
import com.meltenia.screens.document_capture.camera.CameraUtils;
import com.didiglobal.booster.instrument.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public class CameraHelper {

    /**
     * Only the AutoFitTextureView constructor sets this; openCamera, createCameraPreview and
     * onImageAvailable read it, and configureTransform returns null while it is null.
     */
    public AutoFitTextureView textureView;
    /**
     * Holds the decode of the last file written by save.
     */
    public Bitmap bitmap;
    /**
     * Set in onOpened and cleared by closeCamera or the disconnect and error callbacks;
     * takePicture and updatePreview return early while it is null.
     */
    public CameraDevice cameraDevice;
    /**
     * Replaced by each configured session: first the preview-only one, then the session of each
     * takePicture.
     */
    public CameraCaptureSession captureSession;
    /**
     * Built once per preview setup and targets only previewSurface; updatePreview reissues it as
     * the repeating request on whichever session is current.
     */
    public CaptureRequest.Builder previewRequestBuilder;
    public HandlerThread backgroundThread;
    /**
     * One permit. openCamera takes it and the device StateCallback releases it once the device
     * opens, disconnects or errors, while closeCamera holds it during closing, so an open and a
     * close do not overlap.
     */
    public Semaphore cameraOpenCloseLock = new Semaphore(1);
    public Handler backgroundHandler;
    /**
     * Used as a position in CameraManager.getCameraIdList(), and in takePicture a value of 0
     * selects the back orientation table.
     */
    public int cameraFacing;
    /**
     * True when assertions are disabled for this class, in which case the AssertionError null
     * checks below are skipped.
     */
    private static final boolean assertionsOff = !CameraHelper.class.desiredAssertionStatus();
    /**
     * Map a display rotation to the JPEG_ORIENTATION degrees sent with a still capture; filled in
     * the static block.
     */
    public static SparseIntArray ORIENTATIONS_BACK = new SparseIntArray();
    public static final SparseIntArray ORIENTATIONS_FRONT = new SparseIntArray();
    /**
     * Created in the constructor; save overwrites it with each shot, and takeTvPicture points it
     * at a new temp file.
     */
    public File imageFile;
    public ICallBackCamera callback;
    public Activity activity;

    /**
     * Set by approximateFraction from the constructor's aspectRatio; both stay 0 when none was
     * given, which openCamera treats as no fixed ratio.
     */
    public int ratioNumerator;
    public int ratioDenominator;

    /**
     * Chosen in openCamera; createCameraPreview also uses it as the texture's default buffer size.
     */
    public Size previewSize;
    public int sensorOrientation;
    public String cameraId;
    /**
     * Kept so takePicture can list the same preview surface in its new session next to the reader.
     */
    private Surface previewSurface;
    /**
     * Reader of the current still-capture session; closed when the next session configures or in
     * closeCamera.
     */
    private ImageReader stillReader;

    /**
     * Writes a given bitmap as a quality-100 JPEG to a fresh temp file and passes that file to the
     * callback without using the camera; an exception before the callback is only printed, and
     * then the callback is not called.
     */
    public void takeTvPicture(Bitmap image) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            image.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            byte[] bitmapData = bytes.toByteArray();
            imageFile = BitmapUtils.Companion.createTempImageFile(activity);
            OutputStream out = null;
            try {
                out = new FileOutputStream(imageFile);
                out.write(bitmapData);
                callback.cameraCallBack(imageFile);
            } catch (Throwable th) {
                if (out != null) {
                    out.close();
                }
                throw th;
            }
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This constructor does not keep the PreviewView, so textureView stays null and
     * configureTransform returns null for it.
     */
    public CameraHelper(Activity activity, int facing, PreviewView previewView, ICallBackCamera ICallBack, Double aspectRatio) {

        Log.d("CameraHelper", "Entered camera helper");
        cameraFacing = facing;
        this.callback = ICallBack;
        this.activity = activity;

        // A non-null ratio such as 1.5 becomes ratioNumerator 3 and ratioDenominator 2.
        if (aspectRatio != null)
            approximateFraction(aspectRatio);
        try {
            // The file that save later overwrites; if creating it fails, imageFile stays null.
            imageFile = BitmapUtils.Companion.createTempImageFile(this.activity);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public CameraHelper(Activity activity, int facing, AutoFitTextureView previewView, ICallBackCamera ICallBack, Double aspectRatio) {
        cameraFacing = facing;
        this.callback = ICallBack;
        this.activity = activity;
        this.textureView = previewView;

        if (aspectRatio != null)
            approximateFraction(aspectRatio);
        try {
            imageFile = BitmapUtils.Companion.createTempImageFile(this.activity);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns the identity matrix when the display is at rotation 0 or 180, a fitted and rotated
     * mapping at 90 or 270, and null with no texture view or on any exception.
     */
    public final Matrix configureTransform(int viewWidth, int viewHeight) {
        try {
            if (null == textureView) {
                return null;
            }
            Matrix matrix = new Matrix();
            int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
            float viewWidthF = viewWidth;
            float viewHeightF = viewHeight;

            RectF viewRect = new RectF(0, 0, viewWidthF, viewHeightF);
            // Takes the texture view's height as the width and its width as the height, a
            // quarter-turned buffer.
            RectF bufferRect = new RectF(0, 0, textureView.getHeight(), textureView.getWidth());
            float centerX = viewRect.centerX();
            float centerY = viewRect.centerY();

            if (Surface.ROTATION_90 == rotation || Surface.ROTATION_270 == rotation) {
                // Centres the buffer rectangle on the view centre before mapping, so the scale and
                // rotate that follow pivot on the same point.
                bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY());
                matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL);
                float scale = Math.max(viewWidthF / viewWidthF, viewHeightF / viewWidthF);
                matrix.postScale(scale, scale, centerX, centerY);
                // ROTATION_90 (1) gives -90 degrees and ROTATION_270 (3) gives 90.
                matrix.postRotate((rotation - 2) * 90, centerX, centerY);
            }

            return matrix;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Approximates x by a continued fraction and stores numerator and denominator.
    public final String approximateFraction(double x) {
        // Negative input recurses on the magnitude and adds the minus sign only to the returned
        // string; the stored numerator stays positive.
        if (x < 0) {
            return "-" + approximateFraction(-x);
        }
        double tolerance = 1.0E-6;
        // h1/k1 is the current convergent and h2/k2 the previous one, seeded as 1/0 and 0/1 so the
        // first step yields floor(x)/1.
        double h1 = 1, h2 = 0;
        double k1 = 0, k2 = 1;
        double b = x;
        // For 1.5: term 1 gives 1/1 and b becomes 2, then term 2 gives 3/2, which matches exactly
        // and stops, storing 3 and 2 and returning "3.0/2.0". An input of 0 stops at 0/1, leaving
        // ratioNumerator 0.
        do {
            double a = Math.floor(b);
            double aux = h1;
            h1 = a * h1 + h2;
            h2 = aux;
            aux = k1;
            k1 = a * k1 + k2;
            k2 = aux;
            b = 1 / (b - a);
        } while (Math.abs(x - h1 / k1) > x * tolerance);
        ratioNumerator = (int) h1;
        ratioDenominator = (int) k1;
        return h1 + "/" + k1;
    }

    /**
     * Clears the two-flag handshake after the callback fires, so the next capture starts with
     * neither side done.
     */
    public void resetCaptureFlags() {
        imageSaved = false;
        captureCompleted = false;
    }

    /**
     * Blocks until the lock is free, so it waits for a pending openCamera whose device callback
     * has not yet released it.
     */
    public void closeCamera() {
        try {
            this.cameraOpenCloseLock.acquire();
            if (this.captureSession != null) {
                this.captureSession.close();
                this.captureSession = null;
            }
            if (this.cameraDevice != null) {
                this.cameraDevice.close();
                this.cameraDevice = null;
            }
            if (this.stillReader != null) {
                this.stillReader.close();
                this.stillReader = null;
            }
        } catch (InterruptedException e) {
            throw new RuntimeException("Interrupted while trying to lock camera closing.");
        } finally {
            this.cameraOpenCloseLock.release();
        }
    }

    /**
     * Called from onOpened. It sets the texture's buffer to previewSize, wraps the texture in a
     * Surface and opens a session with that single surface; once the session is configured,
     * updatePreview starts the repeating request.
     */
    public void createCameraPreview() {
        try {
            SurfaceTexture texture = textureView.getSurfaceTexture();
            if (!assertionsOff && texture == null) {
                throw new AssertionError();
            }
            texture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
            Surface surface = new Surface(texture);
            this.previewSurface = surface;
            // Template 1 is CameraDevice.TEMPLATE_PREVIEW, with auto-exposure plus auto flash and
            // continuous-picture autofocus.
            this.previewRequestBuilder = this.cameraDevice.createCaptureRequest(1);
            this.previewRequestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
            this.previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            this.previewRequestBuilder.set(CaptureRequest.JPEG_QUALITY, (byte) 100);
            this.previewRequestBuilder.addTarget(surface);
            this.cameraDevice.createCaptureSession(Arrays.asList(new Surface[]{surface}), new CameraCaptureSession.StateCallback() {

                @Override // android.hardware.camera2.CameraCaptureSession.StateCallback
                public void onConfigured(CameraCaptureSession session) {
                    // The device may have been closed between the session request and its
                    // configuration; in that case the session is not kept.
                    if (CameraHelper.this.cameraDevice == null) {
                        return;
                    }
                    CameraHelper.this.captureSession = session;
                    CameraHelper.this.updatePreview();
                }

                @Override // android.hardware.camera2.CameraCaptureSession.StateCallback
                public void onConfigureFailed(CameraCaptureSession session) {
                    // A configuration failure only shows a toast; no preview starts and
                    // captureSession keeps its earlier value.
                    ShadowToast.show(Toast.makeText(CameraHelper.this.activity, "Configuration change", Toast.LENGTH_SHORT));
                }
            }, null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }



    /**
     * Returns the preview size, not the JPEG size; it is null until openCamera has chosen one.
     */
    public Size getImageDimension() {

        return previewSize;
    }

    /**
     * Picks the camera by the cameraFacing index, chooses a preview size for width by height
     * within the display, sets the texture view's aspect ratio and transform, then opens the
     * device asynchronously. The lock taken here is released by stateCallback, or in finally if
     * anything fails before the open request. MissingPermission is suppressed, so the caller must
     * already hold camera permission.
     */
    @SuppressLint({"CheckResult", "MissingPermission"})
    public void openCamera(int width, int height, boolean isBack) {
        CameraManager manager = (CameraManager) this.activity.getSystemService(Context.CAMERA_SERVICE);
        Log.e("tag", "is camera open");
        boolean lockHeld = false;
        try {
            // Waits at most 2.5 seconds for an earlier open or close to finish; a timeout surfaces
            // as a RuntimeException.
            if (!this.cameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                throw new RuntimeException("Time out waiting to lock camera opening.");
            }
            lockHeld = true;
            // cameraFacing is a position in the ID list, so 0 takes the first ID reported.
            this.cameraId = manager.getCameraIdList()[this.cameraFacing];
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(this.cameraId);
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            if (!assertionsOff && map == null) {
                throw new AssertionError();
            }
            Size largest = Collections.max(Arrays.asList(map.getOutputSizes(ImageFormat.JPEG)), new CameraUtils.CompareSizesByArea());

            int displayRotation = this.activity.getWindowManager().getDefaultDisplay().getRotation();
            Integer num = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            this.sensorOrientation = num;

            // Decides whether the sensor is a quarter turn from the display: a display at rotation
            // 0 with a sensor mounted at 90 needs the preview width and height swapped.
            boolean swappedDimensions = false;
            switch (displayRotation) {
                case 0:
                case Surface.ROTATION_180 /* 2 */:
                    if (num == 90 || num == 270) {
                        swappedDimensions = true;
                    }
                    break;
                case 1:
                case 3:

                    if (num == 0 || num == 180) {
                        swappedDimensions = true;
                    }
                    break;

                default:
                    Log.e("tag", "Display rotation is invalid: " + displayRotation);
                    break;
            }
            Point displaySize = new Point();
            this.activity.getWindowManager().getDefaultDisplay().getSize(displaySize);
            int rotatedPreviewWidth = width;
            int rotatedPreviewHeight = height;
            int maxPreviewWidth = displaySize.x;
            int maxPreviewHeight = displaySize.y;
            // Swapping exchanges both the requested size and the display bounds before the caps,
            // e.g. a 1080x2340 portrait display gives max width 2340, clipped to 1920, and max
            // height 1080.
            if (swappedDimensions) {
                rotatedPreviewHeight = width;
                rotatedPreviewWidth = height;
                maxPreviewHeight = displaySize.x;
                maxPreviewWidth = displaySize.y;
            }
            if (maxPreviewWidth > 1920) {
                maxPreviewWidth = 1920;
            }
            if (maxPreviewHeight > 1080) {
                maxPreviewHeight = 1080;
            }

            this.previewSize = CameraUtils.Companion.chooseOptimalSize(map.getOutputSizes(SurfaceTexture.class), rotatedPreviewWidth, rotatedPreviewHeight, maxPreviewWidth, maxPreviewHeight, largest);
            int orientation = this.activity.getResources().getConfiguration().orientation;
            // With no ratio from the constructor, the view takes the preview size itself, swapped
            // in portrait. Otherwise the preview sides are divided by the fraction with integer
            // division: 1920x1080 with 3/2 gives 640 by 540 in landscape and 540 by 640 in
            // portrait.
            if (this.ratioDenominator == 0 || this.ratioNumerator == 0) {
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    AutoFitTextureView autoFitTextureView = this.textureView;
                    int ratioWidth = this.previewSize.getWidth();
                    int ratioHeight = this.previewSize.getHeight();
                    autoFitTextureView.setAspectRatio(ratioWidth, ratioHeight, isBack);
                } else {
                    AutoFitTextureView autoFitTextureView = this.textureView;
                    int ratioWidth = this.previewSize.getHeight();
                    int ratioHeight = this.previewSize.getWidth();
                    autoFitTextureView.setAspectRatio(ratioWidth, ratioHeight, isBack);
                }
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                int ratioWidth = this.previewSize.getWidth() / this.ratioNumerator;

                this.textureView.setAspectRatio(ratioWidth, (this.previewSize.getHeight() / this.ratioDenominator), isBack);
            } else {
                int ratioWidth = this.previewSize.getHeight() / this.ratioDenominator;

                this.textureView.setAspectRatio(ratioWidth, (this.previewSize.getWidth() / this.ratioNumerator), isBack);
            }
            // Applies configureTransform's matrix for the requested size.
            TextureView textureView = this.textureView;
            if (textureView != null || this.previewSize == null) {
                textureView.setTransform(configureTransform(width, height));
            }
            // A null handler delivers the device callbacks on the calling thread's looper.
            manager.openCamera(this.cameraId, this.stateCallback, null);
            // From here the lock belongs to stateCallback, so finally must not release it.
            lockHeld = false;
        } catch (CameraAccessException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            if (lockHeld) {
                this.cameraOpenCloseLock.release();
            }
        }
        Log.e("tag", "openCamera X");
    }

    /**
     * Creates the thread whose handler receives repeating preview results, capture callbacks and
     * the image listener; start it before openCamera and takePicture so those are not handed a
     * null handler.
     */
    public void startBackgroundThread() {
        this.backgroundThread = new HandlerThread("Camera Background");
        this.backgroundThread.start();
        this.backgroundHandler = new Handler(this.backgroundThread.getLooper());
    }

    /**
     * quitSafely lets already-queued messages run before the looper stops, and join waits for
     * that; the fields are cleared only if the join is not interrupted.
     */
    public void stopBackgroundThread() {
        this.backgroundThread.quitSafely();
        try {
            this.backgroundThread.join();
            this.backgroundThread = null;
            this.backgroundHandler = null;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Device lifecycle callbacks; each of the three releases the permit taken in openCamera.
     */
    public CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {

        @Override // android.hardware.camera2.CameraDevice.StateCallback
        public void onOpened(CameraDevice camera) {
            Log.e("tag", "onOpened");
            CameraHelper.this.cameraOpenCloseLock.release();
            CameraHelper.this.cameraDevice = camera;
            CameraHelper.this.createCameraPreview();
        }

        @Override // android.hardware.camera2.CameraDevice.StateCallback
        public void onDisconnected(CameraDevice camera) {
            CameraHelper.this.cameraOpenCloseLock.release();
            // Like onError, this clears cameraDevice, so takePicture will see a null device.
            camera.close();
            if (CameraHelper.this.cameraDevice != null) {
                CameraHelper.this.cameraDevice.close();
                CameraHelper.this.cameraDevice = null;
            }
        }

        @Override // android.hardware.camera2.CameraDevice.StateCallback
        public void onError(CameraDevice cameraDevice, int error) {
            CameraHelper.this.cameraOpenCloseLock.release();
            cameraDevice.close();
            if (CameraHelper.this.cameraDevice != null) {
                CameraHelper.this.cameraDevice.close();
                CameraHelper.this.cameraDevice = null;
            }
        }
    };

    /**
     * Halts the repeating preview request on the current session without closing it; updatePreview
     * starts it again.
     */
    public void stopCam() {
        try {
            this.captureSession.stopRepeating();
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posted to backgroundHandler for each still that arrives in the reader set up by takePicture.
     */
    public ImageReader.OnImageAvailableListener imageAvailableListener = new ImageReader.OnImageAvailableListener() {

        // Writes the bytes to imageFile and decodes them into bitmap. In finally it takes its side
        // of the handshake: if the capture callback already ran, it delivers the file and resets,
        // otherwise it sets imageSaved. The finally block runs even if writing fails, so the
        // handshake still advances.
        public final void save(byte[] bytes) throws IOException {
            OutputStream outputStream = null;
            try {
                outputStream = new FileOutputStream(imageFile);
                outputStream.write(bytes);
                String path = imageFile.getPath();
                bitmap = BitmapFactory.decodeFile(path);
                Matrix m = new Matrix();
                m.postRotate(90);
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
            } finally {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (captureCompleted) {
                    callback.cameraCallBack(imageFile);
                    resetCaptureFlags();
                } else {
                    imageSaved = true;
                }
            }
            Log.d("a", "save: ");
        }

        @Override // android.media.ImageReader.OnImageAvailableListener
        public void onImageAvailable(ImageReader reader) {
            if (reader != null) {
                try {
                    // The picture saved is the preview's, which the crop box and the preview
                    // screen's camera width are measured on; the reader's JPEG is only the signal
                    // and is released when the reader is closed (next shot or closeCamera).
                    Bitmap bitmap = textureView.getBitmap();
                    // A quality-100 JPEG of the preview frame at the texture view's current size.
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    byte[] bytes = baos.toByteArray();
                    save(bytes);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Handshake flags. Whichever of save and onCaptureCompleted finishes second sees the other's
     * flag, calls the callback once and resets both; both are posted to backgroundHandler, so they
     * run one after the other on its thread.
     */
    public boolean imageSaved = false;
    public boolean captureCompleted = false;


    /**
     * Builds a fresh JPEG ImageReader and a new session holding it and the preview surface, then
     * fires one still capture into the reader; the preview keeps running because updatePreview
     * targets the new session first.
     */
    public void takePicture() {

        if (this.cameraDevice == null) {
            Log.e("tag", "cameraDevice is null");
            return;
        }
        CameraManager manager = (CameraManager) this.activity.getSystemService(Context.CAMERA_SERVICE);
        try {
            Size[] jpegSizes = null;
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(this.cameraDevice.getId());
            if (characteristics != null) {
                jpegSizes = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP).getOutputSizes(ImageFormat.JPEG);
            }
            // Defaults to 640x480 when no JPEG sizes are reported; otherwise it uses the first
            // listed size, not necessarily the largest.
            int width = 640;
            int height = 480;
            if (jpegSizes != null && jpegSizes.length > 0) {
                width = jpegSizes[0].getWidth();
                height = jpegSizes[0].getHeight();
            }
            // maxImages 1, so the reader holds a single image at a time.
            final ImageReader reader = ImageReader.newInstance(width, height, ImageFormat.JPEG, 1);
            List<Surface> outputSurfaces = new ArrayList<>(2);
            outputSurfaces.add(reader.getSurface());
            outputSurfaces.add(this.previewSurface);
            final CaptureRequest.Builder captureBuilder = this.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            captureBuilder.addTarget(reader.getSurface());
            captureBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);

            captureBuilder.set(CaptureRequest.JPEG_QUALITY, (byte) 100);
            // JPEG_ORIENTATION follows the display rotation: facing 0 uses the back table and any
            // other value the front table, e.g. rotation 0 gives 90 on the back table and 270 on
            // the front.
            int rotation = this.activity.getWindowManager().getDefaultDisplay().getRotation();
            if (this.cameraFacing == 0) {
                captureBuilder.set(CaptureRequest.JPEG_ORIENTATION, Integer.valueOf(ORIENTATIONS_BACK.get(rotation)));
            } else {
                captureBuilder.set(CaptureRequest.JPEG_ORIENTATION, Integer.valueOf(ORIENTATIONS_FRONT.get(rotation)));
            }
            reader.setOnImageAvailableListener(this.imageAvailableListener, this.backgroundHandler);
            // Creating a new session closes the preview-only one, which is why onConfigured
            // restarts the preview on this session.
            this.cameraDevice.createCaptureSession(outputSurfaces, new CameraCaptureSession.StateCallback() {

                @Override // android.hardware.camera2.CameraCaptureSession.StateCallback
                public void onConfigured(CameraCaptureSession session) {
                    // The new session replaces the earlier one, so the earlier reader is closed.
                    if (CameraHelper.this.stillReader != null) {
                        CameraHelper.this.stillReader.close();
                    }
                    CameraHelper.this.stillReader = reader;
                    CameraHelper.this.captureSession = session;
                    CameraHelper.this.updatePreview();
                    try {
                        // The still is issued after the repeating preview on the same session, and
                        // its result goes to captureCallback.
                        session.capture(captureBuilder.build(), CameraHelper.this.captureCallback, CameraHelper.this.backgroundHandler);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                }

                @Override // android.hardware.camera2.CameraCaptureSession.StateCallback
                public void onConfigureFailed(CameraCaptureSession session) {
                    // On failure the new reader is closed and stillReader keeps the previous one;
                    // no callback is delivered.
                    reader.close();
                }
            }, this.backgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }


    /**
     * Sets auto control mode and issues the preview request as the repeating request on
     * captureSession, replacing any earlier repeating request there.
     */
    public void updatePreview() {
        if (this.cameraDevice == null) {
            Log.e("tag", "updatePreview error, return");
            return;
        }
        this.previewRequestBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);
        try {
            this.captureSession.setRepeatingRequest(this.previewRequestBuilder.build(), null, this.backgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the JPEG file after a camera shot or takeTvPicture; for camera shots it is the
     * current imageFile, overwritten on each shot.
     */
    public static interface ICallBackCamera {
        void cameraCallBack(File file);
    }

    /**
     * The other half of the handshake: it delivers the file if save already ran, otherwise it
     * marks the capture complete for save to finish.
     */
    public final CameraCaptureSession.CaptureCallback captureCallback = new CameraCaptureSession.CaptureCallback() {

        @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
        public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);
            if (CameraHelper.this.imageSaved) {
                CameraHelper.this.callback.cameraCallBack(CameraHelper.this.imageFile);
                CameraHelper.this.resetCaptureFlags();
                return;
            }
            CameraHelper.this.captureCompleted = true;
        }
    };

    static {
        // Keys are Surface.ROTATION_0 to ROTATION_270 (0 to 3), and values are the JPEG
        // orientation degrees read in takePicture.
        ORIENTATIONS_BACK.append(0, 90);
        ORIENTATIONS_BACK.append(1, 0);
        ORIENTATIONS_BACK.append(2, 270);
        ORIENTATIONS_BACK.append(3, 180);
        ORIENTATIONS_FRONT.append(0, 270);
        ORIENTATIONS_FRONT.append(1, 180);
        ORIENTATIONS_FRONT.append(2, 90);
        ORIENTATIONS_FRONT.append(3, 0);
    }
}
