/*
 * Wraps user-profile server calls for the logged-in user and caches the self profile in a
 * companion field shared by all instances. getSelfUserInfo answers from that cache, falling back
 * to syncLoginUserInfo, which fetches through getSelfUserInfoFromSvr, stores the result and tells
 * the listener. The other fetch methods post JSON-encoded requests through p and return the parsed
 * reply. doNotification drops messages when no listener is set or when they were sent before
 * loginTime.
 */
package com.calvemex.im.core.user

import com.calvemex.im.core.interaction.PostApi
import com.calvemex.im.core.listener.callback.Base
import com.calvemex.im.core.listener.callback.OnUserListener
import com.calvemex.im.core.model.ExpiredTime
import com.calvemex.im.core.model.GetSelfUserInfoReq
import com.calvemex.im.core.model.GetUsersInfoReq
import com.calvemex.im.core.model.ParseTokenReq
import com.calvemex.im.core.model.proto.server_api_params.Ws
import com.calvemex.im.core.util.JsonUtil
import com.calvemex.im.core.util.MellaZoLog
import com.calvemex.im.core.util.Utils
import com.calvemex.im.db.model_struct.LocalUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class User(
    var p: PostApi,
    var loginUserID: String,
    var listener: OnUserListener? = null,
    var loginTime: Long = 0,
) {

    companion object {
        /**
         * Shared across every User instance; in this class only syncLoginUserInfo sets it, and
         * only to a non-null profile.
         */
        var loginUser: LocalUser? = null
    }

    // Answers from the cached login user, fetching it from the server first if needed.
    suspend fun getSelfUserInfo(callback: Base?, operationID: String?) {
        if (loginUser != null) {
            callback?.onSuccess(JsonUtil.toString(loginUser))
            return
        }
        // A missing operationID gets a generated one, so the sync call is always traced under some
        // ID.
        val opID: String = operationID ?: Utils.operationIDGenerator()
        syncLoginUserInfo(opID)
        if (loginUser != null) {
            callback?.onSuccess(JsonUtil.toString(loginUser))
        } else {
            // Reached when the sync request threw or returned null, since syncLoginUserInfo
            // reports neither to the caller.
            callback?.onError(-1, "fetch login user failed!")
        }
    }

    // Returns null when the request fails.
    suspend fun getSelfUserInfoFromSvr(operationID: String?): LocalUser? {
        MellaZoLog.d("getSelfUserInfoFromSvr", operationID)

        val req = GetSelfUserInfoReq(
            operationID ?: Utils.operationIDGenerator(),
            loginUserID
        )
        return p.postReturn<LocalUser>(
            "/v1/live/user/get_self_user_info",
            JsonUtil.toString(req)
        )
    }

    suspend fun parseTokenFromSvr(operationID: String?): Int {
        MellaZoLog.d("parseTokenFromSvr", operationID)
        val parseTokenReq = ParseTokenReq(operationID ?: Utils.operationIDGenerator())
        val res = p.postReturn<ExpiredTime>(
            "/v1/live/auth/parse_token",
            JsonUtil.toString(parseTokenReq)
        )
        // A missing reply yields 0 rather than null, so callers cannot tell a failed request from
        // a zero expiry.
        return res?.ExpireTimeSeconds ?: 0
    }

    suspend fun getUsersInfoFromSvr(
        callback: Base? = null,
        userIDList: List<String?>?,
        operationID: String?,
    ): List<LocalUser>? {
        val getUsersInfoReq = GetUsersInfoReq(userIDList, operationID)
        return p.postReturn<List<LocalUser>>(
            "/v1/live/user/get_users_info",
            JsonUtil.toString(getUsersInfoReq)
        )
    }

    suspend fun getUsersInfoFromCacheSvr(userIDList: List<String>?, operationID: String?): List<LocalUser>? {
        val getUsersInfoReq = GetUsersInfoReq(userIDList, operationID)
        return p.postReturn<List<LocalUser>>(
            "/v1/live/user/get_users_info_from_cache",
            JsonUtil.toString(getUsersInfoReq)
        )
    }

    fun setOnUserListener(listener: OnUserListener?) {
        this.listener = listener
    }

    suspend fun syncLoginUserInfo(operationID: String?) {
        MellaZoLog.i("syncLoginUserInfo", operationID)
        val localUser: LocalUser?
        try {
            // Exceptions are logged and swallowed here, so a failure shows only as loginUser
            // staying as it was.
            localUser = getSelfUserInfoFromSvr(operationID)
        } catch (e: Exception) {
            MellaZoLog.e("GetSelfUserInfoFromSvr failed " + e.message)
            return
        }
        // A null reply keeps any earlier cached profile and does not notify the listener.
        if (localUser == null) return
        loginUser = localUser
        listener?.onSelfInfoUpdated(JsonUtil.toString(localUser))
    }

    fun doNotification(msg: Ws.MsgData) {
        val operationID = Utils.operationIDGenerator()
        MellaZoLog.i("doNotification, args: $msg", operationID)
        // Without a listener the message is dropped before the time check.
        if (listener == null) {
            MellaZoLog.e("listener == null", operationID)
            return
        }
        // For example, with loginTime 1000 a message with sendTime 900 is ignored, while one with
        // sendTime 1000 passes.
        if (msg.sendTime < loginTime) {
            MellaZoLog.w("ignore notification, ${msg.clientMsgID} ${msg.serverMsgID}, ${msg.seq}, ${msg.contentType}")
            return
        }
        GlobalScope.launch(context = Dispatchers.IO) {
            msg.contentType
        }
    }

    fun userInfoUpdatedNotification(msg: Ws.MsgData, operationID: String?) {
    }


}
