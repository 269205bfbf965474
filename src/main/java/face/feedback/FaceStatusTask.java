/*
 * Runs one step of the face feedback state machine for a reported UiState. An ok report must hold
 * for the success delay before faceState becomes ok. A different error must persist past the error
 * delay before it replaces the shown one. Timestamps, faceState and captureState live on the
 * fragment and carry over between runs. Each run then posts the animation for the current state
 * and sets the button text.
 */
package face.feedback;

import android.content.Context;

import io.talviren.android.commons.logger.LogHeader;
import io.talviren.android.commons.logger.LogItem;
import io.talviren.android.commons.model.TalvirenSettingsProvider;
import io.talviren.android.face.R;

import java.util.Date;

import zalmera.FaceCameraBaseFragment;

public class FaceStatusTask implements Runnable {
    public final FaceCameraBaseFragment controller;
    public final UiState targetStatus;

    public FaceStatusTask(FaceCameraBaseFragment controller, UiState targetStatus) {
        this.controller = controller;
        this.targetStatus = targetStatus;
    }

    @Override
    public void run() {

        // One wall-clock reading drives both the success and the error timing.
        Long currentMilliseconds = new Date().getTime();
        // Face state check
        if (targetStatus == UiState.ok) {

            // Set the delay for the success message staying shown
            if (controller.endTimestamp == null) {
                // endTimestamp marks the first ok in an unbroken ok run; any non-ok report clears
                // it.
                controller.endTimestamp = currentMilliseconds;
            }

            // Calculate the elapsed time delta
            Float delta = (currentMilliseconds - controller.endTimestamp) / 1000.0f;

            // Launch the button clickable
            if (delta >= controller.getCredentials().getSuccessDelay()
                    && controller.faceState != UiState.ok) {

                // With a success delay of 1.5 s, a first ok at t=1000 ms and another at t=2600 ms
                // give delta 1.6, so the state is accepted; the faceState check makes acceptance
                // happen once per ok run.
                LogHeader.shared.debug("Face Status: Accepted after a delay of " + delta, LogItem.LogPeriod.postProcess);

                controller.faceState = targetStatus;
                // Clearing startTimestamp makes the next error report switch faceState at once
                // through the first branch below.
                controller.startTimestamp = null;

                if (controller.getCredentials().isAutoTake()) {
                    // Auto-take captures as soon as ok is accepted, without a button press.
                    FaceCameraBaseFragment.takePicture(controller);
                }

                // Button state is changed on the UI thread.
                controller.activity.runOnUiThread(new FaceCameraBaseFragment.ButtonStateRunnable(controller, true));

            }

            // captureState returns to idle on every ok report, whether or not the delay has
            // passed.
            controller.captureState = ProcessState.idle;

        } else {
            // Any non-ok report disables the button and restarts the success timer.
            controller.activity.runOnUiThread(new FaceCameraBaseFragment.ButtonStateRunnable(controller, false));
            controller.captureState = ProcessState.idle;
            controller.endTimestamp = null;

            // Debounce: while the reported state matches faceState, startTimestamp keeps moving
            // forward. A different state replaces it only once whole seconds since that point
            // reach the error delay. With an error delay of 2, faceAngled last reported at t=10000
            // ms, faceTooSmall at 11000 gives 1 and is ignored, at 12100 gives 2 and switches.
            // Integer division truncates 1999 ms to 1.
            if (controller.startTimestamp == null) {
                controller.startTimestamp = currentMilliseconds;
                controller.faceState = targetStatus;
            } else if (controller.faceState == targetStatus) {
                controller.startTimestamp = currentMilliseconds;
            } else if (controller.faceState != targetStatus) {
                Long delta = (currentMilliseconds - controller.startTimestamp) / 1000;
                if (delta >= controller.getCredentials().getErrorDelay()) {
                    controller.faceState = targetStatus;
                    controller.startTimestamp = currentMilliseconds;
                }
            }
        }

        // Reflect the state changes into the layout
        if (controller.faceState != null) {
            // The inverted-animation setting swaps the too-far and too-near animations. States
            // without a case, such as faceNotFound or eyesClosed, get the default animation.
            final int rawResId;
            switch (controller.faceState) {
                case ok:
                    rawResId = R.raw.animation_face_success;
                    break;
                case faceAngled:
                    rawResId = R.raw.animation_move_horizontally;
                    break;
                case headAngled:
                    rawResId = R.raw.animation_move_vertically;
                    break;
                case faceTooBig:
                    if (controller.getCredentials().isInvertedAnimation()) {
                        rawResId = R.raw.animation_too_far;
                    } else {
                        rawResId = R.raw.animation_too_near;
                    }
                    break;
                case faceTooSmall:
                    if (!controller.getCredentials().isInvertedAnimation()) {
                        rawResId = R.raw.animation_too_far;
                    } else {
                        rawResId = R.raw.animation_too_near;
                    }
                    break;
                case maskDetected:
                    rawResId = R.raw.animation_remove_mask;
                    break;
                default:
                    rawResId = R.raw.animation_face_default;
                    break;
            }
            FaceCameraBaseFragment.postProgressUpdate(controller, rawResId);

            Context ctx = controller.activity;
            // text stays null for any state without a case, and the button then keeps its previous
            // text. Each lookup passes a settings key together with the bundled resource string.
            String text = null;
            switch (controller.faceState) {
                case ok:
                    text = TalvirenSettingsProvider.localizedString("udentifyface_footer_button_text_default",
                            ctx.getResources().getString(R.string.udentifyface_footer_button_text_default));
                    break;
                case faceAngled:
                    text = TalvirenSettingsProvider.localizedString("udentifyface_message_face_angled",
                            ctx.getResources().getString(R.string.udentifyface_message_face_angled));
                    break;
                case headAngled:
                    text = TalvirenSettingsProvider.localizedString("udentifyface_message_head_angled",
                            ctx.getResources().getString(R.string.udentifyface_message_head_angled));
                    break;
                case tooManyFaces:
                    text = TalvirenSettingsProvider.localizedString("udentifyface_message_too_many_faces",
                            ctx.getResources().getString(R.string.udentifyface_message_too_many_faces));
                    break;
                case faceOffCenter:
                    text = TalvirenSettingsProvider.localizedString("udentifyface_message_face_off_center",
                            ctx.getResources().getString(R.string.udentifyface_message_face_off_center));
                    break;
                case faceTooBig:
                    text = TalvirenSettingsProvider.localizedString("udentifyface_message_face_too_big",
                            ctx.getResources().getString(R.string.udentifyface_message_face_too_big));
                    break;
                case faceTooSmall:
                    text = TalvirenSettingsProvider.localizedString("udentifyface_message_face_too_small",
                            ctx.getResources().getString(R.string.udentifyface_message_face_too_small));
                    break;
                case faceNotFound:
                    text = TalvirenSettingsProvider.localizedString("udentifyface_message_face_not_found",
                            ctx.getResources().getString(R.string.udentifyface_message_face_not_found));
                    break;
                case maskDetected:
                    text = TalvirenSettingsProvider.localizedString("udentifyface_message_mask_detected",
                            ctx.getResources().getString(R.string.udentifyface_message_mask_detected));
                    break;
                case eyesClosed:
                    text = TalvirenSettingsProvider.localizedString("udentifyface_message_eyes_closed",
                            ctx.getResources().getString(R.string.udentifyface_message_eyes_closed));
                    break;
            }
            if (text != null) {
                controller.takeSelfieButton.setText(text);
            }

        }

    }
}
