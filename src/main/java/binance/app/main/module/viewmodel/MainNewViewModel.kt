/*
 * Runs the main screen's startup checks and exposes their results as LiveData fields for the
 * screen to observe. initMainBackground runs each check once, and most of them are skipped when
 * the user is not logged in. onLoginStateChanged passes this view model to LoginChangeCoroutine on
 * the IO dispatcher, which reaches the private steps through the internal invoke wrappers. The
 * KYC, password and consent checks start their own coroutines or return at once, while the
 * protocol, push and favorites calls suspend the caller. onDestroy removes the network listener
 * that initMainBackground registers.
 */
package binance.app.main.module.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import binance.app.main.module.repo.MainRepo
import com.blankj.utilcode.util.NetworkUtils
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.monitor.sensors.SensorsDataMonitor
import com.cloud.lib.common.monitor.sensors.event.BaseSensorsEvent
import com.cloud.lib.common.monitor.sensors.event.PageEvent
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.datacenter.asset.AssetService
import com.cloud.lib.middleware.business.favarite.FavoriteRegistry
import com.lorvezo.android.core.Janus
import com.lorvezo.android.push.setSessionId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.push.getPushApi

class MainNewViewModel:BaseViewModel(){
    /**
     * Kept so that onDestroy unregisters the same instance that registerNetworkListener added.
     */
    private var networkListener: NetworkUtils.OnNetworkStatusChangedListener? = null
    private fun registerNetworkListener(){
        networkListener = NetworkChangeListener()
        NetworkUtils.registerNetworkStatusChangedListener(networkListener)
    }

    /**
     * Set from the protocol response: a null body counts as enabled (true), and a failed request
     * posts nothing.
     */
    val protocolEnabled: MutableLiveData<Boolean> = MutableLiveData()

    val kycApproved: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Only 1 or 2 is ever posted here; any other status leaves it unchanged, including 0 when
     * there is no user.
     */
    val passwordUpdateStatus: MutableLiveData<Int> = MutableLiveData()

    /**
     * Only ever set to true; a config list without a type 1 item leaves the previous value.
     */
    val riskConsentRequired: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 检测KYC
     */
    private fun checkKycStatus() {
        if (!UserManager.getInstance().isLogin()) {
            return
        }
        viewModelScope.launch {
            MainRepo.checkKycCountryStatus()
                .onSuccess {
                    // A null response posts false, so an empty result reads as not approved.
                    kycApproved.postValue(it?.status ?: false)
                }
                .onFailure { code, message ->
                    emitEvent(ViewEvent.ShowToast(message ?: ""))
                    kycApproved.postValue(false)
                }
        }
    }

    /**
     * 检测密码更新状态
     */
    private fun checkPasswordUpdateStatus() {
        // With no user the status falls back to 0, which the check below ignores.
        val status = UserManager.getInstance().getUser()?.passwordUpdateStatus ?: 0
        if (status == 1 || status == 2) {
            passwordUpdateStatus.postValue(status)
        }
    }
    /**
     * 检测用户是否风险告知需同意
     */
    private fun fetchConsentRiskStatus() {
        if (!UserManager.getInstance().isLogin()) return
        viewModelScope.launch {
            MainRepo.getConsentConfig().onSuccess {
                it?.forEach { item ->
                    if (item.type == 1) {
                        // setValue is allowed here because viewModelScope's coroutines run on the
                        // main thread, even when the caller is on IO.
                        riskConsentRequired.value = true
                    }
                }
            }
        }
    }

    private suspend fun getProtocolStatus() {
        if (!UserManager.getInstance().isLogin()) {
            return
        }
        MainRepo.getProtocol().onSuccess {
            // Only a success posts a value; a failure keeps the last one.
            protocolEnabled.postValue(it?.enable ?: true)
        }
    }

    private suspend fun registerJPush(action: String) {
        val jPushClient = getPushApi(AppUtils.getContext())
        // When getPushApi returns null, registration is skipped.
        jPushClient?.registerJPush(AppUtils.getContext(), action)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        NetworkUtils.unregisterNetworkStatusChangedListener(networkListener)
    }

    suspend fun initMainBackground() {
        // These three calls return as soon as their coroutines are launched, so their results may
        // arrive after the calls below finish.
        checkKycStatus()
        checkPasswordUpdateStatus()
        fetchConsentRiskStatus()
        AssetService.fetchAllAssets()
        registerJPush("open_app")
        // A logged-out user gets an empty session id.
        val uid = UserManager.getInstance().getUser()?.uid ?: ""
        Janus.setSessionId(uid)
        getProtocolStatus()
        registerNetworkListener()
        MainRepo.getFavoriteList()
            .onSuccess { dto ->
                dto?.let {
                    // Turning the list into a set drops duplicates, so two entries for the same
                    // symbol become one favorite.
                    val set = it.list
                        .map { pair -> pair.symbol }
                        .toSet()
                    FavoriteRegistry.setFavorites(set)
                }
            }
    }



    fun onLoginStateChanged(isLogin:Boolean){
        // The launched block receives the login flag and this view model, and it runs on
        // Dispatchers.IO.
        viewModelScope.launch(Dispatchers.IO, block = LoginChangeCoroutine(isLogin, this))
    }

    fun trackLiteModuleEnter(enterLite: Boolean){
        val baseEvent: BaseSensorsEvent = PageEvent(
            "enter_lite_mobile_module",
            "enter_lite_mobile_module"
        )
        // Both properties go on one page event, which was built with the same string passed twice.
        baseEvent.properties.put("isLite", enterLite)
        baseEvent.properties.put("device_ID", AppProfile.properties.deviceId)
        SensorsDataMonitor.trackEvent(baseEvent)
    }







    // The steps that LoginChangeCoroutine runs after a login state change.
    internal suspend fun invokeRegisterJPush(action: String) = registerJPush(action)
    internal suspend fun invokeGetProtocolStatus() = getProtocolStatus()
    internal fun invokeCheckKycStatus() = checkKycStatus()
    internal fun invokeCheckPasswordUpdateStatus() = checkPasswordUpdateStatus()
    internal fun invokeFetchConsentRiskStatus() = fetchConsentRiskStatus()

    companion object


}
