/*
 * Drives the SDK sign-in chain, from a caller's token or stored email and password to a session
 * token, a customer profile, the remote configuration and finally a live web socket. LoginFunction
 * is the entry point: it stores the callback and creates the socket manager and socket URL.
 * authenticate then either decodes the token or sends a login request, and both paths converge on
 * createProfileFromSession, createProfile, loadConfig and connectSocket in that order. State
 * passes between steps through SessionManager, mainly the token, company id and customer id.
 * Config and login failures report false to the callback, and every stage's failure raises an
 * AmaniEvent error tagged CONFIG, SOCKET or LOGIN.
 */
package ai.amani.sdk.service.v2

import ai.amani.base.util.SessionManager
import ai.amani.base.util.TokenDecoder
import ai.amani.base.util.UrlGenerator
import ai.amani.base.utility.AppUtility
import ai.amani.base.utility.TextUtility
import ai.amani.sdk.interfaces.ILoginCallBack
import ai.amani.sdk.mapper.AmaniEventMapper
import ai.amani.sdk.modules.amani_events.AmaniEvent
import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Log
import datamanager.v2.model.login.CustomerInfoV2
import datamanager.v2.model.login.ReqLoginV2
import datamanager.v2.model.profile.create.request.ReqProfile
import datamanager.v2.repomanager.config.ConfigV2
import datamanager.v2.repomanager.login.LoginImpV2
import datamanager.v2.repomanager.profile.CustomerImpV2
import datamanager.v2.repomanager.socket.SocketImp
import java.net.MalformedURLException
import networkmanager.v2.WebSocketManager
import networkmanager.v2.listener.SocketFailureListener

class HitLoginApiV2 {
    /**
     * Receives the outcome and is dereferenced with !! in the result handlers, so it must be set,
     * normally by LoginFunction, before any request completes.
     */
    var iLoginCallBack: ILoginCallBack? = null
    /**
     * Assigned only in LoginFunction, so calling connectSocket or loadConfig before LoginFunction
     * throws on the !! once a socket token arrives.
     */
    private var webSocketManager: WebSocketManager? = null
    private var socketUrl: String = ""

    //call config flow
    @SuppressLint("CheckResult")
    fun loadConfig(companyId: String, accessToken: String?) {
        // The header uses the session token, which createProfile has just replaced with the
        // profile's access token; the accessToken parameter is only passed on to connectSocket.
        ConfigV2().getConfig(companyId, "Bearer ${SessionManager.getToken()}")!!.subscribe({ resConfig ->
            SessionManager.setStepConfig(resConfig)
            SessionManager.setGeneralConfig(resConfig?.generalConfigs)
            // Missing colors fall back to white, so a config without topBarBackground themes the
            // bar "#ffffff".
            val bgColor: String? = if (resConfig?.generalConfigs?.appBackground != null) resConfig.generalConfigs.appBackground
                    else "#ffffff"
            val topBarColor: String? = if (resConfig?.generalConfigs?.topBarBackground != null) resConfig?.generalConfigs?.topBarBackground
                    else "#ffffff"
            SessionManager.setTheme(bgColor, topBarColor, null)
            connectSocket(accessToken, false)
            // Success is reported once the config is stored, without waiting for the socket;
            // socket errors reach only AmaniEvent, never the callback.
            iLoginCallBack!!.cb(true)
        }, { e ->
            iLoginCallBack!!.cb(false)
            // ============= 1. CONFIG ERROR ============ //
            AmaniEvent.event?.onError("CONFIG", mutableListOf(e?.let { AmaniEventMapper.asAmaniError(it) }))
        })
    }

    @SuppressLint("CheckResult")
    fun connectSocket(token: String?, refresh: Boolean) {
        // The socket token is taken from the first component of the response; refresh chooses
        // between reopening an existing connection and a first connect.
        SocketImp().getSocketToken("Bearer $token").subscribe({ (socketToken) ->
            if (refresh) {
                TAG.let { Log.e(it, "getSocketTokenV2: refreshed socket token") }
                // The refresh path closes the shared instance's connection and reopens it with the
                // new token, so it relies on an earlier init call having set the socket URL.
                webSocketManager!!.sharedInstance().refreshConnection(socketToken!!)
            } else {
                TAG.let { Log.e(it, "getSocketTokenV2: socket token received") }
                // socketUrl must already hold the URL generated in LoginFunction, since init
                // receives it here.
                webSocketManager!!.sharedInstance().init(socketUrl, socketToken!!).connect()
            }
        }, {
            // ========= 2. SOCKET ERROR ========== //
            AmaniEvent.event?.onError(
                    "SOCKET",
                    mutableListOf(it?.let { it1 -> AmaniEventMapper.asAmaniError(it1) })
            )
        })
    }

    /**
     * The stored card number serves as the account holder id; when it is null or empty a random id
     * is generated and saved back, so later calls reuse it. For example, "" yields a new random id
     * stored in the session, while "ABC" is sent unchanged.
     */
    private fun createProfileFromSession() {
        val accHolderId: String = if (TextUtils.isEmpty(SessionManager.getCardNum()) && TextUtils.isEmpty(
                SessionManager.getCardNum()
            ) || SessionManager.getCardNum() == null
        ) {
            val id: String = AppUtility.random()
            SessionManager.setCardNum(id)
            id
        } else {
            SessionManager.getCardNum()
        }
        var userEmail: String? = null
        var phone: String? = null
        var fullName: String? = null
        // Email, phone and name are sent only when TextUtility.isNullOrEmpty returns false for the
        // three values; otherwise all three stay null in the request.
        if (!TextUtility.isNullOrEmpty(
                SessionManager.getUserFullName(),
                SessionManager.getUserEmail(),
                SessionManager.getUserPhoneNumber()
            )
        ) {
            userEmail = SessionManager.getUserEmail()
            phone = SessionManager.getUserPhoneNumber()
            fullName = SessionManager.getUserFullName()
        }
        val profile = ReqProfile(userEmail, accHolderId, fullName, phone)
        createProfile(profile)

    }

    @SuppressLint("CheckResult")
    fun createProfile(profile: ReqProfile) {
        CustomerImpV2().createProfileReq(
                profile,
                "Bearer " + SessionManager.getToken(), SessionManager.getLanguage()
        )!!
                .subscribe({ res ->
                    SessionManager.setCustomerIdV2(res?.id)
                    val accessToken = res?.access
                    SessionManager.setToken(accessToken)
                    // Continues the chain with the company id that authenticate or loginReq saved
                    // earlier.
                    loadConfig(SessionManager.getCompanydId(), accessToken)
                }, { e ->
                    iLoginCallBack!!.cb(false)
                    // ============ 3. LOGIN ERROR ============//
                    AmaniEvent.event?.onError("LOGIN", mutableListOf(e?.let { AmaniEventMapper.asAmaniError(it) }))
                })
    }

    fun authenticate(mToken: String?) {
        val tokenDecoder = TokenDecoder()
        if (mToken != null) {

            val customerInfo: CustomerInfoV2? =
                    tokenDecoder.decodeV2Token(mToken)
            // A token that does not decode ends the flow with false before any request is made.
            if (customerInfo == null) {
                iLoginCallBack!!.cb(false)
            } else {
                SessionManager.setCustomerIdV2(customerInfo.customerId)
                SessionManager.setCompanyId(customerInfo.companyId)
                createProfileFromSession()

            }
        } else {
            // Without a token the flow falls back to stored credentials; if either is null nothing
            // is sent and the callback is never called.
            if (SessionManager.getEmail() != null && SessionManager.getPassword() != null) {
                val email: String = SessionManager.getEmail()
                val password: String = SessionManager.getPassword()
                loginReq(ReqLoginV2(password, email))
            }
        }
    }

    @Throws(MalformedURLException::class)
    fun LoginFunction(mToken: String?, iLoginCallBack: ILoginCallBack?) {
        this.iLoginCallBack = iLoginCallBack
        webSocketManager = WebSocketManager()
        socketUrl = UrlGenerator.generateSocketURL()
        // Exceptions thrown directly by authenticate are only printed, so the callback does not
        // hear of them.
        try {
            authenticate(mToken)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // On any socket failure a new socket token is fetched with the current session token, and
        // the refresh path reopens the connection.
        webSocketManager!!.sharedInstance().setFailureListener(object : SocketFailureListener {
            override fun onFailure(code: Int) {
                TAG.let { Log.e(it, "Web socket failure code: $code") }
                connectSocket(SessionManager.getToken(), true)
            }
        })
    }

    @SuppressLint("CheckResult")
    fun loginReq(reqLogin: ReqLoginV2) {

        LoginImpV2().loginReq(reqLogin, SessionManager.getLanguage())!!.subscribe({ res ->
            SessionManager.setCompanyId(res?.companyId)
            // The returned access token becomes the session token that createProfile sends as its
            // bearer header.
            SessionManager.setToken(res?.access)
            createProfileFromSession()
        }, { e ->
            iLoginCallBack!!.cb(false)
            // ============ 3. LOGIN ERROR ============//
            AmaniEvent.event?.onError("LOGIN", mutableListOf(e?.let { AmaniEventMapper.asAmaniError(it) }))

        })
    }

    companion object {
        val TAG = HitLoginApiV2::class.java.name
    }
}
