/*
 * Downloads one URL into a file under the callback's directory, splitting large bodies into byte
 * ranges fetched in parallel on a fixed pool and resuming from a serialized progress file.
 * download() probes the URL with a GET to learn its length, then does one of three things: reports
 * an already complete file, builds one DownloadChildTemp range per segment, or reloads saved
 * ranges, and submits a MoreDownloadThread for each range. Each segment thread writes its bytes at
 * its own offset through RandomAccessFile and saves the shared DownloadTemp to the .temp file in
 * batches about every 200 ms. The thread that finishes the last segment deletes the .temp file and
 * posts the result. Progress, result, failure and cancel reach the caller as Handler messages
 * carrying the callback in obj, and the segment threads share downloadTemp, isDownload, the
 * finished-segment count and the send-once flags of one instance.
 */
package com.x.library.httputils.download;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.x.library.base.AppRuntime;
import com.x.library.base.RunningTask;
import com.x.library.httputils.HttpClient;
import com.x.library.httputils.callback.base.BaseCallback;
import com.x.library.httputils.callback.base.BaseHttpCallback;
import com.x.library.httputils.callback.download.DownloadCallback;
import com.app.library.utils.DisplayUtils;
import com.app.library.utils.FileTaskManager;
import com.app.library.utils.ValueConverter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Request;
import okhttp3.Response;

public final class MThreadDownloadUtils {
    /**
     * Progress state shared by all segment threads and serialized to tempFile; loaded or created
     * in download() and set back to null once the last segment reports completion.
     */
    private DownloadTemp downloadTemp;
    /**
     * Time of the last progress message, shared by every segment thread.
     */
    private long progressOldTime;
    /**
     * Set true by download(); any segment that fails or sees cancellation clears it, and the other
     * segments poll it on each read.
     */
    private boolean isDownload;
    /**
     * Full request URL used by the probe and by every segment's Range request.
     */
    private String path;
    private File downFile,tempFile;
    /**
     * Count of finished segments, reset to 0 at the start of download().
     */
    private int indexThreadNum=0;
    /**
     * Processor count; both the pool size and the number of segments for large files.
     */
    private int cpuNum;
    /**
     * Number of segments in the current download; finishSegment compares the count against it.
     */
    private int threadNum;
    private ExecutorService executorService;
    //标注为是否请求过失败或取消回调函数，避免在其中循环掉用
    private boolean isSendFail=false,isSendCancel=false;

    /**
     * 判断是否下载完成过
     */
    public static final File exists(DownloadCallback callback) {
        // Rebuilds the same target and .temp names that download() uses, from the directory, the
        // encoded url plus tag text and the URL's extension. A file counts as finished only when
        // it exists and its .temp progress file does not.
        if (callback != null && callback.getContent() != null && callback.getUrl() != null) {
            String url = callback.getUrl();
            String ext = "";
            int indexOf = url.lastIndexOf(".");
            if (indexOf > 0) {
                ext = url.substring(indexOf, url.length());
                if (ext.contains("/")) {
                    ext = "";
                }
            }
            File file = new File(callback.getContent().getPath() + '/' + DisplayUtils.getInstance().encode(url+ValueConverter.getInstance().toText(callback.getTag())) + ext);
            File tempFile;
            // ".temp" replaces the text after the last dot of the whole path, so "/d/abc.apk"
            // pairs with "/d/abc.temp"; a path with no dot just gets ".temp" appended.
            if (file.getPath().contains(".")) {
                tempFile = new File(file.getPath().substring(0, file.getPath().lastIndexOf("."))+".temp");
            } else {
                tempFile = new File(file.getPath()+".temp");
            }
            if (!tempFile.exists() && file.exists()) {
                return file;
            }
        }
        return null;
    }

    /**
     * Bundle keys of the progress message built by the five-argument sendMessage.
     */
    public static final String MAX_LENGTH = "maxLength", PROGRESS = "progress", DOWNLOAD_SPEED = "downloadSpeed";

    /**
     * The pool size is also the segment count download() uses for large files; a zero or negative
     * processor count is raised to 1.
     */
    public MThreadDownloadUtils() {
        //检测当前机器cpu核心数，创建对应数量线程池
        cpuNum = Runtime.getRuntime().availableProcessors();
        if(cpuNum<=0)cpuNum=1;
        executorService=Executors.newFixedThreadPool(cpuNum);
    }

    /**
     * 保存下载进度
     */
    private synchronized void saveTempFile(){
        // Synchronized on the instance so segment threads never write the progress file at the
        // same time; it stores the whole shared DownloadTemp, including every segment's
        // progressSize.
        FileTaskManager.getInstance().writeObject(tempFile,downloadTemp);
    }

    /**
     * Called by every segment task, including ones whose range was already complete on resume, to
     * pick the single thread that performs the final report.
     */
    private synchronized boolean finishSegment(){
        indexThreadNum++;
        return indexThreadNum==threadNum;
    }

    /**
     * isSendFail lets at most one 1280 through per instance, so when shutdownNow makes several
     * segment threads fail together the caller hears one failure. A null or removed callback turns
     * any phase into 1281, which isSendCancel also limits to one; a 1280 with a removed callback
     * sets isSendFail before being turned into 1281.
     */
    private synchronized void sendMessage(Handler handler, int handlerPhase, int httpErrorType, Object obj, BaseCallback callback){
        if(handlerPhase==1280){
            if(isSendFail)return;
            isSendFail=true;
        }
        if(callback==null||callback.isRemove)handlerPhase=1281;
        if(handlerPhase==1281){
            if(isSendCancel)return;
            isSendCancel=true;
        }
        if (handler != null) {
            Message message=handler.obtainMessage();
            message.what = handlerPhase;
            message.arg1 = httpErrorType;
            message.obj = callback;
            Bundle bundle = new Bundle();
            // obj must be Serializable or null; callers pass either null or the downloaded File.
            bundle.putSerializable("data", (Serializable) obj);
            message.setData(bundle);
            handler.sendMessage(message);
        }
    }

    /**
     * Sends 1537 with the three longs under MAX_LENGTH, PROGRESS and DOWNLOAD_SPEED, or a single
     * 1281 when the callback is null or removed. It shares isSendCancel with the other overload
     * but is not synchronized.
     */
    private void sendMessage(Handler handler,long maxLength, long progress, long downloadSpeed, BaseCallback callback){
        if (handler == null) {
            return;
        }
        Message message=handler.obtainMessage();
        if(callback==null||callback.isRemove){
            message.what=1281;
        }else{
            message.what=1537;
        }
        if(message.what==1281){
            if(isSendCancel)return;
            isSendCancel=true;
        }
        message.obj = callback;
        Bundle bundle = new Bundle();
        bundle.putLong(MAX_LENGTH, maxLength);
        bundle.putLong(PROGRESS, progress);
        bundle.putLong(DOWNLOAD_SPEED, downloadSpeed);
        message.setData(bundle);
        handler.sendMessage(message);
    }

    /***
     * 开始下载
     */
    public void download(final DownloadCallback callback, final Handler handler) {
        // Resets the finished-segment count and the stop flag for a new run; isSendFail and
        // isSendCancel are not reset here.
        indexThreadNum=0;
        isDownload=true;
        if (callback != null) {
            final String url, tag;
            File content;
            url = callback.getUrl();
            content = callback.getContent();
            tag = ValueConverter.getInstance().toText(callback.getTag());
            // Because && binds tighter than ||, this fails on a null url or directory, or when
            // both the url and the directory path are empty; an empty url alone passes.
            if (url == null || content == null || url.length() == 0 && content.getPath().length() == 0) {
                //url或存储文件地址有问题
                try {
                    executorService.shutdownNow();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                sendMessage(handler, 1280, BaseHttpCallback.HttpErrorType.DownloadFail.getValue(), null, callback);
                return;
            }
            if (!content.exists()) {
                content.mkdirs();
            }
            String ext = "";
            int indexOf = url.lastIndexOf(".");
            if (indexOf > 0) {
                ext = url.substring(indexOf, url.length());
                if (ext.contains("/")) {
                    ext = "";
                }
            }
            //初始化下载文件
            downFile = new File(content.getPath() + '/' + DisplayUtils.getInstance().encode(url+tag) + ext);
            if (downFile.getPath().length() == 0) {
                //初始化文件失败
                sendMessage(handler, 1280, BaseHttpCallback.HttpErrorType.DownloadFail.getValue(), null, callback);
                try {
                    executorService.shutdownNow();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                return;
            }
            //缓存文件
            if (downFile.getPath().contains(".")) {
                tempFile = new File(downFile.getPath().substring(0, downFile.getPath().lastIndexOf("."))+".temp");
            } else {
                tempFile = new File(downFile.getPath()+".temp");
            }
            // A leftover .temp file means an earlier run stopped part way; its DownloadTemp, with
            // each segment's range and saved progress, drives the resume below.
            if(tempFile.exists()){
                downloadTemp=(DownloadTemp)FileTaskManager.getInstance().readObject(tempFile);
            }
            //是否按cpu核心数分段多线程下载
            boolean isOldDown;
            // 1536 is sent before any network work, with error type 0 and no data.
            sendMessage(handler, 1536, 0, null, callback);
            // Relative URLs are prefixed with HttpClient.ip; absolute http and https URLs are used
            // unchanged.
            if(url.startsWith("http://")||url.startsWith("https://")){
                path=url;
            } else{
                path= HttpClient.ip +url;
            }
            // Overall progress is rebuilt as the sum of the segments' progressSize values, each of
            // which is only advanced after its bytes are written to the file.
            if(downloadTemp!=null){//简单效验一下
                long progressSize=0;
                for (int i = 0; i < downloadTemp.childTemps.size(); i++) {
                    progressSize += downloadTemp.childTemps.get(i).progressSize;
                }
                downloadTemp.initProgress(progressSize);
                sendMessage(handler,downloadTemp.getContentMaxSize(), downloadTemp.getProgressSize(), downloadTemp.getDownloadSpeed(), callback);
            }
            DisplayUtils.getInstance().init(AppRuntime.Companion.getContext());
            Response response=null;
            try {
                Request.Builder builderUrl = new Request.Builder().url(path);
                // This GET only supplies the status and Content-Length; its body is not read and
                // the response is closed in finally. Any status other than 200 is sent as arg1 of
                // a 1280 message and download() returns.
                response = HttpClient.getInstance().getOkHttpClient().newCall(builderUrl.get().build()).execute();
                int responseCode = response.code();
                long contentLength;
                if (responseCode == 200) {
                    //请求成功
                    contentLength = response.body().contentLength();
                    if (downloadTemp==null) {
                        sendMessage(handler, contentLength, 0, 0, callback);
                    }
                } else {
                    sendMessage(handler, 1280, responseCode, null, callback);
                    return;
                }
                // A file of the same length with no saved progress is taken as finished: full
                // progress is reported, then after a 200 ms pause the pool is shut down and the
                // file is sent with 512.
                if(downFile.exists()){
                    long length=downFile.length();
                    if(contentLength==length&&downloadTemp==null){
                        sendMessage(handler, contentLength, length, length, callback);
                        try {
                            Thread.sleep(200L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        try {
                            executorService.shutdownNow();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        sendMessage(handler, 512, BaseHttpCallback.DataType.FILE.getValue(), downFile, callback);
                        return;
                    }
                }
                if(downloadTemp==null){
                    // Splitting happens only above 1 MiB per processor. With cpuNum 4 and
                    // contentLength 10,000,001, which exceeds 4,194,304, temp is 2,500,000, giving
                    // ranges 0-2,499,999 up to 7,500,000-9,999,999.
                    isOldDown =contentLength>1024*1024*cpuNum;
                    downloadTemp=new DownloadTemp();
                    downloadTemp.setContentMaxSize(contentLength);
                    int countMax=cpuNum;
                    if(isOldDown){
                        //分段多线程下载
                        threadNum=countMax;
                        long temp=contentLength/countMax;
                        for(int i=0;i<cpuNum;i++){
                            DownloadTemp.DownloadChildTemp downloadChildTemp=new DownloadTemp.DownloadChildTemp();
                            downloadChildTemp.startPos=i*temp;
                            downloadChildTemp.endPos=(i+1)*temp-1;
                            //初始化已下载大小
                            downloadChildTemp.progressSize=0;
                            downloadTemp.addDownloadChildTemp(downloadChildTemp);
                        }
                        // endPos is inclusive, so the last segment must end at contentLength-1; in
                        // the example the remainder of 1 moves it from 9,999,999 to 10,000,000.
                        if(contentLength%cpuNum!=0){
                            downloadTemp.childTemps.get(downloadTemp.childTemps.size()-1).endPos=contentLength-1;
                        }
                        // All ranges are added before any task starts, so every saveTempFile call
                        // writes the complete segment list.
                        for(int i=0;i<cpuNum;i++){
                            executorService.execute(new MoreDownloadThread(downloadTemp.childTemps.get(i),callback,handler));
                        }
                    }else{
                        //单线程下载
                        threadNum=1;
                        // One segment covering the whole body, bytes 0 to contentLength-1.
                        DownloadTemp.DownloadChildTemp downloadChildTemp=new DownloadTemp.DownloadChildTemp();
                        downloadChildTemp.startPos=0;
                        downloadChildTemp.endPos=contentLength-1;
                        downloadChildTemp.progressSize=0;
                        downloadTemp.addDownloadChildTemp(downloadChildTemp);
                        executorService.execute(new MoreDownloadThread(downloadChildTemp,callback,handler));
                    }
                }else{
                    //从断点处开始执行
                    threadNum=downloadTemp.childTemps.size();
                    for(int i=0;i<downloadTemp.childTemps.size();i++){
                        executorService.execute(new MoreDownloadThread(downloadTemp.childTemps.get(i),callback,handler));
                    }
                }
            } catch (Exception e) {
                // Any exception while probing or submitting closes the probe response, stops the
                // pool and sends the failure.
                e.printStackTrace();
                try {
                    if(response!=null)response.close();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                try {
                    executorService.shutdownNow();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                sendMessage(handler, 1280, BaseHttpCallback.HttpErrorType.DownloadFail.getValue(), null, callback);
            } finally {
                try {
                    if(response!=null)response.close();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * Downloads one segment's inclusive range startPos..endPos into downFile at the matching
     * offset, continuing after childTemp.progressSize. childTemp is the same object held in
     * downloadTemp, so progress recorded here is what saveTempFile stores.
     */
    public class MoreDownloadThread extends RunningTask {

        private DownloadTemp.DownloadChildTemp childTemp;
        private DownloadCallback callback;
        private Handler handler;

        public MoreDownloadThread(DownloadTemp.DownloadChildTemp childTemp, DownloadCallback callback, Handler handler) {
            this.childTemp = childTemp;
            this.callback = callback;
            this.handler = handler;
        }

        @Override
        public void running() {
            Response response=null;
            InputStream inputStream=null;
            RandomAccessFile randomAccessFile=null;
            ByteArrayOutputStream outPutBuffer=null;
            try {
                //设置断点续传
                if((childTemp.endPos-childTemp.startPos+1)!=childTemp.progressSize){
                    Request.Builder builder = new Request.Builder().url(path);
                    // The range resumes after the saved bytes: startPos 2,500,000, progressSize
                    // 300,000 and endPos 4,999,999 request bytes=2800000-4999999.
                    builder.addHeader("Range", "bytes=" + (childTemp.startPos + childTemp.progressSize) + "-" + childTemp.endPos);
                    Request request = builder.get().build();
                    response = HttpClient.getInstance().getOkHttpClient().newCall(request).execute();
                    int responseCode = response.code();
                    // A 200 reply means the server ignored the range and sends the whole file from
                    // byte 0; the bytes before this request's start are skipped below.
                    if (responseCode == 200 || responseCode == 206) {
                        // 已下载的数据量
                        long total = childTemp.progressSize;
                        // 随机访问文件，可以指定断点续传的起始位置
                        randomAccessFile = new RandomAccessFile(downFile, "rwd");
                        // Mode "rwd" writes file content to the device synchronously, and seeking
                        // to the same offset the Range starts at keeps file positions aligned with
                        // the bytes received.
                        randomAccessFile.seek(childTemp.startPos + childTemp.progressSize);
                        int length = -1;
                        byte[] buffer = new byte[2048];
                        long oldTime, nowTime;
                        // Received bytes collect here and reach the file in batches, so the disk
                        // write and the progress save happen together.
                        outPutBuffer = new ByteArrayOutputStream();
                        boolean isTimeFinish;
                        // idleTime marks the last read that returned data and bounds the wait on
                        // empty reads to 5 seconds.
                        long idleTime = System.currentTimeMillis();
                        oldTime = nowTime = System.currentTimeMillis();
                        // 将要下载的文件写到保存在保存路径下的文件中
                        inputStream = response.body().byteStream();
                        if (responseCode == 200) {
                            // The body's source skips it all, or throws EOFException when the
                            // stream ends first.
                            response.body().source().skip(childTemp.startPos + childTemp.progressSize);
                        }
                        while ((length = inputStream.read(buffer)) != -1) {
                            // Another segment cleared the flag after a failure or cancel and
                            // already reported it, so this thread stops without sending anything.
                            if(!isDownload){
                                try {
                                    executorService.shutdownNow();
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                                return;
                            }
                            // Removing the callback cancels the whole download; clearing
                            // isDownload stops the other segments at their next read.
                            if(callback==null||callback.isRemove){
                                isDownload=false;
                                try {
                                    executorService.shutdownNow();
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                                sendMessage(handler, 1281, 0, null, callback);
                                return;
                            }
                            total += length;
                            outPutBuffer.write(buffer, 0, length);
                            // downloadTemp learns of each read at once, while
                            // childTemp.progressSize is only updated after the batch is written.
                            downloadTemp.addProgressSize(length);
                            nowTime = System.currentTimeMillis();
                            // Because progressOldTime is shared, the 200 ms throttle on progress
                            // messages applies to the download as a whole, not per segment.
                            if((nowTime-progressOldTime)>=200L){
                                sendMessage(handler,downloadTemp.getContentMaxSize(), downloadTemp.getProgressSize(), downloadTemp.getDownloadSpeed(), callback);
                                progressOldTime=oldTime;
                            }
                            // oldTime is this thread's own batch clock: a batch is written once
                            // 200 ms have passed since the previous one.
                            isTimeFinish = nowTime - oldTime >= 200L;
                            if (isTimeFinish) {
                                oldTime=nowTime;
                            }
                            //下面对下载信息进行更新和保存
                            if (isTimeFinish) {
                                byte[] data = outPutBuffer.toByteArray();
                                randomAccessFile.write(data, 0, data.length);
                                // progressSize moves only after the bytes are in the file, so the
                                // saved segment progress counts written bytes only.
                                childTemp.progressSize = total;
                                saveTempFile();
                                outPutBuffer.flush();
                                outPutBuffer.close();
                                // A new buffer starts the next batch after the written one is
                                // closed.
                                outPutBuffer = new ByteArrayOutputStream();
                            }
                            // total includes bytes from earlier runs of this segment; reaching the
                            // inclusive range length ends the loop even if the stream has more.
                            if (total ==(childTemp.endPos-childTemp.startPos+1)) {
                                //下载完成
                                break;
                            } else if (length == 0) {
                                //没有读到数据
                                if (System.currentTimeMillis() - idleTime < 5 * 1000) {
                                    //5秒内继续等待数据
                                    continue;
                                } else {
                                    // After 5 seconds without data, unwritten bytes are saved, the
                                    // streams are closed and this task is resubmitted, so it
                                    // starts over with a new Range request from the saved
                                    // progressSize; returning skips finishSegment for this
                                    // attempt.
                                    if (!isTimeFinish) {
                                        byte[] data = outPutBuffer.toByteArray();
                                        randomAccessFile.write(data, 0, data.length);
                                        childTemp.progressSize = total;
                                        saveTempFile();
                                        outPutBuffer.flush();
                                    }
                                    outPutBuffer.close();
                                    randomAccessFile.close();
                                    inputStream.close();
                                    if (executorService == null || executorService.isShutdown()) {
                                        continue;
                                    }
                                    executorService.execute(this);
                                    return;
                                }
                            } else {
                                //读到数据
                                idleTime = System.currentTimeMillis();
                            }
                        }
                        //一段数据下载完成
                        byte[] data = outPutBuffer.toByteArray();
                        randomAccessFile.write(data, 0, data.length);
                        childTemp.progressSize = total;
                        saveTempFile();
                        outPutBuffer.flush();
                        outPutBuffer.close();
                        randomAccessFile.close();
                        inputStream.close();
                        // Only the thread that raises the count to threadNum reports completion.
                        // The count is shared and updated under the instance lock.
                        if(finishSegment()){
                            //全部下载完成
                            long downloadSpeed=downloadTemp.getDownloadSpeed();
                            // When the reported speed is 0, the total progress is sent as the
                            // speed instead.
                            if(downloadSpeed==0){
                                downloadSpeed=downloadTemp.getProgressSize();
                            }
                            sendMessage(handler,downloadTemp.getContentMaxSize(), downloadTemp.getContentMaxSize(), downloadSpeed, callback);
                            try {
                                Thread.sleep(200L);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            // The .temp file is deleted before the 512 result, so exists() treats
                            // the file as finished by the time the caller hears of it; the result
                            // is only sent when the .temp file is found here.
                            if(tempFile.exists()){
                                tempFile.delete();
                                downloadTemp=null;
                                try {
                                    executorService.shutdownNow();
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                                sendMessage(handler, 512, BaseHttpCallback.DataType.FILE.getValue(), downFile, callback);
                            }
                        }
                    } else {
                        //请求失败
                        isDownload=false;
                        try {
                            executorService.shutdownNow();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        sendMessage(handler, 1280, responseCode, null, callback);
                    }
                }else{
                    // Only a segment that was already complete on resume lands here; if it is the
                    // last to count, it makes the same final report, deleting the .temp file
                    // without checking that it exists.
                    if(finishSegment()){
                        //全部下载完成
                        sendMessage(handler, downloadTemp.getContentMaxSize(), downloadTemp.getContentMaxSize(), downloadTemp.getDownloadSpeed(), callback);
                        try {
                            Thread.sleep(200L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        tempFile.delete();
                        downloadTemp=null;
                        try {
                            executorService.shutdownNow();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        sendMessage(handler, 512, BaseHttpCallback.DataType.FILE.getValue(), downFile, callback);
                    }
                }
            } catch (Exception e) {
                // Any read, write or save error ends the whole download: streams are closed,
                // isDownload is cleared and the pool is shut down before the failure message.
                e.printStackTrace();
                //发送失败消息
                try {
                    if(outPutBuffer!=null){
                        outPutBuffer.close();
                    }
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                try {
                    if(randomAccessFile!=null){
                        randomAccessFile.close();
                    }
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                try {
                    if(inputStream!=null){
                        inputStream.close();
                    }
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                try {
                    if(response!=null)response.close();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                isDownload=false;
                try {
                    executorService.shutdownNow();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                sendMessage(handler, 1280, BaseHttpCallback.HttpErrorType.DownloadFail.getValue(), null, callback);
            } finally {
                // Runs on every exit, including the early returns for cancellation and
                // resubmission, so the response and streams are released then too.
                try {
                    if(outPutBuffer!=null){
                        outPutBuffer.close();
                    }
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                try {
                    if(randomAccessFile!=null){
                        randomAccessFile.close();
                    }
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                try {
                    if(inputStream!=null){
                        inputStream.close();
                    }
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                try {
                    if(response!=null)response.close();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

        }
    }
}
