/*
 * Records two short card videos in a bottom sheet for a hologram check, uploads both clips and
 * passes the outcome to a listener given in the arguments. onAttach and onCreate store the
 * activity, the listener and the card orientation. onCreateView and onViewCreated then bind the
 * views, configure CameraView and attach a camera listener. A button tap records a 2000 ms clip
 * without flash. When that clip ends, the listener reopens the camera with a smaller size selector
 * and the torch on for a 4000 ms clip, and the end of that clip starts the upload. A countdown
 * timer and an animated progress bar run alongside, and each stage is logged through the shared
 * LogHeader before being passed to the listener.
 */
package ocr.hologram;

import static io.talviren.android.commons.logger.LogHeader.Module.HOLOGRAM;
import static io.talviren.android.commons.logger.LogItem.LogPeriod.onProcess;
import static io.talviren.android.commons.logger.LogItem.LogPeriod.postProcess;
import static io.talviren.android.commons.logger.LogItem.LogPeriod.preProcess;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.VideoCodec;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.talviren.android.commons.interfaces.HttpResponseListener;
import io.talviren.android.commons.logger.LogHeader;
import io.talviren.android.commons.model.TalvirenSettingsProvider;
import io.talviren.android.commons.service.HttpService;
import io.talviren.android.ocr.CardRecognizerCredentials;
import io.talviren.android.ocr.R;
import io.talviren.android.ocr.activities.CardMaskView;
import io.talviren.android.ocr.activities.HologramStages;
import io.talviren.android.ocr.activities.MaskView;
import io.talviren.android.ocr.activities.PlaceholderTemplate;
import io.talviren.android.ocr.model.HologramResponse;
import io.talviren.android.face.utils.FileUtils;
import io.talviren.android.ocr.utils.FragmentUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.Response;

import org.json.JSONObject;

/**
 * Implements HologramStages itself and forwards getCredentials and every stage call to the
 * listener in hologramStages, logging first where it does.
 */
public abstract class HologramBaseFragment extends BottomSheetDialogFragment implements HologramStages {
  private static final String TAG = HologramBaseFragment.class.getSimpleName();
  /**
   * Argument keys: onCreate reads the listener as a Parcelable and the orientation as a boolean.
   */
  private static final String ARG_LISTENER = "listener";
  private static final String ARG_ORIENTATION = "cardOrientation";

  @Nullable private HologramStages hologramStages;
  /**
   * True until the first recording ends; the camera listener uses it to tell the no-flash clip
   * from the torch clip and to start the countdown only once.
   */
  private Boolean flag = true;
  /**
   * Set in onAttach, and null when the context is not an Activity; onCreateView, the timer,
   * setProgress and the log upload all use it.
   */
  private Activity activity;

  // Height & Width values
  private final int ocrPrefHeight = 1280;
  private final int ocrPrefWidth = 720;
  /**
   * The torch video uses a lower minimum of 480 wide by 720 high, against 720 by 1280 for the
   * first video.
   */
  private final int holoPrefHeight = 720;
  private final int holoPrefWidth = 480;

  private TextView waitingText;
  private CardMaskView cardMaskView;
  private MaskView maskView;
  private TextView informationTitle;
  private TextView hologramRecordDurationText;
  private LinearProgressIndicator hologramRecordDuration;
  private Button hologramRecordButton;
  private CameraView cameraView;
  private CameraListener cameraListener;
  /**
   * Output files for the two clips, created in onViewCreated and uploaded together by
   * sendHologram.
   */
  private File firstVideo;
  private File secondVideo;

  private PlaceholderTemplate placeholderTemplate = PlaceholderTemplate.defaultStyle;

  /**
   * Static, so every instance shares the value set by the latest onCreate; the size selector reads
   * it through the class name.
   */
  private static Boolean cardOrientation;

  /// Values for hologram total duration
  final private float noFlashDuration = 2000.0f;
  final private float flashDuration = 4000.0f;
  final private float transitionDuration = 3000.0f;

  /**
   * Countdown length and tick in milliseconds: 9000 / 90 gives 100 ticks, which is the base for
   * the totals below.
   */
  final private int videoDuration = 9000;
  final private int videoInterval = 90;

  final private float noFlashToVideoRatio = noFlashDuration / videoDuration;
  final private float flashToVideoRatio = flashDuration / videoDuration;
  final private float transitionToVideoRatio = transitionDuration / videoDuration;
  /**
   * The integer division runs first, so each total is 100 times its ratio: noFlashTotal = 100 ×
   * 2000/9000 ≈ 22.2, flashTotal ≈ 44.4 and transitionTotal ≈ 33.3, in the same units as the
   * timer's progress.
   */
  final private float noFlashTotal = (videoDuration / videoInterval) * noFlashToVideoRatio;
  final private float flashTotal = (videoDuration / videoInterval) * flashToVideoRatio;
  final private float transitionTotal = (videoDuration / videoInterval) * transitionToVideoRatio;

  private Handler handler;
  private String serverURL;
  private String transactionId;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Runs after onAttach and onCreate, so activity and hologramStages are already set; this
    // method needs both, for the localized strings and for the credentials.
    View view = inflater.inflate(R.layout.fragment_hologram_video_camera, container, false);

    cameraView = view.findViewById(R.id.camera);
    informationTitle = view.findViewById(R.id.hologram_information_title);
    informationTitle.setText(TalvirenSettingsProvider.localizedString("udentifyocr_scan_hologram", activity.getResources().getString(R.string.udentifyocr_scan_hologram)));

    hologramRecordDurationText = view.findViewById(R.id.hologram_progress_bar_text);
    hologramRecordDuration = view.findViewById(R.id.hologram_progress_bar);
    hologramRecordButton = view.findViewById(R.id.hologram_record_button);
    hologramRecordButton.setEnabled(true);
    hologramRecordButton.setText(TalvirenSettingsProvider.localizedString("talviren_hologram_status_view_title_default", activity.getResources().getString(R.string.talviren_hologram_status_view_title_default)));

    cardMaskView = view.findViewById(R.id.card_mask_view);
    maskView = view.findViewById(R.id.mask_view);

    // Server URL and transaction ID are cached here for sendHologram, the log uploads and the
    // stage log lines.
    serverURL = this.getCredentials().getServerURL();
    transactionId = this.getCredentials().getTransactionID();

    return view;
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    this.activity = context instanceof Activity ? (Activity) context : null;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (getArguments() != null) {
      // The arguments must carry the listener, because getCredentials and every stage method
      // delegate to it.
      this.hologramStages = getArguments().getParcelable(ARG_LISTENER);
      // getBoolean yields false when the key is absent.
      cardOrientation = getArguments().getBoolean(ARG_ORIENTATION);
      // Keeps the shared LogHeader only if it already belongs to the HOLOGRAM module; otherwise a
      // new one replaces it, so later lines go to a hologram log.
      if (LogHeader.shared == null || LogHeader.shared.getModule() != HOLOGRAM)
        LogHeader.shared = new LogHeader(HOLOGRAM);
    }
  }

  private int[] calculateDimensions(boolean isVertical) {
    // A vertical card enlarges the mask image by 10% on both axes before the dimensions are taken
    // from the camera view.
    cardMaskView.setScaleX(isVertical ? 1.1f : 1f);
    cardMaskView.setScaleY(isVertical ? 1.1f : 1f);
    return FragmentUtils.calculateDimensions(cameraView, isVertical);
  }

  private void displayDefaultCardMaskView(boolean isVertical, int rotation) {
    // Mask and view updates are posted to the UI thread because this method runs from the size
    // selector's callback.
    getActivity().runOnUiThread(() -> {
    int[] dimen = calculateDimensions(isVertical);
    int offsetFactor = getResources().getDimensionPixelSize(R.dimen.talviren_ocr_mask_horizontal_offset);
    Rect rect = FragmentUtils.createRect(dimen, offsetFactor);

    // placeholderTemplate must be refreshed before setCardMaskViewImage runs, because that method
    // reads the field rather than the credentials.
    placeholderTemplate = getCredentials().getPlaceholderTemplate();
    // Rect.inset moves left and right by its first argument and top and bottom by its second, so
    // these negative values grow the rect. A vertical default card widens by 35 on each side and
    // grows by 19 at top and bottom; the country-specific template uses 30 and 20 instead.
    int bottomOffset = isVertical ? -35 : -22;
    int leftOffset = isVertical ? -19 : -8;
    if (placeholderTemplate == PlaceholderTemplate.countrySpecificStyle) {
      bottomOffset = isVertical ? -30 : -24;
      leftOffset = isVertical ? -20 : -4;
    }
    rect.inset(bottomOffset, leftOffset);

    maskView.setCardRect(rect);
    maskView.setStrokeColor(getResources().getColor(R.color.talviren_ocr_mask_border_stroke_color));
    maskView.setStrokeWidth(getResources().getDimension(R.dimen.talviren_ocr_mask_border_stroke_width));
    // The dimmed overlay is drawn only when the card color resource is not 0, which is the int for
    // fully transparent black.
    maskView.setDrawOverlay(getResources().getColor(R.color.talviren_ocr_mask_card_color) != 0);

      setCardMaskViewImage();
      // A vertical card is always turned 90 degrees; otherwise the given rotation applies, which
      // the size selector passes as 0.
      cardMaskView.setRotation(isVertical ? 90f : rotation);
      cardMaskView.setVisibility(View.VISIBLE);
      cardMaskView.setDefaultPosition(true);
      cardMaskView.setRect(rect);
      cardMaskView.invalidate();
    });
  }

  private void setCardMaskViewImage() {
    int imageRes;
    if (placeholderTemplate == PlaceholderTemplate.defaultStyle) {
      imageRes = R.drawable.ic_id_cardh;
    } else if (placeholderTemplate == PlaceholderTemplate.countrySpecificStyle) {
      // countryCode must not be null, since a switch on a null String throws NullPointerException;
      // any code other than "TUR" falls back to the default card image.
      String countryCode = getCredentials().getCountryCode();
      switch (countryCode) {
        case "TUR":
          imageRes = R.drawable.tur_card_mask_front;
          break;
        default:
          imageRes = R.drawable.ic_id_cardh;
          break;
      }
    } else {
      // Any other template shows no card image.
      imageRes = android.R.color.transparent;
    }
    cardMaskView.setImageResource(imageRes);
  }

  /**
   * Orders sizes by pixel area. The products are taken as long so that large sizes cannot overflow
   * an int, and signum turns the difference into -1, 0 or 1; for example, 1280×720 (921600)
   * against 720×480 (345600) gives 1.
   */
  public class SizeComparator implements Comparator<Size> {
    @Override
    public int compare(Size left, Size right) {
      return Long.signum((long) left.getWidth() * left.getHeight() - (long) right.getWidth() * right.getHeight());
    }
  }

  /**
   * Builds a selector that keeps the smallest-area size at least minWidth wide and minHeight high.
   * With a source of 1080×1920, 720×1280 and 480×640 and minimums of 720 by 1280, the first two
   * pass and 720×1280 is picked; if neither had passed, the largest source size would be picked.
   */
  private SizeSelector sizeSelection(int minHeight, int minWidth) {
    SizeSelector sizeSelector = new SizeSelector() {
      @NonNull
      @Override
      public List<Size> select(@NonNull List<Size> source) {
        LogHeader.shared.debug("HologramBaseFragment sizeSelector - select source: " + source, onProcess);
        List<Size> select = new ArrayList<>();
        List<Size> list = new ArrayList<>();
        for (Size cameraSize : source) {
          if (cameraSize.getHeight() >= minHeight && cameraSize.getWidth() >= minWidth) {
            LogHeader.shared.debug("HologramBaseFragment sizeSelector - capture size: " + cameraSize, onProcess);
            list.add(cameraSize);
          }
        }
        // If no size passes the filter, the largest size of the source is taken.
        Size selectedSize = list.isEmpty() ? Collections.max(source, new SizeComparator())
            : Collections.min(list, new SizeComparator());
        select.add(selectedSize);
        // Each time the camera asks for a size, the card mask is laid out again for the stored
        // orientation with rotation 0; the returned list holds just the one chosen size.
        displayDefaultCardMaskView(HologramBaseFragment.cardOrientation, 0);
        return select;
      }
    };
    return sizeSelector;
  }

  private void startCountDownTimer() {
    // Without an activity there is nothing to post the timer's UI work to, so the countdown is
    // skipped and only logged.
    if (activity == null) {
      LogHeader.shared.info( "Could not find activity. Process aborted.", postProcess);
      return;
    }

    // A single 9000 ms countdown with a 90 ms tick spans both recordings, because it is started
    // only for the first one.
    CountDownTimer timer = new CountDownTimer(videoDuration, videoInterval) {
      // Progress starts at 4, not 0, and grows by one per tick, so it reaches 100 after 96
      // increments; setProgress caps any higher value at 100.
      private float progress = 4;

      @Override
      public void onTick(long millisUntilFinished) {
        hologramRecordDurationText.setText(TalvirenSettingsProvider.localizedString("udentifyocr_hologram_recording", activity.getResources().getString(R.string.udentifyocr_hologram_recording)));
        // The update is posted to the UI thread and reads the progress field when it runs.
        activity.runOnUiThread(this::updateProgress);
        progress++;
      }

      @Override
      public void onFinish() {
        activity.runOnUiThread(this::finishProgress);
      }

      private void updateProgress() {
        setProgress((int) progress, 20);
        // The log phase follows from the totals: up to 22 logs flash off, 23 through 44 logs the
        // transition, and 45 and above logs flash on.
        if (progress <= noFlashTotal) {
          LogHeader.shared.info("Hologram video started. Flash status: off", postProcess);
        } else if (progress > noFlashTotal && progress < flashTotal) {
          LogHeader.shared.info("Hologram video is being recorded. Transition phase...", postProcess);
        } else if (progress >= flashTotal) {
          LogHeader.shared.info("Hologram video is being recorded. Flash status: on", postProcess);
        }

        // Logs the progress at every multiple of 13, so at 13, 26, 39, 52, 65, 78 and 91.
        if ((int) progress % 13 == 0) {
          LogHeader.shared.info("Video is being recorded. Process: " + (int) this.progress + "%", onProcess);
        }
      }

      private void finishProgress() {
        // Brings the bar to 100 with a 10 ms animation.
        setProgress(100, 10);
      }
    };

    timer.start();
  }

  @Override
  @SensorsDataInstrumented
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Camera sizes for first video (no flash)
    SizeSelector sizeSelector = sizeSelection(ocrPrefHeight, ocrPrefWidth);
    // Logs the selector object, not a chosen size.
    LogHeader.shared.debug("HologramBaseFragment Hologram first video selected sizes: " + sizeSelector, postProcess);

    // Camera sizes for second video(flash-recording)
    SizeSelector sizeSelector2 = sizeSelection(holoPrefHeight, holoPrefWidth);
    LogHeader.shared.debug("HologramBaseFragment Hologram second video selected sizes: " + sizeSelector2, postProcess);

    // Camera configuration
    cameraView.setMode(Mode.VIDEO);
    // Binding to the view lifecycle lets CameraView open and close the camera along with this
    // fragment's view.
    cameraView.setLifecycleOwner(this.getViewLifecycleOwner());
    cameraView.setVideoCodec(VideoCodec.DEVICE_DEFAULT);
    cameraView.setVideoSize(sizeSelector);
    cameraView.setVideoBitRate(cameraView.getVideoBitRate());
    LogHeader.shared.info("Hologram video bit rate is: " + cameraView.getVideoBitRate(), onProcess);

    firstVideo = FileUtils.saveVideo(getContext(), "holo_video", "holo_video_user");
    secondVideo = FileUtils.saveVideo(getContext(), "holo_video", "holo_video_user2");
    LogHeader.shared.info("Hologram video will be recorded for 9 seconds", preProcess);

    cameraListener = new CameraListener() {

      @Override
      public void onVideoTaken(@NonNull VideoResult result) {
        super.onVideoTaken(result);
        LogHeader.shared.info("Hologram video capture is completed", postProcess);
        // onVideoTaken fires once per clip, and flag decides whether this call ends the first clip
        // or the second.
        if (flag) {
          // First video done: switch to the second video with the torch on
          cameraView.close();
          // The listener is detached while the camera is closed, resized and reopened, and
          // attached again before the torch clip starts; the 4000 ms limit is set both as max
          // duration and in takeVideo.
          cameraView.removeCameraListener(cameraListener);
          cameraView.setVideoSize(sizeSelector2);
          cameraView.open();
          cameraView.addCameraListener(cameraListener);
          cameraView.setVideoMaxDuration(4000);
          cameraView.setFlash(Flash.TORCH);
          cameraView.takeVideo(secondVideo, 4000);
          // Once false, onVideoRecordingStart no longer starts the countdown and the next
          // onVideoTaken takes the upload branch.
          flag = false;
        } else {
          cameraView.setFlash(Flash.OFF);
          cameraView.close();
          cameraView.removeCameraListener(this);
          // flag never returns to true, so this branch runs at most once per fragment, and the
          // destroyed CameraView is not used again here.
          cameraView.destroy();
          // Fills the bar to 100 over 10 ms before the 500 ms wait.
          setProgress(100, 10);
          // Waits 500 ms, without blocking the calling thread, before the upload starts.
          new Handler(Looper.getMainLooper()).postDelayed(() -> {
            LogHeader.shared.info("Hologram inspection process started", onProcess);
            sendHologram(firstVideo, secondVideo);
            // The screen may have been closed during the wait; only an attached one is popped.
            if (isAdded()) requireActivity().getSupportFragmentManager().popBackStack();
            // hologramFinished is called in the same step, right after sendHologram returns; the
            // result or failure reaches the listener separately through the HTTP callbacks.
            hologramFinished();
          }, 500);
        }
      }

      @Override
      public void onVideoRecordingStart() {
        super.onVideoRecordingStart();
        // Runs for both recordings, so hologramStarted is reported once per clip.
        hologramStarted();
        hologramRecordButton.setVisibility(View.INVISIBLE);
        hologramRecordDurationText.setVisibility(View.VISIBLE);
        if (flag) startCountDownTimer();
      }

      @Override
      public void onCameraError(@NonNull CameraException e) {
        super.onCameraError(e);
        // Only failures of video recording are handled; the listener is then detached, so later
        // callbacks of this capture no longer reach it.
        if (e.getReason() == CameraException.REASON_VIDEO_FAILED) {
          cameraView.removeCameraListener(this);
          new StringBuilder().append("Camera failed with an exception").append(e);
          LogHeader.shared.info( "Camera failed with an exception", postProcess);
          LogHeader.shared.error(e, postProcess);
        }
      }
    };

    cameraView.addCameraListener(cameraListener);

    hologramRecordButton.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        // The tap starts the 2000 ms no-flash clip into firstVideo; from here on, the camera
        // listener drives the flow.
        cameraView.setVideoMaxDuration(2000);
        cameraView.takeVideo(firstVideo, 2000);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
  }

  /**
   * On the UI thread, shows the bar, hides the record button and animates the bar's value from
   * from to to over duration ms.
   */
  public void animateProcess(final int duration, final int from, final int to, final boolean isEnding) {
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        hologramRecordDuration.setVisibility(View.VISIBLE);
        hologramRecordButton.setVisibility(View.INVISIBLE);
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
          @Override
          public void onAnimationUpdate(@NonNull ValueAnimator animation) {
            hologramRecordDuration.setProgress((int) animation.getAnimatedValue());
          }
        });
        animator.start();
      }
    });
  }

  /**
   * Animates the bar from its current value to progress over duration ms; any value of 100 or more
   * is capped, so 103 animates to 100.
   */
  public void setProgress(final int progress, final int duration) {

    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (progress == 0) {
          hologramRecordDuration.setVisibility(View.INVISIBLE);
          hologramRecordButton.setVisibility(View.VISIBLE);
        } else if (progress >= 100) {
          animateProcess(duration, hologramRecordDuration.getProgress(), 100, true);
          return;
        }
        animateProcess(duration, hologramRecordDuration.getProgress(), progress, false);
      }
    });
  }

  @Override
  public CardRecognizerCredentials getCredentials() {
    // Requires hologramStages, which onCreate sets from the arguments.
    return hologramStages.getCredentials();
  }

  @Override
  public void hologramStarted() {
    LogHeader.shared.info("Hologram started for TXID: " + transactionId, onProcess);
    hologramStages.hologramStarted();
  }

  @Override
  public void hologramResult(HologramResponse hologramResponse) {
    LogHeader.shared.info("HOLOGRAM process finished", postProcess);
    LogHeader.shared.info("HOLOGRAM detect successful", postProcess);
    LogHeader.shared.info(hologramResponse.toString(), postProcess);
    // Marks the shared log as successful and uploads it under this transaction before the listener
    // receives the result.
    LogHeader.shared.setProcessFailed(false);
    LogHeader.shared.setResult("Success");
    LogHeader.shared.postLog(serverURL, transactionId, activity);
    hologramStages.hologramResult(hologramResponse);
  }

  @Override
  public void hologramFail(HologramResponse hologramResponse) {
    LogHeader.shared.info("HOLOGRAM process finished", postProcess);
    LogHeader.shared.info("HOLOGRAM detect fail", postProcess);
    LogHeader.shared.info(hologramResponse.toString(), postProcess);
    // Marks the log as failed, with the response message as its result, uploads it and then
    // forwards the failure.
    LogHeader.shared.setProcessFailed(true);
    LogHeader.shared.setResult(hologramResponse.getMessage());
    LogHeader.shared.postLog(serverURL, transactionId, activity);
    hologramStages.hologramFail(hologramResponse);
  }

  private void sendHologram(File firstFile, final File secondFile) {
    HttpService httpService = new HttpService();

    // Sends both clips with the transaction ID to the checkHologram path under serverURL; every
    // outcome ends in hologramResult or hologramFail.
    httpService.postMultiRequestAsync(transactionId, firstFile, secondFile, serverURL + "/ocr/checkHologram", new HttpResponseListener() {

      @Override
      public void errorResponse(Throwable throwable) {
        LogHeader.shared.info("Error occurred while connecting to server", postProcess);
        LogHeader.shared.error(throwable.toString(), postProcess);
        // A connection error becomes a failure response with a fixed message.
        HologramResponse response = new HologramResponse();
        response.setMessage("Error occurred while connecting to server");
        hologramFail(response);
      }

      @Override
      public void successResponse(final Response response) {
        try {
          final HologramResponse hologramResponse;
          // The body is read once into json before the body and the response are closed; later
          // steps use only json and code.
          final String json = response.body().string();
          final int code = response.code();
          hologramResponse = new HologramResponse();

          LogHeader.shared.info("Code: " + code, postProcess);
          LogHeader.shared.debug("ResponseBody: " + json, postProcess);
          response.body().close();
          response.close();

          final JSONObject responseObject;
          try {
            // Each parse step wraps its exception and rethrows, so invalid JSON, a missing key or
            // a value that is not an object lands in the outer catch and ends as a generic parsing
            // failure.
            responseObject = new JSONObject(json);
          } catch (Exception e) {
            throw new Exception(e);
          }

          final JSONObject parsedResponse;
          try {
            parsedResponse = (JSONObject) responseObject.get("response");
          } catch (Exception e) {
            throw new Exception(e);
          }

          if (parsedResponse != null) {
            final JSONObject data;
            try {
              data = (JSONObject) parsedResponse.get("data");
            } catch (Exception e) {
              throw new Exception(e);
            }

            if (data != null) {
              LogHeader.shared.info("Data: " + data, postProcess);

              // The message comes from the top-level object, not from "response"; getString throws
              // if it is absent, which also reaches the outer catch.
              final String message = responseObject.getString("message");

              // A 200 response is passed to hologramResult only when its message is
              // MSG_OCR_HOLOGRAM_EXIST. A 400 response always ends in hologramFail, and is filled
              // from data only for MSG_OCR_HOLOGRAM_NOT_EXIST. A 401 response ends in hologramFail
              // with every field filled. Any other outcome ends in hologramFail with the message.
              switch (code) {
                case 200: {
                  if (message.equals("MSG_OCR_HOLOGRAM_EXIST")) {
                    hologramResponse.setMessage(message);
                    // The face image arrives as Base64 text and is converted to a Bitmap; the
                    // other numeric keys are read as a string and as booleans.
                    hologramResponse.setHologramFace(FileUtils.convertBase64ToBitmap(data.getString("101")));
                    hologramResponse.setHologramDocumentId(data.getString("102"));
                    hologramResponse.setOcrHologramCheck(data.getBoolean("90"));
                    hologramResponse.setOcrHoloIdMatch(data.getBoolean("107"));
                    hologramResponse.setOcrHoloFaceMatch(data.getBoolean("108"));
                    hologramResult(hologramResponse);
                  } else {
                    hologramResponse.setMessage(message);
                    hologramFail(hologramResponse);
                  }
                } break;
                case 400: {
                  if (message.equals("MSG_OCR_HOLOGRAM_NOT_EXIST")) {
                    // This case takes its message from data key "42" instead of the top-level
                    // message, and sets no face-match flag.
                    hologramResponse.setMessage(data.getString("42"));
                    hologramResponse.setHologramFace(FileUtils.convertBase64ToBitmap(data.getString("101")));
                    hologramResponse.setHologramDocumentId(data.getString("102"));
                    hologramResponse.setOcrHologramCheck(data.getBoolean("90"));
                    hologramResponse.setOcrHoloIdMatch(data.getBoolean("107"));
                  }
                  hologramFail(hologramResponse);
                } break;
                case 401: {
                  hologramResponse.setMessage(message);
                  hologramResponse.setHologramFace(FileUtils.convertBase64ToBitmap(data.getString("101")));
                  hologramResponse.setHologramDocumentId(data.getString("102"));
                  hologramResponse.setOcrHologramCheck(data.getBoolean("90"));
                  hologramResponse.setOcrHoloIdMatch(data.getBoolean("107"));
                  hologramResponse.setOcrHoloFaceMatch(data.getBoolean("108"));
                  hologramFail(hologramResponse);
                } break;
                default: {
                  hologramResponse.setMessage(message);
                  hologramFail(hologramResponse);
                } break;
              }
            } else {
              LogHeader.shared.error("Error occurred while parsing server response. Response is empty!", postProcess);
              final HologramResponse rsp = new HologramResponse();
              rsp.setMessage("Error occurred while parsing server response. Response is empty!");
              hologramFail(rsp);
            }
          } else {
            LogHeader.shared.error("Error occurred while parsing server response. Response is empty!", postProcess);
            HologramResponse rsp = new HologramResponse();
            rsp.setMessage("Error occurred while parsing server response. Response is empty!");
            hologramFail(rsp);
          }
        } catch (Exception e) {
          // Any exception thrown in the try block, including one from inside the branches, becomes
          // a failure with a generic message.
          LogHeader.shared.info("Error occurred while parsing server response", postProcess);
          LogHeader.shared.error(e.toString(), postProcess);
          final HologramResponse rsp = new HologramResponse();
          rsp.setMessage("Error occurred while parsing server response");
          hologramFail(rsp);
        }
      }
    });
  }

  @Override
  public void hologramFinished() {
    LogHeader.shared.info("Hologram finished for TXID: " + transactionId, postProcess);
    // Logs with the cached transaction ID, then tells the listener the flow is over.
    hologramStages.hologramFinished();
  }

  @Override
  public int describeContents() {
    // 0 means the parcel content holds no file descriptors; writeToParcel writes nothing.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {}

  @Override
  @SensorsDataInstrumented
  public void onResume() {
    // This override and the three after it call super and then report the lifecycle event to the
    // analytics fragment tracker.
    super.onResume();
    FragmentTrackHelper.trackFragmentResume(this);
  }

  @Override
  @SensorsDataInstrumented
  public void onPause() {
    super.onPause();
    FragmentTrackHelper.trackFragmentPause(this);
  }

  @Override
  @SensorsDataInstrumented
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
  }

  @Override
  @SensorsDataInstrumented
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
  }
}
