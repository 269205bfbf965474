package com.x.library.httputils.upload;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.x.library.httputils.BaseHttpClientThread;
import com.x.library.httputils.callback.base.BaseCallback;
import com.x.library.httputils.callback.upload.UploadCallback;

import java.io.Serializable;

/**
 * Shared singleton that turns upload results and progress into Handler messages. The Bundle keys
 * declared at the bottom are what the receiving handler reads.
 */
public final class UploadFileFormUtils {

    private static UploadFileFormUtils instance;

    private UploadFileFormUtils() {

    }

    public static synchronized UploadFileFormUtils getInstance() {
        if (instance == null) {
            instance = new UploadFileFormUtils();
        }
        return instance;
    }

    /**
     * A null or removed callback rewrites what to 1281, the same code the progress variant uses
     * for a cancelled task. Without a handler nothing is sent. A non-null data value must
     * implement Serializable, or the cast throws ClassCastException.
     */
    private void sendMessage(Handler handler, int what, int arg1, Object data, BaseCallback callBack) {
        if (callBack == null || callBack.isRemove) {
            what = 1281;
        }

        if (handler == null) {
            return;
        }
        Message msg = handler.obtainMessage();
        msg.what = what;
        msg.arg1 = arg1;
        msg.obj = callBack;
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", (Serializable) data);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    public void uploadFileForm(BaseHttpClientThread thread, UploadCallback callBack, Handler handler) {

    }

    /**
     * The removal check runs on every call, so a callback removed mid-upload changes the what of
     * the very next progress message.
     */
    private void sendMessage(Handler handler, long maxLength, long progress, int position, long maxSingleLength, long singleLength, BaseCallback callBack) {
        if (handler == null) {
            return;
        }
        Message msg = handler.obtainMessage();
        if (callBack == null || callBack.isRemove) {
            //表示已经取消任务了
            msg.what = 1281;
        } else {
            //表示正在上传当中
            msg.what = 1539;
        }
        msg.obj = callBack;
        Bundle bundle = new Bundle();
        bundle.putLong(MAX_LENGTH, maxLength);
        bundle.putLong(PROGRESS, progress);
        bundle.putInt(POSITION, position);
        bundle.putLong(MAX_SINGLE_LENGTH, maxSingleLength);
        bundle.putLong(SINGLE_PROGRESS, singleLength);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    public static final String MAX_LENGTH = "maxLength";
    /**
     * 当前上传进度
     */
    public static final String PROGRESS = "progress";
    public static final String MAX_SINGLE_LENGTH = "maxSingleLength";
    public static final String SINGLE_PROGRESS = "singleLength";
    public static final String POSITION = "position";

}
