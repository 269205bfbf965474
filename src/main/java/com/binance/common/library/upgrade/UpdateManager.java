/*
 * Checks the server for a newer app version, decides from the reply whether and how to prompt the
 * user, and reports each outcome to an OnUpdateManagerListener supplied by the host screen.
 * checkUpdate sends a GET through HttpClient using a long-lived CheckUpdateCallback. Its
 * onRequestOk reads upgradeFlag, isRemind and an expected file signature, then either clears the
 * local download folder (flag 0) or builds an UpgradeDialog whose buttons call download or onSkip.
 * For non-zero flags the reply's flag and remind values are saved in version-keyed
 * SharedPreferences and broadcast in-process, so a later failed check can fall back to them.
 * MyDownloadCallback drives a progress dialog and checks a finished file's SHA-256 against the
 * expected signature before installing; onDestroy unregisters both callbacks and closes the
 * dialogs.
 */
package com.binance.common.library.upgrade;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.binance.common.library.http_callback.UserHeaderUtils;
import com.cloud.lib.common.monitor.sensors.SensorsMonitor;
import com.cloud.lib.common.monitor.sensors.event.HttpEvent;
import com.cydatia.ExrateUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.x.library.base.BaseApplication;
import com.x.library.base.BaseDialog;
import com.x.library.httputils.HttpClient;
import com.x.library.httputils.callback.base.BaseHttpCallback;
import com.x.library.httputils.callback.download.DownloadCallback;
import com.x.library.httputils.callback.get.GetDataCallback;
import com.x.library.listener.LifeCycleInterface;
import com.x.library.utils.Parse;
import com.x.library.utils.Utils;
import com.x.library.utils.file_utils.FileSignature;
import com.x.library.utils.file_utils.FileUtils;
import com.x.library.utils.file_utils.FileUtilsCallback;

import java.io.File;
import java.util.Map;

public class UpdateManager implements LifeCycleInterface {
    /**
     * These are the same strings used as extra keys in the local broadcast sent after a check, so
     * receivers can read the extras through these constants.
     */
    public static final String FLAG = "FLAG";
    public static final String REMIND = "REMIND";
    /**
     * Folder name under shared external storage that is used as the download directory on devices
     * below Android 10.
     */
    private final String SAVE_DIR_NAME = "Binance_TR";


    /**
     * Base context of the activity, used to start the store page and the installer; it is kept
     * after onDestroy clears activity.
     */
    private Context context;
    /**
     * Set to null in onDestroy; the toast in MyDownloadCallback.onError checks for that before
     * using it.
     */
    private Activity activity;
    /**
     * Progress dialog for downloads; it is not created here, and each use in this class checks it
     * for null first.
     */
    private DownloadProgressDialog dialog;
    private UpgradeDialog upgradeDialog;
    private BaseDialog promptDialog;
    private OnUpdateManagerListener listener;
    /**
     * Last upgradeFlag from the server, copied in onRequestOk; the download callbacks use it to
     * choose onSkip when it is 1 (optional) and onQuit for any other value.
     */
    private int flag;


    /**
     * Both callbacks are created once with a null url and reused, so removeCallback in onDestroy
     * can find the same instances; the url is set on each check.
     */
    private CheckUpdateCallback checkUpdateCallback = new CheckUpdateCallback(null);
    private MyDownloadCallback downloadCallback = new MyDownloadCallback(null, null);
    private MyCancelListener myCancelListener = new MyCancelListener();
    /**
     * Guards against overlapping checks: checkUpdate sets it, and both onRequestOk and onError of
     * CheckUpdateCallback clear it.
     */
    private boolean isCheckUpdate = false;
    /**
     * True for an automatic check; only then do isRemind, listener permission and the first-launch
     * flag limit whether the optional-update dialog is shown.
     */
    private boolean isAuto = true;

    /**
     * The preference file name contains the version name, so values stored by one app version are
     * not read by another.
     */
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    /**
     * Computes file hashes asynchronously; encryptFileSignature holds the expected hash taken from
     * the latest successful check reply.
     */
    private FileSignature fileSignature;
    private String encryptFileSignature;

    /**
     * Needs a live activity: it opens the version-stamped preference file and creates the hasher
     * with the activity.
     */
    public UpdateManager(Activity activity) {
        this.activity = activity;
        context = activity.getBaseContext();
        sharedPreferences = activity.getSharedPreferences(getUpdateSharedName(activity.getApplicationContext()), Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        fileSignature = new FileSignature(activity);
    }

    /**
     * The dots are removed from the version name, so version "2.3.1" gives "update_share_name231".
     */
    public static String getUpdateSharedName(Context context) {
        return "update_share_name" + Utils.getInstance(). getVersionName(context).replace(".", "");
    }

    /**
     * Key, inside the version-stamped file, under which the last isRemind value is stored; it uses
     * the same dot-stripped version suffix.
     */
    public static String getUpdateSharedNameRemind(Context context) {
        return "update_share_name_remind" + Utils.getInstance().getVersionName(context).replace(".", "");
    }


    /**
     * Key under which the last upgradeFlag is stored; onError reads it back when a check fails.
     */
    public static String getUpdateSharedNameFlag(Context context) {
        return "update_share_name_flag" + Utils.getInstance().getVersionName(context).replace(".", "");
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    /**
     * Returns false without sending anything while a prompt or progress dialog is showing or a
     * check is in flight. Otherwise it records isAuto, calls onStart and queues the request, then
     * returns true; the answer arrives later in CheckUpdateCallback.
     */
    public boolean checkUpdate(boolean isAuto) {
        if (null != promptDialog && promptDialog.isShowing()
                || null != dialog && dialog.isShowing()
                || isCheckUpdate) {
            return false;
        }
        this.isAuto = isAuto;
        isCheckUpdate = true;
        if (null != listener) {
            listener.onStart();
        }
        // For channel ids above 1 the callback is switched with setContent(false); the callback is
        // reused, so nothing here switches it back. The same threshold controls saving verifyState
        // in onRequestOk.
        if (BaseApplication.Companion.getChannelId() > 1) {
            checkUpdateCallback.setContent(false);
        }
        // Relative path; the overridden setUrl also refreshes the user header, so each check sends
        // the current one.
        checkUpdateCallback.setUrl("v1/common/version");
        HttpClient.getInstance().addGetDataCallback(checkUpdateCallback);
        return true;
    }

    public void setOnUpdateManagerListener(OnUpdateManagerListener listener) {
        this.listener = listener;
    }

    /**
     * onEnd's return value is used as permission to show the optional-update dialog on automatic
     * checks; onSkip lets the app go on without updating, and onQuit follows a finished or failed
     * download that was not optional.
     */
    public interface OnUpdateManagerListener {
        void onStart();

        boolean onEnd(int flag, int remind, BaseHttpCallback.HttpErrorType errorType);

        void onSkip();

        void onQuit();

        boolean onCheckSelfPermission();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    /**
     * Unregisters both callbacks from HttpClient and releases the hasher before dismissing any
     * open dialog, then clears activity last.
     */
    @Override
    public void onDestroy() {
        HttpClient.getInstance().removeCallback(checkUpdateCallback);
        HttpClient.getInstance().removeCallback(downloadCallback);
        fileSignature.onDestroy();
        if (null != promptDialog && promptDialog.isShowing()) {
            promptDialog.dismiss();
        }
        if (null != upgradeDialog && upgradeDialog.isShowing()) {
            upgradeDialog.dismiss();
        }
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
        activity = null;
    }

    /**
     * Opens a fixed store details page with ACTION_VIEW. FLAG_ACTIVITY_NEW_TASK is required
     * because context is the activity's base context, not an Activity, and starting an activity
     * from a non-Activity context needs a new task.
     */
    public void download(String url, int flag) {
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.cloud.tr");
        final Intent it = new Intent(Intent.ACTION_VIEW, uri);
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(it);
    }

    /**
     * Download callback created with null url and file; the meaning of the 2 passed to the base
     * class is defined by DownloadCallback.
     */
    class MyDownloadCallback extends DownloadCallback {
        public MyDownloadCallback(String url, File saveFile) {
            super(url, saveFile, 2);
        }

        /**
         * A FILE result is reported as a success, the progress bar is filled and the file is
         * hashed with SHA-256. Any other data type is handed to onError as a Data error with HTTP
         * code 200, so it takes the same reporting and closing path.
         */
        @Override
        public void onRequestOk(Object data, DataType dataType) {
            if (dataType == DataType.FILE) {
                HttpEvent httpEvent = HttpEvent.getSuccessEvent();
                httpEvent.setUrl(getUrl(), null);
                httpEvent.setResponseCode(dataType != null ? dataType.getValue() : -1);
                httpEvent.setStartTime(getStartTime());
                httpEvent.setDuration(getStartTime(), System.currentTimeMillis());
                //上报数据埋点
                SensorsMonitor.trackHttpEvent(httpEvent);
                if (null != dialog) {
                    // 10000 is the full scale used by onProgress, so this fills the bar.
                    dialog.updateProgress(10000, 0);
                }
                fileSignature.addFileSignatureCallback(new FileSignature.FileSignatureCallback((File) data, FileSignature.Type.SHA256) {
                    @Override
                    public void onSucceed(String fileSignature) {
                        // also accept the signature without a leading zero
                        String trimmedSignature = "0".equals(fileSignature.substring(0, 1)) ? fileSignature.substring(1) : fileSignature;
                        // Install runs only when either form matches, ignoring case. On a mismatch
                        // nothing is installed, but the dialog still closes and onQuit still
                        // fires.
                        if (fileSignature.equalsIgnoreCase(encryptFileSignature) || trimmedSignature.equalsIgnoreCase(encryptFileSignature)) {
                            //安装程序
                            Utils.getInstance().installApk(context, getFile().getPath());
                        }
                        if (null != dialog && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (null != listener) {
                            listener.onQuit();
                        }
                    }

                    @Override
                    public void onFailure() {
                        if (null != dialog && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (null != listener) {
                            listener.onQuit();
                        }
                    }
                });
            } else {
                onError(HttpErrorType.Data, 200);
            }
        }

        @Override
        public void onError(HttpErrorType type, int httpCode) {
            HttpEvent httpEvent = new HttpEvent();
            httpEvent.setUrl(getUrl(), null);
            httpEvent.setHttpCode(httpCode);
            httpEvent.setResponseCode(type != null ? type.getValue() : -1);
            httpEvent.setErrorMsg(BaseApplication.getContext().getString(type.getResString()));
            httpEvent.setStartTime(getStartTime());
            httpEvent.setDuration(getStartTime(), System.currentTimeMillis());
            //上报数据埋点
            SensorsMonitor.trackHttpEvent(httpEvent);
            if (null != activity) {
                Utils.getInstance().showToastCenter(activity, activity.getString(type.getResString()));
            }
            if (null != dialog && dialog.isShowing()) {
                dialog.dismiss();
            }
            if (flag == 1) {
                if (null != listener) {
                    listener.onSkip();
                }
            } else {
                if (null != listener) {
                    listener.onQuit();
                }
            }
        }

        @Override
        public void onCancel() {
            if (null != dialog && dialog.isShowing()) {
                dialog.dismiss();
            }
            if (flag == 1) {
                if (null != listener) {
                    listener.onSkip();
                }
            } else {
                if (null != listener) {
                    listener.onQuit();
                }
            }
        }

        @Override
        public void onStartDownload() {
            if (null != dialog) {
                dialog.updateProgress(0, 0);
            }
        }

        @Override
        public void onProgress(long totalStart, long currentStart, long speed) {
            // The float cast avoids integer division, which would stay 0 until the end. Example:
            // 2500 of 10000 bytes gives 0.25 × 10000 = 2500, a quarter of the bar.
            int pro = (int) (((float) currentStart / totalStart) * 10000);
            if (null != dialog) {
                dialog.updateProgress(pro, speed);
            }
        }
    }


    /**
     * GET callback for the version check. The user header is set in the constructor and again in
     * every setUrl, so a reused instance picks up a changed user.
     */
    class CheckUpdateCallback extends GetDataCallback {
        public CheckUpdateCallback(String url) {
            super(url, false);
            this.setHeader(UserHeaderUtils.getUserHeader(null));
        }

        @Override
        public void setUrl(String url) {
            super.setUrl(url);
            this.setHeader(UserHeaderUtils.getUserHeader(null));
        }

        @Override
        public void onRequestOk(Object data, DataType dataType) {
            // Cleared first so a new check can start whatever the reply holds. Only a JsonObject
            // whose code is 0 is handled here; anything else falls through to onError(Data, 200).
            isCheckUpdate = false;
            if (dataType == DataType.JsonObject) {
                Map<String, Object> map = Parse.getInstance().parseMap(data);
                if (null != map.get("code")
                        && Parse.getInstance().parseInt(map.get("code")) == 0) {
                    //成功数据上报
                    HttpEvent httpEvent = HttpEvent.getSuccessEvent();
                    httpEvent.setUrl(getUrl(), null);
                    httpEvent.setStartTime(getStartTime());
                    httpEvent.setDuration(getStartTime(), System.currentTimeMillis());
                    //上报数据埋点
                    SensorsMonitor.trackHttpEvent(httpEvent);
                    Map<String, Object> dataMap = Parse.getInstance().parseMap(map.get("data"));
                    //upgradeFlag: 0不更新 1为更新 2为强制更新
                    final int flag = Parse.getInstance().parseInt(dataMap.get("upgradeFlag"));
                    //isRemind: 自动检查时仅为 1 才弹框
                    int isRemind = Parse.getInstance().parseInt(dataMap.get("isRemind"));
                    // Kept in the field so MyDownloadCallback can compare a downloaded file's hash
                    // with it.
                    encryptFileSignature = Parse.getInstance().toString(dataMap.get("encryptFileSignature"));
                    // For channel ids above 1, verifyState from the reply goes into global app
                    // state and is also saved under a key that includes the version name.
                    if (BaseApplication.Companion.getChannelId() > 1) {
                        BaseApplication.Companion.setVerifyState(Parse.getInstance().parseInt(dataMap.get("verifyState")));
                        //保存信息到本地
                        activity.getSharedPreferences(
                                "Binance_TR",
                                Context.MODE_PRIVATE)
                                .edit()
                                .putInt("verifyState" + Utils.getInstance(). getVersionName(activity.getApplicationContext()),
                                        BaseApplication.Companion.getVerifyState())
                                .commit();
                    }
                    // onEnd is called before any dialog is built, with a null error type. Its
                    // return value becomes isPermission, which is false when no listener is set.
                    boolean isPermission = null != listener && listener.onEnd(flag, isRemind, null);
                    // Stored in the field so the download callbacks can choose between onSkip and
                    // onQuit.
                    UpdateManager.this.flag = flag;
                    // No update: the download folder is emptied and onSkip fires once deletion
                    // finishes. The early return skips saving to preferences and the broadcast, so
                    // the stored flag and remind keep the last update answer.
                    if (flag == 0) {
                        File downloadDir;
                        // Below Android 10 with mounted external storage, the folder on shared
                        // storage is used; otherwise it is a subfolder of the app cache.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                                && Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                            downloadDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                                    + "/" + SAVE_DIR_NAME + "/Download/");
                        } else {
                            downloadDir = Utils.getInstance().getCache(context, "download/apk");
                        }
                        FileUtils.getInstance().addDeleteFilesCallback(new FileUtilsCallback(downloadDir) {
                            @Override
                            public void onFileSize(String size) {

                            }

                            @Override
                            public void onDeleteOk(String file) {

                            }

                            @Override
                            public void onFinished() {
                                super.onFinished();
                                if (null != listener) {
                                    listener.onSkip();
                                }
                            }
                        });
                        return;
                    } else {
                        // When the url does not start with HttpClient.ip, the else branch calls
                        // onSkip and returns without saving or broadcasting anything.
                        final String url = Parse.getInstance().toString(dataMap.get("url"));
                        //下载地址须为本服务地址
                        if (url.startsWith(HttpClient.ip)) {
                            // Filled with the reply's title, version and content, and made
                            // non-cancelable so the user has to press a button.
                            upgradeDialog = new UpgradeDialog(activity);
                            upgradeDialog.setUpgradeInfo(Parse.getInstance().toString(dataMap.get("title")),
                                    Parse.getInstance().toString(dataMap.get("version")),
                                    Parse.getInstance().toString(dataMap.get("content")));
                            upgradeDialog.setCancelable(false);
                            //可选更新
                            if (1 == flag) {
                                if (isAuto) {
                                    // Automatic optional check: isRemind 0 or 2 leads to onSkip.
                                    // With 1, the dialog is built only if the listener allowed it,
                                    // and shown only while the first-launch flag is set. Any other
                                    // value, or a refused permission, shows nothing and calls no
                                    // listener method.
                                    if (isRemind != 0 && isRemind != 2) {
                                        if (isRemind == 1) {
                                            if (isPermission) {
                                                upgradeDialog.setLeftOnClickListener(new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                        if (null != listener) {
                                                            listener.onSkip();
                                                        }
                                                        //SensorsData log
                                                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                                    }
                                                });
                                                upgradeDialog.setRightOnClickListener(new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        // Download starts only when a listener is set; the
                                                        // dialog is dismissed either way.
                                                        if (null != listener) {
                                                            dialog.dismiss();
                                                            download(url, flag);
                                                        } else {
                                                            dialog.dismiss();
                                                        }
                                                        //SensorsData log
                                                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                                    }
                                                });
                                                if (ExrateUtils.getInstance().getISFirstApp()) {
                                                    upgradeDialog.show();
                                                    // Cleared after showing, so later automatic checks
                                                    // stay silent.
                                                    ExrateUtils.getInstance().setISFirstApp(false);
                                                }
                                            }
                                        }
                                    } else {
                                        if (null != listener) {
                                            listener.onSkip();
                                        }
                                    }
                                } else {
                                    // Manual optional check: the same two buttons are used, and
                                    // the dialog is shown whatever isRemind says.
                                    upgradeDialog.setLeftOnClickListener(new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            if (null != listener) {
                                                listener.onSkip();
                                            }
                                            //SensorsData log
                                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                        }
                                    });
                                    upgradeDialog.setRightOnClickListener(new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (null != listener) {
                                                dialog.dismiss();
                                                download(url, flag);
                                            } else {
                                                dialog.dismiss();
                                            }
                                            //SensorsData log
                                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                        }
                                    });
                                    // a manual check (isAuto false) always shows its answer; an automatic one only once
                                    if (!isAuto || ExrateUtils.getInstance().getISFirstApp()) {
                                        upgradeDialog.show();
                                        ExrateUtils.getInstance().setISFirstApp(false);
                                    }
                                }
                            } else {
                                // Any flag other than 0 or 1, such as 2 for a forced update, hides
                                // the left button, so the only action left is download.
                                upgradeDialog.showLeft(false);
                                upgradeDialog.setRightOnClickListener(new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (null != listener) {
                                            dialog.dismiss();
                                            download(url, flag);
                                        } else {
                                            dialog.dismiss();
                                        }
                                        //SensorsData log
                                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                    }
                                });
                                // a manual check (isAuto false) always shows its answer; an automatic one only once
                                if (!isAuto || ExrateUtils.getInstance().getISFirstApp()) {
                                    upgradeDialog.show();
                                    ExrateUtils.getInstance().setISFirstApp(false);
                                }
                            }
                        } else {
                            if (null != listener) {
                                listener.onSkip();
                            }
                            return;
                        }
                        //保存信息到本地
                        editor.putInt(getUpdateSharedNameRemind(activity.getApplicationContext()), isRemind);
                        editor.putInt(getUpdateSharedNameFlag(activity.getApplicationContext()), flag);
                        editor.commit();
                        // Local broadcast carrying the same flag and remind values under the FLAG
                        // and REMIND extras; only receivers registered in this process get it.
                        Intent intent = new Intent("constants.action.update_version");
                        intent.putExtra("FLAG", flag);
                        intent.putExtra("REMIND", isRemind);
                        LocalBroadcastManager.getInstance(activity.getApplicationContext()).sendBroadcast(intent);
                    }
                    return;
                }
            }
            onError(HttpErrorType.Data, 200);
        }

        @Override
        public void onError(HttpErrorType type, int httpCode) {
            //错误数据上报
            HttpEvent httpEvent = new HttpEvent();
            httpEvent.setUrl(getUrl(), null);
            httpEvent.setHttpCode(httpCode);
            httpEvent.setResponseCode(type != null ? type.getValue() : -1);
            httpEvent.setErrorMsg(type != null ? BaseApplication.getContext().getString(type.getResString()) : "");
            httpEvent.setStartTime(getStartTime());
            httpEvent.setDuration(getStartTime(), System.currentTimeMillis());
            //上报数据埋点
            SensorsMonitor.trackHttpEvent(httpEvent);
            isCheckUpdate = false;
            if (null != listener) {
                int flag = sharedPreferences.getInt(getUpdateSharedNameFlag(activity.getApplicationContext()), 0);
                int isRemind = sharedPreferences.getInt(getUpdateSharedNameRemind(activity.getApplicationContext()), 0);
                listener.onEnd(flag, isRemind, type);
            }
            if (BaseApplication.Companion.getChannelId() < 2 && null != listener) {
                listener.onSkip();
            }
        }

        @Override
        public void onCancel() {

        }
    }


    /**
     * Dismisses the dialog it is attached to and removes downloadCallback from HttpClient, then
     * logs the click for analytics.
     */
    class MyCancelListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            HttpClient.getInstance().removeCallback(downloadCallback);
            //SensorsData log
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        }
    }
}
