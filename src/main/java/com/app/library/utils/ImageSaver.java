/*
 * Saves base64-encoded image data to the device gallery off the main thread and reports the
 * outcome with toasts, optionally sharing the saved image. Below Android 10, saveImage targets a
 * time-stamped .png under DCIM/Camera and defers the work to a permission callback. From Android
 * 10 on it hands only the file name to the gallery helper. Either way it shows a loading dialog
 * and queues a SaveRunnable. The runnable decodes the data and posts code 1 (file path), 2 (Uri)
 * or 3 (failure) to the handler built in the constructor, which dismisses the dialog and acts on
 * the code.
 */
package com.app.library.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.cloud.lib.common.utils.PermissionsHelper;
import com.x.library.R;
import com.x.library.base.BaseContextHandler;
import com.x.library.base.BaseFragmentActivity;

import java.io.File;

import ui.LoadingDialog;

public class ImageSaver {
    public BaseFragmentActivity activity;
    public LoadingDialog loadingDialog;
    public Handler handler;

    public ImageSaver(BaseFragmentActivity activity) {
        this.activity = activity;
        loadingDialog = new LoadingDialog(activity);

        // Codes: 1 carries a saved file path or null, 2 a gallery Uri, and 3 any failure; arg1 is
        // 1 when sharing was requested.
        handler = new BaseContextHandler(activity) {
            @Override
            public void handleMessage(Context context, Message msg) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }

                switch (msg.what) {
                    case 1:
                        String path = (String) msg.obj;
                        if (path != null) {
                            DisplayUtils.getInstance().showToast(activity, R.string.app_download_success);
                            // Below Android 10 the file is written directly, so a media-scan
                            // broadcast is needed before the gallery lists it; sharing by path
                            // happens only in this branch.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
                                if (msg.arg1 == 1) {
                                    //开启分享功能
                                    activity.shareImage(path, null);
                                }
                            }
                        } else {
                            DisplayUtils.getInstance().showToast(activity, R.string.app_download_failed);
                        }
                        break;

                    // Code 2 is sent only from the Android 10+ branch of SaveRunnable, so the scan
                    // broadcast below is skipped on that path.
                    case 2:

                        DisplayUtils.getInstance().showToast(activity, R.string.app_download_success);
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            if (msg.obj != null) {
                                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile((File) msg.obj)));
                            }
                        }
                        if (msg.arg1 == 1) {
                            //开启分享功能
                            Uri uri = (Uri) msg.obj;
                            activity.shareImage(null, uri);
                        }
                        break;
                    case 3:
                        DisplayUtils.getInstance().showToast(activity, R.string.app_download_failed);
                        break;
                }
            }
        };
    }

    /**
     * Set by downloadImage; saveImage and SaveRunnable use their own parameters instead.
     */
    public String imageUrl;

    /**
     * 保存图片
     */
    public final void saveImage(String imageUrl, boolean openAfterSave) {
        // 首先保存图片
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // Named from the current time in milliseconds, so a time of 123456 gives "123456.png".
            String fileName = System.currentTimeMillis() + ".png";
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                String imgpath = Environment.getExternalStorageDirectory().getPath() + "/" + Environment.DIRECTORY_DCIM + "/Camera";
                File filePhoto = new File(imgpath);
                // 保存图片
                File path = new File(filePhoto.getPath() + "/" + fileName);
                // Both the loading dialog and the queued save wait for the lambda passed to
                // PermissionsHelper.
                PermissionsHelper.INSTANCE.readAndWriteNew(activity, () -> {
                    loadingDialog.show();
                    ThreadPoolManager.getInstance().getExecutor().execute(new SaveRunnable(path.getPath(), imageUrl, openAfterSave));
                    return null;
                });
            } else {
                // From Android 10 no permission is requested here, and the runnable receives only
                // the file name.
                loadingDialog.show();
                ThreadPoolManager.getInstance().getExecutor().execute(new SaveRunnable(fileName, imageUrl, openAfterSave));
            }

        } else {
            // Without mounted external storage nothing is queued and the dialog never appears.
            DisplayUtils.getInstance().showToast(activity, R.string.pre_request_permisson);
        }
    }

    public class SaveRunnable implements Runnable {
        public String imageUrl;
        public boolean openAfterSave;
        public String filePath;

        public SaveRunnable(String filePath, String imageUrl, boolean openAfterSave) {
            this.filePath = filePath;
            this.imageUrl = imageUrl;
            this.openAfterSave = openAfterSave;
        }

        @Override
        public void run() {
            try {
                // imageUrl is decoded as base64 image data, not fetched over the network.
                byte[] CropData = Base64Utils.decodeBase64(imageUrl);
                // Empty or undecodable data and a bitmap that fails to decode each send code 3.
                if (CropData == null || CropData.length < 1) {
                    MessageSender.getInstance().sendEmptyMessage(handler, 3);
                } else {
                    Bitmap bitmap = BitmapFactory.decodeByteArray(CropData, 0, CropData.length);
                    if (bitmap == null) {
                        MessageSender.getInstance().sendEmptyMessage(handler, 3);
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            Uri uri = DisplayUtils.getInstance().saveBitmapToGallery(activity, filePath, bitmap);
                            if (uri != null) {
                                MessageSender.getInstance().sendMessage(handler, 2, openAfterSave ? 1 : 0, uri);
                            } else {
                                MessageSender.getInstance().sendEmptyMessage(handler, 3);
                            }
                        } else {
                            // The returned name is passed on unchanged; the handler treats null as
                            // a failure.
                            String filename = DisplayUtils.getInstance().saveBitmapToFile(activity, bitmap, new File(filePath), true);
                            MessageSender.getInstance().sendMessage(handler, 1, openAfterSave ? 1 : 0, filename);
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception still sends code 3, so the loading dialog is dismissed.
                e.printStackTrace();
                MessageSender.getInstance().sendEmptyMessage(handler, 3);
            }
        }
    }

    /**
     * The Boolean is unboxed when it is passed to saveImage, so a null openAfterSave throws
     * NullPointerException.
     */
    public void downloadImage(String imageUrl, Boolean openAfterSave) {
        this.imageUrl = imageUrl;
        saveImage(imageUrl, openAfterSave);
    }
}
