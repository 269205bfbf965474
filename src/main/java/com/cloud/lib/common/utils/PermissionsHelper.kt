/*
 * Wraps Android runtime-permission checks and requests in one shared object. Camera, audio and
 * notification requests check the permission first and run the caller's callback at once when it
 * is already granted. Otherwise they keep the callback in a field and ask the system. The host
 * activity must then forward its onRequestPermissionsResult here: the request code picks the
 * stored callback or, on denial, a dialog that leads to the app's settings page. Storage access
 * goes through PermissionX instead, with the permission set chosen by SDK level. The stored
 * callbacks are shared by all callers, so a newer request replaces a pending older one of the same
 * kind.
 */
package com.cloud.lib.common.utils

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.cloud.lib.common.R
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.uikit.dialog.ButtonOrientation
import com.cloud.lib.uikit.dialog.TipDialog
import com.permissionx.guolindev.PermissionX

object PermissionsHelper {

    /**
     * Last result recorded by isNotificationEnabled(); it stays false until that method has run,
     * and only code in this object can write it.
     */
    var isNotificationEnabled = false
        private set

    /**
     * Request codes passed to requestPermissions and matched again in onRequestPermissionsResult;
     * each permission kind needs a distinct value so its result reaches the right callback.
     */
    private const val RESULT_CODE_TAKE_CAMERA = 7461
    private const val RESULT_CODE_READ_AND_WRITE = 7462

    private const val RESULT_CODE_RECORD_AUDIO = 7463
    private const val RESULT_CODE_NOTIFICATION = 7464

    /**
     * Pending callbacks held between a system request and its result; the camera and audio ones
     * are cleared once run, while the others stay set.
     */
    private var cameraCallback: (() -> Unit)? = null
    private var notificationCallback: (() -> Unit)? = null
    private var readAndWriteCallback: (() -> Unit)? = null
    private var audioCallback: (() -> Unit)? = null
    /**
     * Permissions already seen as granted by checkSelfPermission; entries are only ever added, so
     * a later revoke is not noticed while this object lives.
     */
    private val permissionGrantedSet = HashSet<String>()

    /**
     * Runs callback at once if the permission is granted; otherwise it starts the system request
     * and returns, leaving the outcome to onRequestPermissionsResult, which reads the stored field
     * rather than this callback. The context must be an Activity on that path, or the cast throws
     * ClassCastException.
     */
    private fun doPermissionAutomatically(
        context: Context,
        systemCode: String,
        resultCode: Int,
        callback: (() -> Unit)?
    ) {
        if (ContextCompat.checkSelfPermission(
                context, systemCode
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            callback?.invoke()
            return
        }
        // 权限没有开启
        ActivityCompat.requestPermissions(
            context as Activity,
            arrayOf(systemCode), resultCode
        )
    }

    /**
     * Reports the current grant state synchronously through callback and never shows the system
     * prompt.
     */
    private fun doPermissionManually(
        context: Context,
        systemCode: String,
        resultCode: Int,
        callback: (Boolean) -> Unit
    ) {
        if (ContextCompat.checkSelfPermission(
                context, systemCode
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            callback(true)
            return
        }
        // 权限没有开启
        callback(false)
    }

    /**
     * The callback is stored before the check so a later result can find it; when already granted,
     * the inner lambda clears the stored field first, so the same callback cannot run again from
     * onRequestPermissionsResult.
     */
    fun audio(context: Context, audioCallback: () -> Unit) {
        this.audioCallback = audioCallback
        doPermissionAutomatically(
            context,
            Manifest.permission.RECORD_AUDIO,
            RESULT_CODE_RECORD_AUDIO
        ) {
            this.audioCallback = null
            audioCallback()
        }
    }

    /**
     * Same flow as audio, with the camera permission and its own request code.
     */
    fun camera(context: Context, cameraCallback: () -> Unit) {
        this.cameraCallback = cameraCallback
        doPermissionAutomatically(
            context,
            Manifest.permission.CAMERA,
            RESULT_CODE_TAKE_CAMERA
        ) {
            this.cameraCallback = null
            cameraCallback()
        }
    }

    /**
     * check notification permission to show setting dialog
     */
    fun checkNotificationPermission(activity: ComponentActivity) {
        // On API 33 and above notifications need the POST_NOTIFICATIONS runtime grant; below that
        // the system toggle is read instead. Either way a disabled state shows the settings
        // prompt, and nothing happens when notifications are on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            doPermissionManually(
                activity,
                Manifest.permission.POST_NOTIFICATIONS,
                1
            ) {
                if (!it)
                    navigateToNotificationPermSetting(activity)
            }
        } else {
            val notificationManager =
                activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // From API 26 the framework manager answers; below that the compat wrapper does.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (!notificationManager.areNotificationsEnabled())
                    navigateToNotificationPermSetting(activity)
            } else {
                if (!NotificationManagerCompat.from(activity).areNotificationsEnabled())
                    navigateToNotificationPermSetting(activity)
            }
        }

    }

    /**
     * Answers from the cache first, then asks the context and caches only a granted answer, so a
     * denied permission is asked again on every call.
     */
    fun checkSelfPermission(context: Context, permission: String): Boolean {
        if (permissionGrantedSet.contains(permission)) {
            return true
        }
        val checkSelfPermission = context.checkSelfPermission(permission)
        val hasPermission = checkSelfPermission == PackageManager.PERMISSION_GRANTED
        if (hasPermission && !permissionGrantedSet.contains(permission)) {
            permissionGrantedSet.add(permission)
        }
        return hasPermission
    }

    /**
     * Cancelable two-button dialog: confirm opens the notification settings screen, cancel only
     * closes it.
     */
    private fun navigateToNotificationPermSetting(activity: Activity) {
        val tipDialog = TipDialog(
            activity,
            activity.resources.getString(R.string.common_permission_notification_request_tip),
            R.drawable.common_ic_warning2
        )
        tipDialog.setCancelable(true)
        tipDialog.setButtonOrientation(ButtonOrientation.VERTICAL)
        val positiveBtnStr = activity.getString(R.string.common_ok)
        val negativeBtnStr = activity.getString(R.string.common_cancel)
        tipDialog.setBtnTexts(positiveBtnStr, negativeBtnStr)
        tipDialog.setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
            override fun onCancelClick(view: View) {
                tipDialog.dismiss()
            }

            override fun onConfirmClick(view: View) {
                jumpToNotificationPermission(activity)
                tipDialog.dismiss()
            }
        })
        tipDialog.show()
    }

    /**
     * From API 26 this opens the app's notification settings by package name; below that, the app
     * details page. If starting either screen throws, the general Settings screen opens instead
     * and the error is printed.
     */
    fun jumpToNotificationPermission(activity: Activity) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val intent = Intent()
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, activity.applicationInfo.uid)
                activity.startActivity(intent)
            } else {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.parse("package:" + activity.packageName)
                activity.startActivity(intent)
            }
        } catch (e: Exception) {
            activity.startActivity(Intent(Settings.ACTION_SETTINGS))
            e.printStackTrace()
        }
    }

    /**
     * S_V2 is API 32, so the runtime request happens only on API 33 and above; older versions have
     * no runtime grant for notifications, and the callback runs at once.
     */
    fun notification(context: Context, notificationCallback: (() -> Unit)? = null) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            this.notificationCallback = notificationCallback
            doPermissionAutomatically(
                context,
                Manifest.permission.POST_NOTIFICATIONS,
                RESULT_CODE_NOTIFICATION,
                notificationCallback
            )
        } else {
            notificationCallback?.invoke()
        }
    }

    /**
     * Must be called from the host activity's own onRequestPermissionsResult. Only the first grant
     * result is read, which matches the single-permission requests made here; an empty array
     * counts as denied.
     */
    fun onRequestPermissionsResult(
        activity: Activity,
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        val result =
            grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        when (requestCode) {
            RESULT_CODE_TAKE_CAMERA -> {
                // Copied to a local and cleared before running, so the callback fires at most once
                // per request, and a camera call made inside it can store a new callback without
                // that one being wiped.
                val callback = cameraCallback
                cameraCallback = null
                if (result) {
                    callback?.invoke()
                } else {
                    // On denial no callback runs; the user is offered a jump to the app's settings
                    // page instead.
                    val message = activity.getString(R.string.common_permission_request_camera)
                    showTipDialog(activity, message)
                }
            }

            // Unlike camera and audio, this stored callback is not cleared after it runs.
            RESULT_CODE_READ_AND_WRITE -> {
                if (result) {
                    readAndWriteCallback?.invoke()
                } else {
                    val message = activity.getString(R.string.common_permission_request_rw)
                    showTipDialog(activity, message)
                }
            }

            RESULT_CODE_RECORD_AUDIO -> {
                val callback = audioCallback
                audioCallback = null
                if (result) {
                    callback?.invoke()
                } else {
                    val message = activity.getString(R.string.common_permission_request_audio)
                    showTipDialog(activity, message)
                }
            }

            // The notification callback also stays stored, so a later result with this code runs
            // it again.
            RESULT_CODE_NOTIFICATION -> {
                if (result) {
                    notificationCallback?.invoke()
                } else {
                    val message =
                        activity.getString(R.string.common_permission_notification_request_tip)
                    showTipDialog(activity, message)
                }
            }

        }
    }

    /**
     * Opens the app's details page on every SDK level; the API 26+ branch only adds the package
     * and channel extras.
     */
    private fun navigateToSettings(activity: Activity) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Opens this app's details page; if that fails, the catch below opens the general
                // Settings page.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.parse("package:" + activity.packageName)
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, activity.applicationInfo.uid)
                activity.startActivity(intent)
            } else {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.parse("package:" + activity.packageName)
                activity.startActivity(intent)
            }
        } catch (e: Exception) {
            activity.startActivity(Intent(Settings.ACTION_SETTINGS))
            e.printStackTrace()
        }

    }

    /**
     * Dialog shown after a denied request; confirm closes it and then opens the app's settings
     * page, cancel only closes it.
     */
    private fun showTipDialog(activity: Activity, message: String) {
        val tipDialog = TipDialog(activity, message, R.drawable.nui_il_general_warning)
        tipDialog.setCancelable(true)
        tipDialog.hideCancelBtn(false)
        val positiveBtnStr = activity.getString(R.string.common_ok)
        val negativeBtnStr = activity.getString(R.string.common_cancel)
        tipDialog.setBtnTexts(positiveBtnStr, negativeBtnStr)
        tipDialog.setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
            override fun onCancelClick(view: View) {
                tipDialog.dismiss()
            }

            override fun onConfirmClick(view: View) {
                tipDialog.dismiss()
                navigateToSettings(activity)
            }
        })
        tipDialog.show()
    }

    /**
     * Shows a toast from a string resource, using the context that AppUtils returns.
     */
    private fun showToast(resId: Int) {
        AppUtils.getContext().showToast(resId)
    }

    /**
     * Storage access by SDK level: API 33+ runs the callback with no request, API 30 to 32 asks
     * for read only, and older versions ask for both read and write. The callback runs only when
     * every requested permission is granted, and nothing is called on denial. Below API 33 the
     * context must be a FragmentActivity for PermissionX.
     */
    @TargetApi(Build.VERSION_CODES.R)
    fun readAndWriteNew(context: Context, readAndWriteCallback: () -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            readAndWriteCallback()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            PermissionX.init(context as FragmentActivity)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        readAndWriteCallback()
                    }
                }
        } else {
            val permissions = arrayListOf<String>()
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            PermissionX.init(context as FragmentActivity)
                .permissions(permissions)
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        readAndWriteCallback()
                    }
                }
        }
    }

    /**
     * Reports the notification state to the optional callback and stores it in
     * isNotificationEnabled without ever prompting. The callback runs before the field is updated,
     * so code inside it still sees the previous value.
     */
    fun isNotificationEnabled(activity: ComponentActivity, callback: ((isEnabled: Boolean) -> Unit)? = null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            doPermissionManually(
                activity,
                Manifest.permission.POST_NOTIFICATIONS,
                1
            ) {
                callback?.invoke(it)
                isNotificationEnabled = it
            }
        } else {
            val notificationManager =
                activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                callback?.invoke(notificationManager.areNotificationsEnabled())
                isNotificationEnabled = notificationManager.areNotificationsEnabled()
            } else {
                callback?.invoke(NotificationManagerCompat.from(activity).areNotificationsEnabled())
                isNotificationEnabled = NotificationManagerCompat.from(activity).areNotificationsEnabled()
            }
        }

    }
}
