/*
 * Handles the list of faces from a successful detection and turns it into exactly one UiState
 * update on the fragment. Face count is checked first, then mask and head angles. For an upright
 * face, its bounds are mapped from image pixels into preview coordinates and tested against the
 * on-screen circle. Eye, size and centering checks then run in a fixed priority order.
 */
package face.feedback;

import android.graphics.Rect;
import android.util.DisplayMetrics;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;

import io.talviren.android.commons.logger.LogHeader;
import io.talviren.android.commons.logger.LogItem;

import java.util.List;

import zalmera.ActiveLivenessBaseFragment;

public class FaceDetectionHandler implements OnSuccessListener {

    public final ActiveLivenessBaseFragment controller;
    public final InputImage inputImage;

    public FaceDetectionHandler(ActiveLivenessBaseFragment controller, InputImage inputImage) {
        this.controller = controller;
        this.inputImage = inputImage;
    }

    @Override
    public void onSuccess(Object firstObject) {
        // The detector result arrives untyped and is cast unchecked to a list of faces; a non-null
        // list is assumed.
        List<Face> faces = (List<Face>) firstObject;

        // Zero or several faces end the frame with a single state; the loop below therefore only
        // ever sees one face.
        if (faces.size() > 1) {

            LogHeader.shared.debug("Face detection failed: Multiple faces", LogItem.LogPeriod.postProcess);
            ActiveLivenessBaseFragment.updateUiState(controller, UiState.tooManyFaces);

        } else if (faces.size() == 0) {

            LogHeader.shared.debug("Face detection failed: No face detected.", LogItem.LogPeriod.postProcess);
            ActiveLivenessBaseFragment.updateUiState(controller, UiState.faceNotFound);

        } else {

            for (Face face : faces) {
                Rect faceBounds = face.getBoundingBox();
                float y = face.getHeadEulerAngleY();
                float z = face.getHeadEulerAngleZ();
                float x = face.getHeadEulerAngleX();

                // A mask takes priority over every angle and position check.
                boolean hasMask = controller.hasMask(faceBounds);

                if (hasMask) {

                    LogHeader.shared.debug("Face detection failed: Mask detected.", LogItem.LogPeriod.postProcess);
                    ActiveLivenessBaseFragment.updateUiState(controller, UiState.maskDetected);

                } else if ((y > 15) ||
                        (y < -23) ||
                        (z > 13) ||
                        (z < -13)) {

                    // Yaw (Y) must stay within -23 to 15 degrees and roll (Z) within -13 to 13;
                    // the yaw range is asymmetric.
                    ActiveLivenessBaseFragment.updateUiState(controller, UiState.faceAngled);

                } else if ((x > 13) ||
                        (x < -13)) {

                    // Pitch (X) is checked only after yaw and roll pass, with a symmetric limit of
                    // 13 degrees.
                    ActiveLivenessBaseFragment.updateUiState(controller, UiState.headAngled);

                } else {
                    int actualCameraHeight = controller.cameraView.getHeight();

                    int[] faceAnimationViewCoordinates = new int[2];
                    controller.faceAnimationView.getLocationOnScreen(faceAnimationViewCoordinates);

                    int circleWidth = controller.faceAnimationView.getWidth();
                    int circleHeight = controller.faceAnimationView.getHeight();

                    int circleX = (int) faceAnimationViewCoordinates[0];
                    // The circle's top is derived by centering it vertically in the camera view,
                    // while its left edge comes from its real screen position.
                    int circleY = (actualCameraHeight - circleHeight) / 2;

                    int previewCameraHeight = controller.cameraView.getMeasuredHeight();
                    int previewCameraWidth = controller.cameraView.getMeasuredWidth();

                    float imgHeight;
                    float imgWidth;

                    // A rotation of 90 or 270 degrees swaps the image axes: 270 / 90 = 3, 3 % 2 =
                    // 1, so a 640x480 frame is treated as 480 wide and 640 high.
                    if (inputImage.getRotationDegrees() / 90 % 2 == 0) {
                        imgHeight = inputImage.getHeight();
                        imgWidth = inputImage.getWidth();
                    } else {
                        imgHeight = inputImage.getWidth();
                        imgWidth = inputImage.getHeight();
                    }

                    // Screen metrics used to scale the detected face bounds to the preview
                    int[] cameraViewCoordinates = new int[2];
                    controller.cameraView.getLocationOnScreen(cameraViewCoordinates);
                    // The camera view's top on screen is used as the status bar height.
                    int statusBarHeight = cameraViewCoordinates[1];
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    controller.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

                    int screenHeight = displayMetrics.heightPixels;
                    int screenWidth = displayMetrics.widthPixels;

                    float occupationArea = (controller.cameraView.getHeight() * controller.cameraView.getWidth() * 100F)
                            / (screenHeight * screenWidth);

                    // Fraction of the screen the camera view covers: a 1080x1920 view on a
                    // 1080x2340 screen gives 2073600*100/2527200 = 82.05, then 0.8205.
                    occupationArea = occupationArea / 100F;

                    float heightScale = previewCameraHeight / imgHeight;
                    float widthScale = previewCameraWidth / imgWidth;
                    // Face centre scaled from image pixels into preview pixels.
                    int pw = (int) (faceBounds.centerX() * widthScale);
                    int ph = (int) (faceBounds.centerY() * heightScale);

                    // Face size is scaled to the preview and then shrunk by the occupation
                    // fraction.
                    int w = (int) ((int) (faceBounds.width() * widthScale) * occupationArea);
                    int h = (int) ((int) (faceBounds.height() * heightScale) * occupationArea);

                    // The x axis is mirrored: with preview width 1080, centre 500 and width 300,
                    // right = 1080 - 350 = 730 and left = 430, a box centred on 580.
                    int right = previewCameraWidth - (pw - w / 2);
                    // The status bar offset is divided by the height scale before being added to
                    // the top.
                    int top = (int) (ph - h / 2 + statusBarHeight / heightScale);

                    Rect actualBounds = new Rect(right - w, top, right, top + h);

                    // Circle bounds widened by a margin of 5% of the circle position on each side
                    int incrementX = (int) (circleX - 0.05f * circleX);
                    int incrementY = (int) (circleY - 0.05f * circleY);
                    // Each side of the circle is widened by 5% of the circle's position: circleX
                    // 100 and width 800 give left 95 and right 905. Rect.contains below needs the
                    // face box wholly inside this box, and an empty box contains nothing.
                    Rect zoomOutBounds = new Rect(incrementX, incrementY,
                            (int) (circleWidth + 0.05f * circleX * 2) + incrementX,
                            (int) (circleHeight + 0.05f * circleY * 2) + incrementY);

                    final boolean isInsideTheRectBounds;

                    isInsideTheRectBounds = zoomOutBounds.contains(actualBounds);

                    // Face status output
                    if(face.getRightEyeOpenProbability() != null && controller.faceRecognizerListener.getCredentials().isBlinkDetectionEnabled() && face.getRightEyeOpenProbability() < controller.faceRecognizerListener.getCredentials().getEyesOpenThreshold()) {

                        // Eye checks run only when blink detection is enabled and the classifier
                        // returned a probability; either eye below the threshold gives eyesClosed.
                        LogHeader.shared.debug("Face detection failed: Left eye closed.", LogItem.LogPeriod.postProcess);
                        ActiveLivenessBaseFragment.updateUiState(controller, UiState.eyesClosed);

                    } else if(face.getLeftEyeOpenProbability() != null && controller.faceRecognizerListener.getCredentials().isBlinkDetectionEnabled() && face.getLeftEyeOpenProbability() < controller.faceRecognizerListener.getCredentials().getEyesOpenThreshold()) {

                        LogHeader.shared.debug("Face detection failed: Right eye closed.", LogItem.LogPeriod.postProcess);
                        ActiveLivenessBaseFragment.updateUiState(controller, UiState.eyesClosed);

                    } else if (faceBounds.width() * faceBounds.height() < imgWidth * imgHeight * 0.1) {

                        // Too far when the face covers under 10% of the image area: in a 480x640
                        // image the limit is 30720, so a 170x170 face (28900) fails.
                        LogHeader.shared.debug("Face detection failed: Face too far.", LogItem.LogPeriod.postProcess);
                        ActiveLivenessBaseFragment.updateUiState(controller, UiState.faceTooSmall);

                    } else if (faceBounds.width() * faceBounds.height() >
                            (controller.cameraView.getWidth() *
                                    controller.cameraView.getHeight()) *
                                    controller.widthScale *
                                    controller.heightScale *
                                    0.3 *
                                    controller.areaScale *
                                    controller.paddingScale) {

                        // Too close compares the face area in image pixels against the camera view
                        // area times the fragment's width, height, area and padding scales and
                        // 0.3.
                        LogHeader.shared.debug("Face detection failed: Face too close.", LogItem.LogPeriod.postProcess);
                        ActiveLivenessBaseFragment.updateUiState(controller, UiState.faceTooBig);

                    } else if (isInsideTheRectBounds) {

                        // ok is reached only when every earlier check passed and the face box lies
                        // inside the widened circle.
                        ActiveLivenessBaseFragment.updateUiState(controller, UiState.ok);

                    } else {

                        LogHeader.shared.debug("Face detection failed: Face not within the circle", LogItem.LogPeriod.postProcess);
                        ActiveLivenessBaseFragment.updateUiState(controller, UiState.faceOffCenter);

                    }
                }
            }
        }

    }

}
