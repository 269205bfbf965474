/*
 * A QR scanner screen that hands the decoded text back to its caller through setResult. On each
 * resume it opens the camera once the preview surface exists and builds a CaptureActivityHandler.
 * It then maps the on-screen scan frame into camera coordinates as cropRect, which is exposed
 * through getCropRect. A found code arrives in handleDecode, which beeps and finishes with the
 * text and crop size. The user can instead pick a gallery image, which is decoded on a worker
 * thread and reported back as message 1 or 2 to handleMessage2. Camera shutdown on pause also runs
 * on a worker thread.
 */
package com.x.library.zxing.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.cloud.lib.common.apm.FirebaseUtil;
import com.cloud.lib.common.utils.PermissionsHelper;
import com.cloud.lib.common.utils.StorageFileUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.misanor.apm.lcp.AutoLcpMonitor;
import com.misanor.apm.lcp.LcpMonitorFrameLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.x.library.R;
import com.x.library.base.BaseActivity;
import com.app.library.utils.MessageSender;

import java.io.IOException;
import java.util.Hashtable;

import com.cloud.lib.common.camera.CameraManager;

import com.cloud.lib.common.qrcode.utils.BeepManager;
import com.cloud.lib.common.qrcode.utils.CaptureActivityHandler;
import capture.InactivityTimer;

import com.cloud.lib.common.qrcode.decode.OnScanListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


import source.BitmapLuminanceSource;

import ui.LoadingDialog;

/**
 * Scan QR
 */
public final class ScanFragmentActivity extends BaseActivity implements SurfaceHolder.Callback, OnScanListener {

    //ui
    private RelativeLayout capturePreviewContainer;
    private RelativeLayout captureScanFrame;
    private ImageView backButton;
    private TextView albumButton;
    private SurfaceView previewView;
    //    data
    private InactivityTimer inactivityTimer;
    private CaptureActivityHandler captureHandler;
    /**
     * The scan frame in camera-resolution coordinates. It is null until initCrop runs, and in that
     * case the result extras report width and height as 0.
     */
    private Rect cropRect = null;
    /**
     * True between surfaceCreated and surfaceDestroyed. It decides whether onResume opens the
     * camera at once or waits for the surface callback.
     */
    private boolean hasSurface = false;
    private BeepManager beepManager;
    private CameraManager cameraManager;

    private LoadingDialog progressDialog;


    //    扫描某张图片的launcher
    private ActivityResultLauncher<Intent> mActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::handleActivityResult);

    /**
     * Starts the scanner so its result reaches the caller under requestCode. A null activity is
     * ignored, and the custom transition is skipped when the manufacturer string is "Xiaomi".
     */
    public static final void startScanActivity(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, ScanFragmentActivity.class);
        activity.startActivityForResult(intent, requestCode);
        if (!"Xiaomi".equals(Build.MANUFACTURER)) {
            activity.overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);

        }
    }

    @Override
    public void handleMessage2(Message msg) {
        // what 1 carries a Result from a picked image and is finished the same way as a camera
        // scan. what 2 means the image held no readable code. Both first dismiss the loading
        // dialog if it is showing.
        switch (msg.what) {
            case 1:
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                handleDecode((Result) msg.obj, null);
                break;
            case 2:
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                UiUtils.showToast(getBaseContext(), getString(R.string.scan_no_code));
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragmentactivity_scan_v;
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.iv_back);
        albumButton = findViewById(R.id.tv_album);
        previewView = findViewById(R.id.sfv_capture);
        capturePreviewContainer = findViewById(R.id.rl_parent);
        captureScanFrame = findViewById(R.id.rl_scan);
    }

    @Override
    public boolean getContentLayout() {
        return false;
    }

    @Override
    public void onViewReady() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // onResume, onPause, handleDecode and onDestroy use these without null checks.
        inactivityTimer = new InactivityTimer(this);
        beepManager = new BeepManager(this);
        // The dialog cannot be canceled by the user. handleMessage2 and onDestroy are where it is
        // dismissed.
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this);
            progressDialog.setCancelable(false);
        }
    }

    @Override
    public void loadData() {
        int color = ContextCompat.getColor(getApplicationContext(), R.color.scan_status_bar);
        // The window status bar is set to black, while the layout's own status bar view takes the
        // scan_status_bar color.
        UiUtils.setStatusBarColor(this, Color.BLACK);/* 黑色背景 */
        statusBarView.setBackgroundColor(color);
    }

    @Override
    public View createStatusBarView() {
        return findViewById(R.id.status_bar);
    }

    @Override
    public void handleClick(View view) {
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        } else if (view.getId() == R.id.tv_album) {
            //            跳转相册
            PermissionsHelper.INSTANCE.readAndWriteNew(this, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    mActivityResultLauncher.launch(intent);
                    return null;
                }
            });

        }
    }

    @Override
    public void initEvent() {
        backButton.setOnClickListener(this);
        albumButton.setOnClickListener(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // A fresh CameraManager is made on each resume, which pairs with onPause closing the
        // previous one on a worker thread.
        cameraManager = new CameraManager(getApplicationContext());

        // Cleared so that initCamera builds a new handler for the new camera manager.
        captureHandler = null;
        // 若之前surfaceView已创建就直接初始化相机
        if (hasSurface) {
            // The activity was paused but not stopped, so the surface still exists. Therefore
            // surfaceCreated() won't be called, so init the camera here.
            initCamera(previewView.getHolder());
        } else {
            // Install the callback and wait for surfaceCreated() to init the camera.
            previewView.getHolder().addCallback(this);
        }
        inactivityTimer.onResume();

    }

    @Override
    public void onPause() {
        // Local copies let the worker thread shut down this pause's handler and camera even if
        // onResume replaces the fields meanwhile.
        final CaptureActivityHandler pausedHandler = captureHandler;
        final CameraManager pausedCameraManager = cameraManager;
        captureHandler = null;
        inactivityTimer.onPause();
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (pausedHandler != null) {
                    pausedHandler.quitSynchronously();
                }
                try {
                    pausedCameraManager.closeDriver();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
        // Without a surface, the callback added in onResume is removed so a later surfaceCreated
        // does not open the camera while paused.
        if (!hasSurface) {
            SurfaceHolder surfaceHolder = previewView.getHolder();
            surfaceHolder.removeCallback(this);
        }
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The hasSurface guard opens the camera only once per surface, even if the callback
        // repeats.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }


    /**
     * A valid barcode has been found, so give an indication of success and return the results.
     *
     * @param rawResult The contents of the barcode.
     * @param bundle    The extras
     */
    @Override
    public void handleDecode(Result rawResult, Bundle bundle) {
        inactivityTimer.onActivity();
        beepManager.playBeepSoundAndVibrate(statusBarView);
        Intent intent = new Intent();
        intent.putExtra("width", cropRect == null ? 0 : cropRect.width());
        intent.putExtra("height", cropRect == null ? 0 : cropRect.height());
        intent.putExtra("result", rawResult.getText());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Initialize the camera.
     *
     * @param surfaceHolder The view surface layer
     */

    public final void initCamera(SurfaceHolder surfaceHolder) {
        // A missing holder throws, while an already open camera simply returns.
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        if (cameraManager.isOpen()) {
            return;
        }
        // Any IOException or RuntimeException from opening the camera, building the handler or
        // computing the crop shows the error dialog, which ends the activity.
        try {
            // Open the Camera device and set some fundamental parameters.
            cameraManager.openDriver(surfaceHolder); //这里去初始化了相机

            // Created only when null. onResume clears it, so each resume gets its own handler.
            if (captureHandler == null) {
                captureHandler = new CaptureActivityHandler(this, this, cameraManager, 768);
            }
            // Runs after openDriver because it reads the camera resolution.
            initCrop();
            lcpEnd();
        } catch (IOException ioe) {
            ioe.printStackTrace();
            displayFrameworkBugMessageAndExit();
        } catch (RuntimeException e) {
            e.printStackTrace();
            displayFrameworkBugMessageAndExit();
        }
    }

    public final void displayFrameworkBugMessageAndExit() {
        // camera error
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.scan_camera_error));
        builder.setMessage("Camera error");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                finish();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
        builder.show();
    }

    public final void initCrop() {
        // The resolution's y is used as the width and x as the height, so the crop is scaled as if
        // the camera frame were in portrait.
        int cameraWidth = cameraManager.getCameraResolution().y;
        int cameraHeight = cameraManager.getCameraResolution().x;

        /** 获取布局中扫描框的位置信息 */
        int[] location = new int[2];
        captureScanFrame.getLocationInWindow(location);

        int cropLeft = location[0];
        int cropTop = location[1];

        // Each view value is multiplied by the camera size and then integer-divided by the
        // container size. For example, a frame with left 270 and width 540 in a 1080-wide
        // container, with camera width 720, gives x 180 and width 360. A container of size 0
        // throws ArithmeticException, which initCamera catches.
        int cropWidth = captureScanFrame.getWidth();
        int cropHeight = captureScanFrame.getHeight();

        /** 获取布局容器的宽高 */
        int containerWidth = capturePreviewContainer.getWidth();
        int containerHeight = capturePreviewContainer.getHeight();

        /** 计算最终截取的矩形的左上角顶点x坐标 */
        int x = cropLeft * cameraWidth / containerWidth;
        /** 计算最终截取的矩形的左上角顶点y坐标 */
        int y = cropTop * cameraHeight / containerHeight;

        /** 计算最终截取的矩形的宽度 */
        int width = cropWidth * cameraWidth / containerWidth;
        /** 计算最终截取的矩形的高度 */
        int height = cropHeight * cameraHeight / containerHeight;

        /** 生成最终的截取的矩形 */
        cropRect = new Rect(x, y, width + x, height + y);
    }

    @Override
    public void lcpEnd() {
        super.lcpEnd();
    }

    /**
     * Returns null before initCamera and after onPause has run.
     */
    @Override
    public Handler getHandler() {
        return captureHandler;
    }

    @Override
    public CameraManager getCameraManager() {
        return cameraManager;
    }

    @Override
    public void onDestroy() {
        // Releases the beep and inactivity helpers here. The camera itself is closed in onPause.
        beepManager.close();
        inactivityTimer.shutdown();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public Rect getCropRect() {
        return cropRect;
    }

    //相册选图返回
    public final void handleActivityResult(ActivityResult result) {
        // Decoding starts only on an OK result with a non-null data Uri. A cancel or an empty pick
        // does nothing.
        if (result.getResultCode() == RESULT_OK) {
            if (result.getData() != null) {
                Uri uri = result.getData().getData();
                if (uri != null) {
                    handlePickedImage(uri);
                }
            }
        }
    }

    public final void handlePickedImage(Uri uri) {
        // Decoding runs on a background thread; the result is sent to the handler so the dialog and
        // toast are handled in handleMessage2.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Posts what 1 with the Result, or what 2 on failure, to the handler field
                // inherited from the base activity.
                Result result = decodeQrFromUri(uri);
                if (result != null) {
                    /*说明解码成功*/
                    MessageSender.getInstance().sendMessage(handler, 1, result);
                } else {
                    MessageSender.getInstance().sendEmptyMessage(handler, 2);
                }
            }
        }).start();
    }

    public final Result decodeQrFromUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            Hashtable<DecodeHintType, String> hints = new Hashtable<>();
            hints.put(DecodeHintType.CHARACTER_SET, "UTF8"); //设置二维码内容的编码
            // The picked Uri is turned into a file through StorageFileUtils and decoded at full
            // size. Any exception on the way, such as no QR code being found, is logged to
            // Firebase and gives null.
            Bitmap decodeBitmap = BitmapFactory.decodeFile(StorageFileUtils.INSTANCE.createFileFromUri(this,uri).getAbsolutePath());
            BitmapLuminanceSource source = new BitmapLuminanceSource(decodeBitmap);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
            QRCodeReader reader = new QRCodeReader();
            return reader.decode(binaryBitmap, hints);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseUtil.INSTANCE.recordException(e,null);
            return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // LCP monitoring is registered before super.onCreate, with a JSON config that names this
        // screen.
        AutoLcpMonitor.onCreate(this,
                "{\"enable\":true,\"name\":\"com.x.library.zxing.activity.ScanFragmentActivity\",\"desc\":\"Scan\"}");
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // If the monitor returns a wrapper layout, that layout is used. Otherwise default view
        // creation applies.
        LcpMonitorFrameLayout monitorLayout = AutoLcpMonitor.replaceActivityContentLayout(this, name, context, attrs);
        if (monitorLayout != null) {
            return monitorLayout;
        }
        return super.onCreateView(name, context, attrs);
    }
}
