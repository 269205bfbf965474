/*
 * Runs the manual selfie screen: it styles the capture button, message and overlay from the launch
 * arguments and SessionManager's general config, asks for permissions, and binds the front camera
 * with a preview and a JPEG capture at quality 50. The camera is bound from onStart, onResume and
 * permissionGranted and released in onPause. startCamera unbinds before binding, so repeated calls
 * replace the use cases rather than stacking them. A capture tap disables the button and writes a
 * picture to a new cache file from a worker thread, and SelfieImageSaveCallback handles the
 * result.
 */
package ai.amani.sdk.modules.selfie.manual_capture.view;

import ai.amani.R;
import ai.amani.base.util.PermissionHandler;
import ai.amani.base.util.SessionManager;
import ai.amani.base.view.BaseFragment;
import ai.amani.databinding.FragSlefieCaptureBinding;
import ai.amani.sdk.interfaces.IFragmentCallBack;
import ai.amani.sdk.modules.selfie.manual_capture.model.ManualSelfieCaptureConfig;
import ai.amani.sdk.modules.selfie.manual_capture.model.OvalViewConfig;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;

import com.google.common.util.concurrent.ListenableFuture;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import datamanager.model.config.Step;
import datamanager.model.config.Version;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SelfieCaptureFrag extends BaseFragment implements PermissionHandler.PermissionHandleCallback{
    /**
     * SelfieImageSaveCallback calls this without a null check, so it must be set before a capture
     * completes.
     */
    public IFragmentCallBack fragmentCallBack;
    public PreviewView previewView = null;
    public ProcessCameraProvider cameraProvider;
    public Preview preview;
    public CameraSelector cameraSelector;
    /**
     * Null until the first startCamera bind finishes, and each bind replaces it; taps do nothing
     * while it is null.
     */
    public ImageCapture imageCapture;
    public ManualSelfieCaptureConfig captureConfig = null;
    public PermissionHandler permissionHandler;
    public FragSlefieCaptureBinding binding;
    public final ExecutorService service = Executors.newSingleThreadExecutor();
    public FragmentActivity activity;
    /**
     * Written by SelfieImageSaveCallback after each save; being static, it holds the last selfie
     * across fragment instances.
     */
    public static Bitmap capturedBitmap;
    /**
     * Overlay size handed to SelfieCameraView.drawUI by LayoutMeasurer.
     */
    public int drawHeight, drawWidth;
    public Version version;

    @Override
    public void initLayout(View view) {
        activity = getActivity();
        // Looked up through the activity rather than in this fragment's view.
        previewView = activity.findViewById(R.id.previewView);
        // The thread only posts to the parent view, so the sizes are read later on the main thread
        // rather than during initLayout.
        LayoutMeasurer layoutMeasurer = new LayoutMeasurer();
        Thread thread = new Thread(layoutMeasurer);
        thread.start();

        Boolean isLocation = SessionManager.getGeoLocation();
        this.permissionHandler = PermissionHandler.init(requireActivity(), this, isLocation);

        // Styling from the version happens only when the arguments carry a version with at least
        // one step.
        if(getArguments() != null) {
            Bundle args = getArguments();
            captureConfig = getArguments().getParcelable("config_manual_selfie");
            int stepConfigID = getArguments().getInt("step_config_id");
            String toolBarTittle = getArguments().getString("tool_bar_tittle");
            this.version = args.getParcelable("versionb_list");
            if (version != null) {

                version.getCameraFacing().equals("user");

                if (version.getSteps() != null && version.getSteps().size() > 0) {
                    // Falls back to black text and a white background when the general config
                    // gives none.
                    String  appFontColor = SessionManager.getGeneralConfig().getAppFontColor() != null ? SessionManager.getGeneralConfig()
                            .getAppFontColor() : "#000000";
                    String background = "#ffffff";
                    if(SessionManager.getGeneralConfig().getAppBackground() != null)
                        background = SessionManager.getAppBackground();
                    binding.parentImageCapture.setBackgroundColor(Color.parseColor(background));
                    // Only the first step's description is shown as the message.
                    Step step1 = version.getSteps().get(0);

                    binding.messageTextView.setText(step1.getCaptureDescription());
                    binding.messageTextView.setTextColor(Color.parseColor(appFontColor));

                    // The oval takes the screen background and the version's starting oval colour;
                    // setColorConfiguration stores it statically in SelfieCameraView.
                    OvalViewConfig ovalConfig = new OvalViewConfig(background,version.getOvalViewStartColor());
                    binding.selfieView.setColorConfiguration(ovalConfig);

                }
            }
        }
        this.permissionHandler.requestPermission(this);
        ImageView imageView = view.findViewById(R.id.image_view_powered);

        // A manual-capture config tints the button from its colour resource and hides the
        // powered-by image; without one the tint comes from the general config, and the image is
        // shown tinted with the font colour unless hideLogo is set.
        if (captureConfig != null) {
            int resolvedColor = ContextCompat.getColor(requireContext(), this.captureConfig.getUiColors().getManualCaptureButtonColor());
            binding.btnCapture.setColorFilter(resolvedColor);
            imageView.setVisibility(View.GONE);
        } else {
            binding.btnCapture.setColorFilter(Color.parseColor(SessionManager.getGeneralConfig().getPrimaryButtonBackgroundColor()));


            boolean isPoweredBy = SessionManager.getGeneralConfig().getHideLogo();
            String fontColor = SessionManager.getGeneralConfig().getAppFontColor() != null ? SessionManager.getGeneralConfig()
                    .getAppFontColor() : "#000000";
            if (!isPoweredBy)
                imageView.setColorFilter(Color.parseColor(fontColor));
            else
                imageView.setVisibility(View.GONE);
        }

        binding.btnCapture.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {

                // The button is made unclickable at once so repeated taps cannot start parallel
                // captures; onResume makes it clickable again.
                if (imageCapture != null) {
                    Runnable runnable = () -> binding.btnCapture.setClickable(false);
                    activity.runOnUiThread(runnable);
                    // Capture setup runs off the main thread, while the save callback is delivered
                    // on the main executor.
                    Thread th = new Thread(this::captureImage);
                    th.start();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

            // Runs on a fresh thread with its own message loop. The looper is quit before looping,
            // so the thread ends once its pending messages are handled.
            public final void captureImage() {



                // Runs a message loop on this worker thread around the capture request
                Looper.prepare();
                try {
                    // Each capture gets a new uniquely named file in the cache directory, and the
                    // callback keeps its path as the selfie.
                    File file =  File.createTempFile(
                            "prefix",  /* prefix */
                            ".extension",         /* suffix */
                            activity.getCacheDir()      /* directory */
                    );
                    ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(file).build();

                    imageCapture.takePicture(outputFileOptions,
                            ContextCompat.getMainExecutor(activity),
                            new SelfieImageSaveCallback(SelfieCaptureFrag.this, file));

                } catch (Exception e) {
                    // Failures here are only logged; the button stays unclickable until onResume
                    // re-enables it.
                    e.printStackTrace();
                }
                Looper.myLooper().quitSafely();
                Looper.loop();
            }
        });

    }

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept for initLayout, LayoutMeasurer and the click handler to reach the
        // views.
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_slefie_capture, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to the permission handler that made the request.
        this.permissionHandler.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPause() {
        try {
            // Releases the camera when leaving the screen. startCamera binds it again from
            // onResume.
            if (cameraProvider != null)
                cameraProvider.unbindAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();

    }

    @Override
    public void onStart() {
        super.onStart();
        startCamera();


    }

    public final void startCamera() {
        // The provider arrives asynchronously; the listener runs on the main executor, where
        // CameraX binding has to happen.
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(activity);
        cameraProviderFuture.addListener(() -> {
            try {
                cameraProvider = cameraProviderFuture.get();
                preview = new Preview.Builder().build();
                preview.setSurfaceProvider(previewView.getSurfaceProvider());
                cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA;

                // Every call builds a new Preview and ImageCapture and replaces the fields.
                imageCapture = new ImageCapture.Builder()
                        .setJpegQuality(50)
                        .build();
                // Unbinding first drops the use cases from any earlier call, so they are not bound
                // twice to the same lifecycle.
                cameraProvider.unbindAll();
                // Binding to this fragment's lifecycle lets CameraX stop and start the camera with
                // it.
                cameraProvider.bindToLifecycle(SelfieCaptureFrag.this, cameraSelector, preview, imageCapture);

            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }

        }, ContextCompat.getMainExecutor(activity));
    }
    /**
     * Its run only posts to the parent view; the background thread it runs on does nothing else.
     */
    public final class LayoutMeasurer implements Runnable {

        @Override
        public void run() {
            binding.parentImageCapture.post(new Runnable() {
                @Override
                public void run() {
                    // With a 2000-pixel parent and a 400-pixel bottom bar, the overlay is given
                    // 1600.
                    drawHeight = binding.parentImageCapture.getHeight()-binding.bottomLayout.getHeight();
                    int width = binding.selfieView.getWidth();
                    drawWidth = width;
                    binding.selfieView.drawUI(drawHeight, drawWidth);}
            });
        }
    }
    @Override
    public void permissionDenied(List<String> permissions) {
        if (permissions == null) {
            return;
        }
        String okText = SessionManager.getGeneralConfig().getOkText() != null ?
                SessionManager.getGeneralConfig().getOkText() :
                getResources().getString(R.string.confirm);
        this.showAlert(
                (SessionManager.getGeneralConfig().getPermissionDeniedText() != null) ?
                        SessionManager.getGeneralConfig().getPermissionDeniedText() :
                        getResources().getString(R.string.permission_denied),
                SessionManager.getGeneralConfig().getChangePermissionText() != null ?
                        SessionManager.getGeneralConfig().getChangePermissionText() :
                        getResources().getString(R.string.please_change_permission_settings),
                okText,
                "",
                new ActionCallback() {
                    @Override
                    public void onPositiveBtnClick() {
                        // Opens the app's permission settings so access can be granted there.
                        permissionHandler.openPermissionSettings(
                                SelfieCaptureFrag.this.requireActivity());
                    }

                    @Override
                    public void onNegativeBtnClick() {
                        // Leaves this screen when the user declines.
                        popBackStack();
                    }
                });

    }

    @Override
    public void permissionGranted(List<String> permissions) {
        // Binds the camera once access is granted.
        startCamera();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables the button that a capture tap disabled, then binds the camera again after
        // onPause released it.
        binding.btnCapture.setClickable(true);
        startCamera();

    }
}
