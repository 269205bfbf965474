/*
 * Handles group membership for the logged-in user: it fetches group info and joined-group lists
 * over HTTP, sends join and quit requests, and turns server group notifications into listener
 * callbacks. Joined groups are cached in the companion's groupList, which is shared by every
 * instance and guarded by locking on the Group companion object. syncJoinedGroupList replaces the
 * cache, quitGroup removes one entry, and getGroupInfoByGroupID reads it. The server fetch helpers
 * turn any failure other than cancellation into null, so callers see null where no data arrived.
 */
package com.calvemex.im.core.group

import com.calvemex.im.core.common.Cmd2Value
import com.calvemex.im.core.common.unmarshalTips
import com.calvemex.im.core.constant.errArgs
import com.calvemex.im.core.interaction.PostApi
import com.calvemex.im.core.listener.callback.Base
import com.calvemex.im.core.listener.callback.OnGroupListener
import com.calvemex.im.core.model.GetGroupsInfoReq
import com.calvemex.im.core.model.GetJoinedGroupListReq
import com.calvemex.im.core.model.JoinGroupReq
import com.calvemex.im.core.model.QuitGroupReq
import com.calvemex.im.core.model.proto.server_api_params.Ws
import com.calvemex.im.core.network.HttpClient
import com.calvemex.im.core.network.awaitThrows
import com.calvemex.im.core.network.ioDispatcher
import com.calvemex.im.core.util.JsonUtil
import com.calvemex.im.core.util.MellaZoLog
import com.calvemex.im.core.util.Utils
import com.calvemex.im.db.model_struct.LocalGroup
import com.calvemex.im.db.model_struct.LocalGroupMember

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel

/**
 * With loginTime left at 0, doNotification drops no message whose sendTime is zero or more;
 * setting it marks which messages are too old to handle.
 */
class Group(
    var loginUserID: String,
    var postApi: PostApi,
    var loginTime :Long = 0L,
    var onGroupListener: OnGroupListener? = null,
) {


    fun setListener(listener: OnGroupListener?) {
        onGroupListener = listener
    }

    /**
     * Only the server is queried. The group is returned only when exactly one result comes back,
     * so an empty list, several results or a failed request (null) all give null.
     */
    suspend fun getGroupInfoFromLocal2Svr(groupID: String): LocalGroup? {
        val operationID = Utils.operationIDGenerator()
        val list = getGroupsInfoFromSvr(listOf(groupID), operationID)
        return if (list != null && list.size == 1) {
            list[0]
        } else {
            null
        }
    }

    suspend fun getGroupsInfoFromSvr(groupIDList: List<String>, operationID: String): List<LocalGroup>? {
        return try {
            val req = GetGroupsInfoReq(
                 operationID = operationID,
                groupIDList = groupIDList
            )
            val data = JsonUtil.toString(req)
            // The request body is the JSON form of req. The type token from the closure tells the
            // client to parse the response as a list of LocalGroup.
            HttpClient.instance.post<List<LocalGroup>>(
                postApi.apiAddress + "/v1/live/group/get_groups_info",
                postApi.headers,
                data,
                GroupGetGroupsInfoFromSvrInlinedPostReturnClosure().type, isInfoResponse = false
            ).awaitThrows(ioDispatcher())
        } catch (e: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of carrying on with
            // a null result. Every other error becomes null.
            if (e is CancellationException) throw e
            null
        }
    }

    /**
     * This follows the same contract as getGroupsInfoFromSvr, but asks for the groups joined by
     * loginUserID.
     */
    suspend fun getJoinedGroupListFromSvr(operationID: String):List<LocalGroup>? {
        return try {
            val req = GetJoinedGroupListReq(operationID, loginUserID)
            val data = JsonUtil.toString(req)
            HttpClient.instance.post<List<LocalGroup>>(
                postApi.apiAddress + "/v1/live/group/get_joined_group_list",
                postApi.headers,
                data,
                GroupGetJoinedGroupListFromSvrInlinedPostReturnClosure().type, isInfoResponse = false
            ).awaitThrows(ioDispatcher())
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            null
        }

    }


    fun doNotification(msg: Ws.MsgData, conversationCh: Channel<Cmd2Value>) {
        // Without a listener, nothing is logged or launched, so no notification is handled at all.
        if (onGroupListener == null) {
            return
        }
        val operationID = Utils.operationIDGenerator()
        MellaZoLog.i("doNotification, args: " + msg.clientMsgID + ", " + msg.serverMsgID, operationID)
        //Ignore messages sent before login
        if (msg.sendTime < loginTime) {
            MellaZoLog.w(
                "ignore notification, " + msg.clientMsgID + ", " + msg.serverMsgID + ", " + msg.seq + ", " + msg.contentType,
                operationID
            )
            return
        }
        // The launch returns at once and is not tied to any caller's scope. The closure receives
        // the message, this Group and the operationID.
        GlobalScope.launch(Dispatchers.IO, block = GroupDoNotificationClosure(msg, this, operationID))
    }

    fun syncSelfGroupApplication(operationID: String) {

    }

    suspend fun memberQuitNotification(msg: Ws.MsgData, operationID: String) {
        MellaZoLog.i("memberQuitNotification args: " + msg.clientMsgID + ", " + msg.serverMsgID)
        try {
            // The quit tips are decoded from the message payload. A decode or field error falls to
            // the catch below, which only logs it, so the listener is never told.
            val quitTips: Ws.MemberQuitTips = Ws.MemberQuitTips.parseFrom(unmarshalTips(msg))
            val groupMember = LocalGroupMember(
                groupID = quitTips.getQuitUser().groupID,
                userID = quitTips.getQuitUser().userID,
                nickname = quitTips.getQuitUser().nickname,
                faceURL = quitTips.getQuitUser().faceURL,
                roleLevel = quitTips.getQuitUser().roleLevel,
                joinTime = quitTips.getQuitUser().joinTime,
                joinSource = quitTips.getQuitUser().joinSource,
                muteEndTime = quitTips.getQuitUser().muteEndTime,
                inviterUserID = quitTips.getQuitUser().operatorUserID,
                ex = quitTips.getQuitUser().ex
            )
            onGroupListener?.onGroupMemberDeleted(JsonUtil.toString<LocalGroupMember>(groupMember))
        } catch (e: java.lang.Exception) {
            MellaZoLog.e("UnmarshalTips failed " + e.message, operationID)
        }
    }

    suspend fun memberEnterNotification(msg: Ws.MsgData, operationID: String) {
        MellaZoLog.i("memberEnterNotification args: " + msg.clientMsgID + ", " + msg.serverMsgID)
        try {
            val enterTips: Ws.MemberEnterTips = Ws.MemberEnterTips.parseFrom(unmarshalTips(msg))
            // When the login user is the one entering, the joined-group cache is refreshed before
            // the listener hears of the new member.
            if (enterTips.entrantUser.userID == loginUserID) {
                syncJoinedGroupList(operationID)
            }
            val groupMember = LocalGroupMember(
                groupID = enterTips.entrantUser.groupID,
                userID = enterTips.entrantUser.userID,
                nickname = enterTips.entrantUser.nickname,
                faceURL = enterTips.entrantUser.faceURL,
                roleLevel = enterTips.entrantUser.roleLevel,
                joinTime = enterTips.entrantUser.joinTime,
                joinSource = enterTips.entrantUser.joinSource,
                muteEndTime = enterTips.entrantUser.muteEndTime,
                inviterUserID = enterTips.entrantUser.operatorUserID,
                ex = enterTips.entrantUser.ex
            )
            // The listener gets the member as a JSON string, not as an object.
            onGroupListener?.onGroupMemberAdded(JsonUtil.toString<LocalGroupMember>(groupMember))
        } catch (e: java.lang.Exception) {
            MellaZoLog.e("UnmarshalTips failed " + e.message, operationID)
        }
    }

    suspend fun joinGroup(groupID: String, reqMsg: String, callback: Base?, operationID: String) {
        val req = JoinGroupReq(groupID, reqMsg, operationID)
        try {
            val data = JsonUtil.toString(req)
            val observable = HttpClient.instance.post<Any>(
                postApi.apiAddress + "/v1/live/group/join_group",
                postApi.headers,
                data,
                GroupJoinGroupInlinedPostReturnClosure().type,
                isInfoResponse = false
            )
            // Request failures other than cancellation are passed on to the error callback
            try {
                // Awaiting the request on the IO dispatcher raises the failure here rather than
                // returning it.
                observable.awaitThrows(ioDispatcher())
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                // A Throwable that is not an Exception is wrapped so that the outer catch
                // (Exception) reaches it and reports it through onError.
                throw if (e is Exception) e else Exception(e)
            }
            // On success, the callback receives the JSON encoding of an empty string.
            callback?.onSuccess(JsonUtil.toString(""))
        } catch (e: Exception) {
            // Every failure is reported with the same errArgs code and message; the exception's
            // own text is not passed on.
            callback?.onError(errArgs.errorCode, errArgs.errorMsg)
        }

        // The cache is re-synced after both success and failure. The sync swallows its own errors.
        syncJoinedGroupList(operationID)
    }

    suspend fun quitGroup(groupID: String, callback: Base?, operationID: String) {
        val req = QuitGroupReq(groupID, operationID)
        try {
            val data = JsonUtil.toString(req)
            val observable = HttpClient.instance.post<Any>(
                postApi.apiAddress + "/v1/live/group/quit_group",
                postApi.headers,
                data,
                GroupQuitGroupInlinedPostReturnClosure().type,
                isInfoResponse = false
            )
            // Request failures other than cancellation are passed on to the error callback
            try {
                observable.awaitThrows(ioDispatcher())
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                throw if (e is Exception) e else Exception(e)
            }
            // Finding and removing under one lock stops a concurrent sync from swapping the list
            // in between. Only the first group with a matching ID is removed.
            synchronized(Group) {
                groupList.find { it.groupID == groupID }?.let {
                    groupList.remove(it)
                }
            }
            callback?.onSuccess(JsonUtil.toString(""))
        } catch (e: Exception) {
            callback?.onError(errArgs.errorCode, errArgs.errorMsg)
        }
    }


    /**
     * Synchronizes the joined groups from the server into groupList
     */
    suspend fun syncJoinedGroupList(operationID: String) {
        MellaZoLog.i("syncJoinedGroupList", operationID)
        //Get all Groups from the server
        val list: List<LocalGroup>?
        try {
            // A failed fetch comes back as null rather than as an exception.
            list = getJoinedGroupListFromSvr(operationID)
        } catch (e: java.lang.Exception) {
            MellaZoLog.e("getJoinedGroupListFromSvr failed " + e.message, operationID)
            return
        }
        MellaZoLog.i("getJoinedGroupListFromSvr " + list.toString() + " " + loginUserID, operationID)
        // A null result leaves groupList as it was, while an empty list from the server clears it.
        list?.let {
            synchronized(Group) {
                // Clearing and refilling under one lock means getGroupInfoByGroupID never sees a
                // half-filled list.
                groupList.clear()
                groupList.addAll(it)
            }
        }
    }



    companion object {

        /**
         * Every read and write of this list in the class locks on the Group companion object.
         */
        var groupList: MutableList<LocalGroup> = mutableListOf<LocalGroup>()

        /**
         * The first cached group with an equal groupID is returned, else null. A null argument
         * matches only a cached group whose groupID is null.
         */
        fun getGroupInfoByGroupID(groupID: String?): LocalGroup? {
            return synchronized(Group) { groupList.find { it.groupID == groupID } }
        }
    }
}
