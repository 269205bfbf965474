/*
 * Abstract bottom-sheet fragment that runs one face-capture session. It opens a CameraView in
 * picture mode and feeds frames from the processor callback to an ML Kit face detector. When a
 * capture is triggered, the kept frame or the taken picture is encoded as Base64 and sent to a
 * register, authenticate or upload flow, or handed back as a selfie. Two ProcessState fields drive
 * the flow: captureState gates frame processing, and uiState governs the button and whether new
 * frames replace currentFrame. Results and failures update the button, progress bar and shared log
 * header, then go to the recognizer read from the arguments in onCreate.
 */
package zalmera;

import aj.d;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.Image;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceDetectorOptions;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.a_2;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import fj.c_2;

import io.talviren.android.commons.logger.LogHeader;
import io.talviren.android.commons.logger.LogItem;
import io.talviren.android.commons.model.TalvirenSettingsProvider;
import io.talviren.android.face.FaceRecognizerCredentials;
import io.talviren.android.face.R;
import io.talviren.android.face.activities.FaceRecognizer;
import io.talviren.android.face.activities.FaceRecognizerObject;
import io.talviren.android.face.activities.Method;
import io.talviren.android.face.model.FaceIDMessage;
import io.talviren.android.face.model.FaceIDResult;
import io.talviren.android.face.model.LivenessResult;
import io.talviren.android.face.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.MathContext;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import face.feedback.AnimationHider;
import face.feedback.AnimationStarter;
import face.feedback.DetectionFailureListener;
import face.feedback.FaceDetectionSuccessListener;
import face.feedback.FaceStatusTask;
import face.feedback.ProcessState;
import face.feedback.UiState;

import org.tensorflow.lite.DataType;
import org.tensorflow.lite.Interpreter;
import org.tensorflow.lite.support.common.FileUtil;
import org.tensorflow.lite.support.common.ops.NormalizeOp;
import org.tensorflow.lite.support.image.ImageProcessor;
import org.tensorflow.lite.support.image.TensorImage;
import org.tensorflow.lite.support.image.ops.ResizeOp;
import org.tensorflow.lite.support.image.ops.ResizeWithCropOrPadOp;
import org.tensorflow.lite.support.label.TensorLabel;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

/**
 * Implements FaceRecognizer so the request objects it creates can report back here; each callback
 * updates this fragment's UI and then forwards to recognizer. Most members post to activity's UI
 * thread, so they need a non-null activity from onAttach and a recognizer from onCreate.
 */
public abstract class FaceCameraBaseFragment extends BottomSheetDialogFragment implements FaceRecognizer{
    public CameraView cameraView;
    public MaterialButton takeSelfieButton;
    public Activity activity;
    /**
     * Button-facing state: result makes the next tap dismiss the sheet, send ignores taps, and
     * idle lets frames replace currentFrame.
     */
    public ProcessState uiState = ProcessState.idle;
    public Method method;
    /**
     * Frame-gating state: the processor callback drops every frame unless this is idle, and
     * capture paths set it to send so detection stops for good.
     */
    public ProcessState captureState = ProcessState.idle;
    public FaceRecognizer recognizer;
    public FaceDetector faceDetector;
    public RelativeLayout progressBarLayout;
    public LinearProgressIndicator progressIndicator;
    public TextView progressBarText;
    public UiState faceState;
    public LottieAnimationView animationView;
    /**
     * Latest frame as a bitmap, refreshed only while uiState is idle; takePicture encodes it and
     * hasMask crops from it.
     */
    public Bitmap currentFrame;

    /**
     * Set after the first size selection so the chosen size is logged only once.
     */
    public boolean sizesChosen = false;
    /**
     * Stays true, leaving the four scale factors at 1.0, unless the first processed frame finds a
     * view height other than 1920.
     */
    public boolean useDefaultScale = true;
    /**
     * Makes the view-size check run on the first processed frame only.
     */
    public boolean disparityChecked = false;

    /**
     * Scale factors between a 1920x1080 reference and the view and capture sizes; they stay 1.0
     * when the view height is 1920.
     */
    public float previewScaleX = 1.0f;
    public float captureScaleY = 1.0f;
    public float previewScaleY = 1.0f;
    public float captureScaleX = 1.0f;

    /**
     * Filled by the picture callback from the snapshot or picture size and passed, height first,
     * to the decoding call.
     */
    public int pictureWidth;
    public int pictureHeight;
    /**
     * Sizes whose c() and d() reach these minimums are preferred when choosing a stream and
     * picture size; they also set the capture scale factors.
     */
    public int minPictureWidth = 1280;
    public int minPictureHeight = 720;

    public Long startTimestamp;

    public Long endTimestamp;

    public boolean autoSizeEnabled = true;

    public Integer cachedInteger = null;

    /**
     * Share of the camera view's area that the face animation is scaled against in the one-time
     * layout pass in onCreateView.
     */
    public float faceAreaRatio = 0.37f;

    /**
     * Asset names for the mask classifier; both are reloaded from the activity's assets on each
     * classifyBitmap call.
     */
    private static final String LABELS_FILE = "labels.txt";
    private static final String MODEL_FILE = "model.tflite";

    /**
     * Keeps the host only when it is an Activity; otherwise activity stays null and every later UI
     * post would throw.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = context instanceof Activity ? (Activity) context : null;
    }

    /**
     * Credentials come from the listener, so this needs recognizer set from the arguments in
     * onCreate.
     */
    @Override
    public FaceRecognizerCredentials getCredentials(){
        return recognizer.getCredentials();
    }

    @Override
    public void onSelfieTaken(String encodedBase64){
        recognizer.onSelfieTaken(encodedBase64);
    }

    @Override
    public void onPhotoTaken() {
        recognizer.onPhotoTaken();
    }

    /**
     * Moves both states to result, fills the progress bar, sets the button text from the message,
     * logs the outcome, and always forwards the message to recognizer last. Photo uploads count as
     * success without a liveness check, and they post no log.
     */
    @Override
    public void onResult(FaceIDMessage message) {
        uiState = ProcessState.result;
        captureState = ProcessState.result;

        // A target of 100 makes showProgress animate to full and finish the animation, whatever
        // the current progress.
        showProgress(100, 100);
        if(message.getMethod() == Method.PhotoUpload) {
            takeSelfieButton.setText(TalvirenSettingsProvider.localizedString("udentifyface_message_photo_upload_successful", activity.getResources().getString(R.string.udentifyface_message_photo_upload_successful)));
            setFinishedState(true);
        } else {
            FaceIDResult result = message.getFaceIDResult();
            LivenessResult livenessResult = message.getLivenessResult();
            // A missing assessment value counts as 0, which is shown as 0.0 and does not by itself
            // fail the result.
            double percentage = livenessResult.getAssessmentValue() == null ? 0.0D : livenessResult.getAssessmentValue().doubleValue();
            BigDecimal bigDecimal = new BigDecimal(percentage);
            // Rounds to four significant digits, not four decimals: 87.654321 becomes 87.65 and
            // 9.876543 becomes 9.877.
            percentage = bigDecimal.round(new MathContext(4)).doubleValue();

            // Zero only when liveness passed and the face was verified; either failing gives 1.
            int fail = livenessResult.isPassed() && result.isVerified()? 0: 1;

            // The Turkish locale puts the percent sign before the number ("...: %87.65"); every
            // other locale puts it after ("...: 87.65%").
            if (Resources.getSystem().getConfiguration().locale.equals(new Locale("tr", "TR"))) {
                takeSelfieButton.setText(TalvirenSettingsProvider.localizedString("udentifyface_footer_button_text_result", activity.getResources().getString(R.string.udentifyface_footer_button_text_result)) + ": %" + percentage);
            } else {
                takeSelfieButton.setText(TalvirenSettingsProvider.localizedString("udentifyface_footer_button_text_result", activity.getResources().getString(R.string.udentifyface_footer_button_text_result)) + ": " + percentage + "%");
            }

            // On failure, the face result's error message is logged and stored in preference to
            // the liveness one; the liveness message is used only when the face result has none.
            if (fail != 0) {
                if (result.getErrorMessage() != null) {
                    LogHeader.shared.error(result.getErrorMessage(), LogItem.LogPeriod.postProcess);
                    LogHeader.shared.setResult(result.getErrorMessage());
                } else {
                    LogHeader.shared.error(livenessResult.getErrorMessage(), LogItem.LogPeriod.postProcess);
                    LogHeader.shared.setResult(livenessResult.getErrorMessage());
                }
                LogHeader.shared.info("Face process finished", LogItem.LogPeriod.postProcess);
                LogHeader.shared.info("Face detect fail", LogItem.LogPeriod.postProcess);
                LogHeader.shared.setProcessFailed(true);
                // Posts the gathered log to the server and transaction from the credentials before
                // the UI is marked finished.
                LogHeader.shared.postLog(recognizer.getCredentials().getServerURL(), recognizer.getCredentials().getTransactionID(), activity);

                setFinishedState(false);
                // Re-enables the button so the user can tap it again, and since uiState is result,
                // that tap dismisses the sheet.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        takeSelfieButton.setEnabled(true);
                    }
                });
            } else {
                LogHeader.shared.setProcessFailed(false);
                LogHeader.shared.setResult("Success");
                LogHeader.shared.info("Face process finished", LogItem.LogPeriod.postProcess);
                LogHeader.shared.info("Face result successful", LogItem.LogPeriod.postProcess);
                LogHeader.shared.postLog(recognizer.getCredentials().getServerURL(), recognizer.getCredentials().getTransactionID(), activity);
                setFinishedState(true);
            }
        }
        recognizer.onResult(message);
    }

    /**
     * Handles camera, detection and encoding errors the same way as a failed result: it records
     * and posts the log, moves both states to result, fills the progress bar, marks the UI
     * unfinished, re-enables the button, and forwards the message.
     */
    @Override
    public void onFailure(final String errorMessage){
        LogHeader.shared.setProcessFailed(true);
        LogHeader.shared.setResult(errorMessage);
        LogHeader.shared.info("Face process finished", LogItem.LogPeriod.postProcess);
        LogHeader.shared.info("Face detect fail", LogItem.LogPeriod.postProcess);
        LogHeader.shared.error(errorMessage, LogItem.LogPeriod.postProcess);
        LogHeader.shared.postLog(recognizer.getCredentials().getServerURL(), recognizer.getCredentials().getTransactionID(), activity);

        captureState = ProcessState.result;
        uiState = ProcessState.result;
        showProgress(100, 100);
        setFinishedState(false);

        // The enable step is posted because onFailure can be reached from camera or detector
        // callbacks off the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                takeSelfieButton.setEnabled(true);
            }
        });

        recognizer.onFailure(errorMessage);
    }

    /**
     * Writes the bitmap as a JPEG at quality 90 under the name "thumbnail" and returns its Base64
     * text. On an I/O error it reports a failure and dismisses the sheet itself, so callers only
     * need to stop when null comes back.
     */
    public final String saveSelfieAsBase64(Bitmap bitmap){
        File selfieFile = FileUtils.saveBitmapAsJPG(getContext(), bitmap, "thumbnail", 90);
        String encodedBase64 = null;
        try {
            encodedBase64 = FileUtils.convertFileToBase64(selfieFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if(encodedBase64 == null){
            onFailure(activity.getResources().getString(R.string.ERR_FAILED_TO_TAKE_SELFIE));
            dismiss();
        }
        return encodedBase64;
    }

    /**
     * Marks uiState as send so further taps are ignored and new frames no longer replace
     * currentFrame, notifies the listener, and picks the request by method.
     */
    public void processPhotoForFaceRecognition(String encodedString){
        uiState = ProcessState.send;
        onPhotoTaken();
        FaceRecognizerObject faceRecognizerObject = new FaceRecognizerObject(this, activity, encodedString);
        if(method == Method.Register) {
            faceRecognizerObject.registerUser();
        } else if(method == Method.Authentication) {
            faceRecognizerObject.authenticateUser();
        } else if(method == Method.PhotoUpload) {
            faceRecognizerObject.uploadPhoto();
        } else{
            // Any other method value, null included, skips the server request and hands the
            // encoded selfie straight to the listener.
            onSelfieTaken(encodedString);
        }
    }

    /**
     * Orders candidate sizes by d() times c(), computed in long so large values cannot overflow
     * int. The size selector in onViewCreated uses it to find the smallest and largest candidates.
     */
    public class SizeAreaComparator implements Comparator {
        public SizeAreaComparator() {
        }

        @Override
        public int compare(Object obj, Object obj2) {
            fj.b cameraSize = (fj.b) obj;
            fj.b cameraSize2 = (fj.b) obj2;
            return Long.signum((((long) cameraSize.d()) * ((long) cameraSize.c())) - (((long) cameraSize2.d()) * ((long) cameraSize2.c())));
        }
    }

    /**
     * Tears down the session when the view goes. The detector and camera may already have been
     * closed by a capture path, so their close errors are swallowed. Then the topmost back-stack
     * entry is popped inclusively, if there is one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        activity.runOnUiThread(new AnimationHider(this));

        // Removes the files saved by saveSelfieAsBase64 for this session.
        FileUtils.deleteUserFolder(getContext());
        try{faceDetector.close();}catch (Exception ignored){}
        try{cameraView.close();} catch (Exception ignored) {}
        FragmentManager fragmentManager = activity.getFragmentManager();
        int fragmentStackCount = fragmentManager.getBackStackEntryCount();
        if(fragmentStackCount > 0){
            FragmentManager.BackStackEntry firstEntry = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount()-1);
            fragmentManager.popBackStack(firstEntry.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * Runs the bundled classifier on one bitmap and returns a label-to-float map. It returns null
     * when the bitmap is null, when the labels or model fail to load, or when inference throws.
     * The interpreter is created and closed on every call.
     */
    public final Map classifyBitmap(Bitmap bitmap){
        if (bitmap == null) {
            return null;
        }

        List labels = null;
        try {
            labels = FileUtil.loadLabels(activity, LABELS_FILE);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Load model.
        MappedByteBuffer modelBuffer = null;
        try {
            modelBuffer = FileUtil.loadMappedFile(activity, MODEL_FILE);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Map response = null;
        // Without both labels and model there is nothing to run, so null is returned before an
        // interpreter is built.
        if (labels == null || modelBuffer == null){
            return response;
        }
        // Interpreter can now run.
        Interpreter tfLite = new Interpreter(modelBuffer, new Interpreter.Options());

        try {
            DataType inputDataType = tfLite.getInputTensor(0).dataType();

            int [] inputShape = tfLite.getInputTensor(0).shape();

            DataType outputDataType = tfLite.getOutputTensor(0).dataType();

            int [] outputShape = tfLite.getOutputTensor(0).shape();

            // The input and output buffers take their types and shapes from tensor 0, so the code
            // follows whatever model file is bundled.
            TensorImage inputImageBuffer = new TensorImage(inputDataType);

            TensorBuffer outputProbabilityBuffer = TensorBuffer.createFixedSize(outputShape, outputDataType);

            // Crops or pads to a centred square on the shorter side, for example 720x1280 becomes
            // 720x720, then resizes to index 1 and 2 of the input shape. NormalizeOp(127.5, 127.5)
            // maps pixel 0 to -1.0 and 255 to 1.0.
            int cropSize = Math.min(bitmap.getWidth(), bitmap.getHeight());
            // Preprocess the image and convert it into a TensorImage for classification.
            ImageProcessor imageProcessor =
                    new ImageProcessor.Builder()
                            .add(new ResizeWithCropOrPadOp(cropSize, cropSize))
                            .add(new ResizeOp(inputShape[1], inputShape[2], ResizeOp.ResizeMethod.NEAREST_NEIGHBOR))
                            .add(new NormalizeOp(127.5f , 127.5f))
                            .build();

            inputImageBuffer.load(bitmap);
            // The output buffer is rewound so the interpreter writes from position 0.
            tfLite.run(imageProcessor.process(inputImageBuffer).getBuffer(), outputProbabilityBuffer.getBuffer().rewind());
            TensorLabel labeledProbability = new TensorLabel(labels, outputProbabilityBuffer);
            response = labeledProbability.getMapWithFloatValue();
        } catch (Exception ex){
            ex.printStackTrace();
        } finally {
            // Closing in finally frees the native interpreter even when preprocessing or inference
            // throws.
            tfLite.close();
        }
        return response;
    }

    /**
     * Classifies a region around the face bounds: it starts at 90% of the top edge and spans 130%
     * of the height, so top 200 and height 300 give y 180 and height 390. If that region falls
     * outside currentFrame, createBitmap throws, the error is swallowed, and the method returns
     * false.
     */
    public final boolean hasMask(Rect bounds){
        Map result = null;
        try {
            Bitmap cropped = Bitmap.createBitmap(currentFrame,  bounds.left, (int)(bounds.top * 0.9) ,bounds.width() , (int)(bounds.height() * 1.3) , null, false);
            result = classifyBitmap(cropped);
        }catch (Exception ignored){

        }
        boolean containsMask = false;
        if(result != null){
            // A label missing from the map counts as 0, so a model without these two labels never
            // reports a mask.
            float maskConfidence = result.get("WithMask") == null ? 0.0F : (Float) result.get("WithMask");
            float noMaskConfidence = result.get("WithoutMask") == null ? 0.0F : (Float) result.get("WithoutMask");

            LogHeader.shared.debug("checkMask: Mask: " + maskConfidence + ", WithoutMask: " + noMaskConfidence + ", Total: " + (maskConfidence + noMaskConfidence), LogItem.LogPeriod.postProcess);
            // Only the mask score is compared, and it must be strictly above the credentials
            // threshold; a score equal to the threshold returns false.
            if(maskConfidence > getCredentials().getMaskConfidence()) {
                containsMask = true;
            }
        }
        return containsMask;
    }

    /**
     * Posts the finished-state task to the UI thread, so it can be called from camera or detector
     * callbacks.
     */
    public final void setFinishedState(Boolean toggler){
        activity.runOnUiThread(new FinishedStateTask(this, toggler));
    }

    public static void setButtonColor(final FaceCameraBaseFragment faceCameraBaseFragment,final MaterialButton button, final int colorId){
        button.setBackgroundColor(faceCameraBaseFragment.activity.getResources().getColor(colorId));
    }

    /**
     * The length is passed to ProgressAnimationTask as its animation length, and start and finish
     * are the progress values to animate between.
     */
    public void animateProcess(final int animationlength, final int start, final int finish, final boolean finishAfterAnimation){
        activity.runOnUiThread(new ProgressAnimationTask(this, start, finish, animationlength, finishAfterAnimation));
    }

    /**
     * Static helpers like this one post UI work for a given fragment to its activity's UI thread.
     */
    public static void postProgressUpdate(FaceCameraBaseFragment fragment, int progress){
        fragment.activity.runOnUiThread(new AnimationStarter(fragment, progress));
    }

    public static void postStateUpdate(FaceCameraBaseFragment fragment, UiState faceState){
        fragment.activity.runOnUiThread(new FaceStatusTask(fragment, faceState));
    }

    /**
     * These setters return the stored value so they can be used inside expressions.
     */
    public static boolean setUseDefaultScale(FaceCameraBaseFragment fragment, boolean value){
        fragment.useDefaultScale = value;
        return value;
    }

    public static boolean setDisparityChecked(FaceCameraBaseFragment fragment, boolean value){
        fragment.disparityChecked = value;
        return value;
    }

    public static boolean setAutoSizeEnabled(FaceCameraBaseFragment fragment, boolean value){
        fragment.autoSizeEnabled = value;
        return value;
    }

    public static boolean setSizesChosen(FaceCameraBaseFragment fragment, boolean value){
        fragment.sizesChosen = value;
        return value;
    }

    /**
     * Shared capture path for the button and other callers. It stops frame processing, closes
     * detector and camera, encodes currentFrame, and sends it for recognition. If encoding fails,
     * saveSelfieAsBase64 has already reported and dismissed, so it just returns.
     */
    public static void takePicture(FaceCameraBaseFragment faceCameraBaseFragment){
        LogHeader.shared.info("Picture will be taken", LogItem.LogPeriod.preProcess);
        // Setting send first makes the processor callback drop any frame that arrives while the
        // camera shuts down.
        faceCameraBaseFragment.captureState = ProcessState.send;
        faceCameraBaseFragment.faceDetector.close();
        faceCameraBaseFragment.cameraView.close();
        String encodedBase64 = faceCameraBaseFragment.saveSelfieAsBase64(faceCameraBaseFragment.currentFrame);
        if(encodedBase64 == null){
            return;
        }
        // In background mode the sheet is dismissed right away, and showProgress hides the bar
        // instead of animating it.
        if(faceCameraBaseFragment.recognizer.getCredentials().isRunInBackground()){
            faceCameraBaseFragment.dismiss();
        }
        // Animates toward 85 while the request runs; onResult or onFailure later fills it to 100.
        faceCameraBaseFragment.showProgress(85, 3000);
        faceCameraBaseFragment.processPhotoForFaceRecognition(encodedBase64);
    }

    /**
     * Inflates the layout, binds the views, sets localized texts with resource fallbacks, and
     * resets both states to idle. It also installs the button handler and a one-time sizing pass
     * for the face animation.
     */
    @Override
    public android.view.View onCreateView(@androidx.annotation.NonNull android.view.LayoutInflater layoutInflater, android.view.ViewGroup viewGroup, android.os.Bundle bundle) {
        android.view.View rootView = layoutInflater.inflate(R.layout.fragment_id_camera, viewGroup, false);
        cameraView = rootView.findViewById(R.id.camera);
        ConstraintLayout faceLayout = rootView.findViewById(R.id.cameraContainerLayout);
        takeSelfieButton = rootView.findViewById(R.id.button_take_selfie);
        progressBarLayout = rootView.findViewById(R.id.progress_bar_layout);
        progressIndicator = rootView.findViewById(R.id.progress_bar);
        progressBarText = rootView.findViewById(R.id.progress_bar_text);
        animationView = rootView.findViewById(R.id.faceAnimationView);

        // localizedString gets the key and the resource text; the resource text is what the button
        // shows unless the settings provider supplies its own.
        takeSelfieButton.setText(TalvirenSettingsProvider.localizedString("udentifyface_footer_button_text_default", activity.getResources().getString(R.string.udentifyface_footer_button_text_default)));
        progressBarText.setTextColor(activity.getResources().getColor(R.color.udentifyface_btn_text_color));
        progressBarText.setText(TalvirenSettingsProvider.localizedString("udentifyface_footer_button_text_progressing", activity.getResources().getString(R.string.udentifyface_footer_button_text_progressing)));
        uiState = ProcessState.idle;
        captureState = ProcessState.idle;

        // The button has three roles. After a result it closes the sheet. In auto-take mode or
        // while sending, taps are ignored. Otherwise a tap starts a manual capture.
        takeSelfieButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                // uiState is result only after onResult, onFailure or a camera error, so this tap
                // closes the finished session.
                if(uiState == ProcessState.result){
                    dismiss();
                } else {
                    // This is a Boolean, so unboxing throws if the credentials return null.
                    Boolean auto = recognizer.getCredentials().isAutoTake();
                    if (auto) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    } else if (uiState == ProcessState.send) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    } else {
                        // Both states go to send before takePicture, so a second tap or a new
                        // frame cannot start another capture.
                        captureState = ProcessState.send;
                        uiState = ProcessState.send;
                        progressIndicator.show();
                        takePicture(FaceCameraBaseFragment.this);
                    }
                }
                // Every path records the click with the analytics helper, including the early
                // returns above.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Posting to the root view runs this after the first layout pass, when the camera view and
        // the animation's layout params have real sizes. Turning autoSizeEnabled off first makes
        // it run once per fragment.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                if (autoSizeEnabled) {
                    setAutoSizeEnabled(FaceCameraBaseFragment.this, false);
                    final ConstraintLayout.LayoutParams params = ((ConstraintLayout.LayoutParams) animationView.getLayoutParams());
                    //cameraView.getHeight() * cameraView.getWidth() is the size of the preview
                    float surfaceAreaRatio = (cameraView.getHeight() * cameraView.getWidth() * faceAreaRatio) / (params.height * params.width);
                    DisplayMetrics metrics = new DisplayMetrics();
                    activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    int screenHeight = metrics.heightPixels;
                    int screenWidth = metrics.widthPixels;
                    // Each side is scaled by the whole area ratio times 1.3. A 1080x1920 view
                    // gives 1080*1920*0.37 = 767232; against a 300x300 animation that is a ratio
                    // of about 8.52, so each side becomes about 3324. Both sides then exceed the
                    // screen and are capped at 70% of it.
                    params.width  = (int)(params.width * surfaceAreaRatio * 1.3);
                    params.height = (int)(params.height * surfaceAreaRatio * 1.3);
                    // Each side is capped separately, so the capped animation need not keep its
                    // width-to-height ratio.
                    if (screenHeight < params.height){
                        params.height = (int) (screenHeight * 0.7);
                    }
                    if (screenWidth < params.width){
                        params.width = (int) (screenWidth * 0.7);
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            animationView.setLayoutParams(params);
                        }
                    });
                }
            }
        });

        // The font is loaded from the app assets on every view creation and shared by the button
        // and the progress text.
        Typeface type = Typeface.createFromAsset(activity.getAssets(),"fonts/gilroy_bold.ttf");
        takeSelfieButton.setTypeface(type);
        progressBarText.setTypeface(type);

        return rootView;
    }

    /**
     * Configures the camera for JPEG picture capture tied to the view lifecycle, installs the
     * shared size selector, builds the face detector, and registers the picture and frame
     * callbacks. The analytics hook runs at the end.
     */
    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable android.os.Bundle bundle) {
        super.onViewCreated(view, bundle);
        LogHeader.shared.debug("FaceCameraBaseFragment onViewCreated: ", LogItem.LogPeriod.postProcess);
        cameraView.setMode(Mode.PICTURE);

        cameraView.setLifecycleOwner(getViewLifecycleOwner());
        cameraView.setPictureFormat(PictureFormat.JPEG);
        // Caps the dimensions used for frame processing at 720 by 1280.
        cameraView.setFrameProcessingMaxWidth(720);
        cameraView.setFrameProcessingMaxHeight(1280);

        LogHeader.shared.debug("FaceCameraBaseFragment sizeSelector - run: ", LogItem.LogPeriod.onProcess);
        // One selector serves both the preview stream and the picture, so they get the same size.
        // From sizes 1920x1080, 1280x720 and 640x480 it returns 1280x720. From only 640x480 and
        // 800x600, neither of which meets the minimum, it returns 800x600.
        c_2 sizeSelector = new c_2(){
            @Override
            public List<fj.b> select(List<fj.b> source) {
                List<fj.b> result = new ArrayList<>();
                ArrayList<fj.b> captureSizes = new ArrayList<>();

                LogHeader.shared.debug("FaceCameraBaseFragment sizeSelector - select source: " + source, LogItem.LogPeriod.onProcess);
                for (fj.b x: source) {
                    // Both minimums must hold, inclusive, for a size to qualify.
                    if (x.c() >= minPictureWidth && x.d() >= minPictureHeight) {
                        LogHeader.shared.debug("FaceCameraBaseFragment sizeSelector - capture size: " + x, LogItem.LogPeriod.onProcess);
                        captureSizes.add(x);
                    }
                }

                // Smallest size by area that still meets the minimum capture size, or the largest size when none does
                fj.b selectedCaptureSize = captureSizes.isEmpty()
                        ? (fj.b) Collections.max(source, new SizeAreaComparator())
                        : (fj.b) Collections.min(captureSizes, new SizeAreaComparator());

                // Exactly one size is returned, so there is no fallback list to choose from.
                result.add(selectedCaptureSize);

                if (!sizesChosen) {
                    LogHeader.shared.debug("Face will be captured with sizes: " + selectedCaptureSize, LogItem.LogPeriod.preProcess);
                }
                setSizesChosen(FaceCameraBaseFragment.this, true);
                return result;
            }
        };
        // The same selector object is set for the preview stream size and the picture size.
        cameraView.setPreviewStreamSize(sizeSelector);
        cameraView.setPictureSize(sizeSelector);
        setFinishedState(false);

        // Accurate mode with all landmarks and classifications, so the success listener can read
        // them for each face.
        FaceDetectorOptions options = new FaceDetectorOptions.Builder()
                .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
                .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
                .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
                .build();

        faceDetector = FaceDetection.getClient(options);

        cameraView.l(new pi.b() {
            @Override
            public void d(CameraException exception) {
                // Reasons 0 to 6 each map to a message, and any other value uses the
                // unknown-reason text. onFailure runs before the states are set and the sheet is
                // dismissed.
                switch (exception.getReason()) {
                    case 0: onFailure(activity.getResources().getString(R.string.ERR_CAMERA_REASON_UNKNOWN)); break;
                    case 1: onFailure(activity.getResources().getString(R.string.ERR_CAMERA_REASON_FAILED_TO_CONNECT)); break;
                    case 2: onFailure(activity.getResources().getString(R.string.ERR_CAMERA_REASON_FAILED_TO_START_PREVIEW)); break;
                    case 3: onFailure(activity.getResources().getString(R.string.ERR_CAMERA_REASON_DISCONNECTED)); break;
                    case 4: onFailure(activity.getResources().getString(R.string.ERR_CAMERA_REASON_PICTURE_FAILED)); break;
                    case 5: onFailure(activity.getResources().getString(R.string.ERR_CAMERA_REASON_VIDEO_FAILED)); break;
                    case 6: onFailure(activity.getResources().getString(R.string.ERR_CAMERA_REASON_NO_CAMERA)); break;
                    default: onFailure(activity.getResources().getString(R.string.ERR_CAMERA_REASON_UNKNOWN)); break;
                }
                uiState = ProcessState.result;
                captureState = ProcessState.result;
                dismiss();
            }

            @Override
            public void i(final a_2 value) {
                LogHeader.shared.debug("FaceCameraBaseFragment onPictureTaken: ", LogItem.LogPeriod.postProcess);
                // The branch on value.b() chooses whether the dimensions come from the snapshot
                // size or the picture size.
                if (value.b()) {
                    pictureWidth = cameraView.getSnapshotSize().c();
                    pictureHeight = cameraView.getSnapshotSize().d();
                } else {
                    pictureWidth = cameraView.getPictureSize().c();
                    pictureHeight = cameraView.getPictureSize().d();
                }

                // Stops frame processing and releases the detector and camera before the picture
                // is decoded, as takePicture does for the frame path.
                captureState = ProcessState.send;
                faceDetector.close();
                cameraView.close();

                // In background mode the sheet is dismissed here, and recognition still continues
                // through the callback below.
                if(recognizer.getCredentials().isRunInBackground()){
                    dismiss();
                }

                // Height goes before width here, the reverse of how the fields are filled. The
                // callback encodes the bitmap and sends it for recognition, stopping if encoding
                // has already failed.
                value.c(pictureHeight, pictureWidth, new pi.a_2(){
                    @Override
                    public void a(Bitmap result) {
                        String encodedString = saveSelfieAsBase64(result);
                        if(encodedString == null){
                            return;
                        }
                        processPhotoForFaceRecognition(encodedString);
                    }
                });
            }
        });

        // Processes one frame at a time. It keeps a bitmap copy while uiState is idle, builds an
        // ML Kit InputImage from the frame data, checks the view size once, and hands the image to
        // the detector listeners.
        cameraView.m(new d() {
            @Override
            public void process(final aj.b frame) {
                // Frames arriving while another is being detected, or after a capture, are dropped
                // here.
                if (captureState != ProcessState.idle) {
                    return;
                }

                // Marking busy keeps further frames out until captureState is set back to idle.
                captureState = ProcessState.busy;

                frame.h();

                final InputImage image;
                final fj.b frameSize;

                frameSize = frame.g();
                final int format = frame.d();
                final int rotation = frame.e();
                frame.f();
                // The bitmap is kept only before a capture starts, so the frame sent for
                // recognition is not replaced partway through.
                if(uiState == ProcessState.idle) {
                    currentFrame = FileUtils.convertFrameToBitmap(frame);
                }
                // Byte-array and media-image frames yield an InputImage.
                if (frame.c() == byte[].class) {
                    image = InputImage.fromByteArray((byte[])frame.b(),
                            frameSize.c(), frameSize.d(), rotation, format);
                } else {
                    if (frame.c() == Image.class) {
                        image = InputImage.fromMediaImage((Image) frame.b(), rotation);
                    } else {
                        image = null;
                    }
                }

                // Runs on the first processed frame only; a view exactly 1920 tall keeps all four
                // scale factors at 1.0.
                if(!disparityChecked){
                    if(cameraView.getHeight() != 1920){
                        setUseDefaultScale(FaceCameraBaseFragment.this, false);
                        LogHeader.shared.debug("Resolution disparity detected. Adjusting proportions.", LogItem.LogPeriod.onProcess);
                    }
                    // For a 1080x2220 view: previewScaleY = 1920/2220 ≈ 0.865 and previewScaleX =
                    // 1080/1080 = 1.0. With the default minimums, both capture factors are
                    // 1280/1920 and 720/1080, about 0.667.
                    if(!useDefaultScale){
                        // Scale factors between the 1920x1080 reference frame and the view and capture sizes.
                        previewScaleY = 1920F / cameraView.getHeight();
                        previewScaleX = 1080F / cameraView.getWidth();
                        captureScaleX = minPictureWidth / 1920F;
                        captureScaleY = minPictureHeight / 1080F;
                    }
                }

                // Set even when the defaults were kept, so the check is never repeated for this
                // fragment.
                setDisparityChecked(FaceCameraBaseFragment.this, true);
                // The success and failure listeners are handed the image.
                faceDetector.process(image)
                        .addOnSuccessListener(new FaceDetectionSuccessListener(FaceCameraBaseFragment.this, image))
                        .addOnFailureListener(new DetectionFailureListener(FaceCameraBaseFragment.this));
            }
        });
        FragmentTrackHelper.onFragmentViewCreated(this, view, bundle);
    }

    /**
     * Drives the progress bar on the UI thread. A value of 0 hides the bar and shows the button,
     * values from 1 to 99 show the bar and animate to that value, and 100 or more animates to 100
     * and finishes. In background mode the bar is always hidden and the button shown.
     */
    public final void showProgress(final int progress, final int duration){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // While running in the background the bar stays hidden whatever the value, so no
                // animation is started.
                if(recognizer.getCredentials().isRunInBackground()){
                    progressBarLayout.setVisibility(View.INVISIBLE);
                    takeSelfieButton.setVisibility(View.VISIBLE);
                    return;
                }
                if(progress == 0) {
                    progressBarLayout.setVisibility(View.INVISIBLE);
                    takeSelfieButton.setVisibility(View.VISIBLE);
                } else if(progress < 100){
                    progressBarLayout.setVisibility(View.VISIBLE);
                    animateProcess(duration, progressIndicator.getProgress(), progress, false);
                } else {
                    animateProcess(duration, progressIndicator.getProgress(), 100, true);
                }
            }
        });
    }

    /**
     * The lifecycle overrides below call the superclass first and then report the event to the
     * analytics helper.
     */
    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        FragmentTrackHelper.trackOnHiddenChanged(this, z);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, z);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    /**
     * Reads the method and the listener from the arguments. Most callbacks dereference recognizer,
     * so both must be supplied.
     */
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.method = (Method) getArguments().getSerializable("method");
            this.recognizer = (FaceRecognizer) getArguments().getParcelable("listener");
            // Creates a new face-module log header only when none exists or the current one
            // belongs to another module, so an existing face log keeps its entries.
            if(LogHeader.shared == null || LogHeader.shared.getModule() != LogHeader.Module.FACE) {
                LogHeader.shared = new LogHeader(LogHeader.Module.FACE);
            }

        }
    }
}
