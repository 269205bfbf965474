/*
 * Runs an ID-card camera sheet that captures the front or back side of a card and hands the images
 * to a CardRecognizer listener. onViewCreated sets up the camera, picks a frame size of at most
 * 1920x1080, starts the object detector and the hardware-support timer, and adds a frame
 * processor. Each frame moves recognitionState from idle to busy and goes through ML Kit object
 * detection, or a manual button tap. A stable card box, optionally followed by a detected face,
 * leads to takePhoto. takePhoto crops the frame to the mask, rejects blurry crops, encodes Base64
 * JPEGs, and either opens the review screen or forwards the images. Every path that does not
 * capture returns recognitionState to idle so the next frame is analysed.
 */
package io.talviren.android.ocr.activities;

import com.otaliastudios.cameraview.frame.Frame;
import com.otaliastudios.cameraview.frame.FrameProcessor;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.Image;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceDetectorOptions;
import com.google.mlkit.vision.objects.DetectedObject;
import com.google.mlkit.vision.objects.ObjectDetection;
import com.google.mlkit.vision.objects.ObjectDetector;
import com.google.mlkit.vision.objects.defaults.ObjectDetectorOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;

import io.talviren.android.commons.logger.LogHeader;
import io.talviren.android.commons.logger.LogItem;
import io.talviren.android.commons.model.TalvirenSettingsProvider;
import io.talviren.android.commons.utils.ImageUtils;
import io.talviren.android.ocr.CardRecognizerCredentials;
import io.talviren.android.ocr.R;
import io.talviren.android.ocr.model.CardOCRMessage;
import io.talviren.android.ocr.model.OCRAndDocumentLivenessResponse;
import io.talviren.android.face.utils.FileUtils;
import io.talviren.android.ocr.utils.FragmentUtils;
import io.talviren.android.ocr.utils.ScreenUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import localization.LocalizationContext;

import static io.talviren.android.commons.logger.LogItem.LogPeriod.onProcess;
import static io.talviren.android.commons.logger.LogItem.LogPeriod.postProcess;
import static io.talviren.android.commons.logger.LogItem.LogPeriod.preProcess;

/**
 * Main card Fragment for taking images.
 */

public abstract class CardBaseFragment extends BottomSheetDialogFragment implements CardRecognizer {

    /**
     * Bundle keys read in onCreate; ARG_LISTENER is also used when handleReviewScreen passes this
     * fragment to the review screen.
     */
    private static final String ARG_LISTENER = "listener";
    private static final String ARG_FRONTSIDE = "frontSideImg";
    private static final String ARG_PROCESS = "process";

    private static final String ARG_ORIENTATION = "cardOrientation";

    private Activity activity;
    private LocalizationContext localizationHelper;

    // Process parameters
    private Process process = Process.frontSide;
    /**
     * These are static, so images captured by a front-side instance are still present in a later
     * back-side instance; processImagesForOCR reads both.
     */
    private static String frontSideInBase64;
    private static String backSideInBase64;

    // Process parameters
    private static String frontSidePreviewInBase64;
    /**
     * Preview images are the mask-cropped, possibly rotated crops, shown on the review screen next
     * to the full frames.
     */
    private static String backSidePreviewInBase64;

    // Listeners
    private CardRecognizer cardRecognizer;
    private CardImageFragment cardImageBaseFragment;

    // View items and initial values
    private CameraView cameraView;
    private MaskView maskView;
    private TextView textView;
    private TextView titleLabel;
    private TextView instructionLabel;
    private TextView informationTitle;

    private Button btnScanIdCard;
    private Button btnManual;

    private LinearLayout titleAndInstructionLayout;
    private CardMaskView cardMaskView;

    /**
     * Filled from the credentials in onCreateView; isManual decides which branch startDetection
     * takes for every frame.
     */
    private Boolean isManual = Boolean.FALSE;
    private Boolean isFooterViewHidden = Boolean.FALSE;
    private Boolean isReviewScreenEnabled = Boolean.TRUE;

    /**
     * Replaced from the credentials in displayDefaultCardMaskView; it picks both the mask drawable
     * and the inset amounts.
     */
    private PlaceholderTemplate placeholderTemplate = PlaceholderTemplate.defaultStyle;

    private TextView laplacianInfo;

    // Counters and limits
    private Long firstNoErrorDate;
    /**
     * Millisecond timestamps used by changeStateAndNotify: firstNoErrorDate marks the start of an
     * ok streak, and firstErrorDate marks the latest error.
     */
    private Long firstErrorDate;
    /**
     * Static, so the count of consecutive matching card boxes is shared by all instances; it is
     * compared with the credentials' accuracy value.
     */
    private static int similarBoundaryCount = 0;
    private static int hardwareSupportTimerInSeconds;
    /**
     * SharedPreferences keys under which the success and failure counters persist between
     * sessions; onViewCreated reads them back.
     */
    public static final String captureSuccCount = "captureSuccCount";
    public static final String captureFailCount = "captureFailCount";

    // Calculation parameters
    private Rect rect = new Rect();
    private DetectorResult lastResult;
    /**
     * Static orientation flag from the arguments; it is passed as the rotated flag when the mask
     * is laid out.
     */
    private static Boolean cardOrientation;
    private double laplacianBlurry;

    // Hardware support
    private boolean hardwareStatus = false;
    private CountDownTimer hardwareSupportTimer;

    // Face tracker
    private boolean logController = false;
    private FaceDetector faceDetector;
    private boolean faceDetectionEnabled = false;
    /**
     * Only a Detected value lets detectObject skip face detection; the back side is marked
     * Detected up front.
     */
    private Status faceImgStatus = Status.Started;

    // Essential utilities
    private Bitmap currentFrameAsBitmap;
    private ObjectDetector objectDetector;

    // Preferred frame size and blur threshold
    private final int prefWidth = 1920;
    private final int prefHeight = 1080;
    /**
     * Base blur threshold, scaled by the credentials' blur coefficient in the two threshold
     * getters.
     */
    private final float blurThreshold = 450f;

    private TextView progressText;
    private static final String TAG = "CardBaseFragment";
    /**
     * Volatile because the camera thread, ML Kit callbacks and the UI thread all read it: idle
     * accepts a frame, busy means a frame or capture is in progress, and result is set once OCR
     * has answered.
     */
    private volatile State recognitionState = State.idle;
    /**
     * Set by a tap that arrives while a frame is busy in manual mode, and served by the next
     * successful manual detection pass.
     */
    private volatile boolean manualCaptureRequested = false;
    /**
     * In-memory copies of the persisted counters; a failure count of 2 puts later sessions
     * straight into hardware-support mode.
     */
    private int captureFailureCount = 0;
    private int captureSuccessCount = 0;

    /**
     * With the review screen enabled, pushes a CardImageFragment carrying both sides' full and
     * preview images plus the current process. Otherwise the front image goes straight to the
     * listener, or for the back side the scan is finished and OCR starts, and the sheet is
     * dismissed.
     */
    private void handleReviewScreen(String base64, String previewBase64, String backBase64, String backPreviewBase64) {
        isReviewScreenEnabled = getCredentials().getReviewScreenEnabled();
        if (isReviewScreenEnabled) {
            new CardImageFragment();
            Process imgProcess = process;
            CardImageFragment cardImageBaseFragment = new CardImageFragment();
            Bundle arguments = new Bundle();
            arguments.putParcelable(ARG_LISTENER, this);
            arguments.putSerializable("cardFrontSide", base64);
            arguments.putSerializable("cardFrontSidePreview", previewBase64);
            arguments.putSerializable("cardBackSide", backBase64);
            arguments.putSerializable("cardBackSidePreview", backPreviewBase64);
            arguments.putSerializable("imgProcess", imgProcess);
            cardImageBaseFragment.setArguments(arguments);
            this.cardImageBaseFragment = cardImageBaseFragment;
            addFragment(cardImageBaseFragment);

        } else {
            // process is still frontSide or backSide here, because takePhoto switches it to
            // showImage only after handleCapturedImage returns.
            if (process == Process.frontSide) {
                cardRecognizer.frontSideImage(base64);
            } else {
                cardRecognizer.cardScanFinished();
                // OCR reads the static front and back images that handleCapturedImage stored just
                // before.
                processImagesForOCR();
            }
            dismiss();
        }
    }

    /**
     * Inflates the layout and sets the localized labels, then applies the debug, footer and
     * manual-capture flags from the credentials. cardRecognizer and localizationHelper are set in
     * onCreate only when arguments exist, so the fragment must be created with arguments.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View cameraViewForCard = inflater.inflate(R.layout.fragment_id_card_camera, container, false);
        progressText = cameraViewForCard.findViewById(R.id.progress_bar_text);
        cameraView = cameraViewForCard.findViewById(R.id.camera);
        textView = cameraViewForCard.findViewById(R.id.text_debug_info);
        laplacianInfo = cameraViewForCard.findViewById(R.id.text_laplacian_info);
        informationTitle = cameraViewForCard.findViewById(R.id.ocr_information_title);


        // The frame counter and the Laplacian score are only shown in debug mode.
        if (!getCredentials().isDebug()){
            textView.setVisibility(View.INVISIBLE);
            laplacianInfo.setVisibility(View.INVISIBLE);
        }

        // Debug counter in the form "matches / accuracy", for example "0 / 5";
        // checkBoundarySimilarity updates it on each qualifying box.
        setTextViewText("0" + " " + "/" + " " + getCredentials().getAccuracy());
        progressText.setTextColor(getResources().getColor(R.color.talviren_ocr_btn_text_color));

        progressText.setText(TalvirenSettingsProvider.localizedString("udentifyocr_footer_button_text_scanning", localizationHelper.context.getResources().getString(R.string.udentifyocr_footer_button_text_scanning)));
        // A new view starts idle so the frame processor accepts its first frame.
        recognitionState = State.idle;

        cardMaskView = cameraViewForCard.findViewById(R.id.card_mask_view);
        maskView = cameraViewForCard.findViewById(R.id.mask_view);

        btnScanIdCard = cameraViewForCard.findViewById(R.id.button_scan_id_card);
        btnScanIdCard.setText(TalvirenSettingsProvider.localizedString(
                "talviren_ocr_status_view_title_front_side", localizationHelper.context.getResources().getString(R.string.talviren_ocr_status_view_title_front_side)));
        // The scan button stays disabled; in this view it only carries the side's title text.
        btnScanIdCard.setEnabled(false);

        btnManual = cameraViewForCard.findViewById(R.id.button_scan_manual);
        btnManual.setText(TalvirenSettingsProvider.localizedString(
                "talviren_ocr_button_capture_title", localizationHelper.context.getResources().getString(R.string.talviren_ocr_button_capture_title)));

        titleAndInstructionLayout = cameraViewForCard.findViewById(R.id.title_and_instruction_labels_layout);

        titleLabel = cameraViewForCard.findViewById(R.id.title_label);
        titleLabel.setText(TalvirenSettingsProvider.localizedString("talviren_ocr_status_view_title_front_side",
                localizationHelper.context.getResources().getString(R.string.talviren_ocr_status_view_title_front_side)));
        instructionLabel = cameraViewForCard.findViewById(R.id.instruction_label);
        instructionLabel.setText(TalvirenSettingsProvider.localizedString("talviren_ocr_instruction_text_front_side",
                localizationHelper.context.getResources().getString(R.string.talviren_ocr_instruction_text_front_side)));

        isFooterViewHidden = getCredentials().getFooterViewHidden();
        // A hidden footer removes every button and the progress text and shows the title and
        // instruction labels instead.
        if (isFooterViewHidden) {
            btnScanIdCard.setVisibility(View.GONE);
            progressText.setVisibility(View.GONE);
            btnManual.setVisibility(View.GONE);
            titleAndInstructionLayout.setVisibility(View.VISIBLE);
        }
        isManual = getCredentials().getManualCapture();
        // Manual mode swaps the scan button for the capture button, and taps on it go through the
        // same recognitionState handshake as frames.
        if (isManual) {
            btnScanIdCard.setVisibility(View.GONE);
            btnManual.setVisibility(View.VISIBLE);
            btnManual.setOnClickListener(view -> {
                // Synchronizing on the fragment is the same lock the frame processor uses, so a
                // tap and a frame can never both take the idle-to-busy step.
                synchronized (CardBaseFragment.this) {
                    if (recognitionState != State.idle || currentFrameAsBitmap == null) {
                        // A tap while a frame is analysed is served when that analysis ends.
                        manualCaptureRequested = recognitionState == State.busy && process != Process.showImage;
                        return;
                    }
                    // The capture is claimed inside the lock; takePhoto then runs on the UI thread
                    // outside it.
                    recognitionState = State.busy;
                }
                takePhoto();
            });
        }
        // The back side needs no face, so faceImgStatus is set to Detected, which makes
        // detectObject go straight to takePhoto.
        if (process == Process.backSide) {
            faceImgStatus = Status.Detected;
            btnScanIdCard.setText(
                    TalvirenSettingsProvider.localizedString("talviren_ocr_status_view_title_back_side", localizationHelper.context.getResources().getString(R.string.talviren_ocr_status_view_title_back_side)));
            titleLabel.setText(TalvirenSettingsProvider.localizedString("talviren_ocr_status_view_title_back_side",
                    localizationHelper.context.getResources().getString(R.string.talviren_ocr_status_view_title_back_side)));
            instructionLabel.setText(TalvirenSettingsProvider.localizedString("talviren_ocr_instruction_text_back_side",
                    localizationHelper.context.getResources().getString(R.string.talviren_ocr_instruction_text_back_side)));
        }
        return cameraViewForCard;
    }

    /**
     * Default start used by onViewCreated: detector mode 1, followed by the hardware-support
     * countdown.
     */
    public void startObjectDetector() {
        startObjectDetector(1);
        hardwareSupportCountDown();
    }

    /**
     * The modelType is passed unchanged to setDetectorMode. The old client is closed before it is
     * replaced, because the timer callbacks call this again with mode 2.
     */
    public void startObjectDetector(int modelType) {
        ObjectDetectorOptions options =
                new ObjectDetectorOptions.Builder()
                        .setDetectorMode(modelType)
                        .build();

        if (objectDetector != null) {
            objectDetector.close();
        }
        objectDetector = ObjectDetection.getClient(options);
    }

    /**
     * Logs on every call; checkIfImageIsBlurry reads it once for each capture attempt.
     */
    public boolean getHardwareSupportStatus() {
        LogHeader.shared.info("HardwareSupportStatus is: " + hardwareStatus, LogItem.LogPeriod.preProcess);
        return hardwareStatus;
    }

    /**
     * A rotated mask is drawn 10% larger on both axes before FragmentUtils derives the dimensions
     * from the camera view.
     */
    private int[] calculateDimensions(boolean rotated) {
        cardMaskView.setScaleX(rotated ? 1.1f : 1);
        cardMaskView.setScaleY(rotated ? 1.1f : 1);

        return FragmentUtils.calculateDimensions(cameraView, rotated);
    }

    /**
     * Maps the mask rectangle from view coordinates onto the frame bitmap using a separate ratio
     * for each axis. Example: a 1920x1080 bitmap with a 960x540 mask view gives ratio 2, so a mask
     * rect at (100,50) sized 700x440 crops at (200,100) sized 1400x880. Bitmap.createBitmap throws
     * IllegalArgumentException if the crop goes beyond the bitmap.
     */
    private Bitmap captureBitmap() {
        int bitmapWidth = currentFrameAsBitmap.getWidth();
        int bitmapHeight = currentFrameAsBitmap.getHeight();

        float ratioX = bitmapWidth / (float) cardMaskView.getWidth();
        float ratioY = bitmapHeight / (float) cardMaskView.getHeight();

        int left = (int) (cardMaskView.getRect().left * ratioX);
        int top = (int) (cardMaskView.getRect().top * ratioY);
        int width = (int) (cardMaskView.getRect().width() * ratioX);
        int height = (int) (cardMaskView.getRect().height() * ratioY);

        return Bitmap.createBitmap(currentFrameAsBitmap, left, top, width, height);
    }
    /**
     * Debounces a detector result on the UI thread. An ok result must persist for getSuccessDelay
     * seconds before takePhoto runs. Example: with a delay of 1.5, an ok result at 1000 ms starts
     * the streak and one at 2600 ms gives 1.6 s, so the photo is taken. Any other result clears
     * the ok streak and records the error time and kind. Every branch that does not capture sets
     * the state back to idle.
     */
    private void changeStateAndNotify(final DetectorResult result) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                float delay;
                final Date date = new Date();
                long time = date.getTime();
                if (result == DetectorResult.ok) {
                    if (firstNoErrorDate == null) {
                        firstNoErrorDate = time;
                    }
                    // Seconds elapsed since the ok streak began.
                    delay = (time - firstNoErrorDate) / 1000.0f;
                    if (delay >= getCredentials().getSuccessDelay()) {
                        lastResult = result;
                        firstErrorDate = null;
                        LogHeader.shared.info("Card Status: Accepted.", postProcess);
                        takePhoto();
                        return;
                    }

                } else {
                    firstNoErrorDate = null;
                    if (firstErrorDate == null) {
                        firstErrorDate = time;
                        lastResult = result;
                    } else if (firstErrorDate != null && lastResult == result) {
                        firstErrorDate = time;
                    } else if (firstErrorDate != null && lastResult != result) {
                        lastResult = result;
                        firstErrorDate = time;
                    }
                }
                // Reached by every path except the capture, so the next frame is accepted.
                recognitionState = State.idle;
            }
        });
    }
    /**
     * Counts consecutive boxes that fall inside the tolerance rect; a box outside resets the count
     * to 0 and rebuilds the rect around that box. Example: deviation 0.2 and a 400x250 box centred
     * at (500,300) give a 480x300 rect from (260,150) to (740,450). The first box counts 0, so
     * accuracy 5 needs six consistent boxes in a row.
     */
    private DetectorResult checkBoundarySimilarity(Rect boundary) {
        if (rect.contains(boundary)) {
            similarBoundaryCount++;
        } else {
            similarBoundaryCount = 0;
            // Scaled by deviation + 1 so that a deviation of 0 keeps the box's own size.
            rect = scaleRect(boundary, getCredentials().getDeviation() + 1f);
        }
        setTextViewText(similarBoundaryCount + " " + "/" + " " + getCredentials().getAccuracy());
        if (similarBoundaryCount >= (getCredentials().getAccuracy())) {
            return DetectorResult.ok;
        }
        return DetectorResult.cardNotFound;
    }

    /**
     * Saves the bitmap as a quality-90 JPEG named "thumbnail" and reads it back as Base64. If
     * reading throws or yields null, the failure is reported through onFailure, the sheet is
     * dismissed and null is returned, so callers must check for null.
     */
    private String convertBitmapToJpegInBase64Format(Bitmap bitmap) {
        File bitmapFile = FileUtils.saveBitmapAsJPG(activity, bitmap, "thumbnail", 90);

        String base64File = null;
        try {
            base64File = FileUtils.convertFileToBase64(bitmapFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (base64File == null) {
            onFailure(activity.getResources().getString(R.string.ERR_FAILED_TO_TAKE_PHOTO));
            dismiss();
        }

        return base64File;
    }

    /** This is the face detection section of the implementation.
     * All settings are determined under this section including related actions such as onSuccess, onFailure.
     * */

    private void detectFace(InputImage image) {
        // No face reports faceNotFound through changeStateAndNotify, which resets the state. Any
        // face marks the side as face-detected, closes the detector and captures. A failure builds
        // a new detector and frees the state, so the next stable card box tries again.
        faceDetector.process(image)
                .addOnSuccessListener(
                        faces -> {
                            if (faces.size() == 0) {
                                changeStateAndNotify(DetectorResult.faceNotFound);
                            } else {
                                for (Face face : faces) {
                                    face.getBoundingBox();
                                }
                                faceImgStatus = Status.Detected;
                                // Once closed, the detector is used again only after
                                // startFaceDetector creates a new one; later frames skip it
                                // because faceImgStatus is Detected.
                                faceDetector.close();
                                takePhoto();
                            }
                        })
                .addOnFailureListener(
                        e -> {
                            // Task failed with an exception
                            faceDetector.close();
                            startFaceDetector();
                            recognitionState = State.idle;
                        });
    }


    /** This is the object detection section of the implementation.
     * All settings are determined under this section including related actions such as onSuccess, onFailure.
     * */

    private void detectObject(InputImage image) {
        // Each box whose long-to-short side ratio is above 1.1 feeds checkBoundarySimilarity. The
        // first ok result leads to face detection or capture and returns without resetting the
        // state, because those paths own it. Several qualifying boxes in one frame each advance or
        // reset the shared count.
        objectDetector.process(image)
                .addOnSuccessListener(new OnSuccessListener<List<DetectedObject>>() {
                    @Override
                    public void onSuccess(List<DetectedObject> detectedObjects) {
                        LogHeader.shared.info("Object detection is started...", onProcess);
                        if (detectedObjects.size() == 0) {
                            LogHeader.shared.info("No detected card found!", postProcess);
                        } else {
                            for (DetectedObject object : detectedObjects) {
                                Rect boundingBox = object.getBoundingBox();
                                double widthHeightRatio = 0;
                                // The ratio does not depend on orientation. Example: 300x200 gives
                                // 1.5 and passes, while 210x200 gives 1.05 and is skipped as too
                                // square.
                                if (boundingBox.width() < (boundingBox.height()))
                                    widthHeightRatio = (double) boundingBox.height() / (double) boundingBox.width();
                                else
                                    widthHeightRatio = (double) boundingBox.width() / (double) boundingBox.height();
                                if (widthHeightRatio > 1.1) {
                                    DetectorResult res = checkBoundarySimilarity(boundingBox);
                                    if (res == DetectorResult.ok) {
                                        // Face detection runs only when it is enabled and no face
                                        // has been found for this side yet.
                                        if (faceImgStatus != Status.Detected && faceDetectionEnabled) {
                                            detectFace(image);
                                        } else {
                                            takePhoto();
                                        }
                                        return;
                                    }
                                }
                            }
                            LogHeader.shared.info("Object detection is finished!", postProcess);
                        }
                        // No box reached ok, so the frame is released.
                        recognitionState = State.idle;
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        LogHeader.shared.info("Object detect failed.", postProcess);
                        LogHeader.shared.error(e, postProcess);
                        // A failed detection also frees the state so later frames are still
                        // processed.
                        recognitionState = State.idle;
                    }
                });
    }

    /**
     * This method is responsible for creating the scan mask view.
     * */

    private void displayDefaultCardMaskView(boolean rotated, int rotation) {
        // Mask and view updates are posted to the UI thread because this method runs from the size
        // selector's callback.
        getActivity().runOnUiThread(() -> {
        // Builds the mask rect from the camera view's dimensions and a horizontal offset; this
        // local rect is separate from the rect field that checkBoundarySimilarity uses.
        int[] dimensions = calculateDimensions(rotated);
        int horizontalOffset = getResources().getDimensionPixelSize(R.dimen.talviren_ocr_mask_horizontal_offset);
        Rect rect = FragmentUtils.createRect(dimensions, horizontalOffset);

        placeholderTemplate = getCredentials().getPlaceholderTemplate();

        // Negative insets enlarge the rect on each side. Example: inset(-22, -8) turns 800x500
        // into 844x516; the country-specific template uses its own amounts.
        int widthDiff = rotated ? -35 : -22;
        int heightDiff = rotated ? -19 : -8;

        if (placeholderTemplate == PlaceholderTemplate.countrySpecificStyle){
            widthDiff = rotated ? -30 : -24;
            heightDiff = rotated ? -20 : -4;
        }

        rect.inset(widthDiff, heightDiff);
        maskView.setCardRect(rect);

        int overlayStrokeColor = getResources().getColor(R.color.talviren_ocr_mask_border_stroke_color);
        maskView.setStrokeColor(overlayStrokeColor);
        float overlayStrokeWidth = getResources().getDimension(R.dimen.talviren_ocr_mask_border_stroke_width);
        maskView.setStrokeWidth(overlayStrokeWidth);
        // The overlay is drawn only when the card color resource is not the all-zero color int.
        boolean drawOverlay = !(getResources().getColor(R.color.talviren_ocr_mask_card_color) == 0);
        maskView.setDrawOverlay(drawOverlay);

            // placeholderTemplate was refreshed above, before setCardMaskViewImage reads it.
            setCardMaskViewImage();
            // A rotated card turns the mask by 90 degrees; otherwise the given rotation is used,
            // which the size selector always passes as 0.
            cardMaskView.setRotation(rotated ? 90 : rotation);
            cardMaskView.setVisibility(View.VISIBLE);
            cardMaskView.setDefaultPosition(true);
            cardMaskView.setRect(rect);
            cardMaskView.invalidate();
        });
    }

    /**
     * Stores the side's images in the static fields, then opens the review screen; the back side
     * also passes the stored front images. For any other process value nothing is stored or shown.
     */
    private void handleCapturedImage(String base64, String previewBase64) {
        if (process == Process.frontSide) {
            LogHeader.shared.info("OCR front side captured", postProcess);
            frontSideInBase64 = base64;
            frontSidePreviewInBase64 = previewBase64;
            handleReviewScreen(base64, previewBase64, null, null);
        } else if (process == Process.backSide) {
            LogHeader.shared.info("OCR back side captured", postProcess);
            backSideInBase64 = base64;
            backSidePreviewInBase64 = previewBase64;
            handleReviewScreen(frontSideInBase64, frontSidePreviewInBase64, base64, previewBase64);
        }
    }
    /**
     * Manual mode still runs the object detector on each frame, so the busy/idle cycle keeps
     * turning, and a pending tap request is served once a pass succeeds. Automatic mode uses
     * detectObject.
     */
    private void startDetection(InputImage image) {

        if (isManual) {
            objectDetector.process(image)
                    .addOnSuccessListener(
                            new OnSuccessListener<List<DetectedObject>>() {
                                @Override
                                public void onSuccess(List<DetectedObject> detectedObjects) {
                                    LogHeader.shared.info("Object detection in manual mode is started...", onProcess);
                                    // The request is cleared before capturing so that a single tap
                                    // yields a single capture.
                                    if (manualCaptureRequested && currentFrameAsBitmap != null) {
                                        manualCaptureRequested = false;
                                        takePhoto();
                                        return;
                                    }
                                    recognitionState = State.idle;
                                }
                            })
                    .addOnFailureListener(e -> recognitionState = State.idle);
        } else {
            detectObject(image);
        }
    }

    /**
     * A portrait crop, for example 1080x1920, is turned 270 degrees into landscape; landscape or
     * square bitmaps are returned unchanged.
     */
    private Bitmap rotateBitmapIfNeeded(Bitmap bitmap) {
        if (bitmap.getWidth() < bitmap.getHeight()) {
            return FileUtils.rotateImage(bitmap, 270f);
        }
        return bitmap;
    }

    /**
     * Scales about the rect's centre; integer division by 2 truncates, so odd sizes shift by at
     * most one pixel toward the top left.
     */
    private Rect scaleRect(Rect rect, float scale) {
        int centerX = rect.centerX();
        int centerY = rect.centerY();

        int newWidth = (int) (rect.width() * scale);
        int newHeight = (int) (rect.height() * scale);

        int newLeft = centerX - newWidth / 2;
        int newTop = centerY - newHeight / 2;

        return new Rect(newLeft, newTop, newLeft + newWidth, newTop + newHeight);
    }

    /**
     * The default style uses the front or back card drawable, and showImage also gets the back
     * drawable. The country-specific style uses its own masks for "TUR" and the default drawables
     * for any other code. Any other template makes the mask transparent.
     */
    private void setCardMaskViewImage() {
        int imageDrawable;
        if (placeholderTemplate == PlaceholderTemplate.defaultStyle) {
            imageDrawable = (process != Process.frontSide) ? R.drawable.ic_id_cardhback : R.drawable.ic_id_cardh;
        } else if (placeholderTemplate == PlaceholderTemplate.countrySpecificStyle) {
            switch (getCredentials().getCountryCode()) {
                case "TUR":
                    imageDrawable = (process == Process.frontSide) ? R.drawable.tur_card_mask_front : R.drawable.tur_card_mask_back;
                    break;

                default:
                    imageDrawable = (process != Process.frontSide) ? R.drawable.ic_id_cardhback : R.drawable.ic_id_cardh;
                    break;
            }
        } else {
            imageDrawable = android.R.color.transparent;
        }
        cardMaskView.setImageResource(imageDrawable);
    }

    /**
     * Posted to the UI thread because ML Kit success callbacks call it.
     */
    private void setTextViewText(String text) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                textView.setText(text);
            }
        });
    }

    /**
     * Order matters: claim busy, crop, and return early if the crop is blurry, since the blur
     * check has already freed the state. Then rotate, encode, store, stop the timer, count the
     * success, and switch to showImage with the detector closed so no later frame starts another
     * capture. hardwareSupportTimer must already exist, because startObjectDetector creates it.
     */
    private void takePhoto() {
        LogHeader.shared.info("Picture will be taken", preProcess);
        recognitionState = State.busy;
        Bitmap bitmap = captureBitmap();
        if (checkIfImageIsBlurry(bitmap)) return;

        bitmap = rotateBitmapIfNeeded(bitmap);

        // The full frame becomes the main image, and the rotated mask crop becomes the preview.
        String base64 = convertBitmapToJpegInBase64Format(currentFrameAsBitmap);
        String previewBase64 = convertBitmapToJpegInBase64Format(bitmap);
        // A failed encode stores nothing, and detection goes on with later frames.
        if (base64 == null || previewBase64 == null) {
            recognitionState = State.idle;
            return;
        }
        handleCapturedImage(base64, previewBase64);

        hardwareSupportTimer.cancel();
        updateCaptureCounts();

        laplacianInfo.setText("Laplacian score: " + laplacianBlurry);
        // showImage also stops further manual taps from queuing requests.
        process = Process.showImage;
        objectDetector.close();

    }

    /**
     * Increments and persists the success count. At 3 it resets that count to 0, also clears a
     * failure count of 2, and persists both. Example: success 2 and failure 2, then a capture,
     * gives success 3, so both are stored as 0. hardwareStatus ends false on every path.
     */
    private void updateCaptureCounts() {
        captureSuccessCount++;
        LogHeader.shared.info("Capture success increased. Capture success count is: " + captureSuccessCount, onProcess);
        ScreenUtils.sharedPreferenceIntPush(activity, captureSuccCount, captureSuccessCount);
        LogHeader.shared.info("Capture failure count is: " + captureFailureCount, onProcess);
        if (captureSuccessCount == 3) {
            LogHeader.shared.info("Capture success count is 3. Resetting hardware status.", onProcess);
            hardwareStatus = false;
            captureSuccessCount = 0;
            ScreenUtils.sharedPreferenceIntPush(activity, captureSuccCount, 0);
            if (captureFailureCount == 2) {
                captureFailureCount = 0;
            }
            ScreenUtils.sharedPreferenceIntPush(activity, captureFailCount, captureFailureCount);
        }
        hardwareStatus = false;
    }

    /**
     * Adds the fragment over cameraContainerLayout in the host's support fragment manager, on the
     * back stack so that back navigation removes it.
     */
    public void addFragment(Fragment fragment) {
        androidx.fragment.app.FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        fragmentManager.beginTransaction()
                .add(R.id.cameraContainerLayout, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**Getter and setter section.
     * */

    public void setProcess(Process process) {
        this.process = process;
    }
    /**
     * Delegates to the listener received in the arguments; it is unavailable before onCreate has
     * read them.
     */
    @Override
    public CardRecognizerCredentials getCredentials() {
        return cardRecognizer.getCredentials();
    }
    /**
     * Half of the normal threshold. Example: coefficient 0.5 gives 1.5 × 225 = 337.5, compared
     * with 675 from getBlurrinessThreshold.
     */
    public float getAlternateBlurrinessThreshold() {
        return (getCredentials().getBlurCoefficient() + 1) * (blurThreshold / 2);
    }

    /**
     * With a coefficient of 0 this is 450.
     */
    public float getBlurrinessThreshold() {
        return (getCredentials().getBlurCoefficient() + 1) * blurThreshold;
    }

    public CardMaskView getCardMaskView() {
        return cardMaskView;
    }

    public void setFaceImgStatus(Status faceImgStatus) {
        this.faceImgStatus = faceImgStatus;
    }

    public State getRecognitionState() {
        return recognitionState;
    }

    public void setRecognitionState(State recognitionState) {
        this.recognitionState = recognitionState;
    }

    /**
     * This section is the interface responsible from the API connection.
     * */

    @Override
    public void backSideImage(String base64) {
        // The image is forwarded in both cases; when API calls are disabled, the sheet also
        // dismisses itself.
        if (!getCredentials().getApiCallEnabled()) {
            cardRecognizer.backSideImage(base64);
            dismiss();
        }else {
            cardRecognizer.backSideImage(base64);
        }
    }

    @Override
    public void didFinishOcrAndDocumentLivenessCheck(OCRAndDocumentLivenessResponse ocrAndDocumentLivenessResponse) {
        LogHeader.shared.info("OCR and Document Liveness check finished", postProcess);
        if (ocrAndDocumentLivenessResponse.isFailed()) {
            LogHeader.shared.info("OCR and Document Liveness info fetch failed", postProcess);
            LogHeader.shared.setResult(ocrAndDocumentLivenessResponse.getErrorCode());
            LogHeader.shared.setProcessFailed(true);
        } else {
            LogHeader.shared.info("OCR and Document Liveness info fetch successful", postProcess);
            LogHeader.shared.setResult("Success");
            LogHeader.shared.setProcessFailed(false);
        }
        LogHeader.shared.postLog(cardRecognizer.getCredentials().getServerURL(), cardRecognizer.getCredentials().getTransactionID(), activity);
        recognitionState = State.result;
        cardRecognizer.didFinishOcrAndDocumentLivenessCheck( ocrAndDocumentLivenessResponse);
    }

    @Override
    public void frontSideImage(String base64) {
        cardRecognizer.frontSideImage(base64);
    }

    @Override
    public void cardScanFinished() {
        LogHeader.shared.info("OCR process started", onProcess);
        cardRecognizer.cardScanFinished();
    }

    /**
     * Chooses the halved threshold in hardware-support mode and the normal one otherwise. The
     * gradient variance is only stored for logging and the debug label, while
     * ImageUtils.isImageBlurry makes the decision. A blurry result frees the state and returns
     * true, so detection continues with later frames.
     */
    public boolean checkIfImageIsBlurry(Bitmap bitmap) {
        LogHeader.shared.info("Checking whether the image is blurry...", onProcess);
        float blurrinessThreshold;
        if (getHardwareSupportStatus()) {
            blurrinessThreshold = getAlternateBlurrinessThreshold();
        } else {
            blurrinessThreshold = getBlurrinessThreshold();
        }
        LogHeader.shared.info("Blur threshold is: " + blurrinessThreshold, onProcess);
        laplacianBlurry = ImageUtils.calculateImageGradientVariance(bitmap);
        LogHeader.shared.info("Laplacian blurriness of the image is: " + laplacianBlurry, onProcess);
        if (ImageUtils.isImageBlurry(bitmap, blurrinessThreshold)) {
            LogHeader.shared.info("Image is blurry! Object detection will continue", onProcess);
            recognitionState = State.idle;
            return true;
        }
        return false;
    }
    /**
     * This method is related to the hardware support section and
     * switches to hardware support mode after the given time period.
     * */

    public void hardwareSupportChecker() {
        // Called when the countdown finishes. Under two failures it records one more failure,
        // persists it, enables hardware mode and restarts the detector with mode 2. Otherwise it
        // enables the mode without counting and cancels the timer. Example: a count of 0 becomes 1
        // in this session and 2 in the next, after which onTick switches at once.
        if (captureFailureCount < 2) {
            captureFailureCount += 1;
            hardwareStatus = true;
            LogHeader.shared.info("OCR HardwareStatus changed: " + hardwareStatus, onProcess);
            ScreenUtils.sharedPreferenceIntPush(activity, captureFailCount, captureFailureCount);
            startObjectDetector(2);
        } else {
            hardwareStatus = true;
            LogHeader.shared.info("OCR HardwareStatus changed: " + hardwareStatus, onProcess);
            LogHeader.shared.info("OCR Hardware support mode is active for device", onProcess);
            startObjectDetector(2);
            hardwareSupportTimer.cancel();
        }
    }

    /**
     * Reads the duration in seconds from the credentials and ticks every 500 ms; 10 seconds gives
     * 10000 ms. The face detector is built only for a side other than the back, when face
     * detection is enabled.
     */
    public void hardwareSupportCountDown() {
        hardwareSupportTimerInSeconds = getCredentials().getHardwareSupport();
        long millisInFuture = hardwareSupportTimerInSeconds * 1000;
        long countDownInterval = 500;
        faceDetectionEnabled = getCredentials().getFaceDetection();
        if (process != Process.backSide && faceDetectionEnabled) {
            LogHeader.shared.info("OCR Face Detection is enabled", preProcess);
            faceImgStatus = Status.Started;
            startFaceDetector();
        }
        hardwareSupportTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long l) {
                // A failure count of 2, loaded from preferences, switches to hardware mode on the
                // first tick instead of waiting for the countdown to end.
                if (captureFailureCount == 2) {
                    hardwareStatus = true;
                    LogHeader.shared.info("OCR HardwareStatus changed: " + hardwareStatus, onProcess);
                    LogHeader.shared.info("OCR Hardware support mode is active for device", onProcess);
                    startObjectDetector(2);
                    // Cancelling here means onFinish does not run, so the failure count is not
                    // raised again.
                    hardwareSupportTimer.cancel();
                }
            }

            @Override
            public void onFinish() {
                LogHeader.shared.info("Given hardware support countdown timer finished.", postProcess);
                hardwareSupportChecker();
            }
        }.start();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (context instanceof Activity) ? ((Activity) context) : null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            cardRecognizer = getArguments().getParcelable(ARG_LISTENER);
            process = (Process) getArguments().getSerializable(ARG_PROCESS);
            frontSideInBase64 = (String) getArguments().getSerializable(ARG_FRONTSIDE);
            cardOrientation = getArguments().getBoolean(ARG_ORIENTATION);
            localizationHelper = new LocalizationContext(activity);

            if (LogHeader.shared == null || LogHeader.shared.getModule() != LogHeader.Module.OCR) {
                LogHeader.shared = new LogHeader(LogHeader.Module.OCR);
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        FileUtils.deleteUserFolder(activity);

        if (hardwareSupportTimer != null) {
            hardwareSupportTimer.cancel();
        }

        try {
            objectDetector.close();
        } catch (Exception ignored) {
        }

        try {
            faceDetector.close();
        } catch (Exception ignored) {
        }

        try {
            cameraView.close();
        } catch (Exception ignored) {
        }
        try {
            FragmentManager manager = activity.getFragmentManager();
            if (manager.getBackStackEntryCount() > 0) {
                FragmentManager.BackStackEntry first = manager.getBackStackEntryAt(manager.getBackStackEntryCount() - 1);
                manager.popBackStack(first.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onFailure(String error) {
        LogHeader.shared.info("OCR process finished", postProcess);
        LogHeader.shared.info("OCR info fetch fail", postProcess);
        LogHeader.shared.error(error, postProcess);
        LogHeader.shared.setProcessFailed(true);
        LogHeader.shared.setResult(error);
        LogHeader.shared.postLog(cardRecognizer.getCredentials().getServerURL(), cardRecognizer.getCredentials().getTransactionID(), activity);
        recognitionState = State.result;
        cardRecognizer.onFailure(error);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);

    }

    @Override
    public void onPhotoTaken() {
        cardRecognizer.onPhotoTaken();
    }

    @Override
    public void onResult(CardOCRMessage cardOCRMessage) {
        LogHeader.shared.info("OCR process finished", postProcess);
        LogHeader.shared.info("OCR info fetch successful", postProcess);
        LogHeader.shared.setProcessFailed(false);
        LogHeader.shared.setResult("Success");
        LogHeader.shared.postLog(cardRecognizer.getCredentials().getServerURL(), cardRecognizer.getCredentials().getTransactionID(), activity);
        recognitionState = State.result;
        cardRecognizer.onResult(cardOCRMessage);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);

    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cameraView.setMode(Mode.PICTURE);
        cameraView.setLifecycleOwner(getViewLifecycleOwner());
        cameraView.setPictureFormat(PictureFormat.JPEG);
        cameraView.setFrameProcessingMaxWidth(prefWidth);
        cameraView.setFrameProcessingMaxHeight(prefHeight);

        // The counters are loaded before startObjectDetector so that the timer's first tick sees a
        // persisted failure count of 2.
        captureFailureCount = ScreenUtils.sharedPreferenceIntFetch(activity, captureFailCount, 0);
        captureSuccessCount = ScreenUtils.sharedPreferenceIntFetch(activity,captureSuccCount, 0);
        LogHeader.shared.debug("CardBaseFragment sizeSelector - run: ", onProcess);
        // Keeps only sizes within 1920x1080 and returns the one with the largest area. Example:
        // 3840x2160, 1920x1080 and 1280x720 give 1920x1080. If no size fits, Collections.max
        // throws NoSuchElementException.
        SizeSelector sizeSelector = new SizeSelector() {
            @Override
            public List<Size> select(List<Size> list) {
                LogHeader.shared.debug("CardBaseFragment sizeSelector - select source: " + list, onProcess);
                List<Size> res = new ArrayList<>();
                List<Size> stackList = new ArrayList<>();
                for (Size c : list) {
                    if (c.getWidth() <= prefWidth && c.getHeight() <= prefHeight) {
                        LogHeader.shared.debug("CardBaseFragment sizeSelector - capture size: " + c, onProcess);
                        stackList.add(c);
                    }
                }
                Size maxVal = (Size) Collections.max(stackList, new CaptureSizeComparator());
                res.add(maxVal);
                // Each selector call also lays out the mask again; displayDefaultCardMaskView
                // posts that work to the UI thread.
                displayDefaultCardMaskView(cardOrientation, 0);
                if (!logController) {
                    if (process != Process.backSide) {
                        LogHeader.shared.info("OCR front side will be captured with sizes: " + maxVal, preProcess);
                    } else {

                        LogHeader.shared.info("OCR back side will be captured with sizes: " + maxVal, preProcess);
                    }
                }
                logController = true;
                return res;
            }
        };

        // The same selector serves preview and picture, so both use the same chosen size.
        cameraView.setPreviewStreamSize(sizeSelector);
        cameraView.setPictureSize(sizeSelector);
        startObjectDetector();

        // Frame processing

        cameraView.addFrameProcessor(new FrameProcessor() {
            @Override
            public void process(Frame frame) {
                // Frames that arrive while another frame or a capture is busy are dropped here
                // under the shared lock.
                synchronized (CardBaseFragment.this) {
                    if (recognitionState != State.idle) return;
                    recognitionState = State.busy;
                }
                currentFrameAsBitmap = FileUtils.convertFrameToBitmap(frame);
                frame.getTime();
                Size frameSize = frame.getSize();
                LogHeader.shared.debug("frame size is: ", onProcess);
                int newWidth = frameSize.getHeight();
                int newHeight = frameSize.getWidth();
                int format = frame.getFormat();
                int rotation = frame.getRotationToUser();
                frame.getRotationToView();

                InputImage image = null;

                recognitionState = State.busy;
                currentFrameAsBitmap = FileUtils.convertFrameToBitmap(frame);
                // Frames come either as a byte array or as a media Image depending on the camera
                // engine, and each form needs its own InputImage factory.
                if (frame.getDataClass() == byte[].class) {
                    image = InputImage.fromByteArray(
                            (byte[]) frame.getData(),
                            newWidth,
                            newHeight,
                            rotation,
                            format);
                } else if (frame.getDataClass() == android.media.Image.class) {
                    image = InputImage.fromMediaImage((Image) frame.getData(), rotation);
                }
                startDetection(image);
            }
        });
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    // Card Recognizer Process
    public void processImagesForOCR() {
        // Notifies the listener that the photo was taken, then builds a CardRecognizerObject with
        // this fragment and the static front and back images and starts OCR.
        LogHeader.shared.info("OCR images will be processed.", preProcess);
        onPhotoTaken();
        new CardRecognizerObject(this, activity, frontSideInBase64, backSideInBase64).processOCR();
    }

    /**
     * This method is related to the setting the similar boundary count.
     * */

    public void setSimilarBoundaryCount(int boundaryCount) {
        // The count is static, so this changes it for every instance.
        similarBoundaryCount = boundaryCount;
    }

    /**
     * Creates a fresh client on every call; it is called when the countdown starts and again after
     * a failed face detection.
     */
    public void startFaceDetector() {
        FaceDetectorOptions realTimeFaceDetectorOption =
                new FaceDetectorOptions.Builder()
                        .setContourMode(1)
                        .build();
        faceDetector = FaceDetection.getClient(realTimeFaceDetectorOption);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Orders sizes by pixel area computed in long, and Long.signum keeps the result within -1..1.
     * Example: 1920×1080 = 2073600 against 1280×720 = 921600 gives 1.
     */
    public class CaptureSizeComparator implements Comparator {
        @Override
        public int compare(Object lhs, Object rhs) {
            Size lhsSize = (Size) lhs;
            Size rhsSize = (Size) rhs;
            return Long.signum(
                    (long) lhsSize.getHeight() * lhsSize.getWidth() - (long) rhsSize.getHeight() * rhsSize.getWidth());
        }
    }
}
