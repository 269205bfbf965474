/*
 * Runs the document-capture screen. It inflates the layout, applies configured colours and texts,
 * asks for camera and storage permissions, and copies a template file chosen by document type from
 * assets into internal storage, then passes that file to the native matcher. On start it binds a
 * back-camera preview and an image-analysis use case whose FrameAnalyzer receives this fragment.
 * FrameProcessor runs the native match on inputMat and, once a crop comes back neither blurred nor
 * glared, writes it as a JPEG and opens PreviewFragment. Whether SessionManager already holds a
 * front image under "front" + type + customer id decides the front or back side, which selects the
 * step, guide animation and helper overlay. stopProcessing is called before either the preview or
 * the manual DocumentCropper is shown.
 */
package com.meltenia.screens.document_capture.view;

import app.document.capture.camera.analysis.FrameAnalyzer;

import android.Manifest;
import android.animation.Animator;
import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.meltenia.R;
import ai.amani.base.util.PermissionHandler;
import ai.amani.base.utility.GeneralParameters;
import com.meltenia.base.callback.EventFire;
import com.meltenia.base.callback.EventName;
import com.meltenia.base.callback.EventParams;
import com.meltenia.base.callback.EventType;
import com.meltenia.base.util.SessionManager;
import com.meltenia.base.view.BaseFragment;
import com.meltenia.databinding.ImageCaptureBinding;
import com.meltenia.jniLibrary.CroppedResult;
import com.meltenia.jniLibrary.FeatureMatchLib;
import com.meltenia.screens.document_capture.camera.BitmapUtils;
import com.meltenia.screens.kyc.view.KYCStepsActivity;
import com.meltenia.screens.nfc.view.NFCScanActivity;
import com.meltenia.screens.selfie.selfie_manual.SelfieCameraView;
import com.google.common.util.concurrent.ListenableFuture;

import datamanager.model.config.Step;
import datamanager.model.config.Version;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.opencv.android.BaseLoaderCallback;
import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.Mat;

/*
 * DocumentCaptureFrag class is responsible for showing document capturing view through Camera
 * This class releases the Camera when the fragment is paused
 */
public class DocumentCaptureFrag extends BaseFragment implements PermissionHandler.PermissionHandleCallback {

    // Static variable
    public static int processorCount = Runtime.getRuntime().availableProcessors();
    /**
     * Unit for the pool's keep-alive, so the 1000 passed in initLayout means one second for idle
     * threads above the core size.
     */
    public static final TimeUnit keepAliveUnit = TimeUnit.MILLISECONDS;
    /**
     * Read from the arguments in initLayout and forwarded unchanged in the cropper and preview
     * bundles. Being static, one value is shared by every instance, and the last fragment to read
     * its arguments sets it.
     */
    public static String comesFrom;


    /**
     * Latest result of the native processMethod call. Runnables posted to uiHandler read this
     * field when they run, not when they are posted.
     */
    public CroppedResult cropResult;
    public Activity activity;
    public PermissionHandler permissionHandler;
    public ImageCaptureBinding binding;
    public File tempImageFile;
    /**
     * Set true at the end of initLayout. Cleared by updateSmallView, when a frame yields no usable
     * crop, and when the temp image file can't be created.
     */
    public boolean isProcessing = false;
    /**
     * Volatile so the write in stopProcessing is seen by whatever thread runs FrameProcessor,
     * which checks it before touching any Mat.
     */
    public volatile boolean mStopThread;
    /**
     * Frame the native matcher reads by its native address. Allocated when OpenCV reports success
     * and swapped for an empty Mat by stopProcessing.
     */
    public Mat inputMat;
    /**
     * Copy of the matcher template in the app's files directory. It stays null when no
     * document-type branch in initLayout matches, and that ends initLayout early.
     */
    public File akazeFile = null;
    public FeatureMatchLib featureMatcher;
    public String akazePath;
    /**
     * Created in initLayout and shut down by stopProcessing. After shutdownNow it accepts no
     * further tasks.
     */
    public ThreadPoolExecutor analysisExecutor = null;
    public Mat scratchMat;

    public Handler uiHandler;
    public View rootView;
    /**
     * Allocated again on each FrameProcessor run. The native call writes the cropped document into
     * it, and it is then converted to the captured bitmap.
     */
    public Mat croppedMat;

    public Bitmap capturedBitmap;
    public FrameProcessor frameTask;
         /**
          * Screen size copied from GeneralParameters when the fragment is constructed. Used only
          * to size and place the small overlay views.
          */
         public int screenHeight = GeneralParameters.screenHeight;
    public int screenWidth = GeneralParameters.screenWidth;

    /**
     * Computed by LayoutMeasurer as the camera view's height minus the top and bottom bars. Passed
     * on as "height" to both the cropper and the preview.
     */
    public int previewHeight;
    public int previewWidth;
    public int stepConfigId;
    public Version version;
    /**
     * Step 0 while the front side is pending and step 1 once a front image is stored. onStart,
     * onStop and updateSmallView reassign it.
     */
    public Step currentStep;
    public String toolBarTitle;

    public boolean nfcEnabled;

    public PreviewView previewView = null;
    public ListenableFuture<ProcessCameraProvider> cameraProviderFuture = null;


    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the display from dimming while the user holds the document steady. The flag is set
        // on the activity's window, so it stays in effect beyond this fragment.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The inflated root is not attached here; it is returned so the caller can place it.
        binding = (DataBindingUtil.inflate(inflater, R.layout.image_capture, container, false));
        return binding.getRoot();
    }

    @Override
    public void initLayout(View rootView) {

        // Stored because onStart looks up the PreviewView through this root.
        this.rootView = rootView;

        featureMatcher = new FeatureMatchLib();
        activity = getActivity();
        // The handler is given this fragment as its callback. onRequestPermissionsResult forwards
        // results to it.
        permissionHandler = PermissionHandler.withIni(activity, this);

        ImageView imageView_powered_byLogo = (ImageView) rootView.findViewById(R.id.image_view_powered);

        // Missing config values fall back to showing the logo and tinting it "#000000".
        Boolean amaniLogo = SessionManager.getGeneralConfig(activity).getHideLogo() != null ? SessionManager.getGeneralConfig(activity).getHideLogo() : false;
        String fontColor = SessionManager.getGeneralConfig(activity).getAppFontColor() != null ? SessionManager.getGeneralConfig(activity).getAppFontColor() : "#000000";
        if (Boolean.TRUE.equals(amaniLogo)) {
            imageView_powered_byLogo.setVisibility(View.GONE);
        } else {

            imageView_powered_byLogo.setColorFilter(
                    Color.parseColor(fontColor));
        }

        // With an unbounded LinkedBlockingDeque, ThreadPoolExecutor queues tasks once the core
        // threads are busy instead of growing toward the maximum.
        analysisExecutor =
                new ThreadPoolExecutor(processorCount + 5, processorCount + 8, 1000, keepAliveUnit, new LinkedBlockingDeque<Runnable>());

        // The start callback hides the capture view and the small overlay. End and cancel both go
        // through updateSmallView, which brings the capture view back and clears isProcessing.
        binding.animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Code to run when the animation starts
                SelfieCameraView.invisibleCaptureView();
                binding.animationView.setVisibility(View.VISIBLE);
                binding.animationLayoutSmall.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                updateSmallView();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                Log.e("DocumentCaptureFrag", "onAnimationCancel: ");
                binding.animationView.setVisibility(View.GONE);
                updateSmallView();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // If the animation file fails to load, the same updateSmallView path runs, so the screen
        // is not left without its overlays.
        binding.animationView.setFailureListener(new com.airbnb.lottie.LottieListener<Throwable>() {
            @Override
            public void onResult(Throwable result) {
                updateSmallView();
            }
        });


        // version must be read before LayoutMeasurer is started, because its posted runnable reads
        // version.getAspectRatio().
        if (getArguments() != null) {
            version = getArguments().getParcelable("versionb_list");
        }

        // Create a new Thread to measure the layout
        LayoutMeasurer layoutMeasurer = new LayoutMeasurer();
        new Thread(layoutMeasurer).start();

        if (getArguments() != null) {

            stepConfigId = getArguments().getInt("step_config_id");
            toolBarTitle = getArguments().getString("tool_bar_tittle");

            nfcEnabled = getArguments().getBoolean("nfc_enabled");
            comesFrom = getArguments().getString("comesFrom");

            if (version != null) {
                boolean cameraFacing = version.getCameraFacing().equals("user");
                // version.getSteps() is checked for null and size here, as in the checks below.
                if (version.getSteps() != null && version.getSteps().size() > 0) {
                    currentStep = version.getSteps().get(0);
                }
                // The stored front image is keyed by "front" + type + customer id; type "TUR_ID_1"
                // with customer id 42 gives "frontTUR_ID_142". A null result means the front side
                // is still pending (step 0). Otherwise the back side uses step 1, if the version
                // has one.
                if (SessionManager.getFrontImage(activity, "front" + version.getType() + SessionManager.getCustomer(activity).getId()) == null) {
                    if (version.getSteps() != null && version.getSteps().size() > 0) {
                        currentStep = version.getSteps().get(0);
                    }
                } else {
                    if (version.getSteps() != null && version.getSteps().size() > 1) {
                        currentStep = version.getSteps().get(1);
                        // For the back side the back-side guide animation is loaded, and the small
                        // face overlay is hidden because it belongs to the front.
                        binding.animationView.setAnimation(R.raw.tur_id_1_back);
                        binding.animationLayoutSmall.setVisibility(View.GONE);
                    }

                }
            }
        }

        // Decides whether the two location permissions are added to the camera and storage request
        // below.
        Boolean geoLocation = SessionManager.getGeoLocation(activity);

        // If any one of camera, read-storage or write-storage is missing, all of them are
        // requested again. The handler's code is set to the same 200 that requestPermissions uses.
        if (!PermissionHandler.hasPermission(activity, Manifest.permission.CAMERA) || !PermissionHandler.hasPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) || !PermissionHandler.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

            if (geoLocation) {
                permissionHandler.setmRequestCode(200);
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 200);
            } else {
                permissionHandler.setmRequestCode(200);
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 200);
            }
            Log.d("DocumentCaptureFrag", "Required camera permission call");

        } else {

            Log.d("DocumentCaptureFrag", "OnCamera method called");
            if (geoLocation) {
                if (PermissionHandler.hasPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) && PermissionHandler.hasPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                }
            }
        }

        // Corner radius for the manual-crop button; 20 when the config gives none.
        int buttonRadius = SessionManager.getGeneralConfig(activity).getButtonRadiusAndroid() != null ? SessionManager.getGeneralConfig(activity).getButtonRadiusAndroid() : 20;

        // Button label from config, or the bundled crop_manually string when none is set.
        String cropManually = SessionManager.getGeneralConfig(activity).getCropManuallyText() != null ? SessionManager.getGeneralConfig(activity).getCropManuallyText() : getResources().getString(R.string.crop_manually);
        binding.parentImageCapture.setBackgroundColor(Color.parseColor(SessionManager.getGeneralConfig(activity).getPrimaryButtonBackgroundColor()));

        // The host may be KYCStepsActivity or NFCScanActivity. Each cast sits in its own try, so
        // the cast that doesn't match (or a null currentStep) throws and is dropped, and only the
        // matching host gets the title.
        try {
            ((KYCStepsActivity) activity).setToolBarTittle(currentStep.getCaptureTitle());
        } catch (Exception e) {
        }
        try {
            ((NFCScanActivity) activity).setToolBarTittle(currentStep.getCaptureTitle());
        } catch (Exception e) {
        }

        binding.manualCropper.setTextProperty(cropManually, SessionManager.getGeneralConfig(activity).getPrimaryButtonTextColor());
        binding.manualCropper.setBackgroundColor(Color.parseColor(SessionManager.getGeneralConfig(activity).getPrimaryButtonBackgroundColor()));
        binding.manualCropper.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.custom_btn, null), SessionManager.getGeneralConfig(activity).getPrimaryButtonBackgroundColor(),
                4, SessionManager.getGeneralConfig(activity).getPrimaryButtonBackgroundColor(), 255.0F, SessionManager.getGeneralConfig(activity).getPrimaryButtonBackgroundColor(), true, buttonRadius);


        // The event is fired first while the front-image state is unchanged. stopProcessing runs
        // before the cropper opens, so no late frame can also open PreviewFragment.
        binding.manualCropper.setOnClickListener(v -> {

            eventFireCallBack();
            stopProcessing(DocumentCaptureFrag.this);
            showCropper();
        });

        // Selects the template asset by document type. The checks are independent ifs, so a later
        // match overwrites an earlier one.
        AssetManager assetManager = getResources().getAssets();

        try {

            // contains() matching also covers longer names. "ARE_ID_2" matches both the "ARE_ID"
            // and the "ARE_ID_2" branches, so both files are copied and akazeFile ends as
            // are_id_2_akaze.xml.
            if (this.version.getType().contains("TUR_ID") || version.getType().contains("TUR_DL")) {

                akazeFile = copyStreamToFile(assetManager.open("tur_id_akaze.xml"), "tur_id_akaze.xml");
            }

            if (this.version.getType().contains("GBR_DL")) {
                akazeFile = copyStreamToFile(assetManager.open("gbr_id_akaze.xml"), "gbr_id_akaze.xml");
            }

            if (this.version.getType().contains("TUR_PA")) {

                akazeFile = copyStreamToFile(assetManager.open("tur_pa_akaze.xml"), "tur_pa_akaze.xml");
            }

            if (this.version.getType().contains("GBR_PA")) {

                akazeFile = copyStreamToFile(assetManager.open("gbr_pa_akaze.xml"), "gbr_pa_akaze.xml");
            }


            if (this.version.getType().contains("IDN_ID")) {

                akazeFile = copyStreamToFile(assetManager.open("idn_id_akaze.xml"), "idn_id_akaze.xml");
            }

            if (this.version.getType().contains("MYS_ID")) {

                akazeFile = copyStreamToFile(assetManager.open("mys_id_akaze.xml"), "mys_id_akaze.xml");
            }


            if (this.version.getType().contains("ARE_ID")) {

                akazeFile = copyStreamToFile(assetManager.open("are_id_0_akaze.xml"), "are_id_0_akaze.xml");
            }

            if (this.version.getType().contains("ARE_VA_0")) {

                akazeFile = copyStreamToFile(assetManager.open("are_va_0_akaze.xml"), "are_va_0_akaze.xml");
            }

            if (this.version.getType().contains("ARE_ID_2")) {

                akazeFile = copyStreamToFile(assetManager.open("are_id_2_akaze.xml"), "are_id_2_akaze.xml");
            }

            // From here the type is compared whole, ignoring case. "sau_id_0" matches, but
            // "SAU_ID_0X" does not.
            if (this.version.getType().equalsIgnoreCase("SAU_ID_0")) {


                akazeFile = copyStreamToFile(assetManager.open("sau_id_0_akaze.xml"), "sau_id_0_akaze.xml");
            }

            if (this.version.getType().equalsIgnoreCase("SAU_ID_1")) {
                akazeFile = copyStreamToFile(assetManager.open("sau_id_1_akaze.xml"), "sau_id_1_akaze.xml");
            }

            if (this.version.getType().equalsIgnoreCase("SAU_ID_2")) {

                akazeFile = copyStreamToFile(assetManager.open("sau_id_2_akaze.xml"), "sau_id_2_akaze.xml");
            }


            if (this.version.getType().equalsIgnoreCase("SAU_PA_0")) {

                akazeFile = copyStreamToFile(assetManager.open("sau_pa_0_akaze.xml"), "sau_pa_0_akaze.xml");
            }

            if (this.version.getType().equalsIgnoreCase("EST_PA_0")) {

                akazeFile = copyStreamToFile(assetManager.open("est_pa_0.xml"), "est_pa_0.xml");
            }
            if (this.version.getType().equalsIgnoreCase("FRA_PA_0")) {

                akazeFile = copyStreamToFile(assetManager.open("fra_pa_0.xml"), "fra_pa_0.xml");
            }
            if (this.version.getType().equalsIgnoreCase("IND_PA_0")) {

                akazeFile = copyStreamToFile(assetManager.open("ind_pa_0.xml"), "ind_pa_0.xml");
            }



            // Returning here skips creating uiHandler and frameTask and leaves isProcessing false.
            // stopProcessing checks uiHandler for null for this case.
            if (akazeFile == null) {
                Log.e("DocumentCaptureFrag", "Pickle could not generated");
                return;
            }
            try {

                // The native side receives the document type and the file's absolute path. An
                // UnsatisfiedLinkError is printed and setup continues.
                akazePath = akazeFile.getAbsolutePath();
                featureMatcher.stringValues(this.version.getType(), akazePath);

            } catch (UnsatisfiedLinkError e) {
                e.printStackTrace();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        // The no-argument Handler uses the calling thread's looper. FrameProcessor posts every
        // view change through it.
        uiHandler = new Handler();
        frameTask = new FrameProcessor();

        // Enabled last, once the template, handler and task exist.
        isProcessing = true;
        mStopThread = false;

    }

    /**
     * Picks the large guide animation by exact type and side. Types without their own case use the
     * generic xx_id pair. TUR_PA types return on the back side and keep whatever animation is
     * already loaded.
     */
    public final void updateAnimation() {
        switch (version.getType()) {

            case "TUR_ID_1":
                if (SessionManager.getFrontImage(activity, "front" + version.getType() + SessionManager.getCustomer(activity).getId()) == null) {
                    binding.animationView.setAnimation(R.raw.tur_id_1_front);
                } else {
                    binding.animationView.setAnimation(R.raw.tur_id_1_back);
                }
                break;
            case "TUR_PA_0":
            case "TUR_PA_1":

                if (SessionManager.getFrontImage(activity, "front" + version.getType() + SessionManager.getCustomer(activity).getId()) == null) {
                    binding.animationView.setAnimation(R.raw.tur_pa_0_front);
                } else {
                    return;
                }

                break;

            case "TUR_ID_0":
                if (SessionManager.getFrontImage(activity, "front" + version.getType() + SessionManager.getCustomer(activity).getId()) == null) {
                    binding.animationView.setAnimation(R.raw.tur_id_0_front);
                } else {
                    binding.animationView.setAnimation(R.raw.tur_id_0_back);
                }
                break;


            case "TUR_DL_0":
                if (SessionManager.getFrontImage(activity, "front" + version.getType()
                        + SessionManager.getCustomer(activity).getId()) == null) {
                    binding.animationView.setAnimation(R.raw.tur_dl_0_front);
                } else {
                    binding.animationView.setAnimation(R.raw.tur_dl_0_back);
                }


                break;

            default:
                if (SessionManager.getFrontImage(activity, "front" + version.getType() + SessionManager.getCustomer(activity).getId()) == null) {
                    binding.animationView.setAnimation(R.raw.xx_id_front);
                } else {
                    binding.animationView.setAnimation(R.raw.xx_id_back);
                }
                break;
        }
    }

    /**
     * The asset is copied only when the target file doesn't exist yet, so a file already present
     * in the files directory is returned as it is. Any IOException returns null, which initLayout
     * treats as no template.
     */
    public final File copyStreamToFile(InputStream in, String fileName) {
        OutputStream out = null;
        try {
            File outFile = new File(activity.getApplicationContext().getFilesDir(), fileName);
            if (!outFile.exists()) {
                outFile = new File(activity.getApplicationContext().getFilesDir(), fileName);
                out = new FileOutputStream(outFile);
                byte[] buffer = new byte[1024];
                int read;
                // read() returns -1 at end of stream, which ends the loop. Each pass writes only
                // the bytes actually read, e.g. 1024 and then a final 300.
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
                out.close();
                in.close();
            }
            return outFile;
        } catch (IOException e) {
            return null;
        } finally {
            // The finally block closes the input stream on every path, including when the file
            // already existed and nothing was read.
            try {
                in.close();
            } catch (IOException ignored) {
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Runnable started on its own thread in initLayout. Its only job is to post the measurement
     * below.
     */
    public class LayoutMeasurer implements Runnable {

        @Override
        public void run() {

            //Post to the parent's message queue the Runnable block to get the dimensions
            binding.parentImageCapture.post(new Runnable() {
                @Override
                public void run() {

                    // With a 2000 px camera view, a 200 px top bar and a 300 px bottom bar,
                    // previewHeight is 1500. The window overlay then gets the version's aspect
                    // ratio, the top offset and this size to draw its frame.
                    previewHeight = binding.javaCam.getHeight() - binding.topLayout.getHeight() - binding.bottomLayout.getHeight();
                    previewWidth = binding.javaCam.getWidth();
                    binding.windowView.setAspectRatio(version.getAspectRatio(), binding.topLayout.getHeight());
                    binding.windowView.drawUI(previewHeight, previewWidth);
                }
            });
        }
    }

    /**
     * Opens the manual cropper with the same bundle keys as the preview except "file", plus
     * "screen_name" set to "camera_screen". Only the cast matching the host activity succeeds; the
     * other throws and is ignored.
     */
    public final void showCropper() {

        DialogFragment fragment = new DocumentCropper();
        Bundle bundle = new Bundle();
        bundle.putInt("step_config_id", stepConfigId);
        bundle.putString("screen_name", "camera_screen");
        bundle.putParcelable("versionb_list", version);
        bundle.putBoolean("nfc_enabled", nfcEnabled);
        bundle.putParcelable("step", currentStep);
        bundle.putString("tool_bar_tittle", toolBarTitle);
        bundle.putInt("height", previewHeight);
        bundle.putInt("top", binding.topLayout.getHeight());
        bundle.putInt("width", previewWidth);
        bundle.putString("comesFrom", comesFrom);
        fragment.setArguments(bundle);

        try {
            ((NFCScanActivity) getActivity()).replaceFragmentWithBackStack(R.id.containerNfc, fragment);
        } catch (Exception e) {
        }

        try {
            ((KYCStepsActivity) getActivity()).replaceFragmentWithBackStack(R.id.container, fragment);
        } catch (Exception e) {
        }

    }

    /**
     * Looks up the platform dimen "navigation_bar_height". Returns 0 when that resource is missing
     * or the device has a permanent menu key.
     */
    public int getNavigationBarHeight() {
        boolean hasMenuKey = ViewConfiguration.get(activity).hasPermanentMenuKey();
        int id = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (id > 0 && !hasMenuKey) {
            return getResources().getDimensionPixelSize(id);
        }
        return 0;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to the handler, which reports back through permissionGranted or
        // permissionDenied.
        permissionHandler.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void permissionGranted(List<String> grantedPermissions) {

    }

    @Override
    public void permissionDenied(List<String> deniedPermissions) {


        // Each dialog text comes from the general config and falls back to a bundled string
        // resource.
        String ok = SessionManager.getGeneralConfig(activity).getOkText() != null ? SessionManager.getGeneralConfig(activity).getOkText() : getResources().getString(R.string.confirm);
        String permission_denied = SessionManager.getGeneralConfig(activity).getPermissionDeniedText() != null ? SessionManager.getGeneralConfig(activity).getPermissionDeniedText() : getResources().getString(R.string.permission_denied);
        String please_change_permission_settings = SessionManager.getGeneralConfig(activity).getChangePermissionText() != null ? SessionManager.getGeneralConfig(activity).getChangePermissionText() : getResources().getString(R.string.please_change_permission_settings);

        // Only the first denied permission is checked
        for (String s : deniedPermissions) {
            // Denial of coarse location alone shows no dialog. For any other permission, the
            // negative button pops this fragment off the back stack and the positive button does
            // nothing.
            if (!s.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                showAlert(permission_denied, please_change_permission_settings, "", ok, new BaseFragment.ActionCallback() {
                    @Override
                    public void onPositiveBtnClick() {
                    }

                    @Override
                    public void onNegativeBtnClick() {
                        popBackStack();
                    }

                });
            }
            break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // initDebug() succeeds when OpenCV is packaged with the app, and the callback is then
        // called directly with SUCCESS. Otherwise the OpenCV Manager is asked for version 4.5.4
        // and the callback fires later. This runs on every resume, so inputMat is replaced each
        // time.
        if (!OpenCVLoader.initDebug()) {
            Log.d("DocumentCaptureFrag", "Internal OpenCV library not found. Using OpenCV Manager for initialization");
            OpenCVLoader.initAsync("4.5.4", activity, openCvCallback);
        } else {
            Log.d("DocumentCaptureFrag", "OpenCV library found inside package. Using it!");
            openCvCallback.onManagerConnected(BaseLoaderCallback.SUCCESS);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // FILL_CENTER scales the preview to fill the view and crops the overflow, keeping the
        // frame centred.
        previewView = rootView.findViewById(R.id.javaCam);
        previewView.setScaleType(PreviewView.ScaleType.FILL_CENTER);



        cameraProviderFuture = ProcessCameraProvider.getInstance(activity);

        // The listener runs on the main executor once the provider is ready. Any failure to get it
        // or bind is printed, and the preview then stays empty.
        cameraProviderFuture.addListener(() -> {

            try {
                ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
                bindCamera(this, cameraProvider);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, ContextCompat.getMainExecutor(activity));
        // Loads the guide animation for the current side. The rest sets up the small face overlay
        // while the front is still pending.
        updateAnimation();
        if (SessionManager.getFrontImage(activity, "front" + version.getType() + SessionManager.getCustomer(activity).getId()) == null) {
            if (version.getSteps() != null && version.getSteps().size() > 0) {
                currentStep = version.getSteps().get(0);
                if (version.getType().equals("TUR_ID_1") || version.getType().equals("TUR_DL_0") || version.getType().equals("DL_1") || version.getType().equals("DL_0") || version.getType().equals("GBR_DL_0") || version.getType().equals("GBR_DL_1") || version.getType().equals("TUR_DL_1") || version.getType().equals("TUR_ID_5") || version.getType().contains("TUR_ID_4") || version.getType().contains("TUR_ID_3") || version.getType().contains("IDN_ID_0")) {

                    // With screenHeight 2000 and screenWidth 1080: width = 285, height = 370, left
                    // margin 313, right margin 1080 - 313 - 370 = 397, top 250. The params take
                    // height first, giving a box 370 wide and 285 tall. This branch doesn't change
                    // visibility.
                    int width = (int) (screenHeight / 7.0);

                    int height = (int) (width * 1.3);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(height, width);
                    int marginleft = (int) (screenWidth * 0.29);
                    int marginRight = screenWidth - marginleft - height;
                    int topMargin = (int) (screenHeight * 0.125);
                    layoutParams.setMargins(marginleft, topMargin, marginRight, 0);

                    binding.animationLayoutSmall.setLayoutParams(layoutParams);

                    // Outline the small view with a white stroke
                    GradientDrawable shape = new GradientDrawable();
                    shape.setStroke(4, Color.parseColor("#ffffff")); // Set the stroke width and color
                    binding.animationLayoutSmall.setBackground(shape);
                    binding.animationViewSmall.setAnimation(R.raw.face_recognition);
                    binding.animationViewSmall.animate().rotation(90f).start();

                }


                if (version.getType().equals("TUR_PA_0") || version.getType().equals("TUR_PA_1") || version.getType().equals("GBR_PA_0")) {

                    // Passport types use equal left and right margins; 1080 / 3.42 gives 315.
                    // Unlike the branch above, this one also makes the overlay visible.
                    double marginTrl = screenWidth / 3.42;
                    int intMargin = (int) marginTrl;
                    int width = (int) (screenHeight / 7.0);
                    int height = (int) (width * 1.3);
                    int topMargin = (int) (screenHeight / 8.0);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(height, width);
                    layoutParams.setMargins(intMargin, topMargin, intMargin, 0);

                    binding.animationLayoutSmall.setLayoutParams(layoutParams);

                    // Outline the small view with a white stroke
                    GradientDrawable shape = new GradientDrawable();
                    shape.setStroke(4, Color.parseColor("#ffffff")); // Set the stroke width and color
                    binding.animationLayoutSmall.setBackground(shape);
                    binding.animationViewSmall.setAnimation(R.raw.face_recognition);
                    binding.animationViewSmall.animate().rotation(90f).start();
                    binding.animationLayoutSmall.setVisibility(View.VISIBLE);
                    binding.animationViewSmall.setVisibility(View.VISIBLE);
                }
                if (version.getType().equals("TUR_ID_0")) {

                    int width = (int) (screenHeight / 7.0);
                    int height = (int) (width * 1.3);
                    // Here width is passed first, so the box is portrait (285 by 370 for a 2000 px
                    // screen). The face animation is not rotated.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
                    int marginleft = (int) (screenWidth * 0.55);
                    int marginRight = (int) (screenWidth * 0.069);
                    int topMargin = (int) (screenHeight * 0.154);
                    layoutParams.setMargins(marginleft, topMargin, marginRight, 0);

                    binding.animationLayoutSmall.setLayoutParams(layoutParams);

                    // Outline the small view with a white stroke
                    GradientDrawable shape = new GradientDrawable();
                    shape.setStroke(4, Color.parseColor("#ffffff")); // Set the stroke width and color
                    binding.animationLayoutSmall.setBackground(shape);
                    binding.animationViewSmall.setAnimation(R.raw.face_recognition);
                    binding.animationViewSmall.animate().start();
                    binding.animationLayoutSmall.setVisibility(View.VISIBLE);
                    binding.animationViewSmall.setVisibility(View.VISIBLE);


                }

            }
        }
    }

    /**
     * Runs when the guide animation ends, is cancelled or fails to load. It shows the capture view
     * again, hides the large animation and clears isProcessing. On the front side it shows the
     * face overlay for the listed types. On the back side it hides that overlay and places the
     * chip icon instead.
     */
    public final void updateSmallView() {
        SelfieCameraView.visibleCaptureView();
        binding.animationView.setVisibility(View.GONE);
        isProcessing = false;
        if (SessionManager.getFrontImage(activity, "front" + version.getType() + SessionManager.getCustomer(activity).getId()) == null) {
            if (version.getSteps() != null && version.getSteps().size() > 0) {
                currentStep = version.getSteps().get(0);

                if (version.getType().equals("TUR_ID_1") || version.getType().equals("TUR_DL_0") || version.getType().equals("DL_1") || version.getType().equals("DL_0") || version.getType().equals("GBR_DL_0") || version.getType().equals("GBR_DL_1") || version.getType().equals("TUR_DL_1") || version.getType().contains("TUR_ID_5") || version.getType().contains("TUR_ID_4") || version.getType().contains("TUR_ID_3")) {
                    binding.animationLayoutSmall.setVisibility(View.VISIBLE);
                }
                if (version.getType().equals("TUR_PA_0") || version.getType().equals("TUR_PA_1") || version.getType().equals("GBR_PA_0")) {
                    binding.animationLayoutSmall.setVisibility(View.VISIBLE);

                }
                if (version.getType().equals("TUR_ID_0")) {

                    binding.animationLayoutSmall.setVisibility(View.VISIBLE);
                }
            }
        } else {

            binding.animationLayoutSmall.setVisibility(View.GONE);
            if (version.getType().equals("TUR_ID_1") || version.getType().equals("DL_1") || version.getType().equals("DL_0") || version.getType().contains("IDN_ID_0")) {


                // For TUR_ID_1, DL_0, DL_1 and IDN_ID_0 on a 1080 x 2000 screen: left margin 490,
                // square size 2000 / 8 = 250 (integer division), top 266 and right 285.
                double marginTrl = screenWidth / 2.2;
                int intMargin = (int) marginTrl;
                int height = (int) (screenHeight / 7.0);
                int size = screenHeight / 8;
                int topMargin = (int) (screenHeight / 7.5);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
                layoutParams.setMargins(intMargin, topMargin, height, 0);

                binding.viewChip.setRotation(90f);
                binding.viewChip.setBackgroundResource(R.drawable.chip);
                binding.smallViewLayout.setLayoutParams(layoutParams);

                binding.smallViewLayout.setVisibility(View.VISIBLE);
                binding.viewChip.setVisibility(View.VISIBLE);

            } else if (version.getType().equals("TUR_DL_0")) {

                // TUR_DL_0 uses the same square but a smaller left margin: 1080 / 3.8 gives 284.
                double marginTrl = screenWidth / 3.8;
                int intMargin = (int) marginTrl;
                int width = (int) (screenHeight / 7.0);
                int size = screenHeight / 8;
                int topMargin = (int) (screenHeight / 7.5);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
                layoutParams.setMargins(intMargin, topMargin, width, 0);

                binding.viewChip.setRotation(90f);
                binding.viewChip.setBackgroundResource(R.drawable.chip);
                binding.smallViewLayout.setLayoutParams(layoutParams);

                binding.smallViewLayout.setVisibility(View.VISIBLE);
                binding.viewChip.setVisibility(View.VISIBLE);

            }

        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Refreshes the animation and the face overlay for the current side. These checks use
        // contains(), so "DL_1" also matches types such as "TUR_DL_1" and "GBR_DL_1".
        updateAnimation();
        if (SessionManager.getFrontImage(activity, "front" + version.getType() + SessionManager.getCustomer(activity).getId()) == null) {
            if (version.getSteps() != null && version.getSteps().size() > 0) {


                currentStep = version.getSteps().get(0);

                if (version.getType().contains("TUR_ID_1")
                        || version.getType().contains("TUR_DL_0")
                        || version.getType().contains("DL_1")
                        || version.getType().contains("DL_0")
                        || version.getType().contains("TUR_ID_3")
                        || version.getType().contains("TUR_ID_4")
                        || version.getType().contains("TUR_ID_5")
                ) {

                    binding.animationLayoutSmall.setVisibility(View.VISIBLE);

                }

            }
        } else {
            binding.animationLayoutSmall.setVisibility(View.GONE);
        }

        // After the side-dependent block, any version with two or more steps leaves currentStep at
        // step 1.
        if (version.getSteps() != null && version.getSteps().size() > 1) {
            currentStep = version.getSteps().get(1);
        }
    }

    @Override
    public void onPause() {
        // The camera was bound to the activity's lifecycle, not this fragment's, so it is released
        // here explicitly; onStart binds it again. get() waits until the provider future
        // completes.
        if (cameraProviderFuture != null) {
            try {
                cameraProviderFuture.get().unbindAll();
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }
        }

        super.onPause();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    /**
     * SUCCESS allocates the frame Mat that FrameProcessor reads. Any other status opens the manual
     * cropper so the user can still crop, then hands the status to the base callback after setting
     * its context.
     */
    public final BaseLoaderCallback openCvCallback = new BaseLoaderCallback(activity) {
        @Override
        public void onManagerConnected(int status) {
            switch (status) {
                case BaseLoaderCallback.SUCCESS:
                    Log.d("DocumentCaptureFrag", "OpenCV loaded successfully");
                    inputMat = new Mat();
                    break;
                default:
                    Log.d("DocumentCaptureFrag", "OpenCV not loaded successfully");
                    showCropper();
                    mAppContext = activity;
                    super.onManagerConnected(status);
                    break;
            }
        }
    };

    /**
     * Static helper that builds and binds the camera use cases for the given fragment, using that
     * fragment's activity and PreviewView.
     */
    public static void bindCamera(final DocumentCaptureFrag documentCaptureFrag, ProcessCameraProvider cameraProvider) {

        HandlerThread handlerThread = new HandlerThread("OpenCV Analysis");

        handlerThread.start();

        // KEEP_ONLY_LATEST with a queue depth of 1 drops frames that arrive while the analyzer is
        // busy and keeps only the newest. The analyzer runs on the main executor.
        ImageAnalysis imageAnalysis =
                new ImageAnalysis.Builder()
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .setImageQueueDepth(1).build();

        imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(documentCaptureFrag.activity), new FrameAnalyzer(documentCaptureFrag));

        Preview preview2 = (new androidx.camera.core.Preview.Builder()).build();
        // Only the back lens is selected for document capture.
        CameraSelector cameraSelector = (new androidx.camera.core.CameraSelector.Builder()).requireLensFacing(CameraSelector.LENS_FACING_BACK).build();
        preview2.setSurfaceProvider(documentCaptureFrag.previewView.getSurfaceProvider());
        try {
            cameraProvider.unbindAll();  // Unbind the use-cases before rebinding them.

            // Binding to the activity means the use cases follow the activity's lifecycle; onPause
            // unbinds them for this screen.
            cameraProvider.bindToLifecycle(documentCaptureFrag.requireActivity(), cameraSelector, imageAnalysis, preview2);

        } catch (Exception e) {
            Log.e("DocumentCaptureFrag", "Use case binding failed", e);

        }
        handlerThread.quitSafely();


    }

    /**
     * Analyses one frame: runs the native matcher on inputMat and then either saves the crop and
     * opens the preview, or shows feedback text and leaves processing clear for the next frame.
     */
    public class FrameProcessor implements Runnable {
        @Override
        public void run() {
            Log.e("DocumentCaptureFrag", "run: runnable");
            // Checked first so a run queued before stopProcessing does nothing once processing has
            // stopped.
            if (mStopThread) {
                return;
            }


            croppedMat = new Mat();

            // The configured blur threshold goes to the native call, or 300 when none is set.
            int blurredThreshold = version.getBlurredThreshold() != null ? version.getBlurredThreshold() : 300;

            String hold_stable = version.getHoldStableText() != null ? version.getHoldStableText() : getResources().getString(R.string.hold_stable);
            String fontColor = SessionManager.getGeneralConfig(activity).getAppFontColor() != null ? SessionManager.getGeneralConfig(activity).getAppFontColor() : "#ffffff";

            try {

                // The native call reads inputMat and writes croppedMat through their native
                // addresses. Any Error, such as a missing native library, stops processing and
                // falls back to the manual cropper.
                cropResult = featureMatcher.processMethod(inputMat.getNativeObjAddr(), blurredThreshold, croppedMat.getNativeObjAddr());


            } catch (Error er) {
                er.printStackTrace();
                stopProcessing(DocumentCaptureFrag.this);
                showCropper();
                return;
            }
            // Three outcomes: a crop that is neither glared nor blurred is saved; a blurred or
            // glared crop shows feedback; no crop clears the feedback text.
            if (cropResult.isCropped) {

                if (!cropResult.isGlared && !cropResult.isBlurred) {


                    // A green border marks the frame as accepted before the preview opens.
                    SelfieCameraView.borderPaint.setColor(Color.GREEN);

                    // The bitmap takes the crop's size, cols as width and rows as height, so a
                    // 1000 x 630 crop gives a 1000 x 630 ARGB bitmap.
                    capturedBitmap = Bitmap.createBitmap(croppedMat.cols(), croppedMat.rows(), Bitmap.Config.ARGB_8888);
                    Utils.matToBitmap(croppedMat, capturedBitmap);
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.opencvTv.setVisibility(View.INVISIBLE);
                        }
                    });


                    OutputStream out = null;
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Compressed as JPEG at quality 100, then written in one call to a new temp
                    // file.
                    capturedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    try {

                        tempImageFile = BitmapUtils.Companion.createTempImageFile(activity);

                    } catch (IOException e) {
                        e.printStackTrace();
                        isProcessing = false;
                        return;
                    }

                    // If creating the temp file failed above, this frame is dropped; the catch
                    // here only logs the failed write.
                    try {
                        out = new FileOutputStream(tempImageFile);
                        out.write(byteArray);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            if (out != null) out.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }


                    File image = tempImageFile;


                    // Bundle matches the cropper's, with "file" added. The temp image goes as a
                    // Serializable File.
                    DialogFragment fragment = new PreviewFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("nfc_enabled", nfcEnabled);
                    bundle.putInt("step_config_id", stepConfigId);
                    bundle.putString("tool_bar_tittle", toolBarTitle);
                    bundle.putParcelable("step", currentStep);
                    bundle.putSerializable("file", image);
                    bundle.putParcelable("versionb_list", version);
                    bundle.putInt("height", previewHeight);
                    bundle.putInt("top", binding.topLayout.getHeight());
                    bundle.putInt("width", previewWidth);
                    bundle.putString("comesFrom", comesFrom);
                    fragment.setArguments(bundle);
                    // Only the cast matching the host activity succeeds; the other throws and is
                    // ignored.
                    try {
                        ((NFCScanActivity) getActivity()).replaceFragmentWithBackStack(R.id.containerNfc, fragment);
                    } catch (Exception e) {
                    }

                    try {
                        ((KYCStepsActivity) getActivity()).replaceFragmentWithBackStack(R.id.container, fragment);
                    } catch (Exception e) {

                    }
                    // Called after navigation so this instance stops analysing frames once the
                    // preview is shown.
                    stopProcessing(DocumentCaptureFrag.this);
                } else {
                    // Blur takes priority and shows the hold-stable text in the app font colour.
                    // Glare alone blanks the text and resets the border to white.
                    isProcessing = false;
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.opencvTv.setVisibility(View.VISIBLE);
                            if (cropResult.isBlurred) {
                                binding.opencvTv.setTextProperty(hold_stable, fontColor);
                            } else {
                                binding.opencvTv.setTextProperty(" ", "#ffffff");
                                SelfieCameraView.borderPaint.setColor(Color.WHITE);
                            }
                        }
                    });
                }
            } else {
                // No document found: the feedback text is emptied and the border is left as it
                // was.
                isProcessing = false;
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {

                        binding.opencvTv.setVisibility(View.VISIBLE);
                        binding.opencvTv.setTextProperty("", "#ffffff");
                    }
                });
            }
        }
    }


    /**
     * Shared by the manual-crop button, native errors and successful capture. It shuts down the
     * executor, resets inputMat to an empty Mat, sets the stop flag FrameProcessor checks, and
     * removes any frameTask still waiting on uiHandler.
     */
    public static void stopProcessing(DocumentCaptureFrag documentCaptureFrag) {
        documentCaptureFrag.analysisExecutor.shutdownNow();
        documentCaptureFrag.inputMat = new Mat();
        documentCaptureFrag.mStopThread = true;

        // uiHandler is null when initLayout returned early for lack of a template.
        if (documentCaptureFrag.uiHandler != null) documentCaptureFrag.uiHandler.removeCallbacks(documentCaptureFrag.frameTask);

    }

    /*
    * Function call for passing event logs
    * */
    public void eventFireCallBack() {
        // Sends a ButtonPressed event only when a listener is registered. On the front side it
        // reports FrontSide + ManualCrop, and returns with no event when the version has no steps.
        // On the back side it reports BackSide + ManualCrop. The document type goes as the
        // selected document.
        ArrayList<String> eventValue = new ArrayList<>();
        String selectDoc = null;
        if (EventFire.listener != null) {
            if (SessionManager.getFrontImage(activity, "front" + version.getType() + SessionManager.getCustomer(activity).getId()) == null) {
                if (version.getSteps() != null && version.getSteps().size() > 0) {
                    eventValue.add(EventParams.FrontSide.getParam());
                    eventValue.add(EventName.ManualCrop.getName());
                    if (version != null) {
                        selectDoc = version.getType();
                    }
                } else {
                    return;
                }
            } else {

                if (version != null) {
                    selectDoc = version.getType();
                }
                eventValue.add(EventParams.BackSide.getParam());
                eventValue.add(EventName.ManualCrop.getName());
            }
            EventFire.listener.onEvent(EventType.ButtonPressed.getType(), selectDoc, eventValue);
        }
    }
}
