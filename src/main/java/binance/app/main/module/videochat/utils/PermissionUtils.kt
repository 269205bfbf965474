/*
 * Checks single runtime permissions and opens this app's system settings screen. RECORD_PERMISSION
 * and CAMERA_PERMISSION hold one entry each and are read at index 0, and REQUESTED_PERMISSIONS
 * combines both. The three request IDs are distinct constants. Neither check method asks for a
 * permission: they only report whether it is already granted.
 */
package binance.app.main.module.videochat.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.content.ContextCompat
import common.AppContextProvider

object PermissionUtils {

    val RECORD_PERMISSION = arrayOf(Manifest.permission.RECORD_AUDIO)
    val CAMERA_PERMISSION = arrayOf(Manifest.permission.CAMERA)
    val REQUESTED_PERMISSIONS =
        arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)

    const val CAMERA_REQUEST_ID = 22
    const val RECORD_REQUEST_ID = 23
    const val ALL_REQUEST_ID = 24

    fun checkCameraPermission(context: Context): Boolean {
        val res = ContextCompat.checkSelfPermission(context, CAMERA_PERMISSION[0])
        return res == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Only RECORD_AUDIO is checked here; camera state is not part of the result.
     */
    fun checkVoiceAllLivePermissions(context: Context): Boolean {
        val res = ContextCompat.checkSelfPermission(context, RECORD_PERMISSION[0])
        return res == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The package comes from AppContextProvider.appCtx rather than from the passed context, so the
     * settings screen always targets this application.
     */
    fun navigateToPermissionSetting(context: Context) {
        val intent = Intent(
            "android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse(
                "package:" + AppContextProvider.appCtx.packageName
            )
        )
        intent.addCategory("android.intent.category.DEFAULT")
        // A non-Activity context can only start an activity with FLAG_ACTIVITY_NEW_TASK, so the
        // flag lets any Context be passed in.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
