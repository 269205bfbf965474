/*
 * Drives the Binance account link screen: it starts an OAuth login, reads the link status and
 * unlinks the account. Each action runs in a coroutine and reports back through emitted view
 * events (loading, web view) and through stateHolder. Binding and status go through the wallet API
 * from WalletApiLocator, while unbinding goes through SecurityRepository. Binding saves a random
 * value under "codeVerifier" in LocalStore before the web view opens.
 */
package com.cloud.account.security.viewmodel

import android.content.Context
import com.cloud.account.security.repository.SecurityRepository
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnIO
import com.cloud.lib.common.ext.launchOnUI
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.common.utils.security.SecurityUtils
import com.cloud.wallet.api.WalletApiLocator
import java.net.URLEncoder
import java.util.UUID

class BinanceAccountConnectionViewModel : BaseViewModel() {

    /**
     * 页面状态管理
     */
    val stateHolder by lazy {
        AddressViewState()
    }

    private val repository by lazy {
        SecurityRepository()
    }

    /**
     * 绑定币安账号
     */
    fun bindBinance(context: Context) {
        launchOnUI {
            emitEvent(ViewEvent.ShowLoading(true))
            // Without a wallet API the loading is hidden and the coroutine returns.
            val api = WalletApiLocator.loadWalletApi(context)?:run {
                emitEvent(ViewEvent.HideLoading)
                return@launchOnUI
            }
            // onCompletion is attached before onSuccess, so the loading dialog is hidden whether
            // the call succeeds or fails.
            api.getBinanceOauth()?.onCompletion {
                emitEvent(ViewEvent.HideLoading)
            }?.onSuccess {
                it?.let {
                    val uuid = UUID.randomUUID().toString()
                    val state = URLEncoder.encode(uuid,"utf-8")
                    // The URL-encoded UUID is stored as the code verifier before the browser
                    // opens; only the value derived from it by sha256ToBytes travels in the URL,
                    // marked S256.
                    LocalStore.getInstance().put("codeVerifier",state)
                    // If sha256ToBytes returns null, no web view is opened.
                    SecurityUtils.sha256ToBytes(state)?.let {codeChallenge ->
                        //Base64 URL 编码
                        val codeChallengeBase64 = SecurityUtils.base64UrlEncode(SecurityUtils.base64Encode(codeChallenge))
                        // The parameters are appended with '&', so oauthUrl is expected to already
                        // carry a query string.
                        val url = it.oauthUrl + "&code_challenge=$codeChallengeBase64&code_challenge_method=S256"
                        emitEvent(ViewEvent.OpenWebView(url))
                    }
                }
            }?.processError()
        }
    }

    /**
     * 查询币安账号绑定状态
     */
    fun getBinanceConnectionStatus(context: Context) {
        launchOnIO {
            val api = WalletApiLocator.loadWalletApi(context)?:return@launchOnIO
            api.getTransferStatus()?.onSuccess {it->
                it?.let {
                    // When isOauthUser is 1, the account shown is the email, else the area code, a
                    // space and the mobile, else an empty string.
                    if (it.isOauthUser == 1) {
                        if (it.email.isNullOrEmpty().not()){
                            stateHolder.setAccount(it.email ?: "")
                        } else if (it.mobile.isNullOrEmpty().not()){
                            stateHolder.setAccount("${it.areaCode} ${it.mobile}")
                        } else {
                            stateHolder.setAccount("")
                        }
                    } else {
                        // Any other isOauthUser value posts true as the result instead of an
                        // account.
                        stateHolder.setResult(true)
                    }
                }
            }?.processError()
        }
    }

    /**
     * 解绑币安账号
     */
    fun unbindBinance(emailCode:String,smsCode:String?,googleCode:String?) {
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading(true))
            repository.unbindBinance(emailCode,smsCode,googleCode)
                .onCompletion {
                    emitEvent(ViewEvent.HideLoading)
                }.onSuccess {
                    stateHolder.setResult(true)
                }.processError()
        }
    }

}
