/*
 * Shows a captured address document image in a crop view, styled from the session's general
 * config, and turns the user's crop into a JPEG. The arguments bundle supplies the step, version,
 * source file and flags, and onViewModelCreated copies them into fields before setupViews reads
 * them. When the upload button is pressed, cropAndUpload takes one of two paths. If the
 * "from_document_cropper" flag is "true", the JPEG is written to a temp file and handed to
 * PreviewFragment. Otherwise it is sent as a base64 data URI through the activity-scoped
 * KYCStepsVM, and the back stack is replaced by KYCStepsFragment.
 */
package com.meltenia.screens.personal_address_document.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.meltenia.R;
import com.meltenia.base.util.SessionManager;
import com.meltenia.base.view.BaseMVVMFragment;
import com.meltenia.databinding.FragmentAddressDocumentPreviewBinding;
import com.meltenia.screens.document_capture.camera.BitmapUtils;
import com.meltenia.screens.document_capture.view.PreviewFragment;
import com.meltenia.screens.kyc.view.KYCStepsActivity;
import com.meltenia.screens.kyc.view.KYCStepsFragment;
import com.meltenia.screens.kyc.viewModel.KYCStepsVM;
import com.meltenia.screens.nfc.view.NFCScanActivity;
import ai.amani.lib_image_cropper.CropImageView;

import datamanager.model.config.Step;
import datamanager.model.config.Version;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

import okhttp3.MultipartBody;

public class AddressDocumentPreview extends BaseMVVMFragment<KYCStepsVM> {

    public Step step;
    public Version version;
    public File file;
    public int stepConfigId;
    public File tempFile;
    /**
     * Compared case-insensitively with "true" to choose between the temp-file preview path and the
     * direct upload path. The default "false" selects direct upload when the bundle lacks the key.
     */
    public String fromDocumentCropper = "false";
    public boolean nfcEnabled;
    public Activity activity;
    /**
     * Read from "mCameraWidth". Bundle.getInt yields 0 when the key is absent, and setupViews then
     * falls back to the uncropped bitmap.
     */
    public int cameraWidth;
    public Bitmap bitmap;
    public String comesFrom;
    public FragmentAddressDocumentPreviewBinding binding8;

    @Override
    public KYCStepsVM createViewModel() {
        FragmentActivity fragmentActivity = getActivity();
        // Throws NullPointerException if the fragment is detached. Scoping the view model to the
        // activity lets other fragments of the same activity share its state.
        Objects.requireNonNull(fragmentActivity);
        return ViewModelProviders.of(fragmentActivity).get(KYCStepsVM.class);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_address_document_preview;
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void onViewModelCreated(View view, KYCStepsVM viewModel) {
        binding8 = (FragmentAddressDocumentPreviewBinding) getDataBinding();
        activity = getActivity();
        try {
            // Destination for the cropped JPEG in the cropper path. If creation throws
            // IOException, the trace is printed and the field stays unset.
            tempFile = BitmapUtils.Companion.createTempImageFile((FragmentActivity) activity);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Bundle bundle = getArguments();
        Boolean hideLogo = false;
        // With no arguments nothing is read or styled, and setupViews is never called.
        if (bundle != null) {
            if (SessionManager.getGeneralConfig(activity).getHideLogo()!=null){
                hideLogo = SessionManager.getGeneralConfig(activity).getHideLogo();
            }
            step = bundle.getParcelable("step");
            version = bundle.getParcelable("versionb_list");
            file = (File) bundle.getSerializable("file");
            stepConfigId = bundle.getInt("step_config_id");
            cameraWidth = bundle.getInt("mCameraWidth");
            comesFrom = bundle.getString("comesFrom");
            // nfc_enabled is read only when the cropper flag is present, so otherwise nfcEnabled
            // keeps its default false.
            if (bundle.getString("from_document_cropper") != null) {
                fromDocumentCropper = bundle.getString("from_document_cropper");
                nfcEnabled = bundle.getBoolean("nfc_enabled");
            }
            // Must run after the fields above are filled, because setupViews dereferences step,
            // version and file.
            setupViews();
            String AppFontColor = "#000000";
            if (SessionManager.getGeneralConfig(activity).getAppFontColor()!=null){
                AppFontColor = SessionManager.getGeneralConfig(activity).getAppFontColor();
            }
            ImageView imageViewPowered = view.findViewById(R.id.image_view_powered);
            // Boolean.TRUE.equals treats a null hideLogo as "show the logo".
            if (Boolean.TRUE.equals(hideLogo)){
                imageViewPowered.setVisibility(View.GONE);
            } else {
                imageViewPowered.setColorFilter(Color.parseColor(AppFontColor));
            }
        }
    }

    /**
     * Fills the crop view and styles the screen. Hard-coded colours, texts and radius are defaults
     * that each non-null general-config value overrides.
     */
    public final void setupViews() {
        String appFontColor = "#000000";
        String primaryBtnBackgroundColor = "#000000";
        String primaryBtnFontColor = "#ffffff";
        Integer buttonRadius = 20;
        String appBackgroundColor = "#ffffff";
        String textButtonApprove = getResources().getString(R.string.upload);
        String confirmationMessageWhenReadingComplete = getResources().getString(R.string.confirmation_message_when_reading_complete);
        Double aspectRatio = 0.0;
        int cr = 0;
        if (SessionManager.getGeneralConfig(activity).getCropAndUpoloadText()!=null) {
            textButtonApprove = SessionManager.getGeneralConfig(activity).getCropAndUpoloadText();
        }
        if (step.getConfirmationDescription() != null) {
            confirmationMessageWhenReadingComplete = step.getConfirmationDescription();
        }
        if (SessionManager.getGeneralConfig(activity).getAppFontColor()!=null) {
            appFontColor = SessionManager.getGeneralConfig(activity).getAppFontColor();
        }
        if (SessionManager.getGeneralConfig(activity).getPrimaryButtonTextColor()!=null) {
            primaryBtnFontColor = SessionManager.getGeneralConfig(activity).getPrimaryButtonTextColor();
        }
        if (SessionManager.getGeneralConfig(activity).getPrimaryButtonBackgroundColor()!=null) {
            primaryBtnBackgroundColor = SessionManager.getGeneralConfig(activity).getPrimaryButtonBackgroundColor();
        }
        if (SessionManager.getGeneralConfig(activity).getAppBackground()!=null) {
            appBackgroundColor = SessionManager.getGeneralConfig(activity).getAppBackground();
        }
        if (SessionManager.getGeneralConfig(activity).getButtonRadiusAndroid()!=null) {
            buttonRadius = SessionManager.getGeneralConfig(activity).getButtonRadiusAndroid();
        }
        aspectRatio = version.getAspectRatio();
        // Converts the version's ratio to a height per 100 units of width. For example, 1.414
        // gives Math.round(141.4) = 141, so the crop frame is 100:141.
        cr = (int) Math.round(aspectRatio*100);
        // Only one of the two host casts can succeed. The ClassCastException from the other is
        // swallowed, so whichever activity hosts this fragment gets the title.
        try {
            ((KYCStepsActivity) activity).setToolBarTittle(step.getConfirmationTitle());
        } catch (Exception ignored) {
        }
        try {
            ((NFCScanActivity) activity).setToolBarTittle(step.getConfirmationTitle());
        } catch (Exception ignored) {
        }
        // In the cropper path, the version title replaces the step's confirmation title set just
        // above.
        if (fromDocumentCropper.equalsIgnoreCase("true")) {
            try {
                ((KYCStepsActivity) activity).setToolBarTittle(version.getTitle());
            } catch (Exception ignored) {
            }
            try {
                ((NFCScanActivity) activity).setToolBarTittle(version.getTitle());
            } catch (Exception ignored) {
            }
        }
        // The crop view and image container are made visible only when the source file exists.
        // Otherwise they keep their layout visibility.
        if (file.exists()) {
            bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            binding8.polygonView.setCropShape(CropImageView.CropShape.RECTANGLE);
            try {
                // Cut the image down to the camera width, keeping it centred
                if (cameraWidth < bitmap.getWidth()) {
                    // For example, a 1200-pixel-wide bitmap with cameraWidth 1000 gives off = 100,
                    // which keeps columns 100 to 1099 at full height.
                    int off = (bitmap.getWidth() - cameraWidth) / 2;
                    Bitmap cropped = Bitmap.createBitmap(bitmap, off, 0, cameraWidth, bitmap.getHeight());
                    binding8.polygonView.setImageBitmap(cropped);
                } else {
                    binding8.polygonView.setImageBitmap(bitmap);
                }
            } catch (Exception e) {
                // Covers createBitmap rejecting the arguments, for instance a width of 0 when
                // mCameraWidth was missing, by showing the whole bitmap instead.
                binding8.polygonView.setImageBitmap(bitmap);
            }
            // A ratio of 0 leaves the crop frame unconstrained.
            if (aspectRatio!=0){
                binding8.polygonView.setAspectRatio(100,cr);
            }
            binding8.polygonView.setScaleType(CropImageView.ScaleType.CENTER_INSIDE);
            binding8.addressImage.setVisibility(View.VISIBLE);
            binding8.polygonView.setVisibility(View.VISIBLE);
        }
        binding8.bottomLayout.setBackgroundColor(Color.parseColor(appBackgroundColor));
        binding8.parentLayout.setBackgroundColor(Color.parseColor(appBackgroundColor));
        if (step.getConfirmationDescription() != null) {
            binding8.messageTextView.setTextProperty(confirmationMessageWhenReadingComplete, appFontColor);
            binding8.messageTextView.setVisibility(View.VISIBLE);
        } else {
            binding8.messageTextView.setVisibility(View.GONE);
        }
        binding8.uploadBtn.setTextProperty(textButtonApprove,primaryBtnFontColor);
        binding8.uploadBtn.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.custom_btn, null),
                SessionManager.getGeneralConfig(activity).getPrimaryButtonBackgroundColor(), 4,
                primaryBtnBackgroundColor, 0, null, true,buttonRadius);
        // The upload button is the only trigger for cropping and the upload/preview flow.
        binding8.uploadBtn.setOnClickListener(this::cropAndUpload);
    }

    private void cropAndUpload(View view) {
        // When the crop view returns null, the click does nothing.
        Bitmap cropped = binding8.polygonView.getCroppedImage();
        if (cropped != null) {
            if (fromDocumentCropper.equalsIgnoreCase("true")) {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // Quality 100 is the highest JPEG setting. Both paths encode identically and
                // differ only in where the bytes go.
                cropped.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                OutputStream output = null;
                try {
                    output = new FileOutputStream(tempFile);
                    output.write(byteArray);
                    // The preview opens only if the write succeeded, since an IOException skips
                    // this call. The stream is closed in finally on both outcomes.
                    showPreview(tempFile);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (output != null) {
                            output.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                cropped.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                // Base64 flag 0 is DEFAULT, which wraps lines. The "data:image/jpeg;base64,"
                // prefix makes the value a data URI.
                String base64 = "data:image/jpeg;base64," + Base64.encodeToString(byteArray, 0);
                // Sent as a plain form field named "files[]" whose value is the data URI string,
                // not as a file body.
                MultipartBody.Part newFile = MultipartBody.Part.createFormData("files[]", base64);
                viewModel.hitUploadApi(stepConfigId, version, newFile,null,null);
                // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the activity's
                // back stack, so the KYC steps list is added on a cleared stack.
                if (getActivity() != null)
                    getActivity().getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

                DialogFragment kycStepsFragment = new KYCStepsFragment();
                Bundle bundle = new Bundle();
                // Only the version is passed back to the steps screen.
                bundle.putParcelable("versionb_list", version);
                kycStepsFragment.setArguments(bundle);
                ((KYCStepsActivity) activity).addFragment(R.id.container, kycStepsFragment, "kyc_steps_fragment");
            }
        }
    }

    /**
     * Hands the cropped file to PreviewFragment along with the state it needs. The flag is always
     * set to "true", so the preview treats the file as coming from the cropper.
     */
    public final void showPreview(File file) {
        DialogFragment previewFragment = new PreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("nfc_enabled", nfcEnabled);
        bundle.putInt("step_config_id", stepConfigId);
        bundle.putParcelable("step", step);
        bundle.putSerializable("file", file);
        bundle.putParcelable("versionb_list", version);
        bundle.putString("from_document_cropper","true");
        bundle.putString("comesFrom",comesFrom);
        bundle.putString("tool_bar_tittle", null);
        previewFragment.setArguments(bundle);
        // Tries both hosts, each with its own container id. The failing cast is ignored, so only
        // the actual host performs the replacement.
        try {
            ((KYCStepsActivity) getActivity()).replaceFragmentWithBackStack(R.id.container, previewFragment);
        } catch (Exception ignored) {
        }
        try {
            ((NFCScanActivity) getActivity()).replaceFragmentWithBackStack(R.id.containerNfc, previewFragment);
        } catch (Exception ignored) {
        }
    }
}
