/*
 * Keeps the logged-in user's conversation list and handles chat messages in both directions.
 * Commands read from recvCh reach work, which hands new-message batches to doMsgNew. That method
 * turns each MsgData into a MsgStruct, runs the notification side paths and passes the messages it
 * keeps to newMessage for the message listener. syncConversations fetches the server's
 * conversations over HTTP, fills in names and avatars, posts an update command and replaces
 * cacheConversationList, which getConversation searches. sendMessageToServer sends over the
 * websocket and records each acknowledged message in the shared sendMsgMapCache, so doMsgNew does
 * not deliver that message's echo a second time.
 */
package com.calvemex.im.core.conversation_msg

import com.google.protobuf.ByteString
import com.calvemex.im.core.cache.Cache
import com.calvemex.im.core.common.Cmd2Value
import com.calvemex.im.core.common.Goroutine
import com.calvemex.im.core.common.UpdateConNode
import com.calvemex.im.core.common.doListener
import com.calvemex.im.core.common.triggerCmdUpdateConversation
import com.calvemex.im.core.friend.Friend
import com.calvemex.im.core.group.Group
import com.calvemex.im.core.interaction.GeneralWsResp
import com.calvemex.im.core.interaction.PostApi
import com.calvemex.im.core.interaction.Ws
import com.calvemex.im.core.listener.callback.OnAdvancedMsgListener
import com.calvemex.im.core.listener.callback.OnBatchMsgListener
import com.calvemex.im.core.listener.callback.OnConversationListener
import com.calvemex.im.core.listener.callback.SendMsgCallBack
import com.calvemex.im.core.model.GetAllConversationsReq
import com.calvemex.im.core.model.proto.server_api_params.Ws.MsgData
import com.calvemex.im.core.model.proto.server_api_params.Ws.OfflinePushInfo
import com.calvemex.im.core.model.proto.server_api_params.Ws.UserSendMsgResp
import com.calvemex.im.core.model.sdkstruct.AttachedInfoElem
import com.calvemex.im.core.model.sdkstruct.CmdNewMsgComeToConversation
import com.calvemex.im.core.model.sdkstruct.CustomElem
import com.calvemex.im.core.model.sdkstruct.MsgStruct
import com.calvemex.im.core.network.HttpClient
import com.calvemex.im.core.network.awaitThrows
import com.calvemex.im.core.network.ioDispatcher
import com.calvemex.im.core.user.User
import com.calvemex.im.core.util.JsonUtil
import com.calvemex.im.core.util.MellaZoLog
import com.calvemex.im.core.util.Utils
import com.calvemex.im.core.util.base64ToProtobufByteString
import com.calvemex.im.db.model_struct.LocalConversation
import com.calvemex.im.db.model_struct.LocalErrChatLog
import com.calvemex.im.db.model_struct.LocalUser

import java.util.Collections
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel

/**
 * Runs as a Goroutine whose channel is the recvCh passed in. group, friend and cache are used for
 * lookups and notifications while syncing and while handling incoming messages.
 */
class Conversation(
    var ws: Ws, var p: PostApi,
    var conversationListener: OnConversationListener? = null,
    var msgListener: OnAdvancedMsgListener? = null,
    var batchMsgListener: OnBatchMsgListener? = null,
    var recvCh: Channel<Cmd2Value>, var loginUserID: String, var platformID: Int,
    var group: Group, var user: User, var friend: Friend, var cache: Cache
) : Goroutine {
    override val ch: Channel<Cmd2Value>
        get() = recvCh

    var cacheConversationList: MutableList<LocalConversation> = mutableListOf()

    companion object {
        // Lives in the companion object, so every Conversation instance shares it. It is keyed by
        // clientMsgID and written from IO coroutines in sendMessageToServer, then read in
        // doMsgNew. That is why it is wrapped as a synchronized map.
        val sendMsgMapCache: MutableMap<String?, MsgStruct> = Collections.synchronizedMap(mutableMapOf())

        // Written from its caller (LoginManager.login): the conversation, its listener started.
        fun newConversation(
            ws: Ws, p: PostApi, conversationListener: OnConversationListener?,
            msgListener: OnAdvancedMsgListener?, batchMsgListener: OnBatchMsgListener?,
            recvCh: Channel<Cmd2Value>, loginUserID: String, platformID: Int,
            group: Group, user: User, friend: Friend, cache: Cache
        ): Conversation {
            val c = Conversation(ws, p, conversationListener, msgListener, batchMsgListener, recvCh, loginUserID, platformID, group, user, friend, cache)
            doListener(c)
            return c
        }
    }

    /**
     * Dispatches on the command string. Only "005" does any work, passing the command to doMsgNew,
     * which requires cmd.value to be a CmdNewMsgComeToConversation. Any other command is only
     * logged.
     */
    override suspend fun work(cmd: Cmd2Value) {
        MellaZoLog.i("internal doListener work.. ${cmd.cmd}")
        when (cmd.cmd) {
            "007" -> {
                MellaZoLog.i("[internal] doUpdateConversation start.. ${cmd.cmd}")
                MellaZoLog.i("[internal] doUpdateConversation end.. ${cmd.cmd}")
            }
            "005"        -> {
                MellaZoLog.i("[internal] doMsgNew start.. ${cmd.cmd}")
                this.doMsgNew(cmd)
                MellaZoLog.i("[internal] doMsgNew end.. ${cmd.cmd}")
            }
        }
    }

    /**
     * Returns null on any failure so that callers can just stop. CancellationException is rethrown
     * so that cancelling the calling coroutine still propagates instead of being turned into null.
     */
    private suspend fun getServerAllConversation(operationID: String): List<LocalConversation>? {
        return try {
            val getAllConversationsReq =
                GetAllConversationsReq(loginUserID, operationID)
            val data = JsonUtil.toString(getAllConversationsReq)
            HttpClient.instance.post<List<LocalConversation>>(
                p.apiAddress + "/v1/live/conversation/get_all_conversations",
                p.headers, data, ConversationGetServerAllConversationInlinedPostReturnClosure().type, false
            )
                .awaitThrows(ioDispatcher())
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            } else {
                null
            }
        }
    }

    suspend fun syncConversations(operationID: String) {
        val friendList = mutableListOf<LocalConversation>()
        // If the fetch fails, this returns before anything changes, so cacheConversationList keeps
        // its previous contents.
        val conversations = getServerAllConversation(operationID) ?: return
        // Each server conversation object is changed in place. Its userID, groupID, showName and
        // faceURL are all overwritten, so any type other than 1, 2 or 4 ends up with all four set
        // to empty strings.
        conversations.forEach {
            var faceUrl = ""
            var userID = ""
            var groupID = ""
            var name = ""
            when (it.conversationType) {
                1, 4 -> {
                    userID = it.userID ?: ""
                    // the first value of the pair is used as face URL, the second as show name
                    val res = cache.getUserNameAndFaceUrl(userID, operationID)
                    // The cache is checked first. On a miss the friend lookup is tried, and a hit
                    // there is written back to the cache, so the next sync for the same userID is
                    // served from the cache.
                    if (res != null) {
                        faceUrl = res.first
                        name = res.second
                    } else {
                        val pair = friend.getUserNameAndFaceUrlByUid(userID, operationID)
                        if (pair != null) {
                            faceUrl = pair.first
                            name = pair.second
                            cache.update(userID, faceUrl, name)
                        }
                    }
                }
                2 -> {
                    groupID = it.groupID ?: ""
                    // Group conversations take groupID as their display name and keep an empty
                    // faceURL.
                    name = it.groupID ?: ""
                }
            }
            it.userID = userID
            it.groupID = groupID
            it.showName = name
            it.faceURL = faceUrl
            friendList.add(it)
        }
        // The update command is only posted when there is at least one conversation. An empty
        // server list still replaces cacheConversationList with an empty list below.
        if (friendList.isNotEmpty()) {
            try {
                val node = UpdateConNode(
                    action = 9,
                    args = friendList
                )
                triggerCmdUpdateConversation(node, recvCh)
            } catch (e: Exception) {
                MellaZoLog.e("syncConversations, ${e.message}", operationID)
            }
        }
        cacheConversationList = friendList
    }

    /**
     * Linear search over the last synced list. It returns null when nothing has been synced yet or
     * the ID is not present.
     */
    fun getConversation(conversationID: String): LocalConversation? {
        for (v in this.cacheConversationList) {
            if (v.conversationID == conversationID) {
                return v
            }
        }
        return null
    }

    ////recv msg////
    fun doMsgNew(c2v: Cmd2Value) {
        // The cast throws if the command value has another type. work only sends "005" commands
        // here.
        val allMsg = c2v.value as CmdNewMsgComeToConversation
        val operationID = allMsg.operationID
        val msgList = allMsg.msgList
        var insertMsg: MutableList<LocalErrChatLog> = mutableListOf()
        var updateMsg: MutableList<MsgStruct> = mutableListOf()

        MellaZoLog.i("do msg come here: Length: ${msgList.size}")
        for (data in msgList) {
            MellaZoLog.i(
                "do Msg come here, msg detail ${data.recvID}, ${data.sendID}, ${data.clientMsgID}, ${data.serverMsgID}, ${data.seq}, ${this.loginUserID}"
            )
            val local = data

            // Each flag defaults to true when its key is missing from the options map. A message
            // is only held back when the server explicitly sends false.
            var needUpdate: Boolean = local.optionsMap["conversationUpdate"] ?: true
            var needNotify: Boolean = local.optionsMap["notPrivate"] ?: true
            var needSenderUpdate: Boolean = local.optionsMap["senderConversationUpdate"] ?: true
            var needSenderNotify: Boolean = local.optionsMap["senderNotificationPush"] ?: true

            val msg = MsgStruct()
            msg.clientMsgID = local.clientMsgID
            msg.serverMsgID = local.serverMsgID
            msg.createTime = local.createTime
            msg.sendTime = local.sendTime
            msg.sessionType = local.sessionType
            msg.sendID = local.sendID
            msg.recvID = local.recvID
            msg.msgFrom = local.msgFrom
            msg.contentType = local.contentType
            msg.platformID = local.senderPlatformID
            msg.senderNickname = local.senderNickname
            msg.senderFaceUrl = local.senderFaceURL
            msg.groupID = local.groupID
            msg.seq = local.seq
            msg.status = local.status
            msg.offlinePush = local.offlinePushInfo
            // The body is decoded as UTF-8 only for content types outside 1000..2000. For example,
            // type 110 gets its content, while type 1500 leaves content unset.
            if (local.contentType < 1000 || local.contentType > 2000) {
                msg.content = local.content.toStringUtf8()
            }
            // This overrides the status copied from the server just above, so every received
            // message is marked 2 before delivery.
            msg.status = 2
            msg.isRead = false
            try {
                msgHandleByContentType(msg)
            } catch (e: java.lang.Exception) {
                MellaZoLog.e("parsing data error: ${e.message}, type: ${msg.contentType}")
                // A message that fails to parse is skipped. The rest of the batch is still
                // handled and delivered after the loop.
                continue
            }

            if (!needSenderNotify) {
                msg.attachedInfoElem?.notSenderNotificationPush = true
                msg.attachedInfo = JsonUtil.toString(msg.attachedInfoElem) ?: ""
            }

            if (!needNotify) {
                //Mark dont update unread count
                msg.attachedInfoElem?.privateChat = true
                msg.attachedInfo = JsonUtil.toString(msg.attachedInfoElem) ?: ""
            }

            // A message without a clientMsgID is collected in insertMsg and skipped. Later
            // messages in msgList are still handled, and insertMsg is never used after this point.
            if (msg.clientMsgID.isNullOrEmpty()) {
                insertMsg.add(msgStructToLocalErrChatLog(msg))
                continue
            }

            // Content types 1300 and 1701 start a background conversation re-sync through
            // doNotification. Processing of the message then continues normally.
            if (data.contentType == 1300 || data.contentType == 1701) {
                doNotification(data)
            }

            if (data.sessionType == 2 || data.sessionType == 3) {
                // Both bounds are strict, so only content types 1501 to 1598 in session types 2
                // and 3 are passed to the group handler.
                if (data.contentType > 1500 && data.contentType < 1599) {
                    group.doNotification(data, ch)
                }
            }

            // Messages sent by this user from this client are already in sendMsgMapCache once
            // acknowledged, and they were returned through the send callback. They are skipped
            // here so they are not delivered again. Own messages from elsewhere continue as synced
            // messages.
            if (msg.sendID == loginUserID) {
                if (sendMsgMapCache.containsKey(msg.clientMsgID)) {
                    continue
                }
                MellaZoLog.i(
                    "sync message, ${msg.seq}, ${msg.serverMsgID}, ${msg.clientMsgID}",
                    operationID
                )

                val lc = LocalConversation(
                    conversationType = msg.sessionType,
                    latestMsg = JsonUtil.toString(msg) ?: "",
                    latestMsgSendTime = msg.sendTime
                )
                when (msg.sessionType) {
                    1 -> {
                        // For one-to-one sessions the conversation ID is derived from recvID.
                        // Group sessions 2 and 3 below also derive it from recvID, with groupID
                        // stored separately.
                        lc.conversationID =
                            Utils.getConversationIDBySessionType(msg.recvID, 1)
                        lc.userID = msg.recvID
                    }
                    2  -> {
                        lc.groupID = msg.groupID
                        lc.conversationID =
                            Utils.getConversationIDBySessionType(msg.recvID, 2)
                    }
                    3  -> {
                        lc.groupID = msg.groupID
                        lc.conversationID =
                            Utils.getConversationIDBySessionType(msg.recvID, 3)
                    }
                }

                // A message with conversationUpdate false is not delivered. It is only marked with
                // status 6.
                if (needUpdate) {
                    updateMsg.add(msg)
                } else {
                    msg.status = 6
                }
            } else {
                //Come online messages
                val lc = LocalConversation(
                    conversationType = msg.sessionType,
                    latestMsg = JsonUtil.toString(msg) ?: "",
                    latestMsgSendTime = msg.sendTime
                )
                when (msg.sessionType) {
                    1 -> {
                        lc.conversationID =
                            Utils.getConversationIDBySessionType(msg.recvID, 1)
                        lc.userID = msg.recvID
                    }
                    2 -> {
                        lc.groupID = msg.groupID
                        lc.conversationID =
                            Utils.getConversationIDBySessionType(msg.recvID, 2)
                    }
                    3 -> {
                        lc.groupID = msg.groupID
                        lc.conversationID =
                            Utils.getConversationIDBySessionType(msg.recvID, 3)
                    }
                }

                if (needUpdate) {
                    updateMsg.add(msg)
                } else {
                    msg.status = 6
                }
                // A content type 113 message is delivered even when needUpdate is false.
                if (!needUpdate && msg.contentType == 113) {
                    updateMsg.add(msg)
                }
            }
        }

        // Delivery happens only when no batch listener is set. With a batch listener present, this
        // method hands nothing to newMessage.
        if (batchMsgListener == null) {
            newMessage(updateMsg)
        }
    }

    /**
     * Parses attachedInfo into attachedInfoElem for every message. For content type 110 it also
     * parses content into customElem. Any exception thrown here reaches doMsgNew, which then skips
     * that one message.
     */
    fun msgHandleByContentType(msg: MsgStruct) {
        msg.attachedInfoElem = JsonUtil.toObj(msg.attachedInfo, AttachedInfoElem::class.java)
        if (msg.contentType < 1000 || msg.contentType > 2000) {
            when (msg.contentType) {
                110            -> {
                    msg.customElem = JsonUtil.toObj(msg.content, CustomElem::class.java)
                }
            }
        }
    }

    /**
     * Each message is serialized to JSON separately and passed to onRecvNewMessage one at a time,
     * in list order. Without a listener, every message is only logged as an error.
     */
    fun newMessage(newMessagesList: MutableList<MsgStruct>) {
        for (w in newMessagesList) {
            MellaZoLog.i("newMessage: ${w.clientMsgID}")
            if (msgListener != null) {
                MellaZoLog.v(JsonUtil.toString(w))
                msgListener?.onRecvNewMessage(JsonUtil.toString(w))
            } else {
                MellaZoLog.e("newMessage msgListener == null")
            }
        }
    }

    /**
     * Copies the MsgStruct fields one by one in the order the LocalErrChatLog constructor takes
     * them. Reordering either side would silently swap same-typed values.
     */
    private fun msgStructToLocalErrChatLog(msg: MsgStruct): LocalErrChatLog {
        return LocalErrChatLog(
            msg.seq,
            msg.clientMsgID,
            msg.serverMsgID,
            msg.sendID,
            msg.recvID,
            msg.platformID,
            msg.senderNickname,
            msg.senderFaceUrl,
            msg.sessionType,
            msg.msgFrom,
            msg.contentType,
            msg.content,
            msg.isRead,
            msg.status,
            msg.sendTime,
            msg.createTime,
            msg.attachedInfo,
            msg.ex
        )
    }

    /**
     * The message is only logged. The actual work is a full re-fetch of all conversations through
     * syncConversations.
     */
    suspend fun setConversationNotification(msg: MsgData, operationID: String) {
        MellaZoLog.i(
            "setConversationNotification args: ${msg.clientMsgID}, ${msg.serverMsgID}",
            operationID
        )
        syncConversations(operationID)
    }

    /**
     * Nothing is synced when msgListener is null. Otherwise the sync runs on GlobalScope with a
     * freshly generated operationID, so the caller does not wait for it and it is not tied to this
     * object's lifetime.
     */
    fun doNotification(msg: MsgData) {
        var operationID = Utils.operationIDGenerator()
        MellaZoLog.i("args: $msg")
        if (msgListener == null) {
            MellaZoLog.e("listener == null")
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            this@Conversation.setConversationNotification(msg, operationID)
        }
    }

    /**
     * Builds a message with msgFrom 100 and content type 110, the type that msgHandleByContentType
     * parses back into customElem. Null arguments become empty strings. The returned JSON is the
     * whole MsgStruct, with content holding the JSON of the custom element. Nothing is sent.
     */
    fun createCustomMessage(
        data: String?,
        extension: String?,
        description: String?,
        operationID: String?
    ): String? {
        val msgStruct = initBasicInfo(100, 110, operationID)
        msgStruct.customElem = CustomElem()
        msgStruct.customElem?.data = data ?: ""
        msgStruct.customElem?.extension = extension ?: ""
        msgStruct.customElem?.description = description ?: ""
        msgStruct.content = JsonUtil.toString(msgStruct.customElem) ?: ""
        return JsonUtil.toString(msgStruct)
    }

    /**
     * Fills the sender fields and timestamps of a new outgoing message with status 1. sendTime
     * starts equal to createTime and is replaced by the server's value after sending. When there
     * is no logged-in user, the sender face URL and nickname are left at their defaults, and only
     * an error is logged.
     */
    fun initBasicInfo(
        msgFrom: Int,
        contentType: Int,
        operationID: String?
    ): MsgStruct {
        val msgStruct = MsgStruct()
        msgStruct.createTime = Utils.getCurrentTimestamp()
        msgStruct.sendTime = msgStruct.createTime
        msgStruct.isRead = false
        msgStruct.status = 1
        msgStruct.sendID = loginUserID
        val loginUser: LocalUser? = User.loginUser
        if (loginUser == null) {
            MellaZoLog.e("initBasicInfo: GetLoginUser == null", operationID)
        } else {
            msgStruct.senderFaceUrl = loginUser.faceURL
            msgStruct.senderNickname = loginUser.nickname
        }
        // The clientMsgID is generated from sendID, so sendID must be set first. This ID later
        // keys sendMsgMapCache.
        msgStruct.clientMsgID = Utils.getMsgID(msgStruct.sendID)
        msgStruct.msgFrom = msgFrom
        msgStruct.contentType = contentType
        msgStruct.platformID = platformID

        return msgStruct
    }

    fun sendMessage(
        callBack: SendMsgCallBack?,
        message: String?,
        recvID: String?,
        groupID: String?,
        offlinePushInfo: String?,
        operationID: String?
    ) {
        // With a null callback the message is dropped, and nothing is launched.
        if (callBack == null) return
        GlobalScope.launch(
            Dispatchers.IO,
            block = ConversationSendMessageClosure(
                message,
                this,
                offlinePushInfo,
                recvID,
                groupID,
                callBack,
                operationID
            )
        )
    }

    /**
     * Copies the MsgStruct into a protobuf MsgData, sends it over the websocket and waits for the
     * reply. Every failure before the response is parsed is reported as onError(-1), and the
     * method returns without touching sendMsgMapCache.
     */
    suspend fun sendMessageToServer(
        s: MsgStruct,
        lc: LocalConversation,
        callBack: SendMsgCallBack?,
        delFile: List<String>? = null,
        offlinePushInfo: OfflinePushInfo?,
        options: MutableMap<String, Boolean>,
        operationID: String?
    ) {
        MellaZoLog.d("sendMessageToServer: ${s.serverMsgID} ${s.clientMsgID}", operationID)
        val data = MsgData.newBuilder()
        data.clientMsgID = s.clientMsgID
        data.serverMsgID = s.serverMsgID
        data.createTime = s.createTime
        data.sendTime = s.sendTime
        data.sessionType = s.sessionType
        data.sendID = s.sendID
        data.recvID = s.recvID
        data.msgFrom = s.msgFrom
        data.contentType = s.contentType
        data.senderPlatformID = s.platformID
        data.senderFaceURL = s.senderFaceUrl
        data.senderNickname = s.senderNickname
        data.groupID = s.groupID
        data.seq = s.seq
        data.status = s.status
        // A null content is sent as an empty byte string rather than failing.
        data.content = ByteString.copyFrom(s.content?.toByteArray() ?: ByteArray(0))
        data.putAllOptions(options)
        if (offlinePushInfo != null) {
            data.offlinePushInfo = offlinePushInfo
        }
        // Any exception from the request, including a wait that ends without a reply, is caught
        // here and reported to the callback.
        var resp: GeneralWsResp? = null
        try {
            resp = ws.sendReqWaitResp(
                data.build(), 1003, 300
                , 60, this@Conversation.loginUserID, operationID
                    ?: Utils.operationIDGenerator()
            )
        } catch (e: Exception) {
            MellaZoLog.e("send sendMessageToServer error: ${e.message}")
            callBack?.onError(-1, e.message ?: "")
            return
        }

        // A missing response or missing data is reported to the callback as error -1.
        if (resp == null || resp.data == null) {
            MellaZoLog.e("send sendMessageToServer error: resp.data == null")
            callBack?.onError(-1, "resp.data == null")
            return
        }
        // The message is recorded before the reply is parsed, so an echo arriving in doMsgNew is
        // already skipped. If parseFrom throws below, the entry stays in the map, the exception
        // leaves this method, and the callback receives neither success nor error.
        sendMsgMapCache[s.clientMsgID] = s

        val sendMessageResp = UserSendMsgResp.parseFrom(
            resp.data.base64ToProtobufByteString()
        )
        // The server's sendTime and serverMsgID replace the local values, and status 2 marks the
        // message as sent before it is returned to the caller as JSON.
        s.sendTime = sendMessageResp.sendTime
        s.status = 2
        s.serverMsgID = sendMessageResp.serverMsgID

        // onProgress(100) is always reported just before onSuccess. Callers get no intermediate
        // progress from this path.
        callBack?.onProgress(100)
        callBack?.onSuccess(JsonUtil.toString(s))
        MellaZoLog.d("callback onsuccess, ${s.clientMsgID} ${s.serverMsgID}", operationID)
    }
}
