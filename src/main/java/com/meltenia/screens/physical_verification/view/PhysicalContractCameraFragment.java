/*
 * Runs a camera screen for photographing a physical contract, with the choice to upload a PDF
 * instead. initLayout styles the view from the session config, reads the version and step config
 * id from the arguments, and then either starts the camera or asks for permissions. startCamera
 * builds the CameraHelper and attaches the surface listener, which opens the camera once the
 * texture is ready. A capture hands the saved file to cameraCallBack, which opens
 * AddressDocumentPreview. onPause and onResume close and reopen the camera around the helper's
 * background thread.
 */
package com.meltenia.screens.physical_verification.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.meltenia.R;
import ai.amani.base.util.PermissionHandler;
import com.meltenia.base.callback.EventFire;
import com.meltenia.base.callback.EventName;
import com.meltenia.base.callback.EventType;
import com.meltenia.base.util.SessionManager;
import com.meltenia.base.view.BaseFragment;
import com.meltenia.databinding.FragmentPhysicalContractCameraBinding;
import com.meltenia.screens.document_capture.camera.CameraUtils;
import com.meltenia.screens.document_capture.view.CameraHelper;
import com.meltenia.screens.kyc.view.KYCStepsActivity;
import com.meltenia.screens.personal_address_document.view.AddressDocumentPreview;

import datamanager.model.config.Step;
import datamanager.model.config.Version;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PhysicalContractCameraFragment extends BaseFragment implements PermissionHandler.PermissionHandleCallback, CameraHelper.ICallBackCamera {

    /**
     * Assigned in getContentView; every other method reads views through it.
     */
    public FragmentPhysicalContractCameraBinding binding;
    public CameraHelper cameraHelper;
    public PermissionHandler permissionHandler;
    public Version version;
    public Step step;
    /**
     * stepConfigId is passed on unchanged to the preview and the PDF result; cameraFacingId is the
     * camera id handed to CameraHelper.
     */
    public int stepConfigId, cameraFacingId = 0;
    public Activity activity;


    /**
     * Starts the system content picker limited to PDFs under request code 10; the chosen file
     * comes back through onActivityResult.
     */
    private void openPdfPicker(View view) {

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("application/pdf");
        startActivityForResult(intent, 10);
        trackButtonEvent(version, EventName.UploadButton.getName());

    }


    @Override
    public void cameraCallBack(File file) {

        // A non-null file means a picture was saved, so the flow moves on to the preview screen;
        // null means the capture produced nothing.
        if (file != null) {
            DialogFragment addressDocumentPreview = new AddressDocumentPreview();
            // The version and step config id go out under the same keys this fragment reads from
            // its own arguments, so the preview gets the same context.
            Bundle bundle = new Bundle();
            bundle.putParcelable("step", step);
            bundle.putSerializable("file", file);
            bundle.putParcelable("versionb_list", version);
            bundle.putInt("step_config_id", stepConfigId);
            addressDocumentPreview.setArguments(bundle);
            ((KYCStepsActivity) getActivity()).replaceFragmentWithBackStack(R.id.container,
                    addressDocumentPreview);
        } else {
            // Posting through the view runs the re-enable on the UI thread, whatever thread the
            // camera callback arrives on.
            binding.captureBtn.post(() -> binding.captureBtn.setEnabled(true));
        }


    }

    @Override
    public void initLayout(View view) {
        activity = getActivity();
        permissionHandler = PermissionHandler.withIni(activity, this);

        // Missing config values fall back to showing the logo, black for the logo tint and white
        // for the background.
        Boolean hideLogo = SessionManager.getGeneralConfig(activity).getHideLogo() != null ? SessionManager.getGeneralConfig(activity).getHideLogo() : false;
        String loadBarColor = SessionManager.getGeneralConfig(activity).getAppFontColor() != null ? SessionManager.getGeneralConfig(activity).getAppFontColor() : "#000000";

        ImageView logo = view.findViewById(R.id.image_view_powered);
        if (hideLogo) {
            logo.setVisibility(View.GONE);
        } else logo.setColorFilter(Color.parseColor(loadBarColor));


        String background = SessionManager.getGeneralConfig(activity).getAppBackground() != null ? SessionManager.getGeneralConfig(activity).getAppBackground() : "#ffffff";
        binding.parentLayout.setBackgroundColor(Color.parseColor(background));
        Bundle bundle = getArguments();
        if (bundle != null) {
            version = bundle.getParcelable("versionb_list");
            stepConfigId = bundle.getInt("step_config_id");
            if (version != null) {
                // "user" picks camera id 1 for the front camera; any other value, or none, keeps 0.
                if ("user".equals(version.getCameraFacing()))
                    cameraFacingId = 1;


                // Only the first step of the version drives this screen's title and, later, its
                // description text.
                step = version.getSteps().get(0);
                if (step != null)
                    ((KYCStepsActivity) activity).setToolBarTittle(step.getCaptureTitle());

            }
        }

        Boolean canUseLocation = SessionManager.getGeoLocation(activity);
        // With camera and both storage permissions already granted, the camera starts at once.
        // Otherwise they are requested under code 200, together with both location permissions
        // when geolocation is enabled.
        if (PermissionHandler.hasPermission(activity, Manifest.permission.CAMERA) && PermissionHandler.hasPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) && PermissionHandler.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Already permission granted
            if (canUseLocation && PermissionHandler.hasPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                PermissionHandler.hasPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            startCamera();
        } else {
            if (canUseLocation) {
                // The handler is given the same code 200 that requestPermissions uses, so it can
                // match the result forwarded from onRequestPermissionsResult.
                permissionHandler.setmRequestCode(200);
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION}, 200);
            } else {
                permissionHandler.setmRequestCode(200);
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 200);
            }
        }
        // Runs after the arguments are read because it uses step without a null check, so a
        // missing step argument would fail here.
        applyUiConfig();
    }

    public final void startCamera() {
        // Requires version to be set, because its aspect ratio is read here. The camera itself
        // opens only later, from the surface listener.
        cameraHelper = new CameraHelper(activity, cameraFacingId, binding.mTexture, this, version.getAspectRatio());
        binding.mTexture.setSurfaceTextureListener(surfaceTextureListener);
    }


    /**
     * Reports the press only when a global event listener is registered. The metadata holds just
     * the button name, and the version type is null when the version or its type is missing.
     */
    public final void trackButtonEvent(Version versionb, String buttonName) {
        ArrayList<String> metadata = new ArrayList<>();

        if (EventFire.listener != null) {
            String versionType = null;
            if (versionb != null && versionb.getType() != null)
                versionType = versionb.getType();
            metadata.add(buttonName);
            EventFire.listener.onEvent(EventType.ButtonPressed.getType(), versionType, metadata);
        }
    }

    public final void applyUiConfig() {
        Integer roundButton;
        // Each setting falls back to a built-in value when the config leaves it null: radius 20,
        // black font and accent, white background and secondary button colours, and string
        // resources for the texts.
        if (SessionManager.getGeneralConfig(activity).getButtonRadiusAndroid() != null) {
            roundButton = SessionManager.getGeneralConfig(activity).getButtonRadiusAndroid();
        } else {
            roundButton = 20;
        }

        String uploadPdf;
        if (SessionManager.getGeneralConfig(activity).getUploadPdf() != null) {
            uploadPdf = SessionManager.getGeneralConfig(activity).getUploadPdf();
        } else
            uploadPdf = getResources().getString(R.string.uploadPDF);


        String fontColor;
        if (SessionManager.getGeneralConfig(activity).getAppFontColor() != null) {
            fontColor = SessionManager.getGeneralConfig(activity).getAppFontColor();
        } else
            fontColor = "#000000";


        String background;
        if (SessionManager.getGeneralConfig(activity).getAppBackground() != null) {
            background = SessionManager.getGeneralConfig(activity).getAppBackground();
        } else
            background = "#ffffff";


        String second_textColor;
        if (SessionManager.getGeneralConfig(activity).getSecorndaryButtonTextColor() != null) {
            second_textColor = SessionManager.getGeneralConfig(activity).getSecorndaryButtonTextColor();
        } else
            second_textColor = "#ffffff";

        String second_borderColor;
        if (SessionManager.getGeneralConfig(activity).getSecorndaryButtonBorderColor() != null) {
            second_borderColor = SessionManager.getGeneralConfig(activity).getSecorndaryButtonBorderColor();
        } else
            second_borderColor = "#ffffff";

        String selfieVideoStatement;
        // The description text comes from the step, not from the general config, so different
        // steps can show their own instructions.
        if (step.getCaptureDescription() != null) {
            selfieVideoStatement = step.getCaptureDescription();
        } else
            selfieVideoStatement = getResources().getString(R.string.contract_textview);


        String colorAccent;
        if (SessionManager.getGeneralConfig(activity).getPrimaryButtonBackgroundColor() != null) {
            colorAccent = SessionManager.getGeneralConfig(activity).getPrimaryButtonBackgroundColor();
        } else
            colorAccent = "#000000";


        binding.parentLayout.setBackgroundColor(Color.parseColor(background));
        binding.bottomLayout.setBackgroundColor(Color.parseColor(background));
        binding.msgTextView.setTextProperty(selfieVideoStatement, fontColor);
        binding.uploadPdf.setTextProperty(uploadPdf, second_textColor);
        binding.uploadPdf.setBackgroundResource(R.drawable.upload_pdf_btn);
        binding.captureBtn.setImageResource(R.drawable.ic_capture);
        binding.uploadPdf.setOnClickListener(this::openPdfPicker);
        // Restyles the upload button with the custom_btn drawable, the app background, the
        // secondary border colour and the button radius from above.
        binding.uploadPdf.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.custom_btn, null), background,
                4, second_borderColor, 0.0f, null, true, roundButton);


        // Tints the capture icon with the primary button background colour.
        binding.captureBtn.setColorFilter(Color.parseColor(colorAccent));


        binding.captureBtn.setOnClickListener(view -> {
            trackButtonEvent(version, EventName.TakePhoto.getName());
            // The capture button is disabled before taking the picture so repeated taps do not
            // start a second capture; it is turned back on when no picture was saved.
            binding.captureBtn.setEnabled(false);
            cameraHelper.takePicture();

        });

    }


    /**
     * The CameraHelper must exist before any of these callbacks run; startCamera creates it before
     * attaching this listener.
     */
    public TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
            // Opens the camera at the texture's current size once its surface exists; before that
            // there is nothing to draw the preview on.
            cameraHelper.openCamera(width, height, false);
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            if (binding.mTexture == null && cameraHelper.getImageDimension() != null) {
                return;
            }
            // Recomputes the preview transform from the new view size and the helper's image
            // dimension, so the preview keeps its proportions when the view is resized.
            binding.mTexture.setTransform(CameraUtils.Companion.configureTransform(width, height, cameraHelper.getImageDimension(), activity));
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
            // Returning false tells the TextureView not to release the SurfaceTexture itself.
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture texture) {
        }

    };

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup root, Bundle savedInstance) {
        // Inflates the data-bound layout without attaching it, since the fragment returns the root
        // view to its caller.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_physical_contract_camera, root, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A picked PDF returns its intent with extras added: key upload_pdf, the step config id,
        // the version and the stored card number under id. Then the base class receives it with
        // result code 101 in place of the one received; a null intent passes through unchanged.
        if (data != null) {
            Bundle bundle = new Bundle();
            bundle.putString("key", "upload_pdf");
            bundle.putInt("step_config_id", stepConfigId);
            bundle.putParcelable("versionb_list", version);
            data.putExtra("id", SessionManager.getCardNum(activity));
            data.putExtras(bundle);
        }
        super.onActivityResult(requestCode, 101, data);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Closes the camera before stopping its background thread, so the close is not left
        // waiting on a thread that has already stopped.
        if (cameraHelper != null) {
            cameraHelper.closeCamera();
            cameraHelper.stopBackgroundThread();
        }
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to the PermissionHandler, which reports through this fragment's
        // permissionGranted and permissionDenied callbacks.
        permissionHandler.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Does nothing until startCamera has created the helper. After that, the background thread
        // is restarted first, because openCamera relies on it.
        if (cameraHelper != null) {
            cameraHelper.startBackgroundThread();
            // A texture that is still available will not call onSurfaceTextureAvailable again, so
            // the camera is opened here directly; otherwise the listener is attached again and
            // opens it later.
            if (binding.mTexture.isAvailable()) {
                cameraHelper.openCamera(binding.mTexture.getWidth(), binding.mTexture.getHeight(), false);
            } else {
                binding.mTexture.setSurfaceTextureListener(surfaceTextureListener);
            }
        }
    }

    @Override
    public void permissionDenied(List<String> deniedPermissions) {
        String ok;
        if (SessionManager.getGeneralConfig(activity).getOkText() != null) {
            ok = SessionManager.getGeneralConfig(activity).getOkText();
        } else
            ok = getResources().getString(R.string.confirm);

        String permission_denied;
        if (SessionManager.getGeneralConfig(activity).getPermissionDeniedText() != null) {
            permission_denied = SessionManager.getGeneralConfig(activity).getPermissionDeniedText();
        } else
            permission_denied = getResources().getString(R.string.permission_denied);

        String change_permission;
        if (SessionManager.getGeneralConfig(activity).getChangePermissionText() != null) {
            change_permission = SessionManager.getGeneralConfig(activity).getChangePermissionText();
        } else
            change_permission = getResources().getString(R.string.please_change_permission_settings);

        // Only the first denied permission decides the outcome, and an empty list does nothing. If
        // it is coarse location, the camera starts anyway, since location is optional. Any other
        // denial shows an alert, and its negative button leaves the screen through popBackStack.
        Iterator<String> iterator = deniedPermissions.iterator();
        if (iterator.hasNext()) {
            if (iterator.next().equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                startCamera();
            } else {
                showAlert(permission_denied, change_permission, "", ok,
                        new BaseFragment.ActionCallback() {
                            @Override
                            public void onNegativeBtnClick() {
                                popBackStack();
                            }

                            @Override
                            public void onPositiveBtnClick() {
                            }
                        });
            }
        }
    }

    @Override
    public void permissionGranted(List<String> grantedPermissions) {
        // Any grant reported by the handler starts the camera; when permissions were already
        // granted, initLayout started it directly instead.
        startCamera();
    }
}
