package decode;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;

import com.google.zxing.Result;

import com.cloud.lib.common.camera.CameraManager;

/**
 * What a scan screen hands to the decoding side: the open camera, the handler that takes the
 * results, the part of the preview to read, and where a found code goes.
 */
public interface DecodeCallback {

    CameraManager getCameraManager();

    Handler getHandler();

    /** The part of the preview frame to decode, in preview pixels; null reads the whole frame. */
    Rect getCropRect();

    void handleDecode(Result rawResult, Bundle bundle);
}
