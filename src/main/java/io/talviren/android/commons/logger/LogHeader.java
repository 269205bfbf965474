/*
 * Collects timestamped log entries for one processing module and sends them to a server as a
 * single Gson-serialized report. Callers log through error, debug, info and warning, which wrap
 * text or a stack trace in a LogItem and append it under a lock on LogHeader.class. postLog takes
 * the header held in the static shared field, stamps its end time and transaction id, serializes
 * it, and swaps in a fresh header for the same module. It then posts the Base64-encoded JSON from
 * a new thread.
 */
package io.talviren.android.commons.logger;

import android.app.Activity;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import io.talviren.android.commons.model.TransactionRequest;
import io.talviren.android.commons.service.HttpService;


import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class LogHeader {
    @SerializedName("module")
    private Module module;
    @SerializedName("dateProcessStart")
    private String dateProcessStart;
    @SerializedName("dateProcessEnd")
    private String dateProcessEnd;
    @SerializedName("os")
    private OS os;
    @SerializedName("logItemList")
    private List<LogItem> logItemList;
    @SerializedName("isProcessFailed")
    private boolean isProcessFailed;
    @SerializedName("result")
    private String result;
    @SerializedName("txid")
    private String txid;
    /**
     * postLog reads, serializes and replaces this header, so it must be non-null when postLog
     * runs; being static and transient, Gson leaves it out of the JSON.
     */
    public transient static LogHeader shared;
    private transient String TAG;
    /**
     * Set when postLog replaces this header as the shared one; later items go to that header.
     */
    private transient LogHeader replacedBy;

    public void setOs(OS os) {
        this.os = os;
    }

    public void setDateProcessEnd(Date dateProcessEnd) {
        this.dateProcessEnd = LogItem.formatDate(dateProcessEnd);
    }

    public void setProcessFailed(boolean processFailed) {
        isProcessFailed = processFailed;
    }

    public void setLogItemList(List<LogItem> logItemList) {
        this.logItemList = logItemList;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setTxid(String txid) {
        this.txid = txid;
    }

    public String getDateProcessEnd() {
        return dateProcessEnd;
    }

    public List<LogItem> getLogItemList() {
        return logItemList;
    }

    public boolean isProcessFailed() {
        return isProcessFailed;
    }

    public String getResult() {
        return result;
    }

    public String getTxid() {
        return txid;
    }

    /**
     * Leaves every field at its default, so the OS, module and start time are unset.
     */
    public LogHeader() {
    }

    /**
     * Stamps the start time and the OS at creation and picks a tag per module; a null module
     * throws NullPointerException at the switch, and every declared module has its own case.
     */
    public LogHeader(Module module) {
        this.module = module;
        os = OS.Android;
        dateProcessStart = LogItem.formatDate(new Date());
        switch (this.module) {
            case NFC:
                TAG = "VerikitNFC";
                break;
            case FACE:
                TAG = "VerikitFACE";
                break;
            case MRZ:
                TAG = "VerikitMRZ";
                break;
            case OCR:
                TAG = "VerikitOCR";
                break;
            case HOLOGRAM:
                TAG = "VerikitHOLOGRAM";
                break;
            case VC:
                TAG = "VerikitVC";
                break;
            default:
                TAG  = "Verikit";
                break;
        }
    }

    /**
     * Returns at once because all work runs on a new thread. It reports on LogHeader.shared rather
     * than on this instance, and the replacement header takes this instance's module. Nothing is
     * sent when txid is null or baseUrl is null or empty.
     */
    public void postLog(final String baseUrl,final String txid, final Activity context) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                if (txid == null)
                    return;

                if (baseUrl == null || baseUrl.isEmpty())
                    return;

                Gson gson = new Gson();
                String parameter;
                // This is the lock that addLog takes, so no item can be appended between
                // serializing the shared header and swapping it out; an item logged to the old
                // header afterwards goes to the new one through replacedBy.
                synchronized (LogHeader.class) {
                    LogHeader.shared.setDateProcessEnd(new Date());
                    LogHeader.shared.setTxid(txid);

                    // Gson skips the static and transient fields and writes each enum as the
                    // string given by its SerializedName, for example FACE as "1".
                    parameter = gson.toJson(LogHeader.shared);

                    LogHeader old = LogHeader.shared;
                    LogHeader.shared = new LogHeader(module);
                    old.replacedBy = LogHeader.shared;
                }

                // The JSON is encoded as UTF-8 bytes into Base64 with the DEFAULT flag, which
                // wraps the encoded text into lines.
                String params = Base64.encodeToString(parameter.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
                TransactionRequest requestBody = new TransactionRequest();
                requestBody.setTransactionId(txid);
                HashMap<Integer, String> map = new HashMap<>();
                map.put(49, params);
                // The encoded log travels inside the request's parameter map, and the whole
                // TransactionRequest is then serialized with Gson a second time.
                requestBody.setParams(map);
                try {
                    HttpService client = new HttpService(context);
                    client.setServerTimeout(10000);
                    // Any exception from the HTTP client is caught and dropped, so a failed post
                    // leaves no trace and the old header's items are not sent again.
                    client.postRequest(gson.toJson(requestBody), baseUrl + "/logger/log");
                } catch (Exception ignored) {}
            }
        });
        thread.start();
    }

    public OS getOs() {
        return os;
    }

    public enum Module {
        @SerializedName("0") NFC,
        @SerializedName("1") FACE,
        @SerializedName("2") MRZ,
        @SerializedName("3") OCR,
        @SerializedName("4") HOLOGRAM,
        @SerializedName("5") VC
    }

    public Module getModule() {
        return module;
    }

    public void setModule(Module module) {
        this.module = module;
    }

    public String getDateProcessStart() {
        return dateProcessStart;
    }

    public enum OS {
        @SerializedName("0") Android,
        @SerializedName("1") iOS
    }

    /**
     * Follows the replacedBy chain recursively to the newest header before appending. The list is
     * created on first use, and a null item still creates it but adds nothing.
     */
    private void addLog(LogItem logItem) {
        synchronized (LogHeader.class) {
            if (replacedBy != null) {
                replacedBy.addLog(logItem);
                return;
            }
            List<LogItem> logItemList = getLogItemList();
            if (logItemList == null) {
                logItemList = new ArrayList<>();
                setLogItemList(logItemList);
            }

            if (logItem != null) {
                logItemList.add(logItem);
            }
        }
    }

    /**
     * Records the exception's stack trace as the log text, with type error and the current time.
     */
    public void error(Exception e, LogItem.LogPeriod logPeriod) {
        addLog(e, logPeriod);
    }

    private void addLog(Exception e, LogItem.LogPeriod logPeriod) {
        // A null date tells the four-argument overload to use the current time.
        Date date = null;
        addLog(date, e, LogItem.LogType.error, logPeriod);
    }

    public void error(String error, LogItem.LogPeriod logPeriod) {
        addLog(error, LogItem.LogType.error, logPeriod);
    }

    private void addLog(String error, LogItem.LogType  logType, LogItem.LogPeriod logPeriod) {
        Date date = null;
        addLog(date, error,logType, logPeriod);
    }

    /**
     * printStackTrace writes the trace, with any chained causes, into the StringWriter, and that
     * text becomes the item's message.
     */
    private void addLog(Date date, Exception e, LogItem.LogType logType, LogItem.LogPeriod logPeriod) {
        if (date == null) {
            date = new Date();
        }
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        String sStackTrace = sw.toString();

        addLog(new LogItem(date, sStackTrace, logPeriod, logType));
    }

    private void addLog(Date date, String error, LogItem.LogType logType, LogItem.LogPeriod logPeriod) {
        if (date == null) {
            date = new Date();
        }

        // fails fast on a null log type
        logType.ordinal();
        addLog(new LogItem(date, error, logPeriod, logType));
    }

    /**
     * debug, info and warning differ from error(String) only in the LogType they store.
     */
    public void debug(String debug, LogItem.LogPeriod logPeriod) {
        addLog(debug, LogItem.LogType.debug, logPeriod);
    }

    public void info(String info, LogItem.LogPeriod logPeriod) {
        addLog(info, LogItem.LogType.info, logPeriod);
    }

    public void warning(String warning, LogItem.LogPeriod logPeriod) {
        addLog(warning, LogItem.LogType.warning, logPeriod);
    }
}
