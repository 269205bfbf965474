/*
 * Links a Telegram account to the user's cloud account and unlinks it. getTelegramBindStatus
 * publishes the current status and stores its botId, which buildTelegramAuthUrl needs for the
 * Telegram OAuth URL, so the status must be fetched first. After the login page returns to
 * telegramLoginUrl, parseAuthResult pulls tgAuthResult from the URL fragment and
 * parseBindTelegramData decodes it from Base64 JSON. bindTelegram then submits that data with the
 * email code. Results go to the LiveData fields, while loading indicators and error toasts go out
 * through emitEvent.
 */
package com.cloud.account.security.viewmodel

import android.net.Uri
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cloud.account.security.repository.SecurityRepository
import com.cloud.account.security.repository.dto.BindTelegramData
import com.cloud.account.security.repository.dto.BindTelegramRequest
import com.cloud.account.security.repository.dto.TelegramBindStatus
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.http.CloudHttp
import com.google.gson.Gson
import kotlinx.coroutines.launch

class AccountConnectionViewModel : BaseViewModel() {
    companion object {
    }

    val telegramBindStatusLiveData = MutableLiveData<TelegramBindStatus>()
    /**
     * On success the pair is (0, ""); on failure it is the repository's code and its message, or
     * "" when the message is null.
     */
    val bindResult = MutableLiveData<Pair<Int, String>>()
    val unbindSuccess: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val miniGamePointLiveData = MutableLiveData<String>()
    /**
     * Built once, when the ViewModel is created; it also serves as return_to in
     * buildTelegramAuthUrl.
     */
    val telegramLoginUrl = CloudHttp.getInstance().cloudDomain + "en/app-page/telegram-link"

    /**
     * Stays "" until a successful status fetch, and is reset to "" when the status or its botId is
     * null.
     */
    var botId = ""
    fun bindTelegram(authData: BindTelegramData, emailCode: String) {
        viewModelScope.launch {
            emitEvent(ViewEvent.ShowLoading())
            SecurityRepository().bindTelegram(
                BindTelegramRequest(
                    authData = authData,
                    emailCode = emailCode
                )
            )
                .onSuccess { bindResult.value = Pair(0, "") }
                .onFailure { code, msg ->
                    bindResult.value = Pair(code, msg ?: "")
                    // codes 2028 and 2030 are reported through bindResult only, without a toast
                    if (code != 2028 && code != 2030)
                        emitEvent(
                            ViewEvent.ShowErrorToast(
                                code,
                                msg ?: ""
                            )
                        )
                }
            // Hides the loading shown at the start once the result handlers have run, whether the
            // call succeeded or failed.
            emitEvent(ViewEvent.HideLoading)
        }
    }

    fun buildUrlWithParams(baseUrl: String, params: Map<String, String>): String {
        val uriBuilder = Uri.parse(baseUrl).buildUpon()

        // Each value is URL-encoded and appended in the map's iteration order, which for mapOf is
        // insertion order. Any query already in baseUrl is kept.
        params.forEach { (key, value) ->
            uriBuilder.appendQueryParameter(key, value)
        }

        return uriBuilder.build().toString()
    }

    fun parseBindTelegramData(base64String: String): BindTelegramData? {
        return try {
            // Empty input returns null without decoding, and Base64 or JSON errors are caught
            // below and also give null.
            if (base64String.isEmpty()) return null
            val decodedBytes = Base64.decode(base64String, Base64.DEFAULT)
            val jsonString = String(decodedBytes, Charsets.UTF_8)
            Gson().fromJson(jsonString, BindTelegramData::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * A failure is ignored here, so the LiveData keeps its previous value and no toast is shown.
     */
    fun getMiniGamePoint() {
        viewModelScope.launch {
            SecurityRepository().getMiniGamePoint()
                .onSuccess {
                    miniGamePointLiveData.value = it
                }
        }
    }

    fun getTelegramBindStatus() {
        viewModelScope.launch {
            SecurityRepository().getTelegramBindStatus()
                .onSuccess {
                    telegramBindStatusLiveData.value = it
                    botId = it?.botId ?: ""
                }
                .onFailure { code, msg ->
                    emitEvent(ViewEvent.ShowErrorToast(code, msg ?: ""))
                }
        }
    }

    fun buildTelegramAuthUrl(tgBotID: String): String {
        val baseUrl = "https://oauth.telegram.org/auth"
        val params = mapOf(
            "bot_id" to tgBotID,
            "origin" to CloudHttp.getInstance().cloudDomain,
            "request_access" to "write",
            "return_to" to telegramLoginUrl
        )
        return buildUrlWithParams(baseUrl, params)
    }


    fun parseAuthResult(url: String): String {
        val uri = Uri.parse(url)
        val fragment = uri.fragment // 锚点后的内容
        // Given "...telegram-link#tgAuthResult=abc&x=1", this returns "abc". Only pairs that split
        // into exactly two parts count, and the first match wins. A missing fragment or no match
        // returns "".
        fragment?.split("&")?.forEach {
            val parts = it.split("=")
            if (parts.size == 2 && parts[0] == "tgAuthResult") {
                return parts[1]
            }
        }
        return ""
    }

    fun unbindTelegram(smsCode: String, emailCode: String, googleCode: String) {
        viewModelScope.launch {
            emitEvent(ViewEvent.ShowLoading())
            // Both result handlers are constructed with this ViewModel.
            SecurityRepository().unbindTelegram(smsCode, emailCode, googleCode)
                .onSuccess(UnbindTelegramLoadingCoroutine(this@AccountConnectionViewModel))
                .onFailure(UnbindTelegramErrorCoroutine(this@AccountConnectionViewModel))
            emitEvent(ViewEvent.HideLoading)
        }
    }
}
