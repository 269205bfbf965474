/*
 * Acts as an uncaught-exception handler for the process and also keeps a stack of open screens.
 * Screens register through addActivity and are held weakly, newest last, so getTopActivity,
 * removeActivity, finishAllActivities and exitApp all work from the end of the list. On a crash,
 * uncaughtException calls handleException, which reads app info from ChannelHelper, shows
 * toastMessage from a helper thread and writes the stack trace to a named file under a log folder
 * in the cache. saveCrashLog then passes that file to uploadLog, which does its network exchange
 * on a background thread before exitApp ends the process.
 */
package com.app.library.utils;

import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.util.Xml;
import android.widget.Toast;

import com.cloud.lib.common.AppProfile;
import com.x.library.httputils.HttpClient;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.util.EntityUtils;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import com.x.library.base.ActivityRecord;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Called only when handleException returns false, which here happens only for a null
     * throwable.
     */
    public Thread.UncaughtExceptionHandler defaultHandler; //未处理异常时转交的处理器
    public static CrashHandler instance; // CrashHandler实例
    /**
     * Used for the toast and to locate the cache directory, so it must be assigned before any
     * crash is handled.
     */
    public Context context;
    public DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss"); //用于格式化日期,作为日志文件名的一部分
    /**
     * Filled by handleException from ChannelHelper and written by saveCrashLog as the first line
     * of each crash log.
     */
    public String crashInfo;
    /**
     * Text of the crash toast; it is read here but never assigned.
     */
    public String toastMessage;
    /**
     * Registered screens in registration order, the last entry treated as the top. Weak references
     * let a destroyed screen be collected even if it was never removed. Created lazily by
     * addActivity, so it stays null until the first registration.
     */
    public ArrayList<WeakReference<ActivityRecord>> activities;

    public synchronized static CrashHandler getInstance() {
        if (instance == null)
            instance = new CrashHandler();
        return instance;
    }


    /**
     * Appends a new weak reference; registering the same screen twice gives two entries.
     */
    public void addActivity(ActivityRecord activity) {
        if (activities == null) {
            activities = new ArrayList<>();
        }
        WeakReference<ActivityRecord> weakActivityRecord = new WeakReference<>(activity);

        activities.add(weakActivityRecord);
    }

    /**
     * Finishes every registered screen from the top down, then kills the process, so this method
     * does not return to its caller.
     */
    public void exitApp() {
        if (activities != null) {
            // Works from the end: a live screen is finished before its entry is removed, while an
            // entry whose screen was collected is just dropped.
            while (activities.size() > 0) {
                try {
                    WeakReference<ActivityRecord> activityWeakReference = activities
                            .get(activities.size() - 1);

                    if (activityWeakReference != null
                            && activityWeakReference.get() != null) {
                        activityWeakReference.get().finishActivity();
                        activities.remove(activities.size() - 1);
                    } else {
                        activities.remove(activities.size() - 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            activities.clear();
        }

        // Comes after the list is emptied so every live screen gets finishActivity before the
        // process dies.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    /**
     * Same top-down teardown as exitApp, but the process keeps running and the list is left empty
     * for new registrations.
     */
    public void finishAllActivities() {
        if (activities != null) {
            while (activities.size() > 0) {
                try {
                    WeakReference<ActivityRecord> activityWeakReference = activities
                            .get(activities.size() - 1);

                    if (activityWeakReference != null
                            && activityWeakReference.get() != null) {
                        activityWeakReference.get().finishActivity();
                        activities.remove(activities.size() - 1);
                    } else {
                        activities.remove(activities.size() - 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            activities.clear();
        }
    }

    public HttpEntity postFiles(String uri, Map<String, String> params,
                                ArrayList<String> files, String scriptStr) throws IOException {
        return null;
    }

    public HttpEntity postForm(String uri, Map<String, String> params) {
        return null;

    }


    /**
     * Sends a GET with 10-second connect and read timeouts and returns the body stream only for
     * HTTP 200; any other status, or a URL or I/O error, yields null. The caller owns the returned
     * stream and must close it.
     */
    public final InputStream openStream(String servlet) {
        // A path without an http or https scheme is resolved against HttpClient.ip, so "/a"
        // becomes HttpClient.ip + "/a".
        if (!servlet.startsWith("http://") && !servlet.startsWith("https://")) {
            servlet = HttpClient.ip + servlet;
        }

        try {
            URL url = new URL(servlet);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setRequestMethod("GET");
            int responseCode = conn.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                return conn.getInputStream();
            }
        } catch (MalformedURLException e) {

            e.printStackTrace();
        } catch (IOException e) {

            e.printStackTrace();
        }

        return null;
    }

    /**
     * 获取最顶部的Activity对象
     */
    public ActivityRecord getTopActivity() {
        // Returns null when nothing is registered or when the last entry's screen was collected;
        // it never looks past that last entry.
        ActivityRecord topActivity = null;

        if (activities != null && activities.size() > 0) {
            WeakReference<ActivityRecord> activityWeakReference = activities
                    .get(activities.size() - 1);

            if (activityWeakReference != null
                    && activityWeakReference.get() != null) {
                topActivity = activityWeakReference.get();
            }
        }

        return topActivity;
    }

    /**
     * Scans from the newest entry down, dropping collected entries it passes and stopping after
     * the first entry equal to the given screen. A screen registered twice loses only its newest
     * entry, and collected entries below the match stay in place.
     */
    public void removeActivity(ActivityRecord activity) {
        if (activities != null) {
            // Iterating downward keeps the indices still to be visited valid after remove(i).
            for (int i = activities.size() - 1; i > -1; i--) {
                WeakReference<ActivityRecord> activityWeakReference = activities
                        .get(i);

                if (activityWeakReference != null
                        && activityWeakReference.get() != null) {
                    if (activityWeakReference.get().equals(activity)) {
                        activities.remove(i);
                        break;
                    }
                } else {
                    if (activityWeakReference == null
                            || activityWeakReference.get() == null) {
                        activities.remove(i);
                    }
                }
            }
        }
    }

    /**
     * 自定义错误处理,收集错误信息 发送错误报告等操作均在此完成.
     *
     * @return true:如果处理了该异常信息;否则返回false.
     */
    public final boolean handleException(Throwable ex) {
        // Null is the only input reported as unhandled, which is what lets uncaughtException defer
        // to defaultHandler.
        if (ex == null) {
            return false;
        }

        // Must run before saveCrashLog, which puts this text at the head of the log.
        crashInfo = ChannelHelper.getInstance().getAppInfo(context);
        // The crashing thread may have no usable Looper, so the toast is shown from a new thread
        // that prepares its own Looper and keeps looping while uncaughtException sleeps.
        new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                Toast.makeText(context, toastMessage, Toast.LENGTH_LONG)
                        .show();
                Looper.loop();
            }
        }.start();

        // Runs on the crashing thread, so the file is written before uncaughtException starts its
        // pause.
        saveCrashLog(ex);

        return true;
    }

    /**
     * Builds the log as crashInfo, a newline, then the top-level stack trace followed by each
     * cause's trace in turn, and writes it to a new file. Returns only the name part that starts
     * with a slash, not the full path, or null if anything throws.
     */
    public final String saveCrashLog(Throwable ex) {
        StringBuffer sb = new StringBuffer();
        sb.append(crashInfo).append("\n");
        final StringWriter info = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(info);
        ex.printStackTrace(printWriter);
        // Walks the cause chain so each nested cause is printed with its own trace after the
        // top-level one.
        Throwable cause = ex.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        sb.append(info.toString());


        try {
            long timestamp = System.currentTimeMillis();
            String fileDirName = "/crash_";
            String time = dateFormat.format(new Date());
            // The leading slash is there because the name is joined to the directory by string
            // concatenation, giving .../log/crash_<time>_<millis>.txt; the millisecond part keeps
            // two crashes within one second apart.
            String fileName = fileDirName + time + "_" + timestamp + ".txt";


            File dir;

            // The external cache is used only when external storage is mounted; otherwise the
            // internal cache, in both cases with a log subfolder.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                dir = new File(context.getExternalCacheDir() + "/log");
            } else {
                dir = new File(context.getCacheDir() + "/log");
            }

            if (!dir.exists()) {
                dir.mkdirs();
            }

            File file = new File(dir + fileName);
            if (!file.exists()) {
                file.createNewFile();
            }

            // The file is written and closed before uploadLog, which reads it back from disk.
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(sb.toString().getBytes());
            fos.close();

            // uploadLog returns almost at once and does its network work on another thread, so
            // this method is not held up by the upload.
            uploadLog(dir + fileName);

            return fileName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Reads the log file into memory, then on a new thread asks the server for a lock id and
     * licence id, posts the file with them, and finally posts the log text as a form. The first
     * two stages stop the thread quietly on an I/O or parse error, or on a result code other than
     * "200".
     */
    public final void uploadLog(final String filePath) {
        File file = new File(filePath);
        // A missing file is ignored without any report.
        if (!file.exists()) return;

        final StringBuffer contentBuffer = new StringBuffer();
        try {
            FileInputStream fis = new FileInputStream(filePath);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fis, "UTF-8"));
            String line = null;
            // readLine drops line breaks, so the collected text is the file's lines joined with
            // nothing between them.
            while ((line = bufferedReader.readLine()) != null) {
                contentBuffer.append(line);
            }

            bufferedReader.close();
            fis.close();

            // The network work runs on its own thread so saveCrashLog returns promptly; during a
            // crash this thread only has until exitApp kills the process.
            new Thread() {
                @Override
                public void run() {
                    super.run();

                    String lockId = null;
                    String licenseId = null;

                    // A null or empty device id is replaced with a fixed default so the query
                    // always carries a DeviceToken value.
                    String deviceId = AppProfile.getProperties().getDeviceId();
                    if (deviceId == null ||
                            "".equals(deviceId)) {
                        deviceId = "00000000";
                    }

                    // openStream prefixes this relative path with HttpClient.ip; a null stream,
                    // from a failure or a non-200 status, ends the upload.
                    InputStream inputStream = openStream("/AFU2012/PostFilesTS.aspx" +
                            "?DeviceToken=" +
                            deviceId + "&AppName=log");

                    if (inputStream == null) {
                        return;
                    }

                    XmlPullParser parser = Xml.newPullParser();

                    try {
                        parser.setInput(inputStream, "UTF-8");
                        int type = parser.getEventType();
                        // Walks pull-parser events until END_DOCUMENT; only the result element is
                        // acted on, and root and item start tags are passed over.
                        while (type != XmlPullParser.END_DOCUMENT) {
                            switch (type) {
                                case XmlPullParser.START_TAG:
                                    if ("result".equals(parser.getName())) {
                                        // Attributes are read before nextText, since nextText
                                        // moves the parser on to the element's end tag.
                                        lockId = parser.getAttributeValue(null, "AppLockID");
                                        String code = parser.getAttributeValue(null, "code");
                                        licenseId = parser.nextText();

                                        // Any code other than "200", including a missing code
                                        // attribute, abandons the upload.
                                        if (!("200".equals(code))) {
                                            return;
                                        }
                                    } else if ("root".equals(parser.getName())) {

                                    } else if ("item".equals(parser.getName())) {

                                    }
                                    break;

                                case XmlPullParser.END_TAG:

                                    break;
                            }
                            type = parser.next();
                        }

                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        return;
                    } catch (XmlPullParserException e) {
                        e.printStackTrace();
                        return;
                    }


                    // lockId and licenseId are still null here if the response had no result
                    // element.
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("AppLockID", lockId);
                    params.put("LicenseID", licenseId);
                    ArrayList<String> files = new ArrayList<String>();
                    files.add(filePath);
                    try {
                        // The licence id travels both in the query string and in the form
                        // parameters.
                        HttpEntity entity = postFiles("/AFU2012/PostFilesTS.aspx?LicenseID=" + licenseId, params, files, "");

                        if (entity == null) {
                            return;
                        }

                        String result = EntityUtils.toString(entity, "UTF-8");

                        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(result.getBytes());

                        // The reply is parsed the same way as the first response, and again only a
                        // code of "200" lets the upload go on.
                        parser = Xml.newPullParser();
                        parser.setInput(byteArrayInputStream, "UTF-8");
                        int type = parser.getEventType();
                        while (type != XmlPullParser.END_DOCUMENT) {
                            switch (type) {
                                case XmlPullParser.START_TAG:
                                    if ("result".equals(parser.getName())) {
                                        String code = parser.getAttributeValue(null, "code");

                                        if (!("200".equals(code))) {
                                            return;
                                        }
                                    } else if ("root".equals(parser.getName())) {

                                    } else if ("item".equals(parser.getName())) {

                                    }

                                    break;
                                case XmlPullParser.END_TAG:

                                    break;
                            }

                            type = parser.next();
                        }

                        byteArrayInputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        return;
                    } catch (XmlPullParserException e) {
                        e.printStackTrace();
                        return;
                    }

                    // The final report carries a platform tag, a fixed code, the lock id and the
                    // joined log text as form fields.
                    params = new HashMap<String, String>();
                    params.put("tag", "Android");
                    params.put("code", "1000");
                    params.put("lockid", lockId);
                    params.put("log", new String(contentBuffer));
                    try {
                        HttpEntity entity = postForm("/CAPool/RptError.aspx", params);

                        String result = EntityUtils.toString(entity, "UTF-8");

                        System.out.println();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }.start();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    /**
     * Called by the runtime for an uncaught exception once this object is installed as the
     * handler; a handled exception is followed by a five-second pause and a full exit.
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // 如果用户没有处理则让系统默认的异常处理器来处理
        if (!handleException(ex)) {
            // Only when handleException declines and a default handler exists does control pass to
            // that handler and return without exiting; with no default handler it falls through to
            // the exit.
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, ex);
                return;
            }
        }

        // The pause gives the toast thread and the upload thread time to run before exitApp kills
        // the process.
        try { // 程序出现异常后,延迟5秒再退出
            Thread.sleep(5000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        exitApp();

    }


}
