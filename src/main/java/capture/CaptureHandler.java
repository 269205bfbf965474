/*
 * Decodes camera preview frames until one yields a code. The constructor builds a reader limited
 * to the chosen formats, starts a "decode" thread with its own handler, starts the preview and
 * asks for one frame addressed to that handler. Each frame is decoded on that thread, and the
 * outcome is posted back to this main-thread handler. On a result it calls the callback and stops;
 * on a miss it requests the next frame, so only one frame is requested at a time.
 * quitSynchronously ends the loop and the thread.
 */
package capture;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import com.cloud.lib.common.camera.CameraManager;
import decode.DecodeCallback;

/**
 * Runs the scan loop: asks the camera for a preview frame, decodes it on a thread of its own and
 * either hands the result to the callback on the main thread or asks for the next frame.
 */
public final class CaptureHandler extends Handler {
    /** Decode modes, as bits: one-dimensional bar codes, QR codes, or both (0x300). */
    public static final int BARCODE_MODE = 0x100;
    public static final int QRCODE_MODE = 0x200;

    /**
     * DECODE and QUIT go to the decode thread's handler; DECODE_SUCCEEDED and DECODE_FAILED come
     * back to this main-thread handler.
     */
    static final int DECODE = 1;
    static final int DECODE_SUCCEEDED = 2;
    static final int DECODE_FAILED = 3;
    static final int QUIT = 4;

    private final DecodeCallback callback;
    private final CameraManager cameraManager;
    private final HandlerThread decodeThread;
    private final Handler decodeHandler;
    /**
     * Cleared on the first result or by quitSynchronously; once it is false, queued outcomes are
     * ignored, so the callback hears of at most one result.
     */
    private boolean running = true;

    public CaptureHandler(Activity activity, DecodeCallback callback, CameraManager cameraManager, int decodeMode) {
        super(Looper.getMainLooper());
        this.callback = callback;
        this.cameraManager = cameraManager;
        // Used only on the decode thread, and reset after every read.
        final MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints(decodeMode));
        decodeThread = new HandlerThread("decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == DECODE) {
                    // The frame's bytes arrive in obj, with its width and height in arg1 and arg2.
                    decode(reader, (byte[]) msg.obj, msg.arg1, msg.arg2);
                } else if (msg.what == QUIT) {
                    // Ends the decode thread's loop, which lets the join in quitSynchronously
                    // return.
                    Looper.myLooper().quit();
                }
            }
        };
        // The preview has to run before a frame can be requested.
        cameraManager.startPreview();
        cameraManager.requestPreviewFrame(decodeHandler, DECODE);
    }

    static Map<DecodeHintType, Object> hints(int decodeMode) {
        List<BarcodeFormat> formats = new ArrayList<>();
        // Mode 0x300 sets both bits and yields the seven bar code formats plus QR_CODE; a mode
        // with neither bit yields an empty list.
        if ((decodeMode & BARCODE_MODE) != 0) {
            formats.add(BarcodeFormat.EAN_13);
            formats.add(BarcodeFormat.EAN_8);
            formats.add(BarcodeFormat.UPC_A);
            formats.add(BarcodeFormat.UPC_E);
            formats.add(BarcodeFormat.CODE_39);
            formats.add(BarcodeFormat.CODE_128);
            formats.add(BarcodeFormat.ITF);
        }
        if ((decodeMode & QRCODE_MODE) != 0) {
            formats.add(BarcodeFormat.QR_CODE);
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        return hints;
    }

    /** Decodes the crop of one frame, trying it turned upright as well for portrait screens. */
    private void decode(MultiFormatReader reader, byte[] data, int width, int height) {
        Rect crop = callback.getCropRect();
        Result result = read(reader, data, width, height, crop);
        if (result == null) {
            // Reads only the first width*height bytes, the luminance plane. Pixel (x, y) moves to
            // row x, column height-1-y of a frame that is height wide, a quarter turn clockwise.
            // With width 4 and height 2, pixel (0,0) lands at index 1, the top-right of the 2-wide
            // result.
            byte[] rotated = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    rotated[x * height + height - y - 1] = data[x + y * width];
                }
            }
            // Width and height swap for the turned frame; the same crop rectangle is applied to
            // it.
            result = read(reader, rotated, height, width, crop);
        }
        if (result != null) {
            obtainMessage(DECODE_SUCCEEDED, result).sendToTarget();
        } else {
            obtainMessage(DECODE_FAILED).sendToTarget();
        }
    }

    private static Result read(MultiFormatReader reader, byte[] data, int width, int height, Rect crop) {
        Rect area = new Rect(0, 0, width, height);
        // intersect shrinks area to the overlap when there is one; a crop lying wholly outside the
        // frame falls back to the full frame, and a null or empty crop leaves it full.
        if (crop != null && !crop.isEmpty() && !area.intersect(crop)) {
            area.set(0, 0, width, height);
        }
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height,
                    area.left, area.top, area.width(), area.height(), false);
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException | IllegalArgumentException e) {
            // A frame without a code, or a crop the luminance source rejects, counts as a miss
            // rather than an error.
            return null;
        } finally {
            // Runs after success and failure alike, so each read starts from a clean reader.
            reader.reset();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (!running) {
            return;
        }
        if (msg.what == DECODE_SUCCEEDED) {
            // Cleared before the callback, so a later queued message cannot deliver a second
            // result.
            running = false;
            callback.handleDecode((Result) msg.obj, new Bundle());
        } else if (msg.what == DECODE_FAILED) {
            // A miss asks the camera for the next frame on the decode thread.
            cameraManager.requestPreviewFrame(decodeHandler, DECODE);
        }
    }

    /** Stops the preview and the decode thread and waits for the thread to end. */
    public void quitSynchronously() {
        running = false;
        cameraManager.stopPreview();
        // QUIT queues behind any DECODE already waiting, so the thread ends after that decode
        // finishes.
        decodeHandler.obtainMessage(QUIT).sendToTarget();
        try {
            // Waits at most 500 ms; on interrupt it restores the thread's interrupt flag.
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Drops outcomes posted before the thread stopped; since running is already false, any
        // that arrive later are ignored as well.
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
    }
}
