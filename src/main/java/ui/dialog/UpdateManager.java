/*
 * Asks a version endpoint whether an update exists and either reports a skip or shows a prompt
 * that opens a download link. checkUpdate refuses to overlap with a pending request or a showing
 * dialog, then queues the single shared UpdateCallback with the HTTP client. onError and
 * onRequestOk clear the pending flag and drive the UpdateListener through onEnd and onSkip. A
 * stored boolean limits the optional prompt to one showing unless the check is forced. destroy
 * detaches the callback, dismisses the dialogs that are showing and drops the activity.
 */
package ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.binance.common.library.http_callback.UserHeaderUtils;
import com.cloud.lib.common.constant.InternalStoreKey;
import com.cloud.lib.common.monitor.sensors.SensorsDataMonitor;
import com.cloud.lib.common.monitor.sensors.event.HttpEvent;
import com.cloud.lib.common.utils.LocalStore;
import com.cloud.lib.common.utils.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.x.library.base.AppRuntime;
import com.x.library.base.BaseDialog;
import com.x.library.httputils.HttpClient;
import com.x.library.httputils.callback.base.BaseHttpCallback;
import com.x.library.httputils.callback.get.GetDataCallback;
import com.app.library.utils.ValueConverter;

import java.util.Map;

/**
 * @des 更新检测或强制更新管理类
 */
public class UpdateManager {
    /**
     * 接口，供外部调用时可以通过其中的方法了解更新管理器的更新检测结果
     */
    public interface UpdateListener {

        /**
         * 开始回调
         */
        void onStart();


        /**
         * 结束回调
         *
         * @param updateResponseCode 是否更新
         * @param httpErrorType      检测更新错误信息
         * @return true 表示可以继续检测更新, false 表示不可以（由外部控制继续不继续显示更新弹框)
         */
        boolean onEnd(int updateResponseCode, int isRemind, BaseHttpCallback.HttpErrorType httpErrorType);

        /**
         * 跳过更新
         */
        void onSkip();
    }

    public final String showUpdateKey = "sp_has_show_update";

    public UpdateListener updateListener;
    public Context appContext;
    public Activity activity;
    /**
     * One callback instance is reused for every check, and it is the same object that destroy
     * removes from the HTTP client.
     */
    public UpdateCallback updateCallback = new UpdateCallback(null);
    public DismissClickListener dismissListener = new DismissClickListener();
    /**
     * Set before the request is queued and cleared in onError and onRequestOk, so a second
     * checkUpdate made while a reply is pending is dropped.
     */
    public boolean updateInProgress = false;
    /**
     * Read later by the callbacks: a forced check toasts errors and bypasses the stored shown-once
     * flag.
     */
    public boolean forced = false;
    public MessageDialog updateDialog;

    public BaseDialog dialog;

    /**
     * The last upgradeFlag from a successful reply: 0 means no prompt, 1 an optional prompt, and
     * any other value a prompt without the left button.
     */
    public int upgradeFlag;

    public String encryptFileSignature;

    public ProgressDialog progressDialog;


    public UpdateManager(Activity activity) {
        this.activity = activity;
        // openDownloadUrl launches from this base context, which is why its intents carry
        // FLAG_ACTIVITY_NEW_TASK.
        appContext = activity.getBaseContext();
    }

    public void checkUpdate(boolean isForce) {
        // Stored even when the call returns early below, so a skipped call still changes how a
        // pending reply is handled.
        forced = isForce;

        // No new check starts while the progress dialog or the dialog field is showing, or while a
        // request is pending.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        if (updateInProgress) {
            return;
        }

        updateInProgress = true;

        if (updateListener != null) {
            updateListener.onStart();
        }

        // For channel values above 1 the callback receives setContent(false) before the request.
        if (AppRuntime.Companion.getChannel() > 1) {
            updateCallback.setContent(false);
        }
        // The same path is used on every call; the request goes out through the shared client with
        // this callback as the receiver.
        updateCallback.setUrl("v1/common/version");
        HttpClient.getInstance().addGetDataCallback(updateCallback);
    }

    public class UpdateCallback extends GetDataCallback {
        public UpdateCallback(String url) {
            // false is passed to the base GetDataCallback; the url starts as null and checkUpdate
            // supplies it.
            super(url, false);
            setHeader(UserHeaderUtils.getUserHeader(null));
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onError(HttpErrorType httpErrorType, int responseCode) {

            // Only forced checks show the error toast, with -1 when the error type is null; every
            // error is still reported to analytics below.
            if (forced) {
                ToastUtils.showToast(activity, "update error : " + (httpErrorType != null ? httpErrorType.getValue() : -1), Toast.LENGTH_LONG);
            }
            // The event carries the URL, the HTTP code, the error value and message, the start
            // time and the elapsed time up to now.
            HttpEvent httpEvent = new HttpEvent();
            httpEvent.setUrl(getUrl(), null);
            httpEvent.setHttpCode(responseCode);
            // httpErrorType is treated as possibly null here and on the next line.
            httpEvent.setResponseCode(httpErrorType != null ? httpErrorType.getValue() : -1);
            httpEvent.setErrorMsg(httpErrorType != null ? AppRuntime.appContext.getString(httpErrorType.getResString()) : "");
            httpEvent.setStartTime(getStartTime());
            httpEvent.setDuration(getStartTime(), System.currentTimeMillis());
            SensorsDataMonitor.trackHttpEvent(httpEvent);
            // Cleared before notifying, so the listener may start a new check from onSkip without
            // being blocked by the guard.
            updateInProgress = false;

            // On error, onSkip is sent only for channel values below 2.
            if (AppRuntime.Companion.getChannel() < 2) {
                if (updateListener != null) {
                    updateListener.onSkip();
                }
            }
        }

        @Override
        public void onRequestOk(Object jsonData, DataType dataType) {
            // Cleared first, so every return path leaves the manager ready for another check,
            // including non-JSON replies, which are otherwise ignored.
            updateInProgress = false;

            if (dataType == DataType.JsonObject) {
                Map<String, Object> mapData = ValueConverter.getInstance().toMap(jsonData);
                // A reply proceeds only when code is present and converts to 0; otherwise nothing
                // else happens and no listener is called.
                if (mapData.get("code") != null && ValueConverter.getInstance().toInt(mapData.get("code")) == 0) {
                    HttpEvent httpEvent = HttpEvent.getSuccessEvent();
                    httpEvent.setUrl(getUrl(), null);
                    httpEvent.setStartTime(getStartTime());
                    httpEvent.setDuration(getStartTime(), System.currentTimeMillis());
                    SensorsDataMonitor.trackHttpEvent(httpEvent);

                    Map<String, Object> data = ValueConverter.getInstance().toMap(mapData.get("data"));
                    int flag = ValueConverter.getInstance().toInt(data.get("upgradeFlag"));
                    int isRemind = ValueConverter.getInstance().toInt(data.get("isRemind"));
                    encryptFileSignature = ValueConverter.getInstance().toText(data.get("encryptFileSignature"));
                    boolean allowContinue = true;
                    if (updateListener != null) {
                        // onEnd gets the raw flag and isRemind with a null error type; its result
                        // only gates the optional prompt for isRemind 1, not the prompt for other
                        // flags.
                        allowContinue = updateListener.onEnd(flag, isRemind, null);
                    }

                    upgradeFlag = flag;

                    // For flag 0 the listener gets onSkip and no dialog is built.
                    if (flag == 0) {
                        if (updateListener != null) {
                            updateListener.onSkip();
                        }
                        return;
                    }

                    String url = ValueConverter.getInstance().toText(data.get("url"));
                    updateDialog = new MessageDialog(activity);
                    updateDialog.setTexts(ValueConverter.getInstance().toText(data.get("title"))
                            , ValueConverter.getInstance().toText(data.get("version"))
                            , ValueConverter.getInstance().toText(data.get("content")));
                    // Not cancelable, so a back press or an outside touch does not close the
                    // prompt.
                    updateDialog.setCancelable(false);
                    // Example: flag 1, isRemind 1, not forced, stored flag false, onEnd true gives
                    // a dialog with both buttons; the same case with the stored flag true shows
                    // nothing and sends no onSkip.
                    if (1 == flag) {
                        //非强制更新情况下只弹一次，主动检测时除外
                        if (forced || !LocalStore.getInstance().getBoolean(InternalStoreKey.INSTANCE.getKeyWithVersion("store_cloud_normal_update"), false)) {
                            // 提醒更新
                            if (isRemind == 0 || isRemind == 2) {
                                // isRemind 0 or 2 skips the prompt; any value other than 0, 1 or 2
                                // neither prompts nor calls onSkip.
                                if (updateListener != null) {
                                    updateListener.onSkip();
                                }
                            } else if (isRemind == 1) {
                                if (allowContinue) {
                                    updateDialog.setLeftOnClickListener(new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            // The left button records the stored flag, so later
                                            // automatic checks skip the optional prompt; a forced
                                            // check still shows it.
                                            LocalStore.getInstance().put(InternalStoreKey.INSTANCE.getKeyWithVersion("store_cloud_normal_update"), Boolean.TRUE);
                                            if (updateListener != null) {
                                                updateListener.onSkip();
                                            }
                                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                        }
                                    });
                                    updateDialog.setRightOnClickListener(new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The right button opens the link taken from the
                                            // reply's url field.
                                            openDownloadUrl(url);
                                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                        }
                                    });
                                    updateDialog.show();
                                }
                            }
                        }
                    } else {
                        // Any flag other than 0 or 1 shows the prompt without the left button,
                        // whatever the values of forced, isRemind, allowContinue or the stored
                        // flag.
                        updateDialog.setShowLeft(false);
                        updateDialog.setRightOnClickListener(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                openDownloadUrl(url);
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        });
                        updateDialog.show();
                    }
                }
            }
        }

        @Override
        public void setUrl(String url) {
            super.setUrl(url);
            // The header is rebuilt each time checkUpdate sets the URL, not only when the callback
            // is constructed.
            setHeader(UserHeaderUtils.getUserHeader(null));
        }
    }

    public class DismissClickListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        }
    }


    /**
     * A url containing neither "https" nor "http", e.g. "abc", opens a fixed store page; any other
     * url is opened as given. A null url throws NullPointerException at the contains call.
     */
    public final void openDownloadUrl(String url) {
        if (!url.contains("https") && !url.contains("http")) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.app");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK is required because the intent starts from the base context, not from an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(intent);
        } else {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(intent);
        }

    }

    /**
     * Detaches the shared callback from the HTTP client before closing the dialogs and dropping
     * the activity.
     */
    public void destroy() {
        //关闭网络请求回调监听
        HttpClient.getInstance().removeCallback(updateCallback);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
        }

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        // Only the activity reference is dropped; appContext is kept, so openDownloadUrl does not
        // depend on the activity.
        activity = null;

    }

    public void setOnUpdateManagerListener(UpdateListener onUpdateManagerListener) {
        // Replaces any earlier listener; null is accepted because every call site checks for it.
        this.updateListener = onUpdateManagerListener;
    }
}
