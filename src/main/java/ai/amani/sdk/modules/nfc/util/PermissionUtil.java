/*
 * Checks runtime permissions and whether to show a rationale, tolerating null inputs.
 */
package ai.amani.sdk.modules.nfc.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionUtil {
    public static final int REQUEST_CODE_MULTIPLE_PERMISSIONS = 100;

    /**
     * Returns false at the first permission not granted. A null context or a null or empty list
     * returns true without checking anything.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null && permissions.length > 0) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * A null activity or permission returns true, so the caller then goes on to show the
     * rationale.
     */
    public static boolean showRationale(Activity activity, String permission) {
        if (activity != null && permission != null) {
            return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        }

        return true;
    }
}
