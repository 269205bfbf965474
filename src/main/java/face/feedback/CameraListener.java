/*
 * Bridges the camera library's callback to the liveness screen: when a recording finishes, the
 * base listener runs first, then the fragment's onVideoTaken, which is not handed the result.
 */
package face.feedback;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.VideoResult;

import zalmera.ActiveLivenessBaseFragment;

/** Hands the camera's finished recordings to the active-liveness screen. */
public class CameraListener extends com.otaliastudios.cameraview.CameraListener {
    private final ActiveLivenessBaseFragment fragment;

    public CameraListener(ActiveLivenessBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVideoTaken(@NonNull VideoResult result) {
        super.onVideoTaken(result);
        fragment.onVideoTaken();
    }
}
