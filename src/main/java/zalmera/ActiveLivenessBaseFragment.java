/*
 * Runs an active liveness capture inside a bottom sheet: onCreate reads the register flag, method
 * and two listeners from the arguments, onCreateView binds the views, builds a new shared
 * ActiveLivenessOperatorObject and resizes the face animation once layout is done, and
 * onViewCreated configures and opens the camera with an ML Kit face detector and asks for gestures
 * when none are loaded. Each finished video reaches onVideoTaken, which counts calls in the static
 * videoCount and, on the third, closes the detector and camera and after 500 ms hands the three
 * files to the operator. The operator's answer returns through activeLivenessResult or
 * activeLivenessFailure, which log, post the log, reset the counter and forward to the static
 * activeLivenessListener. Button, gesture and progress updates go through runOnUiThread with small
 * Runnable classes that receive this fragment.
 */
package zalmera;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceDetectorOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.VideoCodec;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;

import io.talviren.android.commons.logger.LogHeader;
import io.talviren.android.commons.logger.LogItem;
import io.talviren.android.commons.model.TalvirenSettingsProvider;
import io.talviren.android.face.FaceRecognizerCredentials;
import io.talviren.android.face.R;
import io.talviren.android.face.activities.ActiveLivenessOperator;
import io.talviren.android.face.activities.ActiveLivenessOperatorObject;
import io.talviren.android.face.activities.FaceRecognizer;
import io.talviren.android.face.activities.Method;
import io.talviren.android.face.model.FaceIDMessage;
import io.talviren.android.face.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import face.feedback.CameraListener;
import face.feedback.GesturesCallback;
import face.feedback.ActivityStopRunnable;
import face.feedback.LegacyFaceStatusTask;
import face.feedback.UiState;
import face.feedback.ProcessState;
import face.feedback.VideoCountdownTimer;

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
 * An abstract fragment that provides functionality to apply the active liveness check.
 *
 * @see BottomSheetDialogFragment
 * @see ActiveLivenessOperator
 * @see FaceRecognizer
 */
public abstract class ActiveLivenessBaseFragment extends BottomSheetDialogFragment implements FaceRecognizer, ActiveLivenessOperator {

  /**
   * Set only from the "listener" argument in onCreate; it supplies the credentials read for the
   * background opacity, the mask threshold, the log server URL and the transaction ID, and it is
   * dereferenced without a null check.
   */
  public FaceRecognizer faceRecognizerListener;
  /**
   * Static, so it is shared by every instance and each onCreate with arguments replaces it;
   * onVideoTaken, activeLivenessResult and activeLivenessFailure forward to it.
   */
  public static ActiveLivenessOperator activeLivenessListener;
  /**
   * Static and rebuilt in every onCreateView from the two listeners; onDestroyView clears its
   * gestures.
   */
  public static ActiveLivenessOperatorObject livenessOperator;
  public Method livenessMethod;
  public Boolean registerMode;
  public String sessionReference, sessionToken, sessionId;
  public SizeSelector sizeSelector;
  public FaceDetector faceDetector;
  public FaceDetectorOptions faceDetectorOptions;
  public UiState currentUiState;
  public Activity activity;
  public Bitmap capturedBitmap;
  /**
   * All four are set back to zero in onDestroyView.
   */
  public int retryCount, attemptCount, gestureIndex, gestureResourceId;
  /**
   * One-based index of the video being recorded. onVideoTaken reads it before incrementing, so the
   * third call ends capture. It is reset to 1 on destroy, result and failure; because it is
   * static, a second live fragment would share the count.
   */
  public static int videoCount = 1;
  /**
   * A null or empty list makes onViewCreated request gestures from livenessOperator.
   */
  public ArrayList<String> gestureList = null;
  /**
   * Passed in this order to processVideoForActiveLiveness after the third video.
   */
  public File videoFile = null, secondVideoFile = null, thirdVideoFile = null;
  public CountDownTimer countdownTimer = null;
  /**
   * Cleared when a countdown starts and after the final video, and set again after the first and
   * second videos.
   */
  public Boolean isRecordingEnabled = true;
  public int countdownMillis = 3000;
  public int minFaceAngle = 90;

  /**
   * Assigned only by the default branch of selectGestureResource.
   */
  public Integer defaultGestureResourceId;

  /**
   * currentState and nextState are always assigned together to the same value in this class.
   */
  public ProcessState currentState = ProcessState.idle;
  public ProcessState nextState = ProcessState.idle;
  /**
   * Lets the size selector log the chosen size only on its first run, because the selector sets
   * this flag right after logging.
   */
  public boolean isCaptureSized = false;
  public boolean isRecordingAllowed = true;
  public boolean isCountdownActive = false;
  public float widthScale = 1.0f;
  public float heightScale = 1.0f;
  public float areaScale = 1.0f;
  public float paddingScale = 1.0f;
  public Handler uiHandler;

  /**
   * Together with maxFrameWidth, caps the frame-processing size and sets the smallest video,
   * preview and picture size the selector accepts: at least 480 wide and 720 high.
   */
  public int maxFrameHeight = 720;
  public int maxFrameWidth = 480;
  /**
   * Starts true and is set false by the post-layout runnable, so the animation is resized at most
   * once per fragment instance.
   */
  public boolean isLayoutPending = true;
  /**
   * Share of the camera view's area used to scale the face animation in onCreateView, before the
   * extra 1.3 factor.
   */
  public float faceAreaRatio = 0.37f;

  public Long startTime;
  public Long endTime;
  public CameraView cameraView;
  public LottieAnimationView faceAnimationView, verificationAnimationView;
  public ImageView backgroundImage;
  public LinearLayout verificationTextLayout;
  public TextView gesturesText, progressText;
  public LinearProgressIndicator progressIndicator;
  public RelativeLayout progressLayout;
  public MaterialButton actionButton;

  /**
   * Maps a gesture code to its animation. Codes 5, 6 and 7 share the blink animation. An unknown
   * code sets defaultGestureResourceId and gestureResourceId to the default face animation, which
   * the method returns.
   */
  public final int selectGestureResource(String code) {

    // Java switches on a String with equals, so a null code throws NullPointerException instead of
    // taking the default branch.
    switch(code){
      case "1":
        gestureResourceId = R.raw.active_turn_head_left;
        break;
      case "2":
        gestureResourceId = R.raw.active_turn_head_right;
        break;
      case "3":
        gestureResourceId = R.raw.active_turn_head_up;
        break;
      case "4":
        gestureResourceId = R.raw.active_turn_head_down;
        break;
      case "5":
      case "6":
      case "7":
        gestureResourceId = R.raw.active_blink;
        break;
      case "8":
        gestureResourceId = R.raw.active_smile;
        break;
      default:
        gestureResourceId = defaultGestureResourceId = R.raw.animation_face_default;
        break;
    }
    return gestureResourceId;

  }

  /**
   * Starts the blink animation through showGesture on the UI thread, but changes the text views
   * directly, so the caller must already be on the main thread.
   */
  public final void showFaceOffCenterMessage(){
    showGesture(R.raw.active_blink);
    gesturesText.setText(activity.getResources().getString(R.string.udentifyface_message_face_off_center));
    gesturesText.setBackgroundColor(activity.getResources().getColor(R.color.udentifyface_transparent));
    gesturesText.setVisibility(View.VISIBLE);
  }

  // Set the resolutions and video mode properties.
  public final void configureCamera() {
    // Uses the current sizeSelector for the video, preview and picture sizes, so onViewCreated
    // assigns the selector before its first call.
    cameraView.setMode(Mode.VIDEO);

    cameraView.setLifecycleOwner(getViewLifecycleOwner());

    cameraView.setFrameProcessingMaxWidth(maxFrameWidth);

    cameraView.setFrameProcessingMaxHeight(maxFrameHeight);

    cameraView.setLifecycleOwner(getViewLifecycleOwner());

    cameraView.setVideoCodec(VideoCodec.DEVICE_DEFAULT);

    cameraView.setVideoBitRate(cameraView.getVideoBitRate());

    cameraView.setVideoSize(sizeSelector);
    cameraView.setPreviewStreamSize(sizeSelector);
    cameraView.setPictureSize(sizeSelector);

  }

    @Override
  public void onDestroyView() {
    super.onDestroyView();
    activity.runOnUiThread(new ActivityStopRunnable(this));
    livenessOperator.clearGestures();
    sessionReference = null;
    sessionToken = null;
    sessionId = null;
    attemptCount = 0;
    retryCount = 0;
    gestureIndex = 0;

    currentUiState = null;
    // Static, so the next fragment starts counting at its first video.
    videoCount = 1;

    FileUtils.deleteActiveLivenessFolder(getContext());

    // Close the detector to free up resources.
    try {
      // Errors are swallowed so teardown continues when the detector or camera was already closed,
      // as happens after the third video in onVideoTaken.
      faceDetector.close();
    } catch (Exception e) {
    }
    try {

      cameraView.close();
    } catch (Exception e) {
    }

    FragmentManager mFm = activity.getFragmentManager();
    // POP_BACK_STACK_INCLUSIVE pops the topmost entry itself along with anything above it; an
    // empty back stack is left alone.
    if (mFm.getBackStackEntryCount() > 0) {
      mFm.popBackStack(mFm.getBackStackEntryAt(mFm.getBackStackEntryCount()
              - 1).getId(), android.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
  }

  /**
   * Orders sizes by pixel area. Each product is computed in long to avoid int overflow, and signum
   * reduces the difference to -1, 0 or 1: 1280x720 (921600) against 640x480 (307200) gives 1.
   * Arguments that are not Size throw ClassCastException.
   */
  public class SizeComparator implements Comparator {

    @Override
    public int compare(Object obj, Object obj1) {
      Size first = (Size) obj;
      Size second = (Size) obj1;

      return Long.signum((long) first.getWidth() * first.getHeight() - (long) second.getWidth() * second.getHeight());

    }
  }

  /**
   * Creates a new ActiveLivenessBaseFragment
   */
  public  ActiveLivenessBaseFragment() {
    // Required empty public constructor
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      // These four arguments are the only source for the fields; without arguments the listeners
      // stay null and later calls such as onCreateView would dereference null.
      registerMode = (Boolean) this.getArguments().getSerializable("register");
      livenessMethod = (Method) this.getArguments().getSerializable("method");
      faceRecognizerListener = (FaceRecognizer) this.getArguments().getParcelable("listener");
      activeLivenessListener = (ActiveLivenessOperator) this.getArguments().getParcelable("listenerAct");

      // Creates a FACE-module log header only when none exists or the current one belongs to
      // another module; the rest of the class calls LogHeader.shared without a null check.
      if(LogHeader.shared == null || LogHeader.shared.getModule() != LogHeader.Module.FACE)
        LogHeader.shared = new LogHeader(LogHeader.Module.FACE);
    }

  }

  /**
   * Like the other static set helpers, it writes the flag on the given fragment and returns the
   * value written.
   */
  public static boolean setCaptureSized(ActiveLivenessBaseFragment alb, boolean value){
    alb.isCaptureSized = value;
    return value;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // Relies on activity having been set in onAttach, since resources, assets and localized
    // strings are read through it below.
    View view =  inflater.inflate(R.layout.fragment_active_liveness, container, false);
    
    actionButton = view.findViewById(R.id.button_take_selfie);

    // Progress text layout objects
    progressLayout = view.findViewById(R.id.progress_bar_layout);
    progressIndicator = view.findViewById(R.id.progress_bar);
    progressText = view.findViewById(R.id.progress_bar_text);

    gesturesText =  view.findViewById(R.id.active_liveness_gestures);

    cameraView = view.findViewById(R.id.camera);

    faceAnimationView = view.findViewById(R.id.faceAnimationView);

    backgroundImage = view.findViewById(R.id.gesture_presentation_bg);

    backgroundImage.setAlpha(faceRecognizerListener.getCredentials().getActiveLivenessOpacity());

    verificationTextLayout = view.findViewById(R.id.active_verification_text);

    verificationAnimationView = view.findViewById(R.id.active_liveness_verification);

    actionButton.setText(TalvirenSettingsProvider.localizedString("udentifyface_active_liveness_footer_button_text_default",activity.getResources().getString(R.string.udentifyface_active_liveness_footer_button_text_default)));
    
    progressText.setTextColor(activity.getResources().getColor(R.color.udentifyface_btn_text_color));
    progressText.setText(TalvirenSettingsProvider.localizedString("udentifyface_active_liveness_footer_button_text_recording",activity.getResources().getString(R.string.udentifyface_active_liveness_footer_button_text_recording)));

    // Each new view starts idle whatever state the previous view ended in.
    currentState = ProcessState.idle;
    nextState = ProcessState.idle;

    uiHandler = new Handler(Looper.getMainLooper());

    // Replaces the static operator for every new view, wiring it to both listeners and the current
    // activity.
    livenessOperator = new ActiveLivenessOperatorObject(activeLivenessListener, faceRecognizerListener, activity);

    final View viewC = view;
    // Posting defers the sizing until the view has been laid out, so cameraView and the
    // animation's layout params have their final sizes.
    viewC.post(new Runnable() {
      @Override
      public void run() {
        //this method will be executed just after createView is completed.
        if(isLayoutPending) {
          // The factor divides the target area (camera area times 0.37) by the animation's area,
          // and both sides are multiplied by it and by 1.3. Example: camera 1080x1920 and
          // animation 300x300 give 767232 / 90000 = 8.52 and sides of 3324; on a 1080x2340 screen
          // the height becomes 2340*0.7 = 1638 and the width 1080*0.7 = 756. This assumes fixed
          // pixel sizes in the layout params.
          setLayoutPending(ActiveLivenessBaseFragment.this, false);

          // Adaptive resizing of the animation.
          ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) faceAnimationView.getLayoutParams();

          // Select a factor for the new image.

          float kFinal = (cameraView.getWidth() * cameraView.getHeight() * faceAreaRatio) / (params.width * params.height);

          DisplayMetrics displaymetrics = new DisplayMetrics();
          activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
          int height = displaymetrics.heightPixels ;
          int width = displaymetrics.widthPixels ;

          // finalWidth keeps the unclamped width for the width check; the two clamps act
          // independently, so the aspect ratio can change.
          int finalWidth = params.width = (int) (params.width * kFinal * 1.3);
          params.height = (int) (params.height * kFinal * 1.3);

          if (height < params.height) {
            params.height = (int) (height * 0.7);
          }

          if (width < finalWidth) {
            params.width = (int) (width * 0.7);
          }

          activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              faceAnimationView.setLayoutParams(params);
            }
          });
        }
      }
    });

    // Set fonts
    Typeface typeface = Typeface.createFromAsset(activity.getAssets(),"fonts/gilroy_bold.ttf");
    actionButton.setTypeface(typeface);
    progressText.setTypeface(typeface);
    gesturesText.setTypeface(typeface);

    return view;
  }

  public static boolean setLayoutPending(ActiveLivenessBaseFragment alb, boolean value){
    alb.isLayoutPending = value;
    return value;
  }


  @Override
  @SensorsDataInstrumented
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // LogHeader.shared is guaranteed only when onCreate found arguments.
    LogHeader.shared.debug("ActiveLivenessBaseFragment onViewCreated: ", LogItem.LogPeriod.postProcess);

    LogHeader.shared.debug("ActiveLivenessBaseFragment sizeSelector - run: ", LogItem.LogPeriod.onProcess);
    // Keeps only sizes of at least maxFrameWidth x maxFrameHeight and returns the smallest of them
    // by area. If no size qualifies, the largest size of the source is returned.
    sizeSelector = new SizeSelector() {
      @Override
      public List<Size> select(List<Size> source) {
        LogHeader.shared.debug("ActiveLivenessBaseFragment sizeSelector - select source: " + source, LogItem.LogPeriod.onProcess);

        // Always holds exactly one size, so the camera is given a single choice.
        ArrayList<Size> capture = new ArrayList<>();
        ArrayList<Size> proper = new ArrayList<>();


        for (Size size: source) {
          if (size.getHeight() >= maxFrameHeight && size.getWidth() >= maxFrameWidth) {
            LogHeader.shared.debug("ActiveLivenessBaseFragment sizeSelector - capture size: " + size, LogItem.LogPeriod.onProcess);
            proper.add(size);
          }
        }

        Size min = proper.isEmpty() ? (Size) Collections.max(source, new SizeComparator())
                : (Size) Collections.min(proper, new SizeComparator());

        capture.add(min);
        if (!isCaptureSized) LogHeader.shared.debug("Active liveness video will be captured with sizes: " + min, LogItem.LogPeriod.preProcess);
        setCaptureSized(ActiveLivenessBaseFragment.this, true);

        return capture;
      }
    };

    configureCamera();

    // Starts with the error look and a button that cannot be clicked until a result arrives.
    setButtonState(false);

    // Accurate mode with all landmarks and classification, which gives ML Kit's smiling and
    // eyes-open probabilities.
    FaceDetectorOptions options =
            new FaceDetectorOptions.Builder()
                    .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
                    .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
                    .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
                    .build();

    faceDetectorOptions = options;

    faceDetector = FaceDetection.getClient(options);

    configureCamera();

    cameraView.addCameraListener(new CameraListener(this));

    configureCamera();

    // The camera opens only after its sizes, mode and listener are set.
    cameraView.open();

    showFaceOffCenterMessage();

    GesturesCallback gesturesCallback = new GesturesCallback(this);

    // Gestures are requested only when none are loaded yet; the callback receives this fragment.
    if(gestureList == null || gestureList.size() == 0)
      livenessOperator.getGestures(gesturesCallback);

    // Reports the view creation to the analytics tracker.
    FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
  }

  /**
   * Resolves the color resource through the fragment's activity before applying it.
   */
  public static void setButtonColor(ActiveLivenessBaseFragment af, MaterialButton button, int color){

    button.setBackgroundColor(af.activity.getResources().getColor(color));
  }

  public static boolean setCountdownActive(ActiveLivenessBaseFragment alb, boolean value){
    alb.isCountdownActive = value;
    return value;
  }
  
  public static boolean setRecordingAllowed(ActiveLivenessBaseFragment alb, boolean value){
    alb.isRecordingAllowed = value;
    return value;
  }

  /**
   * The Boolean is three-way: null gives the neutral look, true the clickable success look, false
   * the non-clickable error look; the runnable goes to the UI thread, so this can be called from
   * any thread.
   */
  public final void setButtonState(Boolean success){
    activity.runOnUiThread(new ButtonStateRunnable(this, success));
  }

  public void animateProcess(int endValue, int startDelay, int endDelay, boolean inverse){
    activity.runOnUiThread(new ProgressAnimationRunnable(this, startDelay, endDelay, endValue, inverse));

  }

  public static void showGestureFor(ActiveLivenessBaseFragment mSelf, int resourceId){
    mSelf.activity.runOnUiThread(new GestureRunnable(mSelf, resourceId));
  }

  /**
   * Moves both states to result and blocks recording before starting the timer, so a second
   * countdown is not begun while one runs; the text cast requires gesturesText to hold a plain
   * String.
   */
  public final void startCountdown(File videoF) {

    LogHeader.shared.info("Countdown for active liveness video will be initiated.", LogItem.LogPeriod.preProcess);
    LogHeader.shared.info((String) gesturesText.getText(), LogItem.LogPeriod.preProcess);

    currentState = ProcessState.result;
    nextState = ProcessState.result;

    isRecordingEnabled = false;

    countdownTimer = new VideoCountdownTimer(this, 100, 100, videoF);
    countdownTimer.start();
  }

  public final void showGesture(int resourceId){
    activity.runOnUiThread(new GestureRunnable(this, resourceId));

  }

  @Override
  public void onPhotoTaken() {
  }

  @Override
  public void onSelfieTaken(String photoPath) {
  }

  @Override
  public void onFailure(String message) {
  }

  @Override
  public void onResult(FaceIDMessage result) {
  }

  /**
   * Skips the update once the fragment is detached, but otherwise posts through the cached
   * activity field.
   */
  public static void updateUiState(ActiveLivenessBaseFragment alb, UiState state){
    if(alb.getActivity() != null) {
      alb.activity.runOnUiThread(new LegacyFaceStatusTask(alb, state));
    }
  }

  /**
   * Sends the method, register flag and three video files to the operator, whose callbacks lead to
   * activeLivenessResult or activeLivenessFailure.
   */
  public void processVideoForActiveLiveness(File videoF, File secondVideoF, File thirdVideoF){
    LogHeader.shared.info("processVideoForActiveLiveness", LogItem.LogPeriod.postProcess);
    livenessOperator.checkGesturesAlternate(livenessMethod, registerMode, videoF, secondVideoF, thirdVideoF);
  }
  
  // Runs the TFLite mask detection model on the given face image.

  public final Map runMaskInference(Bitmap faceBitmap){
    // Labels and model are loaded from assets on every call; a failed load, or any exception
    // during inference, makes the method return null, and the interpreter is closed in every case.
    if(faceBitmap == null) return null;
    
    List<String> associatedAxisLabels = null;
    try {
      associatedAxisLabels = FileUtil.loadLabels(activity, "labels.txt");
    } catch (IOException e) {
      e.printStackTrace();
    }

    MappedByteBuffer tfliteModel = null;
    try {
      tfliteModel = FileUtil.loadMappedFile(activity, "model.tflite");
    } catch (IOException e) {
      e.printStackTrace();
    }

    Map map = null;

    if(associatedAxisLabels != null && tfliteModel != null) {
      Interpreter tflite = new Interpreter(tfliteModel, new Interpreter.Options());

      try {
        // Types and shapes come from the model, so the input size is not fixed here; imageShape[1]
        // and imageShape[2] are used as height and width.
        DataType inputDataType = tflite.getInputTensor(0).dataType();
        DataType outputDataType = tflite.getOutputTensor(0).dataType();

        int[] imageShape = tflite.getInputTensor(0).shape();

        int[] probabilityShape =
                tflite.getOutputTensor(0).shape();

        TensorImage inputImageBuffer;
        TensorBuffer outputProbabilityBuffer;

        inputImageBuffer = new TensorImage(inputDataType);
        outputProbabilityBuffer = TensorBuffer.createFixedSize(probabilityShape, outputDataType);

        // A centered square crop on the shorter side, then a resize to the model input and
        // normalization to (value - 127.5) / 127.5. Example: a 200x300 face is cut to 200x200,
        // scaled to the model size, and pixel 0 becomes -1 while 255 becomes 1.
        int cropSize = Math.min(faceBitmap.getWidth(), faceBitmap.getHeight());
        
        ImageProcessor imageProcessor =
                new ImageProcessor.Builder()
                        .add(new ResizeWithCropOrPadOp(cropSize, cropSize))
                        .add(
                                new ResizeOp(
                                        imageShape[1], imageShape[2], ResizeOp.ResizeMethod.NEAREST_NEIGHBOR))
                        .add(new NormalizeOp(127.5f, 127.5f))
                        .build();

        inputImageBuffer.load(faceBitmap);

        // The output buffer is rewound before the run so the model writes from position zero.
        inputImageBuffer = imageProcessor.process(inputImageBuffer);

        // Running inference
        tflite.run(inputImageBuffer.getBuffer(), outputProbabilityBuffer.getBuffer().rewind());

        // Pairs each label, in file order, with the probability at the same output index.
        Map<String, Float> labeledProbability =
                new TensorLabel(associatedAxisLabels, outputProbabilityBuffer)
                        .getMapWithFloatValue();

        map = labeledProbability;

      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        tflite.close();
      }
    }

    return map;
  }

  /**
   * Crops capturedBitmap around the face with the top moved to 0.9 of box.top and the height
   * stretched by 1.3. Example: box left 100, top 200, 300x400 gives a crop at (100, 180) of
   * 300x520. A crop outside the bitmap throws and leaves the result false; only a "WithMask" score
   * strictly above the credentials' mask confidence counts, and a missing label counts as 0.
   */
  public final boolean hasMask(Rect boundingBox){
    boolean hasMask = false;

    Map m = null;

    try {
      m = runMaskInference(Bitmap.createBitmap(capturedBitmap, boundingBox.left, (int)(boundingBox.top * 0.9), boundingBox.width(), (int)(boundingBox.height() * 1.3), null, false));
    } catch (Exception e) {

    }

    if (m != null) {

      Float noMaskConfidence = (Float) m.get("WithoutMask");
      Float maskConfidence = (Float) m.get("WithMask");

      if(maskConfidence == null){
        maskConfidence = 0.0f;
      }

      if(noMaskConfidence == null){
        noMaskConfidence = 0.0f;
      }

      if (maskConfidence > faceRecognizerListener.getCredentials().getMaskConfidence()) {
        hasMask = true;
      }
    }

    return hasMask;

  }


  @Override
  @SensorsDataInstrumented
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Reports the visibility change to the analytics tracker.
    FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
  }
  // Active Liveness Callbacks

  @Override
  public void onVideoTaken() {
    LogHeader.shared.info("Active Liveness video is taken", LogItem.LogPeriod.onProcess);
    backgroundImage.setVisibility(View.VISIBLE);

    // videoCount is still the index of the video just finished, so values 1 and 2 continue
    // recording and 3 completes the capture.
    if(videoCount == 3){
      LogHeader.shared.info("Active liveness video capturing process is completed", LogItem.LogPeriod.onProcess);

      activity.runOnUiThread(new ActivityStopRunnable(this));

      // Closed here without catching, unlike in onDestroyView, whose guarded calls then tolerate
      // the resources already being closed.
      faceDetector.close();
      cameraView.close();

      currentState = ProcessState.result;
      nextState = ProcessState.result;

      isRecordingEnabled = false;
      
      backgroundImage.setAlpha(1.0f);
      backgroundImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.bg_svg));
      faceAnimationView.setVisibility(View.INVISIBLE);
      gesturesText.setVisibility(View.INVISIBLE);
      actionButton.setVisibility(View.INVISIBLE);
      verificationTextLayout.setVisibility(View.VISIBLE);
      verificationAnimationView.setVisibility(View.VISIBLE);

      LogHeader.shared.info("Process state", LogItem.LogPeriod.postProcess);

      // The 500 ms delay on the main looper runs the processing after the verification views have
      // been shown.
      uiHandler.postDelayed(() -> processVideoForLiveness(), 500);

    } else {
      showGesture(R.raw.active_blink);
      currentState = ProcessState.idle;
      nextState = ProcessState.idle;

      isRecordingEnabled = true;

      LogHeader.shared.info("Active liveness video capturing process will continue", LogItem.LogPeriod.postProcess);
    }

    // Counting after the branch makes the next call see the next video's index.
    videoCount++;

    // Notify sdk client.
    activeLivenessListener.onVideoTaken();


  }

  private void processVideoForLiveness(){
    processVideoForActiveLiveness(videoFile, secondVideoFile, thirdVideoFile);
  }

  @Override
  public FaceRecognizerCredentials getCredentials() {
    // Credentials always come from the listener set in onCreate.
    return faceRecognizerListener.getCredentials();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    // A context that is not an Activity leaves activity null, yet most methods here use it without
    // checking.
    if (context instanceof Activity){
      this.activity =(Activity) context;
    } else {
      this.activity = null;
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void activeLivenessResult(FaceIDMessage result) {

    String resultDescription;
    // A failed result is described by the active liveness error message and a successful one by
    // the face ID description; both are stored in the log before it is posted.
    if(result.getFailed()) {
      LogHeader.shared.setProcessFailed(true);
      resultDescription = result.getActiveLivenessResult().getErrorMessage();
    } else {
      LogHeader.shared.setProcessFailed(false);
      resultDescription = result.getFaceIDResult().getDescription();
    }

    LogHeader.shared.setResult(resultDescription);

    videoCount = 1;

    currentState = ProcessState.result;
    nextState = ProcessState.result;

    setButtonState(true);
    
    LogHeader.shared.info("Active liveness process completed", LogItem.LogPeriod.postProcess);

    // The log is posted before the client is notified.
    LogHeader.shared.postLog(faceRecognizerListener.getCredentials().getServerURL(), faceRecognizerListener.getCredentials().getTransactionID(), this.activity);

    activeLivenessListener.activeLivenessResult(result);
  }

  @Override
  public void activeLivenessFailure(String message) {

    LogHeader.shared.setProcessFailed(true);
    LogHeader.shared.setResult(message);
    videoCount = 1;

    LogHeader.shared.info("Active liveness process completed", LogItem.LogPeriod.postProcess);
    LogHeader.shared.info("Active liveness failed!", LogItem.LogPeriod.postProcess);
    LogHeader.shared.error(message, LogItem.LogPeriod.postProcess);

    LogHeader.shared.postLog(faceRecognizerListener.getCredentials().getServerURL(), faceRecognizerListener.getCredentials().getTransactionID(), this.activity);

    currentState = ProcessState.result;
    nextState = ProcessState.result;

    // Applies the error look first; the next runnable is queued after it and enables the button.
    setButtonState(false);

    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        actionButton.setEnabled(true);
      }
    });

    activeLivenessListener.activeLivenessFailure(message);
  }

  @Override
  @SensorsDataInstrumented
  public void onPause() {
    super.onPause();
    // Reports the pause to the analytics tracker.
    FragmentTrackHelper.trackFragmentPause(this);
  }

  @Override
  @SensorsDataInstrumented
  public void onResume() {
    super.onResume();
    // Reports the resume to the analytics tracker.
    FragmentTrackHelper.trackFragmentResume(this);
  }

  @Override
  @SensorsDataInstrumented
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Reports the visibility hint to the analytics tracker.
    FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
  }
}
