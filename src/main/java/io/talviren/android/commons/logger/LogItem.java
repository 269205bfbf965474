/*
 * Holds one log entry in the form Gson writes it: the time as formatted text, the message, the
 * processing period and the severity. Both enums are written as the numbered strings given by
 * their SerializedName values, so info becomes "0" and postProcess becomes "2". LogHeader builds
 * these items through the four-argument constructor and formats its own dates with the same
 * formatDate.
 */
package io.talviren.android.commons.logger;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Locale;

import java.util.Date;

public class LogItem {
    @SerializedName("logDate")
    private String logDate;
    @SerializedName("log")
    private String log;
    @SerializedName("logPeriod")
    private LogPeriod logPeriod;
    @SerializedName("logType")
    private LogType logType;

    /**
     * Stamps the current time and leaves the message, period and type null.
     */
    public LogItem(){
        Date dateNow = new Date();
        logDate = formatDate(dateNow);
    }

    /**
     * The log's date form (ISO 8601 with milliseconds and zone), shared by the items and their header.
     */
    static String formatDate(Date date) {
        // A new SimpleDateFormat per call means no formatter instance is shared across the logging
        // and posting threads; the time is rendered in the default zone, with Z giving an offset
        // such as +0200.
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(date);
    }

    public LogItem(Date date, String log, LogPeriod logPeriod, LogType logType) {
        logDate = formatDate(date);
        this.log = log;
        this.logPeriod = logPeriod;
        this.logType = logType;
    }

    public enum LogType {
        @SerializedName("0") info,
        @SerializedName("1") verbose,
        @SerializedName("2") warning,
        @SerializedName("3") error,
        @SerializedName("4") debug
    }

    public enum LogPeriod {
        @SerializedName("0") preProcess,
        @SerializedName("1") onProcess,
        @SerializedName("2") postProcess
    }

    public String getLogDate() {
        return logDate;
    }

    public String getLog() {
        return log;
    }

    /**
     * getNfcLogType and setNfcLogType read and write the logPeriod field.
     */
    public LogPeriod getNfcLogType() {
        return logPeriod;
    }

    public LogType getLogType() {
        return logType;
    }

    /**
     * Takes a Date but stores it formatted, so getLogDate returns the text form.
     */
    public void setLogDate(Date logDate) {
        this.logDate = formatDate(logDate);
    }

    public void setLog(String log) {
        this.log = log;
    }

    public void setNfcLogType(LogPeriod logPeriod) {
        this.logPeriod = logPeriod;
    }

    public void setLogType(LogType logType) {
        this.logType = logType;
    }
}
