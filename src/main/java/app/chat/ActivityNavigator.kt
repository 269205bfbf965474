/*
 * Opens the chat page through the hybrid service obtained from the activity, at the cloud domain
 * followed by "chat". launchChat and startChat only forward to openChatService. If the activity
 * yields no hybrid service, nothing opens. Also exposes the Bluetooth scan and connect permissions
 * as a list.
 */
package app.chat

import com.cloud.lib.common.http.CloudHttp
import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.binance.hybrid.api.hybridApiService

object ActivityNavigator  {

    fun launchChat(activity: FragmentActivity) {
        startChat(activity)
    }

    fun startChat(activity: FragmentActivity) {
        openChatService(activity)
    }

    fun openChatService(activity: FragmentActivity) {
        activity.hybridApiService()?.let { service ->
            service.open(
                activity,
                CloudHttp.instance.cloudDomain + "chat",
                false,
                "",
                service.bardActivity_PROGRESS,
                true
            )
        }
    }

    val bluetoothPermissions = listOf(
        Manifest.permission.BLUETOOTH_SCAN,
        Manifest.permission.BLUETOOTH_CONNECT
    )

}
