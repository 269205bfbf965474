/*
 * Runs as a suspend lambda that parses the caller's JSON message and stamps it with the owner's
 * sender and platform. It then chooses a single or group target and fills a LocalConversation that
 * describes where the message goes. Each failure reports through checkAnyErrorCallback and returns
 * before anything is sent. The finished message, conversation, parsed push info and options map
 * are passed, with the callback, to owner.sendMessageToServer.
 */
package com.calvemex.im.core.conversation_msg

import com.calvemex.im.core.common.checkAnyErrorCallback
import com.calvemex.im.core.group.Group
import com.calvemex.im.core.listener.callback.SendMsgCallBack
import com.calvemex.im.core.model.proto.server_api_params.Ws
import com.calvemex.im.core.model.sdkstruct.AttachedInfoElem
import com.calvemex.im.core.model.sdkstruct.GroupHasReadInfo
import com.calvemex.im.core.model.sdkstruct.MsgStruct
import com.calvemex.im.core.user.User
import com.calvemex.im.core.util.JsonUtil
import com.calvemex.im.core.util.Utils
import com.calvemex.im.db.model_struct.LocalConversation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of Conversation.sendMessage: builds the message and its conversation, then sends it.
 */
internal class ConversationSendMessageClosure(
    private val message: String?,
    private val owner: Conversation,
    private val offlinePushInfo: String?,
    private val recvID: String?,
    private val groupID: String?,
    private val callBack: SendMsgCallBack,
    private val operationID: String?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A message that does not parse ends the call with error code 201.
        var msgStruct = try {
            JsonUtil.toObj(message, MsgStruct::class.java)
        } catch (e: Exception) {
            null
        } ?: run {
            checkAnyErrorCallback(
                callBack, 201, Exception("message can not be parsed"),
                operationID
            )
            return
        }
        // Sender ID and platform always come from the owner and override any values carried in the
        // JSON.
        msgStruct.sendID = owner.loginUserID
        msgStruct.platformID = owner.platformID
        // Push info is parsed only when the string is non-empty; otherwise null is passed on.
        val pushInfoStruct = if (offlinePushInfo.isNullOrEmpty()) null else
            JsonUtil.toObj(offlinePushInfo, Ws.OfflinePushInfo::class.java)

        // either recvID or groupID is required
        if (recvID.isNullOrEmpty() && groupID.isNullOrEmpty()) {
            checkAnyErrorCallback(
                callBack, 201, Exception("recvID && groupID not be allowed"),
                operationID
            )
            return
        }

        // The only key set here is notPrivate=false, and only for a private-chat peer; in every
        // other case the map goes out empty.
        val options = linkedMapOf<String, Boolean>()
        // Only createTime is known here; the other fields are filled by whichever branch runs
        // below.
        var localConverSation = LocalConversation(
            createTime = msgStruct.createTime
        )
        var converSationID: String? = null
        // recvID is tested first, so when both IDs are given the message goes as a single chat and
        // groupID is ignored.
        if (recvID.isNullOrEmpty()) {
            val groupInfo = Group.getGroupInfoByGroupID(groupID)
            if (groupInfo == null) {
                checkAnyErrorCallback(
                    callBack, 202,
                    Exception("Can't find group id===> $groupID"), operationID
                )
                return
            }
            localConverSation.showName = groupInfo.groupName
            localConverSation.faceURL = groupInfo.faceURL

            // 群是普通群
            if (groupInfo.groupType == 0) {
                // Group type 0 sets session type 2 and type 1 session type 3; other types keep
                // the parsed session type and an empty ID.
                msgStruct.sessionType = 2
                localConverSation.conversationType = 2
                converSationID = Utils.getConversationIDBySessionType(
                    groupID, 2,
                )
            } else if (groupInfo.groupType == 1) {
                // 群是超级群
                msgStruct.sessionType = 3
                localConverSation.conversationType = 3
                converSationID = Utils.getConversationIDBySessionType(groupID, 3)
            }

            // groupID cannot be empty at this point because the check above returned when both IDs
            // were empty; the fallback only satisfies nullability.
            msgStruct.groupID = groupID ?: ""
            localConverSation.groupID = groupID ?: ""
            // Only ordinary groups (session type 2) get the sender's nickname; super groups do
            // not.
            if (msgStruct.sessionType == 2) {
                msgStruct.senderNickname = User.loginUser?.nickname ?: ""
            }

            // A fresh AttachedInfoElem replaces any that came from the JSON, and it is serialised
            // into attachedInfo. For example, a 12-member group sends groupMemberCount 12.
            msgStruct.attachedInfoElem = AttachedInfoElem()
            msgStruct.attachedInfoElem?.groupHasReadInfo = GroupHasReadInfo()
            msgStruct.attachedInfoElem?.groupHasReadInfo?.groupMemberCount = groupInfo.memberCount
            msgStruct.attachedInfo = JsonUtil.toString(msgStruct.attachedInfoElem) ?: ""
        } else {
            // A single chat uses session type 1, and its conversation ID is derived from recvID.
            msgStruct.sessionType = 1
            msgStruct.recvID = recvID
            converSationID = Utils.getConversationIDBySessionType(
                recvID, 1,
            )
            localConverSation.userID = recvID
            localConverSation.conversationType = 1

            // 收件人私护聊天
            val conversation = owner.getConversation(converSationID)
            if (conversation != null){
                if (conversation.isPrivateChat){
                    options["notPrivate"] = false
                    // This replaces any parsed attachedInfoElem with one that carries only
                    // privateChat=true.
                    msgStruct.attachedInfoElem = AttachedInfoElem()
                    msgStruct.attachedInfoElem?.privateChat = true
                    msgStruct.attachedInfo = JsonUtil.toString(msgStruct.attachedInfoElem) ?: ""
                }
            }
        }

        // The ID stays empty when the group type is neither 0 nor 1.
        localConverSation.conversationID = converSationID ?: ""
        owner.sendMessageToServer(
            msgStruct, localConverSation, callBack, null,
            pushInfoStruct, options, operationID
        )
    }
}
