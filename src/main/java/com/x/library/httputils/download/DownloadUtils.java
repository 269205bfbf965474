/*
 * Downloads one URL over HttpURLConnection on the calling thread into a file under the callback's
 * content directory, and reports each stage to an Android Handler as Messages carrying the
 * callback in obj. Two private sendMessage overloads build those messages: one puts a Serializable
 * payload under "data" with an error or data type in arg1, the other puts max length, progress and
 * speed longs in the bundle. download validates its input, sends a start message, reuses an
 * existing file whose length matches, and otherwise streams into it with a progress message per
 * read, ending with a file result, a cancel or a failure.
 */
package com.x.library.httputils.download;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.x.library.httputils.HttpClient;
import com.x.library.httputils.callback.base.BaseCallback;
import com.x.library.httputils.callback.base.BaseHttpCallback;
import com.x.library.httputils.callback.download.DownloadCallback;
import com.app.library.utils.DisplayUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 老的文件下载方式，单线程文件下载
 *
 */
@Deprecated
public final class DownloadUtils {
    /**
     * Created lazily by getInstance; the class keeps no per-download fields, so one shared
     * instance serves every call.
     */
    private static DownloadUtils instance;

    private DownloadUtils() {
    }

    public static synchronized DownloadUtils getInstance() {
        if (instance == null) {
            instance = new DownloadUtils();
        }
        return instance;
    }

    //生成数据的数据大小key
    public static final String MAX_LENGTH = "maxLength";
    //生成数据的进度key
    public static final String PROGRESS = "progress";

    /**
     * 消息发送方法
     */
    private void sendMessage(Handler handler, int messageFlag, int errorType, Object data, BaseCallback callback) {
        //回调为空或已取消时，发送取消消息
        if (callback == null || callback.isRemove) {
            // Overrides whatever code the caller passed, so a null or removed callback receives
            // the cancel code instead of a result or a failure.
            messageFlag = 1281;
        }
        if (handler != null) {
            Message message = handler.obtainMessage();
            message.what = messageFlag;
            message.arg1 = errorType;
            message.obj = callback;
            Bundle          bundle = new Bundle();
            // data must be Serializable or null; any other object fails this cast with
            // ClassCastException.
            bundle.putSerializable("data", (Serializable) data);
            message.setData(bundle);
            handler.sendMessage(message);
        }
    }

    /**
     * 下载文件的方法
     *
     * @param callback 请求回调
     * @param handler  数据回调
     */
    public void download(DownloadCallback callback, Handler handler) {
        if (callback == null) {
            return;
        }
        String url = callback.getUrl();
        //创建临时缓存目录
        File   fileTemp = callback.getContent();
        // A null url or directory fails at once, but an empty value fails here only when both the
        // url and the directory path are empty.
        if (url == null || fileTemp == null || (url.length() == 0 && fileTemp.getPath().length() == 0)) {
            sendMessage(handler, 1280, BaseHttpCallback.HttpErrorType.DownloadFail.getValue(), null, callback);
            return;
        }
        // If mkdirs cannot create the directory, the FileOutputStream below throws IOException and
        // the method ends with the failure message.
        if (!fileTemp.exists()) {
            fileTemp.mkdirs();
        }
        String fileEx = "";
        // The extension keeps its leading dot, taken from the last dot in the last path segment
        // of the url. For example, "a/b.apk" gives ".apk".
        if (url.lastIndexOf(".") > 0 && url.lastIndexOf(".") > url.lastIndexOf("/")) {
            fileEx = url.substring(url.lastIndexOf("."), url.length());
        }
        //创建缓存文件
        File file = new File(fileTemp.getPath() + "/" + DisplayUtils.getInstance().toFileName(url) + "" + fileEx);

        if (file.getPath().length() == 0) {
            sendMessage(handler, 1280, BaseHttpCallback.HttpErrorType.DownloadFail.getValue(), null, callback);
            return;
        }

        //发送启动下载请求
        sendMessage(handler, 1536, 0, null, callback);

        // region 如果没有http开头就加上地址。
        if (!(url.startsWith("http://") || url.startsWith("https://"))) {
            // The prefix is added after the cache file name was built, so the file name depends
            // only on the url as given.
            url = HttpClient.ip + url;
        }
        // endregion

        HttpURLConnection conn = null;
        InputStream inStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            URL u = new URL(url);
            //开始创建连接
            conn = (HttpURLConnection) u.openConnection();
            //设置连接连接超时
            conn.setConnectTimeout(10 * 1000);
            //设置读取超时
            conn.setReadTimeout(10 * 1000);
            //设置默认的请求方式
            conn.setRequestMethod("GET");
            //请求服务器成功
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                //获取到数据网络缓冲流
                inStream = conn.getInputStream();
                //获取数据的长度
                int contentLength = conn.getContentLength();
                // getContentLength returns an int, and the mask reads it as unsigned: a
                // 3000000000-byte body arrives as -1294967296 and becomes 3000000000 again, while
                // -1 (length unknown) stays -1. Because max is a long, the next call binds to the
                // long overload and sends max with zero progress.
                long max = contentLength == -1 ? -1 : contentLength & 0xFFFFFFFFL;
                //发送数据下载最大长度
                sendMessage(handler, max, 0, 0, callback);
                //如果缓存的文件存在 ，判断和服务器获取的文件长度是否相等，相同直接返回，
                if (file.exists()) {
                    long oldSize = file.length();
                    // With an unknown length (max -1) this never matches, so an existing file is
                    // deleted and downloaded again; on a match, full progress and the file are
                    // sent without reading the stream.
                    if (max == oldSize) {
                        //如果相等，直接返回下载完成
                        sendMessage(handler, max, oldSize, oldSize, callback);
                        sendMessage(handler, 512, BaseHttpCallback.DataType.FILE.getValue(), file, callback);
                        return;
                    }
                    file.delete();
                }
                //创建长度变量
                long len = Runtime.getRuntime().freeMemory() / 2;
                //长度不能超过内存溢出大小
                if (len > Integer.MAX_VALUE) {
                    // The buffer takes half of the heap that is free right now, capped at
                    // Integer.MAX_VALUE; e.g. 64 MB free gives a 32 MB buffer.
                    len = Integer.MAX_VALUE;
                }
                //生成数据存储的缓存区buff
                byte[] buf = new byte[(int) len];
                //本次读取的大小
                int length = 0;
                //创建缓存文件
                fileOutputStream = new FileOutputStream(file);
                //下载的总大小
                long progress = 0;
                //下载时间
                long oldTime = System.currentTimeMillis();
                // Speed bookkeeping: newProgress sums the bytes of the current one-second window,
                // and oldProgress holds the sum of the last finished window, which is sent as the
                // speed.
                long newTime;
                long oldProgress = 0;
                long newProgress = 0;
                //插入一次网络缓存区的数据
                while ((length = inStream.read(buf)) != -1) {
                    // Cancellation is checked once per read. The early return leaves the partial
                    // file on disk.
                    if (callback.isRemove) {
                        sendMessage(handler, 1281, 0, null, callback);
                        return;
                    }
                    //计算下载的最大值
                    progress = progress + length;
                    //插入数据
                    fileOutputStream.write(buf, 0, length);
                    newTime = System.currentTimeMillis();
                    //每秒计算一次下载速度
                    if (newTime - oldTime >= 1000) {
                        // Once a second has passed the window rolls over: the finished sum becomes
                        // the reported speed and counting restarts from zero.
                        oldProgress = newProgress;
                        newProgress = 0;
                        oldTime = newTime;
                    } else {
                        newProgress = newProgress + length;
                        newTime = oldTime;
                    }
                    // Sent after every read, not once per second, so the Handler gets one progress
                    // message per buffer read.
                    sendMessage(handler, max, progress, oldProgress, callback);
                }
                //关闭数据流
                fileOutputStream.flush();
                // Closing again in finally has no effect, because Closeable.close on an already
                // closed stream does nothing.
                fileOutputStream.close();
                inStream.close();
                //反馈发送数据
                sendMessage(handler, 512, BaseHttpCallback.DataType.FILE.getValue(), file, callback);
                return;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        } finally {
            // Runs on every exit, including the early returns for a matching file, for
            // cancellation and after success, so the connection is disconnected each time.
            closeQuietly(fileOutputStream);
            closeQuietly(inStream);
            if (conn != null) {
                conn.disconnect();
            }
        }
        // Reached when the response code is not 200 or when an IOException or NullPointerException
        // was caught; both cases report DownloadFail.
        sendMessage(handler, 1280, BaseHttpCallback.HttpErrorType.DownloadFail.getValue(), null, callback);
    }

    /**
     * 消息发送方法
     *
     * @param handler     接收消息的句柄
     * @param length      文件的最大值
     * @param progress    已经下载的值
     * @param speed       下载的速度
     * @param httpHandler 请求回调
     */
    private void sendMessage(Handler handler, long length, long progress, long speed, BaseCallback httpHandler) {
        // Bound whenever the second argument is a long, as in the progress calls; the values go
        // under MAX_LENGTH, PROGRESS and "downloadSpeed", and the code becomes 1281 for a null or
        // removed callback.
        if (handler != null) {
            Message message = handler.obtainMessage();
            if (httpHandler == null || httpHandler.isRemove) {
                message.what = 1281;
            } else {
                //发送数据
                message.what = 1537;
            }
            message.obj = httpHandler;
            Bundle bundle = new Bundle();
            bundle.putLong(DownloadUtils.MAX_LENGTH, length);
            bundle.putLong(DownloadUtils.PROGRESS, progress);
            bundle.putLong("downloadSpeed", speed);
            message.setData(bundle);
            handler.sendMessage(message);
        }
    }

    /**
     * Catches close failures so that cleanup in finally cannot change the outcome the method
     * already reported.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
