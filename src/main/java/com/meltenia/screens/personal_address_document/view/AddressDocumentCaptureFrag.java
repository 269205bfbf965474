/*
 * Captures an address document, either as a photo from a live camera preview or as a PDF chosen
 * through the system picker. initLayout reads styling from SessionManager and the version and step
 * config id from the arguments. It then either requests camera and storage permissions, plus
 * location when geo-location is on, or starts the camera at once. startCamera builds a
 * CameraHelper and hooks up textureListener, which opens the camera once the preview surface is
 * ready; onResume and onPause reopen and close it. A captured file goes to AddressDocumentPreview
 * in cameraCallBack, while a picked PDF is forwarded through onActivityResult with extra data.
 */
package com.meltenia.screens.personal_address_document.view;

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

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.meltenia.R;
import ai.amani.base.util.PermissionHandler;
import com.meltenia.base.callback.EventFire;
import com.meltenia.base.callback.EventName;
import com.meltenia.base.callback.EventType;
import com.meltenia.base.util.SessionManager;
import com.meltenia.base.view.BaseFragment;
import com.meltenia.databinding.AddressDocumentCaptureBinding;
import com.meltenia.screens.document_capture.camera.CameraUtils;
import com.meltenia.screens.document_capture.view.CameraHelper;
import com.meltenia.screens.kyc.view.KYCStepsActivity;

import datamanager.model.config.Step;
import datamanager.model.config.Version;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AddressDocumentCaptureFrag extends BaseFragment implements PermissionHandler.PermissionHandleCallback, CameraHelper.ICallBackCamera {
    public AddressDocumentCaptureBinding binding;
    public Activity activity;
    public PermissionHandler permissionHandler;
    public CameraHelper cameraHelper;
    /**
     * Stays 0 unless the version's camera facing is "user", which sets it to 1; it is passed
     * unchanged to CameraHelper.
     */
    public int cameraFacing = 0;
    public Version version;
    public Step step;
    /**
     * Read from the arguments and passed on both to the preview fragment and to the PDF result
     * extras.
     */
    public int stepConfigId;
    /**
     * Holds the preview texture width, recorded at layout setup and again on each capture press,
     * and handed to the preview fragment.
     */
    public int cameraWidth;

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.address_document_capture, container, false);
        return binding.getRoot();
    }

    @Override
    public void initLayout(View view) {
        activity = getActivity();
        // A missing hide-logo flag counts as false and a missing font color as black; the
        // powered-by logo is either hidden or tinted with that color.
        Boolean hideLogo = SessionManager.getGeneralConfig(activity).getHideLogo() != null ? SessionManager.getGeneralConfig(activity).getHideLogo() : false;
        String appFontColor = SessionManager.getGeneralConfig(activity).getAppFontColor() != null ? SessionManager.getGeneralConfig(activity).getAppFontColor() : "#000000";
        ImageView imageView = view.findViewById(R.id.image_view_powered);
        if (Boolean.TRUE.equals(hideLogo)) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setColorFilter(Color.parseColor(appFontColor));
        }
        // The fragment registers as the handler's callback, so the permission results forwarded in
        // onRequestPermissionsResult arrive in permissionGranted or permissionDenied.
        permissionHandler = PermissionHandler.withIni(activity, this);
        binding.parentLayout.setBackgroundColor(Color.parseColor(SessionManager.getAppBackground(activity)));
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            version = bundle.getParcelable("versionb_list");
            stepConfigId = bundle.getInt("step_config_id");
            if (version != null) {
                // Only the exact value "user" switches to facing 1; any other value keeps 0.
                if (version.getCameraFacing().equals("user"))
                    cameraFacing = 1;
                // Only the first step of the version is used; its capture title goes to the
                // toolbar, so the host activity must be a KYCStepsActivity for the cast to hold.
                step = version.getSteps().get(0);
                if (step != null) {
                    ((KYCStepsActivity) activity).setToolBarTittle(step.getCaptureTitle());
                }
            }
        }
        // The stored geo-location flag decides whether both location permissions join the request.
        boolean isLocationActivated = SessionManager.getGeoLocation(activity);
        // If any of camera, read storage or write storage is missing, all of them are requested
        // under code 200, which is also set on the handler so its result matches. In that case the
        // camera starts only later, from permissionGranted or permissionDenied.
        if (!PermissionHandler.hasPermission(activity, android.Manifest.permission.CAMERA) || !PermissionHandler.hasPermission(activity, android.Manifest.permission.READ_EXTERNAL_STORAGE) || !PermissionHandler.hasPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (isLocationActivated) {
                permissionHandler.setmRequestCode(200);
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 200);
            } else {
                permissionHandler.setmRequestCode(200);
                requestPermissions(new String[]{android.Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 200);
            }
        } else {
            if (isLocationActivated && PermissionHandler.hasPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                PermissionHandler.hasPermission(activity, android.Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            // With all three permissions already held, the camera starts at once.
            startCamera();
        }
        // Runs on both paths and reads step's capture description, so it relies on the arguments
        // having supplied a version whose first step is set.
        configureLayout();
    }

    /**
     * When the preview surface becomes available, the camera is opened at the surface's size. On a
     * size change the preview transform is recomputed from the helper's image dimension, which is
     * skipped until that dimension is known.
     */
    public TextureView.SurfaceTextureListener textureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            cameraHelper.openCamera(width, height, false);
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            if (binding.mTexture != null && cameraHelper.getImageDimension() != null)
                binding.mTexture.setTransform(CameraUtils.Companion.configureTransform(width, height, cameraHelper.getImageDimension(), activity));
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    };

    /**
     * Start camera in cameraHelper
     */
    public final void startCamera() {
        // Needs version to be set for the aspect ratio. Each call creates a new CameraHelper, and
        // the camera opens only when the texture listener reports an available surface or when
        // onResume finds one.
        cameraHelper = new CameraHelper(activity, cameraFacing, binding.mTexture, this, version.getAspectRatio());
        binding.mTexture.setSurfaceTextureListener(textureListener);
    }

    /**
     * Fires a ButtonPressed event carrying the given event name
     *
     * @param version Version
     * @param s       EventName
     */
    public final void fireEvent(Version version, String s) {
        // Nothing is sent unless the global EventFire listener is set; the version type, when
        // present, goes as the second argument, otherwise null, and the data list holds the single
        // event name.
        ArrayList<String> data = new ArrayList<>();
        String versionB = null;
        if (EventFire.listener != null) {
            if (version != null && version.getType() != null) versionB = version.getType();
            data.add(s);
            EventFire.listener.onEvent(EventType.ButtonPressed.getType(), versionB, data);
        }
    }

    /**
     * Opens the system content picker filtered to the PDF MIME type under request code 10; the
     * choice comes back through onActivityResult.
     */
    private void pickPdf(View view) {
        fireEvent(version, EventName.UploadButton.getName());
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("application/pdf");
        startActivityForResult(intent, 10);
    }


    @Override
    public void cameraCallBack(File result) {
        // A null file means the capture produced nothing, and the capture button is enabled again.
        if (result != null) {
            // The preview receives the step, the captured file, the version, the parent layout
            // width and the step config id.
            AddressDocumentPreview previewFragment = new AddressDocumentPreview();
            Bundle bundle = new Bundle();
            bundle.putParcelable("step", step);
            bundle.putSerializable("file", result);
            bundle.putParcelable("versionb_list", version);
            bundle.putInt("width", binding.parentLayout.getWidth());
            bundle.putInt("step_config_id", stepConfigId);
            // The width is measured when the capture button is pressed, after layout; the key is
            // the one AddressDocumentPreview reads.
            bundle.putInt("mCameraWidth",cameraWidth);
            previewFragment.setArguments(bundle);
            ((KYCStepsActivity) getActivity()).replaceFragmentWithBackStack(R.id.container, previewFragment);
        } else {
            // post queues the re-enable on the view's UI thread, where view state must be changed.
            binding.captureBtn.post(() -> binding.captureBtn.setEnabled(true));
        }
    }

    /**
     * Configure layout
     */
    public final void configureLayout() {
        String appFontColor = SessionManager.getGeneralConfig(activity).getAppFontColor();
        // The top bar color falls back to black only when appFontColor is null; otherwise the
        // configured top bar color is used as returned.
        String topBarFontColor = appFontColor != null ? SessionManager.getGeneralConfig(activity).getTopBarFontColor() : "#000000";
        String appBackground = SessionManager.getGeneralConfig(activity).getAppBackground() != null ? SessionManager.getGeneralConfig(activity).getAppBackground() : "#000000";
        String secorndaryButtonTextColor = SessionManager.getGeneralConfig(activity).getSecorndaryButtonTextColor() != null ? SessionManager.getGeneralConfig(activity).getSecorndaryButtonTextColor() : "#000000";
        // Missing colors fall back to black, the button radius to 20, and the upload label to the
        // uploadPDF string resource.
        Integer buttonRadiusAndroid = SessionManager.getGeneralConfig(activity).getButtonRadiusAndroid() != null ? SessionManager.getGeneralConfig(activity).getButtonRadiusAndroid() : 20;
        String uploadPdf = SessionManager.getGeneralConfig(activity).getUploadPdf() != null ? SessionManager.getGeneralConfig(activity).getUploadPdf() : getResources().getString(R.string.uploadPDF);
        String primaryButtonBackgroundColor = SessionManager.getGeneralConfig(activity).getPrimaryButtonBackgroundColor() != null ? SessionManager.getGeneralConfig(activity).getPrimaryButtonBackgroundColor() : "#000000";
        binding.parentLayout.setBackgroundColor(Color.parseColor(appBackground));
        binding.bottomLayout.setBackgroundColor(Color.parseColor(appBackground));
        binding.msgTextView.setTextProperty(step.getCaptureDescription(), topBarFontColor);
        binding.uploadPdf.setTextProperty(uploadPdf, secorndaryButtonTextColor);
        binding.uploadPdf.setBackgroundResource(R.drawable.upload_pdf_btn);
        binding.uploadPdf.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.custom_btn, null), SessionManager.getAppBackground(activity), 4, SessionManager.getGeneralConfig(activity).getSecorndaryButtonBorderColor(), 0, null, true, buttonRadiusAndroid);

        binding.captureBtn.setImageResource(R.drawable.ic_capture);
        binding.uploadPdf.setOnClickListener(this::pickPdf);
        binding.captureBtn.setColorFilter(Color.parseColor(primaryButtonBackgroundColor));
        // The click handler also records the preview width and then asks the helper to take a
        // picture, whose outcome arrives in cameraCallBack.
        binding.captureBtn.setOnClickListener((v) -> {
            fireEvent(version, EventName.TakePhoto.getName());
            // The button is disabled until the capture finishes to stop duplicate takePicture
            // calls; it is re-enabled when the capture produces no file.
            binding.captureBtn.setEnabled(false);
            cameraWidth = binding.mTexture.getWidth();
            cameraHelper.takePicture();
        });
         // A view's width is 0 until its first layout pass, so this early value may be 0 and is
         // replaced on each capture press.
         cameraWidth = binding.mTexture.getWidth();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When the picker returns data, an "upload_pdf" key, the step config id, the version and
        // the stored card number are added as extras. A null intent is passed on unchanged.
        if (data != null) {
            Bundle bundle = new Bundle();
            bundle.putString("key", "upload_pdf");
            bundle.putInt("step_config_id", stepConfigId);
            bundle.putParcelable("versionb_list", version);
            data.putExtra("id", SessionManager.getCardNum(activity));
            data.putExtras(bundle);
        }
        // The result code is always replaced by 101 before the call goes to the base class,
        // whatever the picker returned.
        super.onActivityResult(requestCode, 101, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the stored front image by saving null under a key that joins the version type and
        // the customer id; for example, type "AD" and id 42 give the key "AD42".
        SessionManager.saveFrontImage(activity, version.getType() + SessionManager.getCustomer(activity).getId(), null);
    }

    @Override
    public void onPause() {
        // The null check covers a pause before the camera was ever started. The camera is closed
        // before its background thread is stopped.
        if (cameraHelper != null) {
            cameraHelper.closeCamera();
            cameraHelper.stopBackgroundThread();
        }
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The handler decides between permissionGranted and permissionDenied for this fragment.
        permissionHandler.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Does nothing until startCamera has run. If the surface already exists,
        // onSurfaceTextureAvailable will not fire again, so the camera is opened directly;
        // otherwise the listener opens it once the surface appears.
        if (cameraHelper != null) {
            cameraHelper.startBackgroundThread();
            if (binding.mTexture.isAvailable()) {
                cameraHelper.openCamera(binding.mTexture.getWidth(), binding.mTexture.getHeight(), false);
            } else {
                binding.mTexture.setSurfaceTextureListener(textureListener);
            }
        }
    }

    @Override
    public void permissionDenied(List<String> deniedPermissions) {
        String confirmText = SessionManager.getGeneralConfig(activity).getOkText() != null ? SessionManager.getGeneralConfig(activity).getOkText() : getResources().getString(R.string.confirm);
        String permission_denied = SessionManager.getGeneralConfig(activity).getPermissionDeniedText() != null ? SessionManager.getGeneralConfig(activity).getPermissionDeniedText() : getResources().getString(R.string.permission_denied);
        String please_change_permission_settings = SessionManager.getGeneralConfig(activity).getChangePermissionText() != null ? SessionManager.getGeneralConfig(activity).getChangePermissionText() : getResources().getString(R.string.please_change_permission_settings);
        // Only the first denied permission is examined because of the break. A denied coarse
        // location still starts the camera. Any other denial shows an alert whose negative action
        // pops this fragment off the back stack and whose positive action does nothing.
        for (String s : deniedPermissions) {
            if (s.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                startCamera();
            } else {
                showAlert(permission_denied, please_change_permission_settings, "", confirmText, new ActionCallback() {
                    @Override
                    public void onNegativeBtnClick() {
                        popBackStack();
                    }

                    @Override
                    public void onPositiveBtnClick() {

                    }
                });
            }
            break;
        }
    }

    @Override
    public void permissionGranted(List<String> grantedPermissions) {
        // Any grant result, even a partial one, starts the camera.
        startCamera();
    }
}
