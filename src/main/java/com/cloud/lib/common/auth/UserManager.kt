/*
 * Keeps the signed-in user's profile and auth tokens in one process-wide instance, caching each
 * value in memory and mirroring it in LocalStore under environment-scoped keys. Getters reload
 * from the store when the memory copy is null or empty, so values outlive the process, and setters
 * write both places. Login paths save the user and then broadcast LOGIN_OK. Every logout path ends
 * in logoutWithoutApi, which wipes all fields and keys and then announces LOGOUT_OK as a local
 * broadcast and on EventBus. preLogout may instead hand off to quick login when an unexpired
 * quick-login token exists and 2FA is on.
 */
package com.cloud.lib.common.auth

import android.content.Intent

import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.dto.UserDto
import com.cloud.lib.common.constant.InternalStoreKey
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.GsonUtils
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.common.utils.LogUtils
import com.cloud.lib.http.response.InfoResponse

import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UserManager private constructor() {
	private val TAG = "UserManagerInfo"

	private var quickLoginToken: String? = null
	// 30 days minus a 5 second buffer
	private val quickLoginTokenValidTime = 2591995000L

	private var userToken: String? = null
	private var sessionToken: String? = null
	private var csrfToken: String? = null
	private var currentUser: UserDto? = null
	/**
	 * Starts at 0 and lives only in memory, so isNeedUpdate is true after each process start until
	 * a user update runs.
	 */
	private var lastUserInfoUpdateTime: Long = 0L
	// 10 minutes
	private val userInfoUpdateInterval = 600000L
	/**
	 * Holds the coroutine that calls the logout API, so a repeated logout can cancel one still in
	 * flight.
	 */
	private var logoutJob: Job? = null

	/**
	 * The nested object is initialised on first access, so getInstance always returns the same
	 * single UserManager.
	 */
	object Singleton {
		val holder = UserManager()
	}

	companion object {
		@JvmStatic
		fun getInstance(): UserManager = Singleton.holder

		const val LOGIN_OK = "com.x.action.user.login.ok"
		const val LOGOUT_OK = "com.x.action.user.logout.ok"
	}

	/**
	 * Only user, token and store state is wiped here; lastUserInfoUpdateTime and logoutJob keep
	 * their values.
	 */
	fun clear() {
		currentUser = null
		userToken = null
		csrfToken = null
		sessionToken = null
		quickLoginToken = null
		LocalStore.getInstance().remove(InternalStoreKey.getKeyWithEnv("store_cloud_user"))
		LocalStore.getInstance().remove(InternalStoreKey.getKeyWithEnv("store_cloud_user_token"))
		LocalStore.getInstance().remove(InternalStoreKey.getKeyWithEnv("store_cloud_csrf_token"))
		LocalStore.getInstance().remove(InternalStoreKey.getKeyWithEnv("store_cloud_session_token"))
		LocalStore.getInstance().remove(InternalStoreKey.getKeyWithEnv("store_cloud_quick_login_token"))
		LocalStore.getInstance().remove(InternalStoreKey.getKeyWithEnv("store_cloud_quick_login_token_expire"))
	}

	/**
	 * An empty string counts as missing and triggers a store reread; "" is returned when neither
	 * place has a value.
	 */
	fun getCsrfToken(): String {
		if (csrfToken.isNullOrEmpty()) {
			csrfToken = LocalStore.getInstance().getString(InternalStoreKey.getKeyWithEnv("store_cloud_csrf_token"))
		}

		return csrfToken ?: ""
	}

	fun getQuickLoginToken(): String {
		if (quickLoginToken.isNullOrEmpty()) {
			quickLoginToken = LocalStore.getInstance().getString(InternalStoreKey.getKeyWithEnv("store_cloud_quick_login_token"))
		}

		return quickLoginToken ?: ""
	}

	fun getSessionToken(): String {
		if (sessionToken.isNullOrEmpty()) {
			sessionToken = LocalStore.getInstance().getString(InternalStoreKey.getKeyWithEnv("store_cloud_session_token"))
		}

		return sessionToken ?: ""
	}

	fun getToken(): String {
		if (userToken.isNullOrEmpty()) {
			userToken = LocalStore.getInstance().getString(InternalStoreKey.getKeyWithEnv("store_cloud_user_token"))
		}

		return userToken ?: ""
	}

	/**
	 * Parses the stored JSON once and caches the result. The bare returns inside run leave getUser
	 * itself, and a parse failure yields null with nothing cached, so the next call parses again.
	 */
	fun getUser(): UserDto? {
		return try {
			currentUser ?: run {
				val userJson = LocalStore.getInstance().getString(InternalStoreKey.getKeyWithEnv("store_cloud_user"))
						?: return null

				if (userJson.isEmpty())
					return null

				currentUser = GsonUtils.fromJson(userJson, UserDto::class.java)
				return currentUser
			}
		} catch (ex: Exception) {
			ex.printStackTrace()
			null
		}
	}

	fun is2FAEnabled(): Boolean {
		return isGoogleAuthEnabled() || isSMSAuthEnabled()
	}

	fun isGoogleAuthEnabled(): Boolean {
		return getUser()?.isGoogleAuthEnabled() ?: false
	}

	/**
	 * Needs both a full login and a non-empty session token.
	 */
	fun isInboxLogin(): Boolean {
		return isLogin() && getSessionToken().isNotEmpty()
	}

	/**
	 * Needs both a loadable user and a non-empty token; either alone is not a login.
	 */
	fun isLogin(): Boolean {
		return getUser() != null && getToken().isNotEmpty()
	}

	/**
	 * Example: after an update at time T, T+599999 gives false and T+600000 gives true.
	 */
	fun isNeedUpdate(): Boolean {
		return (System.currentTimeMillis() - lastUserInfoUpdateTime) >= userInfoUpdateInterval
	}

	fun isSMSAuthEnabled(): Boolean {
		return getUser()?.isSMSAuthEnabled() ?: false
	}

	/**
	 * The broadcast is sent only when updateUser accepted the map.
	 */
	fun login(map: Map<String, Any>?) {
		if (updateUser(map))
			LocalBroadcastManager.getInstance(AppUtils.getContext()).sendBroadcast(Intent(LOGIN_OK))
	}

	fun logout() {
		if (isLogin()) {
			try {
				// A still-running earlier logout is cancelled so only the newest request goes on.
				if (logoutJob == null || !logoutJob!!.isCompleted) {
					logoutJob?.cancel()
				}

				// The local wipe runs only after the logout request call returns, so session state
				// stays in place for that call.
				logoutJob = GlobalScope.launch(Dispatchers.Main) {
					CloudHttp.getInstance().postJson<Any>(url = "v1/user/logout", type = object : TypeToken<InfoResponse<Any>>() {}.type)
					logoutWithoutApi()
				}
			} catch (ex: Exception) {
				ex.printStackTrace()
				logoutWithoutApi()
			}
		} else {
			logoutWithoutApi()
		}
	}

	private fun postLogoutEvent() {
		EventBus.with<Any>(LOGOUT_OK).post(value = "")
	}

	/**
	 * State is cleared before both notifications, so listeners already see a logged-out manager.
	 */
	fun logoutWithoutApi() {
		LogUtils.d("logout=[UserManager]", "Logout")
		AuthProcessor.isInQuickLogin = false

		clear()
		LocalBroadcastManager.getInstance(AppUtils.getContext()).sendBroadcast(Intent(LOGOUT_OK))
		postLogoutEvent()
	}

	/**
	 * The callback is tied to the owner's lifecycle and ignores the posted value.
	 */
	fun observeLogoutEvent(owner: LifecycleOwner, onReceived: () -> Unit) {
		EventBus.with<Any>(LOGOUT_OK).observeInLifecycle(owner) { onReceived.invoke() }
	}

	/**
	 * Three branches end in a real logout and call logoutCallback. The quick-login branch leaves
	 * all state untouched and skips the callback.
	 */
	fun preLogout(logoutCallback: (() -> Unit)? = null) {
		LogUtils.d("logout=[UserManager]", "preLogout")

		if (AppProfile.properties.openQuickLogin) {
			LogUtils.d("logout=[UserManager]", "quickLoginChecking")

			val quickLoginToken = getQuickLoginToken()

			if (quickLoginToken.isNotEmpty() && is2FAEnabled()) {
				val currentTime = System.currentTimeMillis()
				val quickLoginTokenExpireTime = LocalStore.getInstance().getLong(key = InternalStoreKey.getKeyWithEnv("store_cloud_quick_login_token_expire"), defaultValue = 0L)

				// A missing expiry reads as 0, which is never in the future, so the code falls
				// through to a real logout.
				if (quickLoginTokenExpireTime > currentTime) {
					LogUtils.d("logout=[UserManager]", "postQuickLoginEvent")
					AuthProcessor.postQuickLoginEvent(quickLoginToken)
				} else {
					LogUtils.d("logout=[UserManager]", "doRealLogout")
					logoutWithoutApi()
					logoutCallback?.invoke()
				}
			} else {
				LogUtils.d("logout=[UserManager]", "doRealLogout")
				logoutWithoutApi()
				logoutCallback?.invoke()
			}
		} else {
			LogUtils.d("logout=[UserManager]", "doRealLogout")
			logoutWithoutApi()
			logoutCallback?.invoke()
		}
	}

	/**
	 * Memory and store are written together so the lazy getters stay consistent.
	 */
	fun setCsrfToken(token: String?) {
		LogUtils.d(TAG, "Token[CsrfToken] updated")

		csrfToken = token
		LocalStore.getInstance().put(InternalStoreKey.getKeyWithEnv("store_cloud_csrf_token"), token)
	}

	fun setQuickLoginToken(token: String?) {
		LogUtils.d(TAG, "Token[QuickLoginToken] updated")
		quickLoginToken = token
		LocalStore.getInstance().put(InternalStoreKey.getKeyWithEnv("store_cloud_quick_login_token"), token)

		// The expiry restarts on every set. Example: a set at 1,000,000 ms stores 2,592,995,000.
		LocalStore.getInstance().put(InternalStoreKey.getKeyWithEnv("store_cloud_quick_login_token_expire"), System.currentTimeMillis() + quickLoginTokenValidTime)
	}

	fun setSessionToken(token: String?) {
		LogUtils.d(TAG, "Token[SessionToken] updated")
		sessionToken = token
		LocalStore.getInstance().put(InternalStoreKey.getKeyWithEnv("store_cloud_session_token"), token)
	}

	fun setToken(token: String?) {
		LogUtils.d(TAG, "Token[AuthToken] updated")
		userToken = token
		LocalStore.getInstance().put(InternalStoreKey.getKeyWithEnv("store_cloud_user_token"), token)
	}

	/**
	 * Rejects a null or empty map, or empty JSON, and returns false without touching state.
	 * Otherwise the map is turned into JSON and read back as a UserDto. That same JSON is stored
	 * for getUser to parse later.
	 */
	fun updateUser(map: Map<String, Any>?): Boolean {
		if (map == null || map.isEmpty())
			return false

		val json = GsonUtils.toJson(map) ?: return false

		if (json.isEmpty())
			return false

		currentUser = GsonUtils.fromJson(json, UserDto::class.java)
		LocalStore.getInstance().put(InternalStoreKey.getKeyWithEnv("store_cloud_user"), json)
		lastUserInfoUpdateTime = System.currentTimeMillis()
		return true
	}

	/**
	 * Does nothing when no user can be loaded. The block's result is saved through updateUser,
	 * which also refreshes the update time.
	 */
	fun updateUserField(block: (UserDto) -> (UserDto)) {
		val user = getUser()

		if (user != null) {
			updateUser(block.invoke(user))
		}
	}

	/**
	 * Unlike the map overload, this always broadcasts LOGIN_OK, because saving a UserDto cannot
	 * fail here.
	 */
	fun login(user: UserDto) {
		updateUser(user)
		LocalBroadcastManager.getInstance(AppUtils.getContext()).sendBroadcast(Intent(LOGIN_OK))
	}

	fun updateUser(user: UserDto) {
		currentUser = user
		val json = GsonUtils.toJson(user)
		LocalStore.getInstance().put(InternalStoreKey.getKeyWithEnv("store_cloud_user"), json)
		lastUserInfoUpdateTime = System.currentTimeMillis()
	}
}
