/*
 * Turns a tap on the preview into a CameraX autofocus request at the tapped spot.
 */
package ai.amani.sdk.modules.document_capture.camera.focus

import ai.amani.sdk.modules.selfie.manual_capture.view.SelfieCameraView
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.SurfaceOrientedMeteringPointFactory

class TapToFocusListener(private val previewView: SelfieCameraView, private val camera: Camera) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility", "RestrictedApi")
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        var outgoingEvent = false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The view delivers the matching UP of the gesture only if DOWN is consumed.
                outgoingEvent = true
            }
            // The view size is read when the finger lifts. For example, a tap at (540, 960) on a
            // 1080x1920 view becomes the normalized point (0.5, 0.5).
            MotionEvent.ACTION_UP -> {
                // Metering point factory sized to the preview view
                val factory = SurfaceOrientedMeteringPointFactory(previewView.width.toFloat(), previewView.height.toFloat())

                // Create a MeteringPoint from the tap coordinates
                val point = factory.createPoint(event.x, event.y)

                // With auto-cancel disabled, focus stays on the tapped point until another action
                // replaces or cancels it.
                try {
                    // Create an auto-focus MeteringAction from the MeteringPoint
                    val action = FocusMeteringAction.Builder(
                        point,
                        FocusMeteringAction.FLAG_AF
                    ).disableAutoCancel()
                        .build();

                    // Trigger the focus and metering; the operation is asynchronous.
                    camera.cameraControl.startFocusAndMetering(action)
                } catch (e: CameraInfoUnavailableException) {
                    // The failure is only logged, and the touch is still reported as not consumed.
                    e.printStackTrace()
                }
                outgoingEvent = false;
            }
        }
        // Returns true only for DOWN; UP and every other action, such as MOVE, return false.
        return outgoingEvent
    }
}
