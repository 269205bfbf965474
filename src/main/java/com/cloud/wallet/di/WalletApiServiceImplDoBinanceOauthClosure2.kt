/*
 * Starts an OAuth authorization in a browser or app for the received DTO, using a PKCE pair. A
 * random verifier is saved in LocalStore under "codeVerifier". Its SHA-256 challenge goes into the
 * authorize URI along with the scope, state and client id taken from the DTO.
 */
package com.cloud.wallet.di

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64

import com.cloud.lib.common.utils.LocalStore
import com.cloud.wallet.api.dto.BinanceOauthDto

import java.net.URLEncoder
import java.security.MessageDigest
import java.util.UUID

internal class WalletApiServiceImplDoBinanceOauthClosure2(private val context: Context) :
    suspend (BinanceOauthDto?) -> Unit {

    override suspend operator fun invoke(any: BinanceOauthDto?) {
        // A null DTO leaves nothing to authorize, so no verifier is stored and nothing is
        // launched.
        if (any == null) {
            return
        }

        try {
            // Stored so the OAuth callback can pick it up later
            val codeVerifier = URLEncoder.encode(UUID.randomUUID().toString(), "utf-8");
            // Saved before the activity starts, so the verifier is already in place when the
            // redirect comes back.
            LocalStore.getInstance().put("codeVerifier", codeVerifier)
            // The challenge is the unpadded, URL-safe Base64 of the SHA-256 digest of the
            // verifier's ASCII bytes, which is what code_challenge_method S256 declares.
            val codeChallenge = Base64.encodeToString(
                MessageDigest.getInstance("SHA-256").digest(codeVerifier.toByteArray(Charsets.US_ASCII)),
                Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
            )
            val uri = Uri.Builder()
                .scheme("https")
                .authority("accounts.binance.com")
                .appendPath("oauth")
                .appendPath("authorize")
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("scope", any.scope)
                .appendQueryParameter("redirect_uri", "exampleapp://app.example/openwith")
                .appendQueryParameter("state", any.state)
                .appendQueryParameter("client_id", any.clientId)
                .appendQueryParameter("code_challenge", codeChallenge)
                .appendQueryParameter("code_challenge_method", "S256")
                .build()
            // If no activity can handle the URI, the exception is only printed. The verifier stays
            // stored, and the caller is not told.
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
