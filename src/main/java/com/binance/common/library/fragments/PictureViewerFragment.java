/*
 * Shows one picture in a viewer and saves it to the device's DCIM/Camera gallery folder when a
 * local SAVE_PICTURE broadcast asks for it. init reads the URL and position from the arguments,
 * and getData loads the picture through GlideLoader while a progress view spins. The receiver is
 * registered only between onResume and onPause. It filters each broadcast by position and
 * visibility. A GIF is then downloaded and copied byte for byte; any other image is decoded from
 * Glide's cache by SaveImageRunnable. Background work reports back through handler messages 1, 2
 * and 3, which handlerMessage turns into dialog dismissal, toasts and media-scanner broadcasts.
 */
package com.binance.common.library.fragments;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.binance.common.library.R;
import com.binance.common.library.activitys.PictureViewerActivity;
import com.binance.common.library.contants.Action;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.x.library.base.BaseFragment;
import com.x.library.dialog.XProgressDialog;
import com.x.library.httputils.HttpClient;
import com.x.library.httputils.callback.base.BaseHttpCallback;
import com.x.library.httputils.callback.download.DownloadCallback;
import com.x.library.photoview.PhotoView;
import com.x.library.utils.HandlerUtils;
import com.x.library.utils.OptionsFactory;
import com.x.library.utils.glide.GlideLoader;
import com.x.library.widget.XProgressView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class PictureViewerFragment extends BaseFragment {

    private String imgUrl;
    private String imgUrlMin;
    private int width;
    /**
     * Matched against the broadcast's "position" extra, so several fragments can listen to the
     * same action and only the addressed one saves.
     */
    private int position;
    private PhotoView pv_img;
    private XProgressView mpv_progress;
    /**
     * Modal dialog shown only while a GIF is downloaded and copied; handler messages 2 and 3 and
     * the download's onError are what dismiss it.
     */
    private XProgressDialog mpd;

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Action.SAVE_PICTURE.equals(intent.getAction())) {
                // A broadcast without the extra reads as 0, so it reaches only the fragment at
                // position 0.
                if (position != intent.getIntExtra("position", 0))
                    return;
                if (!isShow())
                    return;
                if (imgUrl == null)
                    return;
                // GIFs bypass SaveImageRunnable because decoding to a Bitmap and re-encoding would
                // not keep the animation, so the raw downloaded bytes are copied instead.
                if (imgUrl.toLowerCase().endsWith(".gif")) {
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        final File dir;
                        // Below API 29 the file is written straight to the public DCIM/Camera
                        // path; from API 29 dir stays null and the copy goes through MediaStore
                        // instead.
                        if (Build.VERSION.SDK_INT < 29) {
                            dir = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera");
                        } else {
                            dir = null;
                        }
                        final Context appContext = context;
                        // Shown before the download starts and left up until a handler message or
                        // onError dismisses it.
                        mpd.show();
                        // Registers a download callback for imgUrl with the shared HttpClient;
                        // progress and cancel events are ignored, and only the OK and error paths
                        // matter.
                        HttpClient.getInstance().addDownloadCallback(new DownloadCallback(imgUrl) {
                            @Override
                            public void onStartDownload() {
                            }

                            @Override
                            public void onProgress(long fileLength, long downLength, long internal) {
                            }

                            @Override
                            public void onRequestOk(Object response, BaseHttpCallback.DataType readType) {
                                // The response is cast to File below, so any other data type is
                                // sent to onError as a Data error with code 200 and ends in the
                                // same failure toast.
                                if (readType == BaseHttpCallback.DataType.FILE) {
                                    // The copy is handed to startRunnable, and its outcome returns
                                    // only through handler messages 2 or 3, never by touching
                                    // views here.
                                    startRunnable(new Runnable() {
                                        @Override
                                        public void run() {
                                            String filePath = null;
                                            FileInputStream inputStream = null;
                                            OutputStream outputStream = null;
                                            try {
                                                // On API 29+ a MediaStore row is inserted with
                                                // relative path DCIM/Camera/, MIME type image/gif
                                                // and a name made of the current millisecond count
                                                // plus ".gif", and the bytes are then written
                                                // through its output stream.
                                                if (Build.VERSION.SDK_INT >= 29) {
                                                    Uri imageUri = null;
                                                    ContentValues values = new ContentValues();
                                                    values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Camera/");
                                                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/gif");
                                                    values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, System.currentTimeMillis() + ".gif");
                                                    imageUri = appContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                                                    // A null insert result means the gallery entry could
                                                    // not be created, so failure message 3 is sent and
                                                    // nothing is copied.
                                                    if (imageUri == null) {
                                                        HandlerUtils.getInstance().sendEmptyMessage(handler, 3);
                                                        return;
                                                    }
                                                    inputStream = new FileInputStream((File) response);
                                                    outputStream = appContext.getContentResolver().openOutputStream(imageUri);
                                                    byte[] bufferStr = new byte[2048];
                                                    int len = 0;
                                                    // read returns -1 at end of file, and only len bytes
                                                    // are written each time because the last read
                                                    // usually fills just part of the 2048-byte buffer.
                                                    while ((len = inputStream.read(bufferStr)) != -1) {
                                                        outputStream.write(bufferStr, 0, len);
                                                    }
                                                    outputStream.flush();
                                                    // non-null marks success; only the legacy branch needs a real path
                                                    filePath = imageUri.toString();
                                                } else {
                                                    // Legacy branch, below API 29; it produces a real
                                                    // file path that the handler later passes to the
                                                    // media scanner.
                                                    if (dir == null) {
                                                        filePath = null;
                                                    } else {
                                                        File file = new File(dir.getPath() + "/" + System.currentTimeMillis() + ".gif");
                                                        byte[] bufferStr = new byte[2048];
                                                        inputStream = new FileInputStream((File) response);
                                                        outputStream = new FileOutputStream(file);
                                                        int len = 0;
                                                        while ((len = inputStream.read(bufferStr)) != -1) {
                                                            outputStream.write(bufferStr, 0, len);
                                                        }
                                                        outputStream.flush();
                                                        filePath = file.getPath();
                                                    }
                                                }

                                            } catch (FileNotFoundException e) {
                                                e.printStackTrace();
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            } finally {
                                                // Each stream is closed in its own try so that a
                                                // failing close on one still lets the other close.
                                                if (inputStream != null) {
                                                    try {
                                                        inputStream.close();
                                                    } catch (IOException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                                if (outputStream != null) {
                                                    try {
                                                        outputStream.close();
                                                    } catch (IOException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }
                                            // Null means failure (message 3). Below API 29 message
                                            // 2 carries the File so the handler can trigger a
                                            // media scan; on API 29+ it is sent empty because the
                                            // MediaStore insert already registered the image.
                                            if (filePath == null) {
                                                HandlerUtils.getInstance().sendEmptyMessage(handler, 3);
                                            } else {
                                                if (Build.VERSION.SDK_INT < 29) {
                                                    HandlerUtils.getInstance().sendMessage(handler, 2, new File(filePath));
                                                } else {
                                                    HandlerUtils.getInstance().sendEmptyMessage(handler, 2);
                                                }
                                            }
                                        }
                                    });
                                } else {
                                    onError(BaseHttpCallback.HttpErrorType.Data, 200);
                                }
                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onError(BaseHttpCallback.HttpErrorType errorType, int reponseCode) {
                                // Dismisses the dialog, if it is showing, and shows the failure
                                // toast; the explicit call for non-file responses also ends here.
                                if (mpd.isShowing())
                                    mpd.dismiss();
                                utils.showToast(getContext(), getString(R.string.save_picture_fail));
                            }
                        });
                    } else {
                        // Without mounted external storage nothing is attempted and the user is
                        // told the device is unsupported.
                        utils.showToast(getContext(), getString(R.string.this_device_is_not_supported));
                    }
                } else {
                    // Non-GIF images are saved from Glide's disk cache instead of being downloaded
                    // again.
                    saveImage();
                }
            }
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.fragment_picture_viewer;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        isPreloading = true;
        // The fragment must be created with arguments; a null bundle would throw here, and a
        // missing "position" defaults to 0.
        Bundle data = getArguments();
        imgUrl = data.getString("imgUrl");
        imgUrlMin = data.getString("imgUrlMin");
        position = data.getInt("position");
        // Not cancelable, so the user cannot dismiss it in the middle of a save; only the result
        // paths close it.
        mpd = new XProgressDialog(getActivity());
        mpd.setCancelable(false);
        mpd.setDimBehind(true);
        mpd.setBackground(true);
        width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
    }

    @Override
    protected void setViewData() {
    }

    @Override
    protected void initView() {
        pv_img = (PhotoView) findViewById(R.id.pv_img);
        mpv_progress = (XProgressView) findViewById(R.id.mpv_progress);
    }

    @Override
    protected void initEvent() {
        // Both the image and the progress view route taps to onClickListener, so a tap closes the
        // viewer even while loading.
        pv_img.setOnClickListener(this);
        mpv_progress.setOnClickListener(this);
    }

    @Override
    protected void onClickListener(View v) {
        // The host must be a PictureViewerActivity or this cast throws ClassCastException;
        // startAnimation(true) is invoked on it.
        if (v.getId() == R.id.pv_img || v.getId() == R.id.mpv_progress) {
            ((PictureViewerActivity) getActivity()).startAnimation(true);
        }
    }

    @Override
    protected void getData() {
        // The spinner stays until Glide reports either failure or a ready resource, and both
        // callbacks dismiss it.
        mpv_progress.show();
        RequestOptions options = OptionsFactory.getInstance().getPicturePreviewOptions();
        if (imgUrl != null && imgUrl.startsWith("file://")) {
            options = OptionsFactory.getInstance().getLocalPicturePreviewOptions();
        }
        GlideLoader.loadImage(getActivity(), pv_img, imgUrl, new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                mpv_progress.dismiss();
                // Returning false leaves Glide to apply its normal failure or success handling to
                // the target.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                mpv_progress.dismiss();
                return false;
            }
        }, options, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering only while resumed, together with the isShow check, keeps fragments that are
        // off screen or paused from answering a save broadcast.
        IntentFilter filter = new IntentFilter(Action.SAVE_PICTURE);
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver, filter);
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);
    }

    @Override
    protected void handlerMessage(Message msg) {
        // Message 1 carries the legacy bitmap-save path, or null for any bitmap failure. Message 2
        // is success, with an optional File to scan. Message 3 is failure from the MediaStore or
        // GIF paths.
        switch (msg.what) {
            case 1: {
                // The bitmap path never shows the dialog, so this case only toasts.
                String path = (String) msg.obj;
                if (path != null) {
                    utils.showToast(getContext(), getString(R.string.save_picture_success));
                    if (Build.VERSION.SDK_INT < 29) {
                        // Below API 29 the new file is not indexed automatically, so a
                        // media-scanner broadcast makes it appear in the gallery.
                        getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
                    }
                } else {
                    utils.showToast(getContext(), getString(R.string.save_picture_fail));
                }
                break;
            }
            case 2: {
                if (mpd.isShowing())
                    mpd.dismiss();
                utils.showToast(getContext(), getString(R.string.save_picture_success));
                if (Build.VERSION.SDK_INT < 29) {
                    // The obj is null when a bitmap was saved on API 29+ or when the GIF was
                    // written through MediaStore, so no scan is requested then.
                    if (msg.obj != null)
                        getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile((File) msg.obj)));
                }
                break;
            }
            case 3:
                if (mpd.isShowing())
                    mpd.dismiss();
                utils.showToast(getContext(), getString(R.string.save_picture_fail));
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Decodes the cached image and saves it as a Bitmap; filePath holds a full DCIM/Camera path
     * below API 29 but only a bare file name on API 29+.
     */
    class SaveImageRunnable implements Runnable {

        private String filePath;

        public SaveImageRunnable(String filePath) {
            this.filePath = filePath;
        }

        @Override
        public void run() {
            try {
                // Only Glide's disk cache is read; if the image was never cached, for example
                // because loading failed, the result is null and message 1 reports failure.
                File cacheFile = GlideLoader.getCacheFile(getContext(), imgUrl);
                if (cacheFile == null) {
                    HandlerUtils.getInstance().sendMessage(handler, 1, null);
                    return;
                }
                // decodeFile returns null when the cached bytes are not a decodable image, which
                // is also reported as failure.
                Bitmap bitmap = BitmapFactory.decodeFile(cacheFile.getPath());
                if (bitmap == null) {
                    HandlerUtils.getInstance().sendMessage(handler, 1, null);
                    return;
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    // On API 29+ a non-null result from saveBitmap counts as success (message 2)
                    // and null counts as failure (message 3).
                    if (utils.saveBitmap(getContext(), filePath, bitmap) != null) {
                        HandlerUtils.getInstance().sendEmptyMessage(handler, 2);
                    } else {
                        HandlerUtils.getInstance().sendEmptyMessage(handler, 3);
                    }
                } else {
                    // Below API 29 the returned path, or null, goes to message 1, where a non-null
                    // path triggers the success toast and a media scan.
                    String path = utils.saveBitmap(getContext(), bitmap, new File(filePath), true);
                    HandlerUtils.getInstance().sendMessage(handler, 1, path);
                }
            } catch (Exception e) {
                e.printStackTrace();
                HandlerUtils.getInstance().sendMessage(handler, 1, null);
            }
        }
    }

    /**
     * Builds a time-based file name that keeps the source extension and starts SaveImageRunnable;
     * a full path is passed below API 29 and only the name on API 29+.
     */
    private void saveImage() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            String fileSubfix;
            String lastSegment = Uri.parse(imgUrl).getLastPathSegment();
            if (lastSegment != null && lastSegment.lastIndexOf(".") != -1) {
                fileSubfix = lastSegment.substring(lastSegment.lastIndexOf("."));
            } else {
                // A URL whose last segment has no dot, or that has no path at all, is saved with a
                // ".jpeg" extension.
                fileSubfix = ".jpeg";
            }
            String fileName = System.currentTimeMillis() + fileSubfix;
            if (Build.VERSION.SDK_INT < 29) {
                File dir1 = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera");
                File file = new File(dir1.getPath() + "/" + fileName);
                startRunnable(new SaveImageRunnable(file.getPath()));
            } else {
                startRunnable(new SaveImageRunnable(fileName));
            }
        } else {
            // Same unsupported-device toast as the GIF path when external storage is not mounted.
            utils.showToast(getContext(), getString(R.string.this_device_is_not_supported));
        }
    }
}
