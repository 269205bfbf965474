/*
 * Shows a captured card side for review in a bottom sheet and passes the user's choice back to the
 * scanning screen. It reads everything it needs from the fragment arguments in onCreate: the
 * recognizer to notify, the full and preview Base64 images of both sides, and which side is under
 * review. Accepting calls the listener's callback for that side and, when the credentials allow
 * API calls, starts OCR with this fragment as the recognizer; each CardRecognizer method here only
 * forwards to the listener. Retake and the back button both reach one back-press callback, which
 * restarts detection on the listener for the same side and pops the review off the back stack.
 */
package io.talviren.android.ocr.activities;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.talviren.android.commons.logger.LogHeader;
import io.talviren.android.commons.logger.LogItem;
import io.talviren.android.commons.model.TalvirenSettingsProvider;
import io.talviren.android.ocr.CardRecognizerCredentials;
import io.talviren.android.ocr.R;
import io.talviren.android.ocr.model.CardOCRMessage;
import io.talviren.android.ocr.model.OCRAndDocumentLivenessResponse;
import io.talviren.android.face.utils.FileUtils;

import localization.LocalizationContext;

public class CardImageFragment extends BottomSheetDialogFragment implements CardRecognizer {

    public ImageView resultImage;
    public Button useButton, retakeButton;
    /**
     * Side under review. onCreate replaces this default with the imgProcess argument, which makes
     * it null if that argument is missing; then neither branch in the click handler or in
     * onViewCreated runs.
     */
    public Process process = Process.frontSide;
    /**
     * The plain strings are what the listener and OCR receive. Only the preview strings are
     * Base64-decoded, for display in onViewCreated.
     */
    public String cardFrontSide, cardFrontSidePreview, cardBackSide, cardBackSidePreview;
    /**
     * Set in onAttach, and null when the context is not an Activity.
     */
    public Activity activity;
    /**
     * Receives every forwarded callback. The back-press handler also casts it to CardBaseFragment,
     * so back and retake work only when it is one.
     */
    public CardRecognizer listener;
    public TextView titleLabel, instructionLabel;
    /**
     * Set to true in onCreateView only for the passport-upload document type. This lets the front
     * side alone start OCR.
     */
    public Boolean passportUpload = false;
    public LocalizationContext localization;

    /**
     * Tells the listener the photo was taken, then runs OCR on the full-size front and back
     * strings. Because this fragment is passed as the recognizer, any callbacks
     * CardRecognizerObject makes on it reach the listener through the forwarding methods below.
     */
    public void processImages() {
        LogHeader.shared.info("OCR images will be processed.", LogItem.LogPeriod.preProcess);
        onPhotoTaken();
        CardRecognizerObject object = new CardRecognizerObject(this, activity, cardFrontSide, cardBackSide);
        object.processOCR();
    }

    /**
     * Part of the Parcelable contract; 0 declares no special contents such as file descriptors.
     * writeToParcel below writes no fields.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int i) {
    }

    /**
     * This and the other CardRecognizer overrides pass straight to listener, so they throw
     * NullPointerException when no listener argument was supplied.
     */
    @Override
    public void backSideImage(String image) {
        listener.backSideImage(image);
    }

    @Override
    public void cardScanFinished() {
        listener.cardScanFinished();
    }

    @Override
    public void didFinishOcrAndDocumentLivenessCheck(OCRAndDocumentLivenessResponse response) {
        listener.didFinishOcrAndDocumentLivenessCheck(response);
    }

    @Override
    public void frontSideImage(String image) {
        listener.frontSideImage(image);
    }

    @Override
    public CardRecognizerCredentials getCredentials() {
        return listener.getCredentials();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = context instanceof Activity ? (Activity) context : null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields, localization and the logger are set only when arguments are present.
        // onCreateView reads both localization and listener, so the fragment must be created with
        // arguments.
        if (getArguments() != null) {
            listener = getArguments().getParcelable("listener");
            cardFrontSide = (String) getArguments().getSerializable("cardFrontSide");
            cardFrontSidePreview = (String) getArguments().getSerializable("cardFrontSidePreview");
            cardBackSide = (String) getArguments().getSerializable("cardBackSide");
            cardBackSidePreview = (String) getArguments().getSerializable("cardBackSidePreview");
            process = (Process) getArguments().getSerializable("imgProcess");
            // Built from activity. This relies on onAttach having already run, which the fragment
            // lifecycle ensures before onCreate.
            localization = new LocalizationContext(activity);
            // Replaces the shared logger when there is none or when it belongs to another module,
            // so later log calls go to the OCR module.
            if(LogHeader.shared == null || LogHeader.shared.getModule() != LogHeader.Module.OCR)
                LogHeader.shared = new LogHeader(LogHeader.Module.OCR);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Runs on every view destruction, whichever button closed the review.
        FileUtils.deleteUserFolder(getContext());

        // Pops the top entry of the platform android.app FragmentManager back stack, including
        // that entry. This manager is separate from the support manager that the back callback
        // pops. Any exception, including one from a null activity, is only printed.
        try {
            FragmentManager manager = activity.getFragmentManager();
            int backStackCount = manager.getBackStackEntryCount();
            // An empty back stack leaves nothing to pop, and getBackStackEntryAt(-1) would fail.
            if(backStackCount>0){
                FragmentManager.BackStackEntry backStackEntry = manager.getBackStackEntryAt(backStackCount - 1);
                manager.popBackStack(backStackEntry.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String message) {
        listener.onFailure(message);
    }

    /**
     * Each tracked lifecycle override calls super first and then reports the event to the
     * SensorsData fragment tracker.
     */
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

    /**
     * Uses the activity's back press, so retake and the system back button share the reset logic
     * registered in onViewCreated.
     */
    private void onRetakeClicked(View v) {
        activity.onBackPressed();
    }

    @Override
    public void onPhotoTaken() {
        listener.onPhotoTaken();
    }

    @Override
    public void onResult(CardOCRMessage result) {
        listener.onResult(result);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Title and instruction start with the front-side texts, and onViewCreated swaps them for
        // the back side. Each label passes its key to localizedString together with the bundled
        // resource text.
        View view = inflater.inflate(R.layout.id_card_image_layout, container, false);

        // a passport upload is processed right after the front side is accepted
        if (this.getCredentials().getDocType() == DocumentType.OCR_PASSPORT_UPLOAD){
            passportUpload = true;
        }

        RelativeLayout progressLayout = view.findViewById(R.id.image_progress_bar_layout);
        LinearProgressIndicator progress = view.findViewById(R.id.image_progress_bar);
        TextView progressText = view.findViewById(R.id.image_progress_bar_text);
        progressText.setText(TalvirenSettingsProvider
                .localizedString("udentifyocr_footer_button_text_scanning",
                        this.localization.context.getResources().getString(R.string.udentifyocr_footer_button_text_scanning)));
        TextView ocrTitle = view.findViewById(R.id.ocrInformationTitlePreview);

        resultImage = view.findViewById(R.id.img_result);
        useButton = view.findViewById(R.id.talviren_ocr_button_use);
        useButton.setText(TalvirenSettingsProvider
                .localizedString("talviren_ocr_button_use_title",
                        this.localization.context.getResources().getString(R.string.talviren_ocr_button_use_title)));
        retakeButton = view.findViewById(R.id.talviren_ocr_button_retake);
        retakeButton.setText(TalvirenSettingsProvider
                .localizedString("talviren_ocr_button_retake_title",
                        this.localization.context.getResources().getString(R.string.talviren_ocr_button_retake_title)));
        retakeButton.setOnClickListener(this::onRetakeClicked);
        titleLabel = view.findViewById(R.id.review_title_label);
        titleLabel.setText(TalvirenSettingsProvider
                .localizedString("talviren_ocr_review_title_front_side",
                        this.localization.context.getResources().getString(R.string.talviren_ocr_review_title_front_side)));
        instructionLabel = view.findViewById(R.id.review_instruction_label);
        instructionLabel.setText(TalvirenSettingsProvider
                .localizedString("talviren_ocr_review_instruction_text_front_side",
                        this.localization.context.getResources().getString(R.string.talviren_ocr_review_instruction_text_front_side)));

        // Front side: the front image is always reported, but OCR starts here only for a passport
        // upload with API calls enabled. Back side: the image is reported and, with API calls
        // enabled, the scan is marked finished before processImages. Example: for an ID card with
        // API calls enabled, OCR starts on the back-side click and not on the front.
        useButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (process == Process.frontSide) {
                    listener.frontSideImage(cardFrontSide);
                    if (passportUpload && getCredentials().getApiCallEnabled()) {
                        listener.cardScanFinished();
                        processImages();
                    }
                } else if (process == Process.backSide) {
                    listener.backSideImage(cardBackSide);
                    if (getCredentials().getApiCallEnabled()) {
                        listener.cardScanFinished();
                        processImages();
                    }
                }
                // Tracking runs after the click has been handled, on every branch.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        return view;
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stays null when process matches neither side, which clears the image view.
        // decodeByteArray also returns null for bytes it cannot decode.
        Bitmap imageBitmap = null;
        if (process == Process.frontSide) {
            byte[] image = Base64.decode(cardFrontSidePreview, Base64.DEFAULT);
            imageBitmap = BitmapFactory.decodeByteArray(image, 0, image.length);
        } else if (process == Process.backSide) {
            // The back side overrides the front-side texts set in onCreateView.
            titleLabel.setText(TalvirenSettingsProvider
                    .localizedString("talviren_ocr_review_title_back_side",
                            this.localization.context.getResources().getString(R.string.talviren_ocr_review_title_back_side)));
            instructionLabel.setText(TalvirenSettingsProvider
                    .localizedString("talviren_ocr_review_instruction_text_back_side",
                            this.localization.context.getResources().getString(R.string.talviren_ocr_review_instruction_text_back_side)));
            byte[] image = Base64.decode(cardBackSidePreview, Base64.DEFAULT);
            imageBitmap = BitmapFactory.decodeByteArray(image, 0, image.length);
        }
        resultImage.setImageBitmap(imageBitmap);

        // going back restarts detection for the side that was under review
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The front side also restarts face detection and sets the face status to Started.
                // The back side leaves face detection alone and sets the status to Detected. Both
                // branches reset the similar boundary count to 0, show the card mask, set the
                // state to idle and keep the same side.
                if (process == Process.frontSide) {
                    ((CardBaseFragment)listener).startObjectDetector();
                    ((CardBaseFragment)listener).setFaceImgStatus(Status.Started);
                    ((CardBaseFragment)listener).startFaceDetector();
                    ((CardBaseFragment)listener).setSimilarBoundaryCount(0);
                    ((CardBaseFragment)listener).getCardMaskView().setVisibility(View.VISIBLE);
                    ((CardBaseFragment)listener).setRecognitionState(State.idle);
                    ((CardBaseFragment)listener).setProcess(Process.frontSide);
                } else if (process == Process.backSide){
                    ((CardBaseFragment)listener).startObjectDetector();
                    ((CardBaseFragment)listener).setFaceImgStatus(Status.Detected);
                    ((CardBaseFragment)listener).setSimilarBoundaryCount(0);
                    ((CardBaseFragment)listener).getCardMaskView().setVisibility(View.VISIBLE);
                    ((CardBaseFragment)listener).setRecognitionState(State.idle);
                    ((CardBaseFragment)listener).setProcess(Process.backSide);
                }
                // Pops the top entry of the support back stack, after the listener has been reset.
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        };
        // Registering with this fragment as lifecycle owner means the callback intercepts back
        // only while the fragment is started, and it is removed when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
        // Reports view creation to the SensorsData tracker after the preview and back handling are
        // set up.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }
}
