/*
 * Keeps the 2FA authenticator status in a singleton, as an in-memory copy backed by a JSON string
 * in LocalStore under an environment-specific key. Reads go through getStatus, which fills the
 * memory copy from storage on first use. Writes go through saveStatus, which updates both the
 * memory copy and storage. updateStatus is a read-modify-write over the two, and the passkey
 * toggles use it so that their change is persisted.
 */
package auth.twofa

import com.cloud.lib.common.constant.InternalStoreKey
import com.cloud.lib.common.utils.GsonUtils
import com.cloud.lib.common.utils.LocalStore
import com.cloud.twofa.api.model.verify.response.AuthenticatorStatusResponse

/**
 * 2FA 认证器状态管理，内存缓存并持久化到本地存储。
 */
class TwoFaManager private constructor() {

    private var cachedStatus: AuthenticatorStatusResponse? = null

    companion object {
        fun getInstance(): TwoFaManager {
            return SingletonHolder.manager
        }
    }

    fun saveStatus(status: AuthenticatorStatusResponse) {
        cachedStatus = status
        val json = GsonUtils.toJson(status)
        LocalStore.getInstance()
            .put(InternalStoreKey.getKeyWithEnv("store_cloud_user_authenticator_status"), json)
    }

    /**
     * A missing or empty stored value yields a default status that is cached in memory but not
     * written to LocalStore.
     */
    fun getStatus(): AuthenticatorStatusResponse {
        if (cachedStatus != null) {
            return cachedStatus!!
        }

        val cachedStatusJson = LocalStore.getInstance()
            .getString(InternalStoreKey.getKeyWithEnv("store_cloud_user_authenticator_status"))
        if (cachedStatusJson.isNullOrEmpty()) {
            cachedStatus = AuthenticatorStatusResponse()
        } else {
            val parsedStatus = GsonUtils.fromJson(
                cachedStatusJson,
                AuthenticatorStatusResponse::class.java
            )
            cachedStatus = parsedStatus
            // 解析失败时返回默认状态，但不缓存
            return parsedStatus ?: AuthenticatorStatusResponse()
        }
        return cachedStatus!!
    }

    fun updateStatus(block: (AuthenticatorStatusResponse) -> AuthenticatorStatusResponse) {
        val currentStatus = getStatus()
        val updatedStatus = block(currentStatus)
        saveStatus(updatedStatus)
    }

    /**
     * This and enableSmsAuth change only the object that getStatus returns and do not call
     * saveStatus, unlike enablePasskey.
     */
    fun enableGoogleAuth2() {
        getStatus().enableGoogleAuth()
    }

    fun isGoogleAuthEnabled2(): Boolean {
        return getStatus().isGoogleAuthEnabled()
    }

    fun enableSmsAuth() {
        getStatus().enableSMSAuth()
    }


    fun isSmsAuthEnabled(): Boolean {
        return getStatus().isSMSAuthEnabled()
    }

    fun isSmsForWithdrawEnabled(): Boolean {
        return getStatus().isSMSForWithdrawEnabled()
    }


    /**
     * Only Google and SMS authentication count here; an enabled passkey or the withdraw SMS flag
     * alone leaves this false.
     */
    fun isAnyAuthEnabled(): Boolean {
        return isGoogleAuthEnabled2() || isSmsAuthEnabled()
    }

    fun enablePasskey() {
        // The block mutates the status in place and returns that same object, which updateStatus
        // then saves to memory and LocalStore.
        updateStatus { status ->
            status.enablePasskey()
            status
        }
    }

    fun disablePasskey() {
        updateStatus { status ->
            status.disablePasskey()
            status
        }
    }

    fun isPasskeyEnabled2(): Boolean {
        return getStatus().isPasskeyEnabled()
    }

    fun isPasskeySupported2(): Boolean {
        return getStatus().isPasskeySupported()
    }

    /**
     * Kotlin creates this object on first access to manager, so the instance is built lazily
     * during JVM class initialisation.
     */
    private object SingletonHolder {
        val manager = TwoFaManager()
    }
}
