/*
 * Groups small, independent helpers behind one lazily created instance. Most methods check their
 * Context or other arguments for null and then do nothing, or return false, null or "". The
 * exceptions are setSystemUIFlagLightStatusBar, getPrivateFilesDir, getCache, getNetworkState,
 * getDeviceId, the bitmap savers and installApk, which expect a non-null activity or context.
 * Methods that can fail (copying, parsing, saving) catch the exception and return null, "" or 0
 * rather than throwing.
 */
package com.x.library.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * The library's general helpers: toasts, keyboard, clipboard, files, copies, formats and checks.
 */
public class Utils {
    private static Utils instance;

    public static synchronized Utils getInstance() {
        if (instance == null) {
            instance = new Utils();
        }
        return instance;
    }

    public void showToast(Context context, String msg) {
        // A null or empty message shows nothing, so callers can pass a string that may be missing.
        if (context != null && msg != null && msg.length() > 0) {
            Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void showToast(Context context, int resId) {
        if (context != null) {
            showToast(context, context.getString(resId));
        }
    }

    /** A server error: its message, with the code where error codes are shown. */
    public void showToast(Context context, int errorCode, String errorMsg) {
        if (context != null) {
            // In a debuggable build, a code of 1001 with the message "Fail" shows "Fail[1001]"; in
            // other builds it shows just "Fail".
            showToast(context, isShowErrorCode(context) ? errorMsg + "[" + errorCode + "]" : errorMsg);
        }
    }

    public void showToast(Context context, int errorCode, int resStr) {
        if (context != null) {
            showToast(context, errorCode, context.getString(resStr));
        }
    }

    /**
     * Unlike showToast, this shows an empty message; only a null message is skipped.
     */
    public void showToastCenter(Context context, String msg) {
        if (context != null && msg != null) {
            Toast toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /** Error codes are shown in debuggable builds. */
    public boolean isShowErrorCode(Context context) {
        return isDebuggable(context);
    }

    public boolean isDebuggable(Context context) {
        // Reads the FLAG_DEBUGGABLE bit of the app's ApplicationInfo flags; a null context counts
        // as not debuggable.
        return context != null
                && (context.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public void setKeyBoardGone(Activity activity) {
        if (activity != null && activity.getCurrentFocus() != null) {
            // When no view has focus there is no window token to use, so nothing happens.
            setKeyBoardGone(activity.getCurrentFocus());
        }
    }

    public void setKeyBoardGone(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void setKeyBoardVisibility(Activity activity, View view) {
        if (activity != null && view != null) {
            // Focus comes first so that the input method opens for this view.
            view.requestFocus();
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Gives the status bar the colour and dark icons; returns the colour. */
    public int setSystemUIFlagLightStatusBar(Activity activity, int color) {
        // There is no null check here: a null activity throws.
        activity.getWindow().setStatusBarColor(color);
        View decor = activity.getWindow().getDecorView();
        // OR-ing in the flag keeps the UI flags that are already set.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return color;
    }

    public void copy(Context context, CharSequence text) {
        if (context != null && text != null) {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip gets a null label; only the text is put on the clipboard.
            cm.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }

    /** A copy through serialization; null when the object does not serialize. */
    public Object deepCopy(Serializable obj) {
        // A null object is returned as null without serializing.
        if (obj == null) {
            return null;
        }
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(obj);
            oos.flush();
            // Reading back the bytes builds a new object graph. A field that does not serialize
            // throws inside the try, so the method returns null.
            return new ObjectInputStream(new ByteArrayInputStream(bos.toByteArray())).readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The file name in the folder under the app's private files; the folder is made where mkdirs. */
    public File getPrivateFilesDir(Context context, String dirPath, String fileName, boolean mkdirs) {
        // dirPath is relative to the app's private files directory. When mkdirs is false, the
        // folder is neither checked nor made.
        File dir = new File(context.getFilesDir(), dirPath);
        if (mkdirs && !dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, fileName);
    }

    public File getCache(Context context, String dirPath) {
        // Unlike getPrivateFilesDir, this always makes the folder when it is missing.
        File dir = new File(context.getCacheDir(), dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** Digits after the point of a number such as a tick size ("0.0100" gives 2). */
    public int getNumberDecimalDigits(String number) {
        if (number == null || number.trim().isEmpty()) {
            return 0;
        }
        try {
            // "0.0100" strips to 0.01, whose scale is 2. "100" strips to 1E+2, whose scale is -2,
            // so the max turns it into 0.
            return Math.max(new BigDecimal(number.trim()).stripTrailingZeros().scale(), 0);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // A missing versionName or a failed lookup both give "".
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null ConnectivityManager or no active network counts as disconnected.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** "WIFI", "MOBILE" or "NONE". */
    public String getNetworkState(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        // Any connected type other than Wi-Fi, such as Ethernet, is reported as "MOBILE".
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE";
    }

    public String getGUID() {
        return UUID.randomUUID().toString();
    }

    /** 8 to 20 characters with at least one letter and one digit. */
    public boolean isPassword(String password) {
        // The two lookaheads require at least one letter and one digit; .{8,20} then allows any
        // characters, spaces included, for 8 to 20 in all.
        return password != null && Pattern.matches("^(?=.*[A-Za-z])(?=.*\\d).{8,20}$", password);
    }

    public boolean isNumeric(String text) {
        if (text == null || text.trim().isEmpty()) {
            return false;
        }
        try {
            new BigDecimal(text.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public boolean isMailNo(String email) {
        // Spaces around the address are trimmed before matching; the part after @ needs at least
        // one dot.
        return email != null && Pattern.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$", email.trim());
    }

    public String timestampToString(long timestamp, String pattern) {
        // Each call makes its own SimpleDateFormat, so calls on different threads share no
        // formatter state.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timestamp));
    }

    /** Seconds as HH:mm:ss. */
    public String timeConversion(long seconds) {
        // 3725 gives "01:01:05". Hours do not wrap at a day, so 90000 gives "25:00:00".
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    public Date stringToDate(String pattern, String text) {
        try {
            // Text that does not match the pattern gives null rather than an exception.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (Exception e) {
            return null;
        }
    }

    /** Writes the bitmap as JPEG to the file; returns its path, null when writing fails. */
    public String saveBitmap(Context context, Bitmap bitmap, File file, boolean notifyGallery) {
        // try-with-resources closes the stream even when compress throws. Quality 100 is the
        // highest JPEG quality.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        if (notifyGallery) {
            // The media scanner is told only after a successful write, so that the gallery lists
            // the file.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }
        return file.getPath();
    }

    /** Writes the bitmap as JPEG into the gallery; returns its uri, null when writing fails. */
    public Uri saveBitmap(Context context, String displayName, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // The gallery entry is created first; without a uri there is nowhere to write.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return null;
        }
        // The stream opened on the new uri is closed by try-with-resources.
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return uri;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void installApk(Context context, String path) {
        File file = new File(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The read grant lets the installer open a content uri it does not own; NEW_TASK allows a
        // context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // From Android N, a file uri cannot be handed to another app, so a FileProvider content
        // uri is used; its authority must match a provider the app declares.
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file)
                : Uri.fromFile(file);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
