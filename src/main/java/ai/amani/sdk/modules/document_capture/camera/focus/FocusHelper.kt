/*
 * Attaches a TapToFocusListener for the given camera to a selfie preview view, but only once the
 * view has nonzero measured width and height. Before its first layout, attaching is deferred to a
 * one-shot global layout callback.
 */
package ai.amani.sdk.modules.document_capture.camera.focus

import ai.amani.sdk.modules.selfie.manual_capture.view.SelfieCameraView
import android.annotation.SuppressLint
import android.view.ViewTreeObserver
import androidx.camera.core.Camera

class FocusHelper(autoFocusPeriod: Int? = null) {
    @SuppressLint("ClickableViewAccessibility")
    fun tabToFocusCamera(previewView: SelfieCameraView, camera: Camera) {
        if (previewView.measuredWidth > 0 && previewView.measuredHeight > 0) {
            previewView.setOnTouchListener(TapToFocusListener(previewView, camera))
        } else {
            previewView.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (previewView.measuredWidth > 0 && previewView.measuredHeight > 0) {
                        // Unregistering first keeps later layout passes from attaching another
                        // listener.
                        previewView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        previewView.setOnTouchListener(TapToFocusListener(previewView, camera))
                    }
                }
            })
        }
    }

    companion object
}
