/*
 * Declares the operations of an instant-messaging core: setup and session, user, department,
 * friend, group, conversation, message, work-moments and signaling calls. Most operations take a
 * nullable callback and an operationID and return Unit, so their outcome reaches the caller only
 * through that callback object. The create*Message methods instead return a message String at
 * once, and that String has the same type as the message parameter of sendMessage, revokeMessage
 * and the insert methods. Ongoing events come through listeners installed by the set*Listener
 * methods. ID lists, search parameters and info records are all typed as plain String, so callers
 * pass them already serialized.
 */
package com.calvemex.im.core

import com.calvemex.im.core.config.MellaZoConfig
import com.calvemex.im.core.listener.callback.Base
import com.calvemex.im.core.listener.callback.OnAdvancedMsgListener
import com.calvemex.im.core.listener.callback.OnBatchMsgListener
import com.calvemex.im.core.listener.callback.OnConnListener
import com.calvemex.im.core.listener.callback.OnConversationListener
import com.calvemex.im.core.listener.callback.OnFriendshipListener
import com.calvemex.im.core.listener.callback.OnGroupListener
import com.calvemex.im.core.listener.callback.OnOrganizationListener
import com.calvemex.im.core.listener.callback.OnSignalingListener
import com.calvemex.im.core.listener.callback.OnUserListener
import com.calvemex.im.core.listener.callback.OnWorkMomentsListener
import com.calvemex.im.core.listener.callback.SendMsgCallBack

/**
 * Callback parameters are nullable throughout, so a call can be made with no object to receive its
 * result.
 */
interface IMellaZoCore {
    /**
     * Reports setup success as a Boolean return rather than through a callback; both the
     * connection listener and the config may be null.
     */
    fun initSDK(
        listener: OnConnListener?,
        operationID: String,
        config: MellaZoConfig?
    ): Boolean

    /**
     * Takes neither a callback nor an operationID, so the caller gets nothing back from it.
     */
    fun setHeartbeatInterval(heartbeatInterval: Int)

    /**
     * 获取sdk版本号
     */
    fun sdkVersion(): String?

    fun login(
        callback: Base?,
        operationID: String,
        userID: String?,
        token: String?
    )

    fun logout(callback: Base?, operationID: String)

    /**
     * Answers synchronously with an Int, unlike the callback-based queries around it.
     */
    fun getLoginStatus(): Int

    fun getSelfUserInfo(callback: Base?, operationID: String)

    fun setSelfInfo(
        callback: Base?,
        operationID: String,
        userInfo: String
    )

    /**
     * The user IDs arrive as one String, not a List, so several IDs travel as one serialized
     * value.
     */
    fun getUsersInfo(
        callback: Base?,
        operationID: String,
        userIDList: String
    )

    /**
     * Pages through offset and count typed Long, while the group-member queries use Int, so
     * callers must widen or narrow between the two.
     */
    fun getSubDepartment(
        callback: Base?,
        operationID: String,
        departmentID: String,
        offset: Long,
        count: Long
    )

    fun getDepartmentMember(
        callback: Base?,
        operationID: String,
        departmentID: String,
        offset: Long,
        count: Long
    )

    fun getUserInDepartment(
        callback: Base?,
        operationID: String,
        userID: String
    )

    /**
     * Takes only a departmentID with no offset or count, so unlike getSubDepartment and
     * getDepartmentMember it has no paging parameters.
     */
    fun getDepartmentMemberAndSubDepartment(
        callback: Base?,
        operationID: String,
        departmentID: String
    )

    fun getDepartmentInfo(
        callback: Base?,
        operationID: String,
        departmentID: String
    )

    fun getParentDepartmentList(
        callback: Base?,
        operationID: String,
        departmentID: String
    )

    fun getDesignatedFriendsInfo(
        callback: Base?,
        operationID: String,
        userIDList: String
    )

    /**
     * All the data the call needs is carried in the single userIDRemark String.
     */
    fun setFriendRemark(
        callback: Base?,
        operationID: String,
        userIDRemark: String
    )

    /**
     * Forms a pair with removeBlack, and getBlackList reads the result; each takes one user ID
     * String.
     */
    fun addBlack(
        callback: Base?,
        operationID: String,
        blackUserID: String
    )

    fun getBlackList(callback: Base?, operationID: String)

    fun removeBlack(
        callback: Base?,
        operationID: String,
        removeUserID: String
    )

    fun addFriend(
        callback: Base?,
        operationID: String,
        userIDReqMsg: String
    )

    fun deleteFriend(
        callback: Base?,
        operationID: String,
        friendUserID: String
    )

    fun getFriendList(callback: Base?, operationID: String)

    fun getSendFriendApplicationList(callback: Base?, operationID: String)

    fun getRecvFriendApplicationList(callback: Base?, operationID: String)

    /**
     * Has exactly the same parameters as refuseFriendApplication, so one handle-message String
     * shape serves both outcomes.
     */
    fun acceptFriendApplication(
        callback: Base?,
        operationID: String,
        userIDHandleMsg: String
    )

    fun refuseFriendApplication(
        callback: Base?,
        operationID: String,
        userIDHandleMsg: String
    )

    fun checkFriend(
        callback: Base?,
        operationID: String,
        userIDList: String
    )

    /**
     * Takes its criteria as one searchParam String, the same shape used by searchGroups and
     * searchLocalMessages.
     */
    fun searchFriends(callback: Base?, operationID: String, searchParam: String)

    fun getAllConversationList(callback: Base?, operationID: String)

    /**
     * The paged counterpart of getAllConversationList, with Long offset and count.
     */
    fun getConversationListSplit(
        callback: Base?,
        operationID: String,
        offset: Long,
        count: Long
    )

    /**
     * Addresses a conversation by the sessionType and sourceID pair, the same pair
     * getConversationIDBySessionType turns into an ID synchronously.
     */
    fun getOneConversation(
        callback: Base?,
        operationID: String,
        sessionType: Long,
        sourceID: String
    )

    fun getMultipleConversation(
        callback: Base?,
        operationID: String,
        conversationIDList: String
    )
    fun resetConversationGroupAtType(
        callback: Base?,
        operationID: String,
        conversationID: String
    )

    fun markMessageAsReadByConID(
        callback: Base?,
        operationID: String,
        conversationID: String,
        msgIDList: String
    )

    /**
     * filter, offset and count are Int here, unlike the Long paging parameters used for
     * departments and conversations.
     */
    fun getGroupMemberList(
        callback: Base?,
        operationID: String,
        groupID: String,
        filter: Int,
        offset: Int,
        count: Int
    )

    /**
     * joinTimeBegin and joinTimeEnd are Long bounds on join time, and filterUserIDList is a single
     * String.
     */
    fun getGroupMemberListByJoinTimeFilter(
        callback: Base?,
        operationID: String,
        groupID: String,
        offset: Int,
        count: Int,
        joinTimeBegin: Long,
        joinTimeEnd: Long,
        filterUserIDList: String
    )

    fun getGroupMembersInfo(
        callback: Base?,
        operationID: String,
        groupID: String,
        userIDList: String
    )

    /**
     * Shares its parameter shape with inviteUserToGroup: groupID, a reason and the affected users
     * as one String.
     */
    fun kickGroupMember(
        callback: Base?,
        operationID: String,
        groupID: String,
        reason: String,
        userIDList: String
    )

    fun transferGroupOwner(
        callback: Base?,
        operationID: String,
        groupID: String,
        newOwnerUserID: String
    )

    fun inviteUserToGroup(
        callback: Base?,
        operationID: String,
        groupID: String,
        reason: String,
        userIDList: String
    )

    fun joinGroup(
        callback: Base?,
        operationID: String,
        groupID: String,
        reqMsg: String
    )

    fun getJoinedGroupList(callback: Base?, operationID: String)

    fun getSendGroupApplicationList(callback: Base?, operationID: String)

    fun getRecvGroupApplicationList(callback: Base?, operationID: String)

    /**
     * Takes only a listener, with no operationID, and the type allows null.
     */
    fun setGroupListener(callback: OnGroupListener?)

    fun getGroupsInfo(
        callback: Base?,
        operationID: String,
        groupIDList: String
    )

    fun searchGroups(callback: Base?, operationID: String, searchParam: String)

    /**
     * Has exactly the same parameters as refuseGroupApplication; the applicant is named by
     * fromUserID.
     */
    fun acceptGroupApplication(
        callback: Base?,
        operationID: String,
        groupID: String,
        fromUserID: String,
        handleMsg: String
    )

    fun refuseGroupApplication(
        callback: Base?,
        operationID: String,
        groupID: String,
        fromUserID: String,
        handleMsg: String
    )

    fun setConversationListener(listener: OnConversationListener?)

    fun setGroupMemberNickname(
            callback: Base?, operationID: String, groupID: String, userID: String, groupMemberNickname: String)

    fun setGroupInfo(
            callback: Base?, operationID: String, groupID: String, groupInfo: String)

    /**
     * Both the group description and its initial members are passed as Strings.
     */
    fun createGroup(
        callback: Base?,
        operationID: String,
        groupBaseInfo: String,
        memberList: String
    )

    fun quitGroup(
        callback: Base?,
        operationID: String,
        groupID: String
    )

    fun dismissGroup(
        callback: Base?,
        operationID: String,
        groupID: String
    )

    /**
     * Mutes the whole group with an on/off Boolean, while changeGroupMemberMute takes a duration
     * in mutedSeconds.
     */
    fun changeGroupMute(
        callback: Base?,
        operationID: String,
        groupID: String,
        isMute: Boolean
    )

    /**
     * roleLevel is a Long, while setGroupVerification takes its setting as an Int.
     */
    fun setGroupMemberRoleLevel(callback: Base?, operationID: String, groupID: String, userID: String, roleLevel: Long)

    fun setGroupVerification(callback: Base?, operationID: String, groupID: String, verification: Int)

    fun changeGroupMemberMute(
        callback: Base?,
        operationID: String,
        groupID: String,
        userID: String,
        mutedSeconds: Long
    )

    /**
     * Has the same parameters as clearC2CHistoryMessageFromLocalAndSvr; the two differ only in the
     * method chosen.
     */
    fun clearC2CHistoryMessage(
            callback: Base?,
            operationID: String,
            userID: String)

    fun clearC2CHistoryMessageFromLocalAndSvr(callback: Base?, operationID: String, userID: String)

    /**
     * The group counterpart of the C2C clear calls, again paired with a FromLocalAndSvr variant of
     * the same shape.
     */
    fun clearGroupHistoryMessage(
            callback: Base?,
            operationID: String,
            groupID: String)

    fun clearGroupHistoryMessageFromLocalAndSvr(callback: Base?, operationID: String, groupID: String)

    fun deleteAllMsgFromLocal(
            callback: Base?,
            operationID: String)

    fun deleteAllMsgFromLocalAndSvr(callback: Base?, operationID: String)

    fun clearWorkMomentsNotification(callback: Base?, operationID: String)

    fun getWorkMomentsNotification(callback: Base?, operationID: String, offset: Long, count: Long)

    fun getWorkMomentsUnReadCount(callback: Base?, operationID: String)

    /**
     * The single and group insert methods differ only in taking recvID or groupID.
     */
    fun insertSingleMessageToLocalStorage(callback: Base?, operationID: String, message: String, recvID: String,
                                          sendID: String)

    fun insertGroupMessageToLocalStorage(callback: Base?, operationID: String, message: String, groupID: String,
                                         sendID: String)

    fun searchLocalMessages(callback: Base?, operationID: String, searchParam: String)

    /**
     * Takes the whole message String rather than a message ID.
     */
    fun revokeMessage(callback: Base?, operationID: String, message: String)

    fun typingStatusUpdate(callback: Base?, operationID: String, recvID: String, msgTip: String)

    /**
     * Takes an explicit msgIDList, while markGroupMessageHasRead takes only a groupID.
     */
    fun markC2CMessageAsRead(callback: Base?, operationID: String, userID: String, msgIDList: String)

    fun markGroupMessageAsRead(callback: Base?, operationID: String, groupID: String, msgIDList: String)

    fun deleteMessageFromLocalStorage(callback: Base?, operationID: String, message: String)

    fun deleteMessageFromLocalAndSvr(callback: Base?, operationID: String, message: String)

    fun deleteConversationFromLocalAndSvr(callback: Base?, operationID: String, conversationID: String)

    fun deleteConversation(callback: Base?, operationID: String, conversationID: String)

    /**
     * The same getMessageOptions String drives both this call and getHistoryMessageListReverse.
     */
    fun getHistoryMessageList(callback: Base?, operationID: String, getMessageOptions: String)

    fun getHistoryMessageListReverse(callback: Base?, operationID: String, getMessageOptions: String)

    /**
     * Reports through SendMsgCallBack instead of Base, and both recvID and groupID are nullable,
     * so a caller can leave the unused target null.
     */
    fun sendMessage(callback: SendMsgCallBack?, operationID: String, message: String, recvID: String?,
                    groupID: String?, offlinePushInfo: String)

    /**
     * Same parameters as sendMessage, except recvID and groupID are non-null, so a caller cannot
     * pass null for the unused target here.
     */
    fun sendMessageNotOss(callback: SendMsgCallBack?, operationID: String, message: String, recvID: String,
                          groupID: String, offlinePushInfo: String)

    fun deleteAllConversationFromLocal(callback: Base?, operationID: String)

    fun setAdvancedMsgListener(listener: OnAdvancedMsgListener?)

    fun setBatchMsgListener(listener: OnBatchMsgListener?)

    /**
     * The count arrives through the callback, not as a return value.
     */
    fun getTotalUnreadMsgCount(callback: Base?, operationID: String)

    fun setConversationDraft(callback: Base?, operationID: String, conversationID: String, draftText: String)

    fun pinConversation(callback: Base?, operationID: String, conversationID: String, isPinned: Boolean)

    /**
     * Applies one Long opt to several conversations passed as one String;
     * setOneConversationRecvMessageOpt sets a single conversation.
     */
    fun setConversationRecvMessageOpt(callback: Base?, operationID: String, conversationIDList: String, opt: Long)

    fun getConversationRecvMessageOpt(callback: Base?, operationID: String, conversationIDList: String)

    fun setGlobalRecvMessageOpt(callback: Base?, operationID: String, opt: Long)
    fun setUserListener(listener: OnUserListener?)
    fun setFriendListener(listener: OnFriendshipListener?)
    /**
     * Answers synchronously with a String, without a callback.
     */
    fun getConversationIDBySessionType(sourceID: String, sessionType: Long): String
    fun getAtAllTag(): String

    /**
     * Message creators return the message String directly and take no callback.
     */
    fun createTextMessage(operationID: String, text: String): String

    fun createTextAtMessage(operationID: String, text: String, atUserList: String, atUsersInfo: String, message: String): String

    fun createLocationMessage(operationID: String, description: String, longitude: Double, latitude: Double): String

    /**
     * The only creator whose return type is nullable, so callers must check for null before
     * sending.
     */
    fun createCustomMessage(operationID: String, data: String, extension: String, description: String): String?

    fun createQuoteMessage(operationID: String, text: String, message: String): String

    fun createCardMessage(operationID: String, cardInfo: String): String
    /**
     * Video, file, sound and image messages each have variants that take separate path fields, a
     * FromFullPath form with the same fields, or a ByURL form that takes one info String.
     */
    fun createVideoMessage(operationID: String, videoPath: String, videoType: String, duration: Long, snapshotPath: String): String
    fun createVideoMessageByURL(operationID: String, videoBaseInfo: String): String
    fun createVideoMessageFromFullPath(operationID: String, videoFullPath: String, videoType: String, duration: Long, snapshotFullPath: String): String
    fun createFileMessage(operationID: String, filePath: String, fileName: String): String
    fun createFileMessageByURL(operationID: String, fileBaseInfo: String): String
    fun createFileMessageFromFullPath(operationID: String, fileFullPath: String, fileName: String): String

    fun createSoundMessageByURL(operationID: String, soundBaseInfo: String): String
    fun createSoundMessageFromFullPath(operationID: String, soundPath: String, duration: Long): String
    fun createFaceMessage(operationID: String, index: Long, data: String): String

    fun createImageMessage(operationID: String, imagePath: String): String
    fun createImageMessageByURL(operationID: String, sourcePicture: String, bigPicture: String, snapshotPicture: String): String

    /**
     * Uses SendMsgCallBack, the same callback type as sendMessage.
     */
    fun uploadFile(callback: SendMsgCallBack?, operationID: String, filePath: String)
    fun wakeUp(callback: Base?, operationID: String)
    /**
     * The only method that both takes a callback and returns a String.
     */
    fun uploadImage(callback: Base?, operationID: String, filePath: String, token: String, obj: String): String

    @Throws(Exception::class)
    fun checkToken(userID: String, token: String)
    fun setSignalingListener(callback: OnSignalingListener?)
    fun setOrganizationListener(callback: OnOrganizationListener?)
    fun setWorkMomentsListener(listener: OnWorkMomentsListener?)
    fun setOneConversationPrivateChat(callback: Base?, operationID: String, conversationID: String, isPrivate: Boolean)
    fun createForwardMessage(operationID: String, m: String): String
    /**
     * The messages, title and summaries are each passed as a String.
     */
    fun createMergerMessage(operationID: String, messageList: String, title: String, summaryList: String): String
    fun markGroupMessageHasRead(callback: Base?, operationID: String, groupID: String)
    fun setOneConversationRecvMessageOpt(callback: Base?, operationID: String, conversationID: String, opt: Long)
    /**
     * Each signaling call takes a single request String with the callback and operationID.
     */
    fun signalingInvite(callback: Base?, operationID: String, signalInviteReq: String)
    fun signalingInviteInGroup(callback: Base?, operationID: String, signalInviteInGroupReq: String)
    fun signalingAccept(callback: Base?, operationID: String, signalAcceptReq: String)
    fun signalingReject(callback: Base?, operationID: String, signalRejectReq: String)
    fun signalingCancel(callback: Base?, operationID: String, signalCancelReq: String)
    fun signalingHungUp(callback: Base?, operationID: String, signalHungUpReq: String)
    /**
     * Searches with an input String and pages with Long offset and count.
     */
    fun searchOrganization(callback: Base?, operationID: String, input: String, offset: Long, count: Long)
    fun createImageMessageFromFullPath(operationID: String, imageFullPath: String): String

    /**
     * Takes the same parameters as createSoundMessageFromFullPath.
     */
    fun createSoundMessage(operationID: String, soundPath: String, duration: Long): String
}
