/*
 * Adds to the inherited Utils helpers through one lazily created shared instance. Many members are
 * alternate names that forward to one Utils method: showMessage, showError, showErrorToast and the
 * server-error variants all end in showToast, and the keyboard, copy, file and bitmap members pass
 * straight through. The rest compute their results here: dp conversion, system bar heights read
 * from the platform's dimension resources, phone and strict date checks, running service lookup,
 * MIME types, folders under the app's files, and hex digests. MD5, SHA-256 and the password hash
 * share one private digest of the text's UTF-8 bytes, written as lowercase hex.
 */
package com.app.library.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.net.Uri;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.webkit.MimeTypeMap;

import com.x.library.httputils.callback.base.BaseHttpCallback;
import com.x.library.utils.Utils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * The app library's name for the library helpers (Utils), with its own display, message, file and
 * text members.
 */
public class DisplayUtils extends Utils {
    /**
     * Created by the first getInstance call; getClipboardHelper returns this same object.
     */
    private static DisplayUtils displayUtils;
    /**
     * Holds the application context rather than an activity, so it outlives any screen.
     */
    private Context appContext;

    /**
     * Synchronized so that two threads calling it first at the same moment still get one instance.
     */
    public static synchronized DisplayUtils getInstance() {
        if (displayUtils == null) {
            displayUtils = new DisplayUtils();
        }
        return displayUtils;
    }

    public void init(Context context) {
        // A null context leaves the field null.
        appContext = context == null ? null : context.getApplicationContext();
    }

    public static DisplayUtils getClipboardHelper() {
        return getInstance();
    }

    public int dp2px(Context context, float dp) {
        // For 10 dp at density 2.75: 27.5 + 0.5 = 28.0, cast to 28. Adding 0.5 before the cast
        // rounds positive values to the nearest pixel.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public int getStatusBarHeight(Context context) {
        // Looks up the platform's dimension by name and returns 0 where the resource is missing;
        // navigation_bar_height below works the same way.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public int getNavigationBarHeight(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public boolean isDebug(Context context) {
        return isDebuggable(context);
    }

    public void showMessage(Context context, String msg) {
        showToast(context, msg);
    }

    public void showMessage(Context context, int resId) {
        showToast(context, resId);
    }

    public void showToastRes(Context context, int resId) {
        showToast(context, resId);
    }

    /** A local error (network, data): the message of its resource. */
    public void showError(Context context, int errorCode, int resStr) {
        showToast(context, errorCode, resStr);
    }

    public void showError(Context context, int errorCode, String errorMsg) {
        showToast(context, errorCode, errorMsg);
    }

    public void showError(Context context, BaseHttpCallback.HttpErrorType type, int statusCode) {
        // A null type shows nothing.
        if (type != null) {
            showToast(context, statusCode, type.getResString());
        }
    }

    /** A task that could not be started. */
    public void showErrorToast(Context context) {
        // Shows the library's task_error string.
        showToast(context, com.x.library.R.string.task_error);
    }

    public void showErrorToast(Context context, int errorCode, int resStr) {
        showToast(context, errorCode, resStr);
    }

    public void showErrorToast(Context context, int errorCode, String errorMsg) {
        showToast(context, errorCode, errorMsg);
    }

    public void showErrorMessage(Context context, int errorCode, int resStr) {
        showToast(context, errorCode, resStr);
    }

    public void showErrorMessage(Context context, int errorCode, String errorMsg) {
        showToast(context, errorCode, errorMsg);
    }

    public void showErrorMessage(Context context, String errorMsg) {
        showToast(context, errorMsg);
    }

    public void showRequestError(Context context, int errorCode, int resStr) {
        showToast(context, errorCode, resStr);
    }

    /** An error the server answered with: its own message. */
    public void showServerError(Context context, int errorCode, String errorMsg) {
        showToast(context, errorCode, errorMsg);
    }

    public void showServerErrorToast(Context context, int errorCode, String errorMsg) {
        showToast(context, errorCode, errorMsg);
    }

    public void hideSoftInput(Activity activity) {
        setKeyBoardGone(activity);
    }

    public void hideKeyboard(Activity activity) {
        setKeyBoardGone(activity);
    }

    public void hideKeyboard(View view) {
        setKeyBoardGone(view);
    }

    public void copyToClipboard(Context context, CharSequence text) {
        copy(context, text);
    }

    public void copyText(Context context, CharSequence text) {
        copy(context, text);
    }

    public boolean isEmail(String text) {
        return isMailNo(text);
    }

    public boolean isEmailValid(String text) {
        return isMailNo(text);
    }

    /** Digits only, 6 to 15 of them, an optional leading +. */
    public boolean isPhone(String text) {
        // Surrounding spaces are trimmed first: " +1234567 " passes, "123-4567" fails on the dash,
        // "12345" fails with five digits, and null fails.
        return text != null && Pattern.matches("^\\+?\\d{6,15}$", text.trim());
    }

    public boolean isPasswordValid(String text) {
        return isPassword(text);
    }

    /** Whether the text is a date of the pattern, read strictly. */
    public boolean isValidDate(String pattern, String text) {
        // The pattern is compiled before the null check, so an invalid pattern throws even for
        // null text.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        // With leniency off, with the pattern "yyyy-MM-dd" a month of 13 or a 30th of February
        // fails instead of rolling over.
        format.setLenient(false);
        if (text == null) {
            return false;
        }
        ParsePosition position = new ParsePosition(0);
        // The parse must consume the whole text; extra characters after a valid date fail, which
        // parse alone would accept.
        return format.parse(text, position) != null && position.getIndex() == text.length();
    }

    public String formatTime(long timestamp, String pattern) {
        return timestampToString(timestamp, pattern);
    }

    /**
     * Same as the other formatTime, with the arguments in the opposite order.
     */
    public String formatTime(String pattern, long timestamp) {
        return timestampToString(timestamp, pattern);
    }

    public boolean isServiceRunning(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for no limit; on recent Android versions the list holds only the
        // caller's own services.
        List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(Integer.MAX_VALUE);
        if (services != null) {
            for (ActivityManager.RunningServiceInfo info : services) {
                // Needs the exact, fully qualified class name.
                if (info.service.getClassName().equals(className)) {
                    return true;
                }
            }
        }
        return false;
    }

    public String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    public String getMimeType(String filePath) {
        // Takes the extension from the path's last segment: "a/b/photo.JPG" gives "JPG",
        // lowercased to "jpg", which maps to "image/jpeg".
        String ext = MimeTypeMap.getFileExtensionFromUrl(filePath);
        String type = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase(Locale.US));
        // An unknown or unreadable extension yields "application/octet-stream", never null.
        return type == null ? "application/octet-stream" : type;
    }

    public String getMimeType(File file) {
        return getMimeType(file.getPath());
    }

    public File getFile(Context context, String dirPath, String fileName, boolean mkdirs) {
        return getPrivateFilesDir(context, dirPath, fileName, mkdirs);
    }

    public String getFilePath(Context context, String dirPath, String fileName, boolean mkdirs) {
        return getFile(context, dirPath, fileName, mkdirs).getPath();
    }

    /** A folder under the app's files, made where missing. */
    public File getFileDir(Context context, String dirPath) {
        // dirPath is relative to the app's files folder, and mkdirs also creates missing parent
        // folders.
        File dir = new File(context.getFilesDir(), dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public File getCacheDir(Context context, String dirPath) {
        return getCache(context, dirPath);
    }

    public File getDirectory(Context context, String dirPath) {
        return getCache(context, dirPath);
    }

    public String saveBitmapToFile(Context context, Bitmap bitmap, File file, boolean notifyGallery) {
        return saveBitmap(context, bitmap, file, notifyGallery);
    }

    public Uri saveBitmapToGallery(Context context, String displayName, Bitmap bitmap) {
        return saveBitmap(context, displayName, bitmap);
    }

    /** The MD5 of the text in hex: a name for a url's cached file. */
    public String encode(String text) {
        // Returns "" instead of a hash if the digest fails.
        return digest("MD5", text);
    }

    public String toFileName(String url) {
        return encode(url);
    }

    public String sha256(String text) {
        return digest("SHA-256", text);
    }

    public String SHA256(String text) {
        return sha256(text);
    }

    public String encryptPassword(String password) {
        // The password's SHA-256 as 64 lowercase hex characters.
        return sha256(password);
    }

    public String toHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // b & 0xff lifts the signed byte into 0 to 255, and %02x pads it to two digits, so 10
            // prints "0a" and -1 prints "ff".
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    private String digest(String algorithm, String text) {
        try {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            // Null text is hashed as if it were empty text.
            return toHexString(md.digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            // Any failure, such as an unknown algorithm name, yields "" instead of a digest.
            return "";
        }
    }
}
