/*
 * Shows a front-camera selfie screen inside the KYC flow and passes the captured photo on to a
 * preview screen. initLayout styles the screen from the session's general config and reads the
 * step arguments. It then checks or requests the camera and storage permissions, and requests
 * location too when geolocation is on. startCamera binds a preview and an ImageCapture to this
 * fragment's lifecycle. A capture-button press writes a temp file through imageCapture, and the
 * saved file reaches openPreview through cameraCallBack. The width and height measured by
 * SizeUpdater, the arguments and the first step are all forwarded to PreviewFragment.
 */
package com.meltenia.screens.selfie.selfie_manual;

import sdk.internal.camera.selfie.callback.ImageSavedCallback;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.meltenia.R;
import ai.amani.base.util.PermissionHandler;
import com.meltenia.base.callback.EventFire;
import com.meltenia.base.callback.EventName;
import com.meltenia.base.callback.EventType;
import com.meltenia.base.util.SessionManager;
import com.meltenia.base.view.BaseFragment;
import com.meltenia.databinding.FragSlefieCaptureBinding;
import com.meltenia.screens.document_capture.view.CameraHelper;
import com.meltenia.screens.document_capture.view.PreviewFragment;
import com.meltenia.screens.kyc.view.KYCStepsActivity;
import com.google.common.util.concurrent.ListenableFuture;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import datamanager.model.config.Step;
import datamanager.model.config.Version;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SelfieCaptureFrag extends BaseFragment implements PermissionHandler.PermissionHandleCallback , CameraHelper.ICallBackCamera {

    public FragSlefieCaptureBinding binding;
    public Activity activity;
    public PermissionHandler permissionHandler;
    /**
     * Filled on the UI thread by SizeUpdater and forwarded to the preview screen; they stay 0
     * until that posted task has run.
     */
    public int width, height;
    public final ExecutorService service = Executors.newSingleThreadExecutor();

    public ImageCapture imageCapture;
    public Preview preview;
    public ProcessCameraProvider cameraProvider;
    public CameraSelector cameraSelector;
    public PreviewView previewView;

    public int step_config_id;
    public String toolBarTitle;
    public Version versionb_list;
    /**
     * First entry of versionb_list's steps, set in initLayout and later passed to the preview as
     * "step"; it stays null when the list is absent or empty.
     */
    public Step step;


    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_slefie_capture, container, false);
        return binding.getRoot();
    }


    @Override
    public void initLayout(View root) {
        activity = getActivity();
        previewView = activity.findViewById(R.id.previewView);

        // hide logo
        boolean hideLogo=false;
        // A missing hide-logo flag counts as false, so the logo is shown and tinted with the font
        // color.
        hideLogo = SessionManager.getGeneralConfig(activity).getHideLogo() != null ? SessionManager.getGeneralConfig(activity).getHideLogo() : false;
        String appFontColor = "#000000";
        appFontColor =SessionManager.getGeneralConfig(activity).getAppFontColor() != null ? SessionManager.getGeneralConfig(activity).getAppFontColor() : "#000000";
        ImageView imageView = root.findViewById(R.id.image_view_powered);
        if (Boolean.TRUE.equals(hideLogo)){
            imageView.setVisibility(View.GONE);
        }else {
            imageView.setColorFilter(Color.parseColor(appFontColor));
        }


        //set Size
        new Thread( new SizeUpdater()).start();

        // Unlike the other colors, the button color has no fallback, so Color.parseColor receives
        // the config value as it is.
        binding.btnCapture.setColorFilter(Color.parseColor((SessionManager.getGeneralConfig(activity).getPrimaryButtonBackgroundColor())));

        permissionHandler = PermissionHandler.withIni(activity, this);
        String TextColor = "#000000";
        TextColor =SessionManager.getGeneralConfig(activity).getAppFontColor() != null ? SessionManager.getGeneralConfig(activity).getAppFontColor() : "#000000";
        //background color
        String backgroundColor = "#ffffff";
        backgroundColor =SessionManager.getGeneralConfig(activity).getAppBackground() != null ? SessionManager.getAppBackground(activity) : "#ffffff";
        binding.parentImageCapture.setBackgroundColor(Color.parseColor(backgroundColor));

        //Get Arg
        Bundle bundle = getArguments();
        // Without arguments, step_config_id stays 0 and versionb_list stays null, so no title or
        // description is set and the capture event is not fired.
        if (bundle != null) {

            step_config_id = bundle.getInt("step_config_id");
            toolBarTitle = bundle.getString("tool_bar_tittle");
            versionb_list = bundle.getParcelable("versionb_list");
            if (versionb_list != null) {
                // camera mode
                versionb_list.getCameraFacing().equals("user");
                // The toolbar title is set only when the step list has an entry.
                if (versionb_list.getSteps() != null && versionb_list.getSteps().size() > 0) {
                    step = versionb_list.getSteps().get(0);
                    //set toolbar title
                    ((KYCStepsActivity) activity).setToolBarTittle(step.getCaptureTitle());
                }

                //set description message
                if (versionb_list.getSteps() != null && versionb_list.getSteps().size() > 0) {
                    step = versionb_list.getSteps().get(0);
                    binding.messageTextView.setText(step.getCaptureDescription());
                    binding.messageTextView.setTextColor(Color.parseColor(TextColor));
                }

            }

        }


        Boolean geoLocation = SessionManager.getGeoLocation(activity);

        // The camera starts at once only when camera, read-storage and write-storage are all
        // granted; otherwise a request goes out and startCamera waits for onStart.
        if (PermissionHandler.hasPermission(activity, Manifest.permission.CAMERA) && PermissionHandler.hasPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) && PermissionHandler.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (geoLocation && PermissionHandler.hasPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                PermissionHandler.hasPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            startCamera();
        } else {
            if (geoLocation) {
                // The handler is given the same code 200 used in the request, so the result
                // forwarded in onRequestPermissionsResult matches it.
                permissionHandler.setmRequestCode(200);
                // Location permissions join the request only when the session has geolocation
                // turned on.
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 200);

            } else {
                permissionHandler.setmRequestCode(200);
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 200);

            }
        }


        //take photo event
        binding.btnCapture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> list = new ArrayList<String>();
                // versionb_list is checked for null before its steps are read.
                if (EventFire.listener != null && versionb_list != null && versionb_list.getSteps() != null && versionb_list.getSteps().size() > 0) {
                    if (versionb_list != null) {
                        list.add(versionb_list.getType());
                    }
                    EventFire.listener.onEvent(EventType.ButtonPressed.getType(), EventName.TakePhoto.getName(), list);

                }
                // A press before startCamera has built imageCapture only records the click and
                // takes no picture.
                if (imageCapture != null)
                {
                    new Thread(() -> {
                        // The worker thread gets its own Looper, which is quit before loop() so
                        // the thread ends. The saved-image callback itself runs on the main executor.
                        Looper.prepare();

                        try {
                            // The photo goes to a new uniquely named file in the app's cache
                            // directory; if creating it fails, the stack trace is printed and no
                            // picture is taken.
                            File file = File.createTempFile(
                                    "prefix",  /* prefix */
                                    ".extension",         /* suffix */
                                    activity.getCacheDir()       /* directory */
                            );

                            // The result comes back on the main thread, and ImageSavedCallback
                            // receives both this fragment and the target file.
                            imageCapture.takePicture(
                                    new ImageCapture.OutputFileOptions.Builder(file).build(), ContextCompat.getMainExecutor(activity),
                                    new ImageSavedCallback(SelfieCaptureFrag.this, file));


                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        Looper.myLooper().quit();
                        Looper.loop();
                    }).start();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
    }


    /**
     * Binds a front-lens preview and capture use case once the camera provider is ready; the
     * listener runs on the main executor.
     */
    public final void startCamera() {
        final ListenableFuture<ProcessCameraProvider> cameraProviderFuture =
                ProcessCameraProvider.getInstance(activity);

        cameraProviderFuture.addListener(() -> {
            try {

                cameraProvider = cameraProviderFuture.get();

                preview = new Preview.Builder().build();

                preview.setSurfaceProvider(previewView.getSurfaceProvider());


                // Select front camera
                cameraSelector =
                        new CameraSelector.Builder()
                                .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
                                .build();


                imageCapture = new ImageCapture.Builder().build();

                // Earlier bindings are dropped first, because this method runs both from
                // initLayout and from every onStart.
                cameraProvider.unbindAll();
                // Binding to the fragment ties the camera to its lifecycle, so capture stops and
                // resumes with the fragment.
                cameraProvider.bindToLifecycle(SelfieCaptureFrag.this, cameraSelector, preview, imageCapture);

            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();

            }
        }, ContextCompat.getMainExecutor(activity));
    }


    /**
     * Forwards the same argument keys this fragment received, plus the chosen step, the photo file
     * and the measured size, then swaps in the preview while keeping this screen on the back
     * stack.
     */
    public final void openPreview(File pictureFile) {

        DialogFragment previewFragment = new PreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("step_config_id", step_config_id);
        bundle.putString("tool_bar_tittle", toolBarTitle);
        bundle.putParcelable("step", step);
        bundle.putSerializable("file", pictureFile);
        bundle.putParcelable("versionb_list", versionb_list);
        bundle.putInt("height", height);
        bundle.putInt("width", width);
        previewFragment.setArguments(bundle);
        ((KYCStepsActivity) getActivity()).replaceFragmentWithBackStack(R.id.container, previewFragment);


    }

    @Override
    public void permissionGranted(List<String> grantedPermissions) {

    }

    @Override
    public void permissionDenied(List<String> deniedPermissions) {
        String permissionTitle = "";
        // Each dialog text falls back to a string resource when the config leaves it null.
        permissionTitle = SessionManager.getGeneralConfig(activity).getOkText() != null ? SessionManager.getGeneralConfig(activity).getOkText() : getResources().getString(R.string.confirm);
        String message = "";
        message = SessionManager.getGeneralConfig(activity).getPermissionDeniedText() != null ? SessionManager.getGeneralConfig(activity).getPermissionDeniedText() : getResources().getString(R.string.permission_denied);
        String buttonTittle = "";
        buttonTittle = SessionManager.getGeneralConfig(activity).getChangePermissionText() != null ? SessionManager.getGeneralConfig(activity).getChangePermissionText() : getResources().getString(R.string.please_change_permission_settings);

        // only the first denied permission is checked
        for (String s:deniedPermissions) {
            // When the first denied permission is coarse location, no alert appears and the screen
            // stays as it is.
            if (!s.equals(Manifest.permission.ACCESS_COARSE_LOCATION)){
                showAlert(message, buttonTittle, "", permissionTitle, new ActionCallback() {
                    @Override
                    public void onPositiveBtnClick() {
                    }

                    @Override
                    public void onNegativeBtnClick() {
                        // Declining in the alert leaves this screen by popping the back stack.
                        popBackStack();
                    }
                });
            }
            break;
        }


    }

    @Override
    public void cameraCallBack(File pictureFile) {
        openPreview(pictureFile);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to the handler lets it call permissionGranted or permissionDenied.
        permissionHandler.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * Measures the free area above the bottom bar and has selfieView draw its guide at that size.
     */
    public class SizeUpdater implements Runnable {

        @Override
        public void run() {
            binding.parentImageCapture.post(new Runnable() {
                @Override
                public void run() {
                    height = binding.parentImageCapture.getHeight() - binding.bottomLayout.getHeight();
                    width = binding.selfieView.getWidth();
                    // Caps the height at a 4:3 portrait ratio of the width. For example, width 900
                    // gives 1200, so a parent of 1800 with a 300 bottom bar (1500) is cut to 1200.
                    int w43 = width * 4 / 3;
                    if (height > w43)
                        height = w43;
                    binding.selfieView.drawUI(height, width);
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restarts the camera binding whenever the fragment becomes visible again, including after
        // a permission dialog closes.
        startCamera();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
   try {
       // Clears the stored front image, keyed by "front" plus the version type plus the customer
       // id, by saving null. If versionb_list is null the resulting exception is caught and only
       // printed.
       SessionManager.saveFrontImage(activity, "front" + versionb_list.getType() + SessionManager.getCustomer(activity).getId(), null);
   }catch (Exception e){
       e.printStackTrace();
   }
    }
}
