/*
 * Works out which runtime permissions the capture flow needs, checks them, and requests the
 * missing ones through a fragment. It then sorts the system's answer into a granted or a denied
 * callback. requestPermission and onRequestPermissionsResult share mRequestCode, so a code set
 * with setmRequestCode must be in place before requesting; results carrying any other code are
 * ignored. When permissions are refused, showAlertDialog offers a shortcut to the app's system
 * settings page.
 */
package ai.amani.base.util

import ai.amani.R
import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * geoLocationRequired has three states, but only true adds location; false and null behave alike.
 */
class PermissionHandler private constructor(
    private val activity: Activity,
    private val callback: PermissionHandleCallback,
    private val geoLocationRequired: Boolean?
) {
    companion object {
        @JvmStatic
        fun init(
            activity: Activity,
            callback: PermissionHandleCallback,
            geoLocationRequired: Boolean?
        ): PermissionHandler {
            return PermissionHandler(activity, callback, geoLocationRequired)
        }

        /** The older capture screens' form: no location permission asked. */
        @JvmStatic
        fun withIni(activity: Activity, callback: PermissionHandleCallback): PermissionHandler {
            return PermissionHandler(activity, callback, null)
        }

        @JvmStatic
        fun hasPermission(context: Context, permission: String): Boolean =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

        /**
         * The positive button opens the app details settings before cancelling, and the negative
         * button only cancels.
         */
        private fun showPermissionDeniedDialog(permissionHandler: PermissionHandler) {
            val builder: AlertDialog.Builder =
                AlertDialog.Builder(permissionHandler.activity)
            builder.setTitle(permissionHandler.activity.getString(R.string.permission_denied))
            builder.setMessage(permissionHandler.activity.getString(R.string.please_change_permission_settings))
            builder.setCancelable(true)
            builder.setPositiveButton(R.string.action_settings) { dialog, _ ->
                permissionHandler.openPermissionSettings(permissionHandler.activity)
                dialog.cancel()
            }
            builder.setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.cancel()
            }
            val customDialog: Dialog = builder.create()
            customDialog.show()
        }

        const val TAG = "PermissionHandler"

        const val REQUEST_PERMISSION_CODE = 200
    }

    /**
     * Defaults to 200; requestPermission sends it with the request and onRequestPermissionsResult
     * compares against it.
     */
    private var mRequestCode = REQUEST_PERMISSION_CODE

    /** The request code whose result onRequestPermissionsResult answers (the older screens set it). */
    fun setmRequestCode(requestCode: Int) {
        mRequestCode = requestCode
    }

    /**
     * Camera is always first. Location adds two entries only when geoLocationRequired is true, and
     * storage adds two on API 28 and below. Example: location on with API 30 gives 3 entries;
     * location on with API 28 gives 5.
     */
    fun getRequiredPermissions(): ArrayList<String> {
        val returnVal: ArrayList<String> = arrayListOf(Manifest.permission.CAMERA)

        if (geoLocationRequired == true) {
            returnVal.add(Manifest.permission.ACCESS_COARSE_LOCATION)
            returnVal.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            returnVal.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            returnVal.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        return returnVal
    }

    /**
     * activity must be non-null, because the list always holds camera and so the !! is always
     * reached; the method returns false at the first permission not granted.
     */
    fun hasPermission(activity: Activity?): Boolean {
        for (permission in getRequiredPermissions()) {
            if (ContextCompat.checkSelfPermission(
                    activity!!,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) return false
        }
        return true
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Results for any other request code produce no callback at all.
        if (mRequestCode == requestCode) {
            // Splits the results into granted and denied permissions; no results count as denied.
            if (grantResults.isNotEmpty()) {
                val grantedPermissions: ArrayList<String> = ArrayList()
                val deniedPermission: ArrayList<String> = ArrayList()

                for (i in grantResults.indices) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        deniedPermission.add(permissions[i])
                    } else {
                        grantedPermissions.add(permissions[i])
                    }
                }

                // A mixed answer reports only the denied names, so permissionGranted fires only
                // when every returned result is granted. Example: camera granted and fine location
                // denied gives permissionDenied with fine location alone.
                if (deniedPermission.isEmpty())
                    callback.permissionGranted(grantedPermissions)
                else
                    callback.permissionDenied(deniedPermission)
            } else {
                callback.permissionDenied(emptyList())
            }
        }
    }

    fun openPermissionSettings(activity: Activity?) {
        if (activity == null) return
        val permissionRequestIntent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:${activity.packageName}")
        )
        permissionRequestIntent.addCategory(Intent.CATEGORY_DEFAULT)
        permissionRequestIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(permissionRequestIntent)
    }

    /**
     * If everything is already granted, permissionGranted is called at once with the full required
     * list. Otherwise the system answer arrives at the fragment's onRequestPermissionsResult and
     * reaches the callback only when passed on to this class's method of that name.
     */
    fun requestPermission(requireFragment: Fragment) {
        if (hasPermission(activity)) {
            callback.permissionGranted(getRequiredPermissions())
        } else {
            requireFragment.requestPermissions(
                getRequiredPermissions().toTypedArray(),
                mRequestCode
            )
        }
    }

    fun showAlertDialog() {
        // Posted to the UI thread because the dialog must be built and shown there, so this can be
        // called from any thread.
        activity.runOnUiThread {
            showPermissionDeniedDialog(this)
        }
    }

    /**
     * permissionGranted receives either the full required list or the granted names from a result.
     * permissionDenied receives the denied names, or an empty list when no results came back.
     */
    interface PermissionHandleCallback {
        fun permissionGranted(permission: List<String>?)
        fun permissionDenied(permission: List<String>?)
    }

}
