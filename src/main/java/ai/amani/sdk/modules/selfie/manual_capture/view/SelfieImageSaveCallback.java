/*
 * Handles a selfie that CameraX has written to a file. On success it records the file path in
 * SessionManager and decodes the file into SelfieCaptureFrag's static bitmap. It then passes the
 * bitmap through BitmapUtils.rotateImageIfRequired, releases the camera and hands the bitmap and
 * file to the fragment's callback. Errors are only logged, so nothing reaches the callback then.
 */
package ai.amani.sdk.modules.selfie.manual_capture.view;

import ai.amani.base.util.SessionManager;
import ai.amani.sdk.modules.document_capture.camera.BitmapUtils;

import android.graphics.BitmapFactory;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.lifecycle.ProcessCameraProvider;

import androidx.camera.core.ImageCapture;

import java.io.File;
import java.io.IOException;

public final class SelfieImageSaveCallback implements ImageCapture.OnImageSavedCallback {
   public final SelfieCaptureFrag fragment;
   public final File file;

   public SelfieImageSaveCallback(SelfieCaptureFrag fragment, File file) {
      super();


      this.fragment = fragment;
      this.file = file;
   }

   @Override
   public void onError(ImageCaptureException exception) {
      exception.printStackTrace();
   }

   @Override
   public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
      String imagePath = this.file.getPath();
      SessionManager.saveSelfieImagePath("SELFIE_IMAGE", imagePath);
      // decodeFile returns null if the file cannot be decoded.
      SelfieCaptureFrag.capturedBitmap = BitmapFactory.decodeFile(this.file.getPath());

      try {
         // On an IOException the decoded, unrotated bitmap is kept.
         SelfieCaptureFrag.capturedBitmap = BitmapUtils.Companion.rotateImageIfRequired(SelfieCaptureFrag.capturedBitmap, this.file.getPath());
      } catch (IOException e) {
         e.printStackTrace();
      }

      // Stops the camera once the selfie has been stored
      try {
         ProcessCameraProvider cameraProvider = this.fragment.cameraProvider;
         if (cameraProvider != null) {
            cameraProvider.unbindAll();
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
      // The receiver gets the static bitmap together with the file, whose path was also saved
      // above.
      this.fragment.fragmentCallBack.cb(SelfieCaptureFrag.capturedBitmap, false, this.file);

   }
}
