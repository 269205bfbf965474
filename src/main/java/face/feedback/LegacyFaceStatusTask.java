/*
 * Runs one step of the active-liveness feedback state machine for a reported UiState. An ok report
 * must hold for the success delay before currentUiState becomes ok and the button is enabled.
 * Every ok report also starts a countdown into the video file chosen by the fragment's static
 * videoCount. Error states are debounced by the error delay. Each run then shows a gesture
 * animation or the gestures text and sets the action button text. Timestamps and states are fields
 * of the fragment and persist between runs.
 */
package face.feedback;

import android.content.Context;
import android.view.View;

import io.talviren.android.commons.logger.LogHeader;
import io.talviren.android.commons.logger.LogItem;
import io.talviren.android.commons.model.TalvirenSettingsProvider;
import io.talviren.android.face.R;

import java.util.Date;

import zalmera.ActiveLivenessBaseFragment;
import zalmera.ButtonStateRunnable;

public class LegacyFaceStatusTask implements Runnable {
    public final ActiveLivenessBaseFragment controller;
    public final UiState targetStatus;

    public LegacyFaceStatusTask(ActiveLivenessBaseFragment controller, UiState targetStatus) {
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
            if (controller.endTime == null) {
                // endTime marks the first ok in an unbroken ok run; any non-ok report clears it.
                controller.endTime = currentMilliseconds;
            }

            // Calculate the elapsed time delta
            Float delta = (currentMilliseconds - controller.endTime) / 1000.0f;

            // Launch the button clickable
            if (delta >= controller.faceRecognizerListener.getCredentials().getSuccessDelay()
                    && controller.currentUiState != UiState.ok) {

                // With a success delay of 2 s, a first ok at t=5000 ms and another at t=7200 ms
                // give delta 2.2, so the state is accepted once; no picture is taken here.
                LogHeader.shared.debug("Face Status: Accepted after a delay of " + delta, LogItem.LogPeriod.postProcess);

                controller.currentUiState = targetStatus;
                // Clearing startTime makes the next error report replace currentUiState at once.
                controller.startTime = null;

                // The action button is enabled on the UI thread.
                controller.activity.runOnUiThread(new ButtonStateRunnable(controller, true));

            }

            // Begin the video capturing
            switch (ActiveLivenessBaseFragment.videoCount) {
                // The countdown starts on every ok report, even before the success delay has
                // passed. videoCount values 1 to 3 pick the first, second or third video file; any
                // other value only logs at info level.
                case 1:
                    controller.startCountdown(controller.videoFile);
                    break;
                case 2:
                    controller.startCountdown(controller.secondVideoFile);
                    break;
                case 3:
                    controller.startCountdown(controller.thirdVideoFile);
                    break;
                default:
                    LogHeader.shared.info("Error in video capturing process", LogItem.LogPeriod.preProcess);
                    break;
            }

            // currentState returns to idle on every ok report.
            controller.currentState = ProcessState.idle;

        } else {
            // Any non-ok report disables the button and restarts the success timer.
            controller.activity.runOnUiThread(new ButtonStateRunnable(controller, false));
            controller.currentState = ProcessState.idle;
            controller.endTime = null;

            // Debounce: while the reported state matches currentUiState, startTime keeps moving
            // forward. A different state wins only once whole seconds since then reach the error
            // delay. With a delay of 3, headAngled last seen at t=20000 ms, faceOffCenter at 22900
            // gives 2 and is ignored, at 23000 gives 3 and switches.
            if (controller.startTime == null) {
                controller.startTime = currentMilliseconds;
                controller.currentUiState = targetStatus;
            } else if (controller.currentUiState == targetStatus) {
                controller.startTime = currentMilliseconds;
            } else if (controller.currentUiState != targetStatus) {
                Long delta = (currentMilliseconds - controller.startTime) / 1000;
                if (delta >= controller.faceRecognizerListener.getCredentials().getErrorDelay()) {
                    controller.currentUiState = targetStatus;
                    controller.startTime = currentMilliseconds;
                }
            }
        }

        // Reflect the state changes into the layout
        if (controller.currentUiState != null) {
            // ok only makes the gestures text visible and shows no animation. Both angle states
            // share the horizontal-move animation, and the inverted setting swaps too far and too
            // near. Every other state, including faceNotFound and eyesClosed, shows the blink
            // animation.
            switch (controller.currentUiState) {
                case ok:
                    controller.gesturesText.setVisibility(View.VISIBLE);
                    break;
                case faceAngled:
                case headAngled:
                    ActiveLivenessBaseFragment.showGestureFor(controller,
                            R.raw.animation_move_horizontally);
                    break;
                case faceTooBig:
                    if (controller.faceRecognizerListener.getCredentials().isInvertedAnimation()) {
                        ActiveLivenessBaseFragment.showGestureFor(controller,
                                R.raw.animation_too_far);
                    } else {
                        ActiveLivenessBaseFragment.showGestureFor(controller,
                                R.raw.animation_too_near);
                    }
                    break;
                case faceTooSmall:
                    if (!controller.faceRecognizerListener.getCredentials().isInvertedAnimation()) {
                        ActiveLivenessBaseFragment.showGestureFor(controller,
                                R.raw.animation_too_far);
                    } else {
                        ActiveLivenessBaseFragment.showGestureFor(controller,
                                R.raw.animation_too_near);
                    }
                    break;
                case maskDetected:
                    ActiveLivenessBaseFragment.showGestureFor(controller,
                            R.raw.animation_remove_mask);
                    break;
                default:
                    ActiveLivenessBaseFragment.showGestureFor(controller,
                            R.raw.active_blink);
                    break;
            }

            Context ctx = controller.activity;
            String text = null;
            // ok uses the active-liveness footer text; the other messages match the passive task.
            // text stays null for a state without a case, leaving the button's previous text.
            switch (controller.currentUiState) {
                case ok:
                    text = TalvirenSettingsProvider.localizedString("udentifyface_active_liveness_footer_button_text_default",
                            ctx.getResources().getString(R.string.udentifyface_active_liveness_footer_button_text_default));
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
                controller.actionButton.setText(text);
            }

        }

    }
}
