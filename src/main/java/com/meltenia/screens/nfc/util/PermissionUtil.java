/*
 * Small static helpers that ask the platform, through ActivityCompat, whether runtime permissions
 * are granted and whether a rationale should be shown.
 */
package com.meltenia.screens.nfc.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

public class PermissionUtil {
    public static final int REQUEST_CODE_MULTIPLE_PERMISSIONS = 100;

    /**
     * Checks whether all given permissions are granted
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        // A null context or a null or empty permission list skips the loop, so the method returns
        // true.
        if (context != null && permissions != null && permissions.length > 0) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    // The first permission that is not granted ends the check.
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * A null activity or permission returns true without asking the platform.
     */
    public static boolean showRationale(Activity activity, String permission) {
        if(activity != null && permission != null){
            return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        }
        return true;
    }

}
