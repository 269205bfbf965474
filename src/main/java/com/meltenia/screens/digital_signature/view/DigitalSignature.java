/*
 * Captures a handwritten signature on a custom drawing view and uploads it as a KYC step through
 * the activity-scoped KYCStepsVM. The fragment reads the version and step config id from its
 * arguments and styles the clear and confirm buttons from SessionManager's general config.
 * PaintView collects strokes once the signature animation listener enables drawing. Confirm
 * renders the pad to JPEG bytes. When the version has more than one step, the first capture is
 * stored in SessionManager under a per-type, per-customer key and the pad is reset; a later
 * confirm sends the stored and new images together, then the back stack is cleared and
 * KYCStepsFragment is shown, and onDestroy clears the stored image.
 */
package com.meltenia.screens.digital_signature.view;

import sdk.ui.signature.animation.listener.SignatureAnimatorListener;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.meltenia.R;
import com.meltenia.base.callback.EventFire;
import com.meltenia.base.callback.EventName;
import com.meltenia.base.callback.EventType;
import com.meltenia.base.util.SessionManager;
import com.meltenia.base.view.BaseMVVMFragment;
import com.meltenia.databinding.DigitalSignatureFragBinding;
import com.meltenia.screens.document_capture.camera.BitmapUtils;
import com.meltenia.screens.document_capture.camera.CameraUtils;
import com.meltenia.screens.kyc.view.KYCStepsActivity;
import com.meltenia.screens.kyc.view.KYCStepsFragment;
import com.meltenia.screens.kyc.viewModel.KYCStepsVM;

import datamanager.model.config.Step;
import datamanager.model.config.Version;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import okhttp3.MultipartBody;

public class DigitalSignature extends BaseMVVMFragment<KYCStepsVM> implements View.OnClickListener {

    public DigitalSignatureFragBinding binding3;

    /**
     * Assigned in onViewModelCreated before PaintView is built, because PaintView's constructor
     * reads a colour through it; it is also cast to KYCStepsActivity for toolbar titles and
     * fragment changes.
     */
    public Activity activity;

    /**
     * Kept at child index 0 of canvasLL both on creation and after every clear, since the confirm
     * handler captures getChildAt(0).
     */
    public PaintView paintView;

    /**
     * Read from the "versionb_list" argument; init, both click branches, changeToSelfie and
     * onDestroy dereference it, so the fragment needs that argument.
     */
    public Version version;
    /**
     * Starts at 0 and is raised by changeToSelfie when the first of several captures is stored; on
     * clear, any value above 0 selects that step's capture title.
     */
    public int stepIndex = 0; // index through all steps
    /**
     * Bundle.getInt yields 0 when "step_config_id" is absent; the value is passed unchanged to
     * hitUploadApi.
     */
    public int stepConfigId;

    /**
     * Scratch file that the multi-step path writes the JPEG bytes to before reading them back as
     * Base64.
     */
    public File tempImageFile;

    // set from the signature animation listener; touches are only drawn once it is true
    public boolean drawingEnabled;

    @Override
    public int getFragmentLayout() {
        return R.layout.digital_signature_frag;
    }

    @Override
    public KYCStepsVM createViewModel() {
        // Scoping the view model to the activity means the upload started in submitSignature is
        // handled by an instance that outlives this fragment, which is popped right after the
        // call.
        return ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(KYCStepsVM.class);
    }

    @Override
    public void onViewModelCreated(final View v, final KYCStepsVM kycStepsVM) {
        binding3 = (DigitalSignatureFragBinding) getDataBinding();
        activity = getActivity();
        paintView = new PaintView(getContext(), null);
        // Index 0 is where the confirm handler looks for the view to capture.
        binding3.canvasLL.addView(paintView, 0);
        paintView.requestFocus();
        Bundle bundle = getArguments();
        if (bundle != null) {
            version = bundle.getParcelable("versionb_list");
            Step step = bundle.getParcelable("step");
            stepConfigId = bundle.getInt("step_config_id");

            // The toolbar starts on the first step's capture title; later titles are set by the
            // clear handler once stepIndex moves.
            if (version != null) {
                ((KYCStepsActivity) activity).setToolBarTittle(
                        version.getSteps().get(0).getCaptureTitle());
            }
        }

        init();

        binding3.animationSignature.addAnimatorListener(new SignatureAnimatorListener(this));
    }

    /**
     * Draws one Path with a single Paint, so a colour change on the paint recolours every stroke
     * already drawn on the next onDraw.
     */
    public class PaintView extends View {

        public Paint paint = new Paint();
        public Path path = new Path();

        public ArrayList<MotionEvent> arl = new ArrayList<>();


        public PaintView(Context context, AttributeSet attrs) {
            super(context, attrs);
            paint.setAntiAlias(true);
            paint.setStrokeWidth(10f);
            paint.setColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        public void onDraw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            String confirm = (SessionManager.getGeneralConfig(activity).getConfirmText() != null) ?
                    SessionManager.getGeneralConfig(activity).getConfirmText() : getResources().getString(R.string.confirm);
            float eventX = event.getX();
            float eventY = event.getY();
            arl.add(event);

            // While drawing is disabled the switch is skipped, and the method still invalidates
            // and returns true, so touches are consumed without changing the path.
            if (drawingEnabled) {
                switch (event.getAction()) {
                    // DOWN starts a new sub-path at the finger and returns before invalidate,
                    // since moveTo alone adds nothing visible.
                    case MotionEvent.ACTION_DOWN:
                        path.moveTo(eventX, eventY);
                        return true;
                    // Each MOVE extends the path with a straight segment to the latest point;
                    // break leads to the invalidate below.
                    case MotionEvent.ACTION_MOVE:
                        path.lineTo(eventX, eventY);
                        break;
                    case MotionEvent.ACTION_UP:
                        // Lifting the finger switches the paint to signature_color, which also
                        // recolours earlier strokes, and enables confirm with its full styling;
                        // the radius here is a fixed 20, not the configured button radius.
                        paint.setColor(ContextCompat.getColor(activity, R.color.signature_color));


                        binding3.confirmButton.setEnabled(true);
                        binding3.confirmButton.setTextProperty(confirm, SessionManager.getGeneralConfig(activity).getPrimaryButtonTextColor());
                        binding3.confirmButton.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.custom_btn, null),
                                SessionManager.getGeneralConfig(activity).getPrimaryButtonBackgroundColor(), 4,
                                SessionManager.getGeneralConfig(activity).getPrimaryButtonBackgroundColor(), 0, null, true, 20);
                        break;

                    // Other actions, such as CANCEL or secondary-pointer events whose getAction
                    // value carries a pointer index, are left unhandled and do not trigger a
                    // redraw.
                    default:
                        return false;
                }
            }
            invalidate();
            return true;

        }
    }

    /**
     * Each label falls back to a string resource when the config or version text is null, and the
     * radius falls back to 20. Confirm starts disabled and is enabled again only when a stroke
     * ends in PaintView.
     */
    public void init() {
        Integer radius = (SessionManager.getGeneralConfig(activity).getButtonRadiusAndroid() != null) ?
                SessionManager.getGeneralConfig(activity).getButtonRadiusAndroid() : 20;
        String clear = (version.getClearText() != null) ? version.getClearText() : getResources().getString(R.string.clear);
        String confirm = (SessionManager.getGeneralConfig(activity).getConfirmText() != null) ?
                SessionManager.getGeneralConfig(activity).getConfirmText() : getResources().getString(R.string.confirm);
        String description = (version.getSignatureMatchText() != null) ? version.getSignatureMatchText() :
                getResources().getString(R.string.digital_sign_descrption);

        binding3.clearButton.setOnClickListener(this);
        binding3.clearButton.setTextProperty(clear, SessionManager.getGeneralConfig(activity).getSecorndaryButtonTextColor());
        binding3.clearButton.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.custom_btn, null),
                SessionManager.getAppBackground(activity), 4,
                SessionManager.getGeneralConfig(activity).getSecorndaryButtonBorderColor(), 0, null, true, radius);

        binding3.confirmButton.setOnClickListener(this);
        binding3.confirmButton.setEnabled(false);
        binding3.confirmButton.setOpaqueTextProperty(confirm, SessionManager.getGeneralConfig(activity).getPrimaryButtonTextColor());
        binding3.confirmButton.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.custom_btn, null),
                SessionManager.getGeneralConfig(activity).getPrimaryButtonBackgroundColor(), 4,
                SessionManager.getGeneralConfig(activity).getPrimaryButtonBackgroundColor(), 128, SessionManager.getGeneralConfig(activity).getPrimaryButtonBackgroundColor(), true, radius);

        // Color.parseColor throws IllegalArgumentException unless the configured background is in
        // a form it accepts, such as "#RRGGBB".
        binding3.linearLayout.setBackgroundColor(Color.parseColor
                (SessionManager.getGeneralConfig(activity).getAppBackground()));
        binding3.messageTextView.setTextProperty(description, SessionManager.getGeneralConfig(activity).getAppFontColor());
    }


    @Override
    public void onClick(View v) {
        String confirm = (SessionManager.getGeneralConfig(activity).getConfirmText() != null) ?
                SessionManager.getGeneralConfig(activity).getConfirmText() : getResources().getString(R.string.confirm);
        Integer radius = (SessionManager.getGeneralConfig(activity).getButtonRadiusAndroid() != null) ?
                SessionManager.getGeneralConfig(activity).getButtonRadiusAndroid() : 20;

        int id = v.getId();
        // Clearing swaps in a fresh PaintView at index 0 instead of resetting the path, which also
        // returns the stroke colour to colorPrimary.
        if (id == R.id.clearButton) {
            sendButtonEvent(version, EventName.ClearButton.getName());

            binding3.canvasLL.removeView(paintView);
            paintView = new PaintView(activity, null);
            binding3.canvasLL.addView(paintView, 0);
            paintView.requestFocus();

            // The pad is empty again, so confirm goes back to the disabled state it had after
            // init.
            binding3.confirmButton.setEnabled(false);
            binding3.confirmButton.setOpaqueTextProperty(confirm, SessionManager.getGeneralConfig(activity).getPrimaryButtonTextColor());
            binding3.confirmButton.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.custom_btn, null),
                    SessionManager.getGeneralConfig(activity).getPrimaryButtonBackgroundColor(), 4,
                    SessionManager.getGeneralConfig(activity).getPrimaryButtonBackgroundColor(), 128,
                    SessionManager.getGeneralConfig(activity).getPrimaryButtonBackgroundColor(), true, radius);

            // In the two-step flow changeToSelfie raises stepIndex to 1 and then calls this
            // handler, so the toolbar switches to the second step's title.
            if (stepIndex > 0) {
                ((KYCStepsActivity) activity).setToolBarTittle(
                        version.getSteps().get(stepIndex).getCaptureTitle());
            }
        } else if (id == R.id.confirmButton) {
            sendButtonEvent(version, EventName.Confirm.getName());

            View view = binding3.canvasLL.getChildAt(0);
            // JPEG has no alpha channel, so the white background gives the strokes a solid
            // backdrop in the capture.
            view.setBackgroundColor(Color.WHITE);
            view.setDrawingCacheEnabled(true);
            // createBitmap copies the cache before setDrawingCacheEnabled(false) discards it, so
            // bitmap0 stays usable.
            Bitmap bitmap0 = Bitmap.createBitmap(view.getDrawingCache());
            view.setDrawingCacheEnabled(false);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // The bytes go to changeToSelfie, which either stores them as the first capture or
            // uploads them.
            bitmap0.compress(Bitmap.CompressFormat.JPEG, 100, bos);

            // save multiple steps and submit after all multiple steps
            byte[] bitmapData = bos.toByteArray();
            changeToSelfie(bitmapData);
        }
    }

    @Override
    public void refreshData() {

    }

    /**
     * Returns null when Base64.decode throws on malformed text (caught below), and also when
     * BitmapFactory cannot decode the bytes.
     */
    public Bitmap getBitMap(String encodedImage) {
        try {

            byte[] encodeByte =
                    Base64.decode(encodedImage, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * Trace for two steps: confirm 1 finds no stored front image, saves this capture, moves
     * stepIndex from 0 to 1 and clears the pad; confirm 2 finds the image and calls
     * submitSignature. With one step it submits at once.
     */
    private void changeToSelfie(byte[] bitmapData) {

        if (version.getSteps().size() > 1) {
            try {
                // An IOException here is only logged, and the write below then uses whatever
                // tempImageFile already held.
                tempImageFile = BitmapUtils.Companion.createTempImageFile(activity);
            } catch (IOException io) {
                io.printStackTrace();
            }
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(tempImageFile);
                fos.write(bitmapData);
            } catch (Exception io) {
                io.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException iOException) {
                        iOException.printStackTrace();
                    }
                }
            }
            // The key joins the version type and customer id, so type "passport" with id 42 gives
            // "frontpassport42", one slot per document type and customer.
            if (SessionManager.getFrontImage(activity, "front" + version.getType() + SessionManager.getCustomer(activity).getId()) == null && version.getSteps().size() > 1) {
                SessionManager.saveFrontImage(activity, "front" + version.getType() + SessionManager.getCustomer(activity).getId(),
                        CameraUtils.Companion.getBase64File(tempImageFile));

                stepIndex = stepIndex + 1;
                // Reusing the clear handler resets the pad, disables confirm, shows the next
                // step's title and also sends a ClearButton event.
                onClick(binding3.clearButton);

            } else {

                submitSignature(bitmapData);
            }

        } else {
            submitSignature(bitmapData);

        }

    }

    /**
     * When a front image is stored it is sent as the first part and the current capture as the
     * second; otherwise the current capture is the only part. Both parts use the form field name
     * "files[]" and carry data-URI strings rather than raw bytes.
     */
    public final void submitSignature(byte[] bitmapData) {

        String base64S = SessionManager.getFrontImage(activity, "front" + version.getType() + SessionManager.getCustomer(activity).getId());
        MultipartBody.Part body1 = null;
        if (base64S != null) {
            String frontimg = "data:image/jpeg;base64," + base64S;
            body1 =
                    MultipartBody.Part.createFormData("files[]", frontimg);
        }

        // Base64.DEFAULT wraps its output with line breaks, so the encoded text spans several
        // lines inside the data URI.
        String files = "data:image/jpeg;base64," + Base64.encodeToString(bitmapData, Base64.DEFAULT);
        MultipartBody.Part body2 =
                MultipartBody.Part.createFormData("files[]", files);

        if (body1 == null) {
            viewModel.hitUploadApi(stepConfigId, version, body2, null, null);

        } else
            viewModel.hitUploadApi(stepConfigId, version, body1, body2, null);

        // Popping with a null name and POP_BACK_STACK_INCLUSIVE removes every back stack entry
        // before the steps fragment is added with the same version argument.
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().popBackStackImmediate(
                    null,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }

        DialogFragment fragment = new KYCStepsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("versionb_list", version);
        fragment.setArguments(bundle);
        ((KYCStepsActivity) activity).addFragment(R.id.container, fragment, "kyc_steps_fragment");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Saving null under the same key clears the stored front image, so a new instance of this
        // fragment starts again at the first capture.
        SessionManager.saveFrontImage(activity, "front" + version.getType() + SessionManager.getCustomer(activity).getId(), null);
    }


    /**
     * Fires only when a global listener is registered. The document tag is the version type, or
     * null when version or its type is missing, and the list passed on holds just the button name.
     */
    public final void sendButtonEvent(Version version, final String name) {
        ArrayList<String> steps = new ArrayList<>();
        if (EventFire.listener != null) {
            String docTag = null;
            if (version != null && version.getType() != null) {
                docTag = version.getType();
            }
            steps.add(name);
            EventFire.listener.onEvent(EventType.ButtonPressed.getType(), docTag, steps);
        }
    }
}
