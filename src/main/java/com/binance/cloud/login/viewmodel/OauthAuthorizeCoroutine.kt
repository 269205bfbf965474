/*
 * Suspend handler for a fetched Oauth value. It closes loading and, when the value is non-null,
 * builds an authorize URI from its scope, state and client id. That URI is opened through an
 * ACTION_VIEW intent. A null value only closes loading, and any exception while building or
 * launching is printed and reported with a fixed toast.
 */
package com.binance.cloud.login.viewmodel

import android.content.Intent
import android.net.Uri
import com.binance.login.entity.Oauth
import com.cloud.lib.common.ext.showToast

class OauthAuthorizeCoroutine(private val model: LoginViewModel) : suspend (Oauth?) -> Unit {
    override suspend fun invoke(oauth: Oauth?) {
        model.pageContext.dismissLoading()
        if (oauth != null) {
            try {
                val uri = Uri.Builder()
                    .scheme("https")
                    .authority("accounts.binance.com")
                    .appendPath("oauth")
                    .appendPath("authorize")
                    .appendQueryParameter("response_type", "code")
                    .appendQueryParameter("scope", oauth.scope)
                    .appendQueryParameter("redirect_uri", "exampleapp://app.example/openwith")
                    .appendQueryParameter("state", oauth.state)
                    .appendQueryParameter("client_id", oauth.clientId)
                    .build()
                val mIntent = Intent(Intent.ACTION_VIEW, uri)
                model.pageContext.startActivity(mIntent)
            } catch (ex: Exception) {
                ex.printStackTrace()
                model.pageContext.showToast("Check your mobile browser or Binance app !")
            }

        }
    }
}
