/*
 * Splits requested permissions into normal and special sets and wraps them, with the activity or
 * fragment, in a PermissionBuilder. Membership in SpecialPermissions.all() decides the set.
 * Background location and notifications then move to the normal set when the device API level and
 * the app's target SDK allow them to be requested the ordinary way. Exactly one of activity or
 * fragment is non-null, depending on the constructor used.
 */
package permission.request

import android.Manifest
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.request.PermissionBuilder
import permissions.SpecialPermissions

internal class PermissionRequester {
    private val activity: FragmentActivity?
    private val fragment: Fragment?

    constructor(activity: FragmentActivity) {
        this.activity = activity
        fragment = null
    }

    constructor(fragment: Fragment) {
        activity = null
        this.fragment = fragment
    }

    fun createBuilder(permissions: List<String>): PermissionBuilder {
        // LinkedHashSet keeps the caller's order and drops duplicates, so listing a permission
        // twice requests it once.
        val normalPermissions: MutableSet<String> = LinkedHashSet()
        val specialPermissions: MutableSet<String> = LinkedHashSet()
        val sdkInt = Build.VERSION.SDK_INT
        // With a fragment, requireContext throws IllegalStateException if the fragment is not
        // attached.
        val targetSdkVersionInt =
            activity?.applicationInfo?.targetSdkVersion
                ?: fragment!!.requireContext().applicationInfo.targetSdkVersion
        for (permission in permissions) {
            if (SpecialPermissions.all().contains(permission)) {
                specialPermissions.add(permission)
            } else {
                normalPermissions.add(permission)
            }
        }
        // Background location is requested as a normal permission on Android 10,
        // and on Android 11 when the target SDK is below 30
        if (specialPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            // For example, on an API 30 device with target SDK 29 background location becomes
            // normal, but with target SDK 30 it stays special.
            if (sdkInt == Build.VERSION_CODES.Q ||
                (sdkInt == Build.VERSION_CODES.R && targetSdkVersionInt < Build.VERSION_CODES.R)
            ) {
                specialPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                normalPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }
        }
        // Notifications are requested as a normal permission on Android 13+ with target SDK 33+
        if (specialPermissions.contains(Manifest.permission.POST_NOTIFICATIONS)) {
            // For example, an API 33 device with target SDK 32 keeps notifications in the special
            // set.
            if (sdkInt >= Build.VERSION_CODES.TIRAMISU && targetSdkVersionInt >= Build.VERSION_CODES.TIRAMISU) {
                specialPermissions.remove(Manifest.permission.POST_NOTIFICATIONS)
                normalPermissions.add(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
        return PermissionBuilder(activity, fragment, normalPermissions, specialPermissions)
    }

    fun createBuilderForPermissions(vararg permissions: String): PermissionBuilder {
        return createBuilder(permissions.toList())
    }
}
