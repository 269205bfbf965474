/*
 * Submits a new withdrawal address and tracks camera permission, reporting both through one lazily
 * built viewState: address submission drives its result side and permission drives its flag side.
 * addAddress runs on the UI coroutine scope, shows a loading indicator and calls the repository.
 * It then posts true with a success toast, or false on error, before hiding the indicator.
 * requestCameraPermission posts the flag at once when access is already held; otherwise it starts
 * a system request whose answer must be passed back to onRequestPermissionsResult.
 */
package com.cloud.account.security.viewmodel

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.cloud.account.R
import com.cloud.account.security.repository.SecurityRepository
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnUI

class AddWithdrawAddressViewModel : BaseViewModel() {
    /**
     * Built by SecurityRepositoryFactory on first access, so no repository is created until the
     * view model first uses it.
     */
    internal val repository: SecurityRepository by lazy(SecurityRepositoryFactory)
    val viewState: PairedBooleanLiveData by lazy(AddressViewStateFactory)

    fun addAddress(
            address: String,
            network: String,
            asset: String,
            label: String,
            whiteStatus: Boolean,
            addressTag: String?,
            emailCode: String,
            smsCode: String?,
            googleCode: String?,
    ) {
        launchOnUI {
            emitEvent(ViewEvent.ShowLoading(true))
            val response = repository.addWithdrawAddress(
                    address,
                    network,
                    asset,
                    label,
                    whiteStatus,
                    addressTag,
                    emailCode,
                    smsCode,
                    googleCode
            )
            val holder = response.onSuccess {
                emitEvent(ViewEvent.ShowToastRes(R.string.address_added))
                viewState.postResult(true)
            }
            holder.processError {
                viewState.postResult(false)
            }
            // Emitted after both outcome handlers, so the indicator is hidden on success and on
            // error alike.
            emitEvent(ViewEvent.HideLoading)
        }
    }

    fun isOpen2FA(): Boolean {
        return repository.hasOpen2FA()
    }

    /**
     * 申请读取拍摄权限
     * 在onRequestPermissionsResult方法中回调结果
     *
     * @see onRequestPermissionsResult
     */
    fun requestCameraPermission(activity: Activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
        ) {
            viewState.postFlag(true)
        } else {
            // Request code 7461 must match the branch in onRequestPermissionsResult, which
            // receives the user's answer.
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), 7461)
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        launchOnUI {
            // An interrupted request delivers an empty result array; treat it as denied
            val granted = grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED
            // Results for any other request code are ignored.
            when (requestCode) {
                7461 -> {
                    viewState.postFlag(granted)
                    if (!granted) {
                        emitEvent(ViewEvent.ShowToastRes(R.string.camera_permission_denied))
                    }
                }
            }
        }
    }

    companion object
}
