/*
 * Exposes the IMellaZoCore API as a thin dispatcher. Each implemented call looks up the
 * LoginManager held by UserRelated and forwards its arguments, often in a different order, to that
 * manager's conversation, group or user component, or to the login and logout extension functions.
 * Results and errors go to the Base or SendMsgCallBack the caller passed in. initSDK must run
 * first: it validates the config and listener, installs a fresh LoginManager and records success
 * in hasInit; login, messaging and listener calls then act on that manager. When the manager or a
 * component is missing, most calls do nothing and never invoke the callback.
 */
package com.calvemex.im.core

import com.calvemex.im.core.config.MellaZoConfig
import com.calvemex.im.core.constant.errArgs
import com.calvemex.im.core.conversation_msg.getAllConversationList
import com.calvemex.im.core.conversation_msg.getConversationListSplit
import com.calvemex.im.core.group.joinGroupCor
import com.calvemex.im.core.group.quitGroupCor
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
import com.calvemex.im.core.login.LoginManager
import com.calvemex.im.core.login.loginCor
import com.calvemex.im.core.login.logoutCor
import com.calvemex.im.core.manager.UserRelated
import com.calvemex.im.core.user.getSelfUserInfoCor
import com.calvemex.im.core.util.MellaZoLog
import com.calvemex.im.core.util.Utils

/**
 * Holds no messaging state of its own apart from hasInit. Every forwarding method re-reads the
 * current LoginManager from UserRelated on each call, so a manager swapped in by initSDK is picked
 * up immediately by all later calls.
 */
class MellaZoCore : IMellaZoCore {

    /**
     * Set only by initSDK, from the manager's own initSDK result, and nothing in this class sets
     * it back to false, logout included. Once it is true, later initSDK calls return true at once,
     * skipping all validation and manager replacement. It belongs to this instance, while the
     * manager it describes is read from UserRelated.
     */
    var hasInit = false

    override fun acceptFriendApplication(
        callback: Base?,
        operationID: String,
        userIDHandleMsg: String
    ) {
        TODO("Not yet implemented")
    }

    override fun acceptGroupApplication(
        callback: Base?,
        operationID: String,
        groupID: String,
        fromUserID: String,
        handleMsg: String
    ) {
        TODO("Not yet implemented")
    }

    override fun addBlack(
        callback: Base?,
        operationID: String,
        blackUserID: String
    ) {
        TODO("Not yet implemented")
    }

    override fun addFriend(
        callback: Base?,
        operationID: String,
        userIDReqMsg: String
    ) {
        TODO("Not yet implemented")
    }

    override fun changeGroupMemberMute(
        callback: Base?,
        operationID: String,
        groupID: String,
        userID: String,
        mutedSeconds: Long
    ) {
        TODO("Not yet implemented")
    }

    override fun changeGroupMute(
        callback: Base?,
        operationID: String,
        groupID: String,
        isMute: Boolean
    ) {
        TODO("Not yet implemented")
    }

    override fun checkFriend(
        callback: Base?,
        operationID: String,
        userIDList: String
    ) {
        TODO("Not yet implemented")
    }

    override fun checkToken(userID: String, token: String) {
        TODO("Not yet implemented")
    }

    override fun clearC2CHistoryMessage(
        callback: Base?,
        operationID: String,
        userID: String
    ) {
        TODO("Not yet implemented")
    }

    override fun clearC2CHistoryMessageFromLocalAndSvr(
        callback: Base?,
        operationID: String,
        userID: String
    ) {
        TODO("Not yet implemented")
    }

    override fun clearGroupHistoryMessage(
        callback: Base?,
        operationID: String,
        groupID: String
    ) {
        TODO("Not yet implemented")
    }

    override fun clearGroupHistoryMessageFromLocalAndSvr(
        callback: Base?,
        operationID: String,
        groupID: String
    ) {
        TODO("Not yet implemented")
    }

    override fun clearWorkMomentsNotification(
        callback: Base?,
        operationID: String
    ) {
        TODO("Not yet implemented")
    }

    override fun createCardMessage(operationID: String, cardInfo: String): String {
        TODO("Not yet implemented")
    }

    override fun createCustomMessage(
        operationID: String,
        data: String,
        extension: String,
        description: String
    ): String? {
        // Returns null when there is no manager or its conversation is null. Unlike the listing
        // and sending methods, it does not require the user and group components to be loaded. The
        // parameters are passed on with operationID moved to the last position, after data,
        // extension and description.
        return UserRelated.getLoginManager()?.conversation?.createCustomMessage(
            data,
            extension,
            description,
            operationID
        )
    }

    override fun createFaceMessage(
        operationID: String,
        index: Long,
        data: String
    ): String {
        TODO("Not yet implemented")
    }

    override fun createFileMessage(
        operationID: String,
        filePath: String,
        fileName: String
    ): String {
        TODO("Not yet implemented")
    }

    override fun createFileMessageByURL(operationID: String, fileBaseInfo: String): String {
        TODO("Not yet implemented")
    }

    override fun createFileMessageFromFullPath(
        operationID: String,
        fileFullPath: String,
        fileName: String
    ): String {
        TODO("Not yet implemented")
    }

    override fun createForwardMessage(operationID: String, m: String): String {
        TODO("Not yet implemented")
    }

    override fun createGroup(
        callback: Base?,
        operationID: String,
        groupBaseInfo: String,
        memberList: String
    ) {
        TODO("Not yet implemented")
    }

    override fun createImageMessage(operationID: String, imagePath: String): String {
        TODO("Not yet implemented")
    }

    override fun createImageMessageByURL(
        operationID: String,
        sourcePicture: String,
        bigPicture: String,
        snapshotPicture: String
    ): String {
        TODO("Not yet implemented")
    }

    override fun createImageMessageFromFullPath(
        operationID: String,
        imageFullPath: String
    ): String {
        TODO("Not yet implemented")
    }

    override fun createLocationMessage(
        operationID: String,
        description: String,
        longitude: Double,
        latitude: Double
    ): String {
        TODO("Not yet implemented")
    }

    override fun createMergerMessage(
        operationID: String,
        messageList: String,
        title: String,
        summaryList: String
    ): String {
        TODO("Not yet implemented")
    }

    override fun createQuoteMessage(
        operationID: String,
        text: String,
        message: String
    ): String {
        TODO("Not yet implemented")
    }

    override fun createSoundMessage(
        operationID: String,
        soundPath: String,
        duration: Long
    ): String {
        TODO("Not yet implemented")
    }

    override fun createSoundMessageByURL(operationID: String, soundBaseInfo: String): String {
        TODO("Not yet implemented")
    }

    override fun createSoundMessageFromFullPath(
        operationID: String,
        soundPath: String,
        duration: Long
    ): String {
        TODO("Not yet implemented")
    }

    override fun createTextAtMessage(
        operationID: String,
        text: String,
        atUserList: String,
        atUsersInfo: String,
        message: String
    ): String {
        TODO("Not yet implemented")
    }

    override fun createTextMessage(
        operationID: String,
        text: String
    ): String {
        TODO("Not yet implemented")
    }

    override fun createVideoMessage(
        operationID: String,
        videoPath: String,
        videoType: String,
        duration: Long,
        snapshotPath: String
    ): String {
        TODO("Not yet implemented")
    }

    override fun createVideoMessageByURL(operationID: String, videoBaseInfo: String): String {
        TODO("Not yet implemented")
    }

    override fun createVideoMessageFromFullPath(
        operationID: String,
        videoFullPath: String,
        videoType: String,
        duration: Long,
        snapshotFullPath: String
    ): String {
        TODO("Not yet implemented")
    }

    override fun deleteAllConversationFromLocal(
        callback: Base?,
        operationID: String
    ) {
        TODO("Not yet implemented")
    }

    override fun deleteAllMsgFromLocal(
        callback: Base?,
        operationID: String
    ) {
        TODO("Not yet implemented")
    }

    override fun deleteAllMsgFromLocalAndSvr(
        callback: Base?,
        operationID: String
    ) {
        TODO("Not yet implemented")
    }

    override fun deleteConversation(
        callback: Base?,
        operationID: String,
        conversationID: String
    ) {
        TODO("Not yet implemented")
    }

    override fun deleteConversationFromLocalAndSvr(
        callback: Base?,
        operationID: String,
        conversationID: String
    ) {
        TODO("Not yet implemented")
    }

    override fun deleteFriend(
        callback: Base?,
        operationID: String,
        friendUserID: String
    ) {
        TODO("Not yet implemented")
    }

    override fun deleteMessageFromLocalAndSvr(
        callback: Base?,
        operationID: String,
        message: String
    ) {
        TODO("Not yet implemented")
    }

    override fun deleteMessageFromLocalStorage(
        callback: Base?,
        operationID: String,
        message: String
    ) {
        TODO("Not yet implemented")
    }

    override fun dismissGroup(
        callback: Base?,
        operationID: String,
        groupID: String
    ) {
        TODO("Not yet implemented")
    }

    /**
     * Delivers its result only through the callback, via the conversation component's
     * getAllConversationList extension.
     */
    override fun getAllConversationList(callback: Base?, operationID: String) {
        // Requires user, group and conversation all to be present. On failure it only logs,
        // without the operationID, and returns without invoking the callback, so a caller waiting
        // on the callback gets no answer.
        if (!checkResourceLoad()) {
            MellaZoLog.e("checkResourceLoad failed")
            return
        }
        // The conversation is looked up again rather than reused from checkResourceLoad. If the
        // manager is replaced between the check and this line, the call silently does nothing.
        UserRelated.getLoginManager()?.conversation?.let {
            it.getAllConversationList(
                callback,
                operationID
            )
        }
    }

    override fun getAtAllTag(): String {
        TODO("Not yet implemented")
    }

    override fun getBlackList(callback: Base?, operationID: String) {
        TODO("Not yet implemented")
    }

    override fun getConversationIDBySessionType(sourceID: String, sessionType: Long): String {
        TODO("Not yet implemented")
    }

    /**
     * Uses the same guard as getAllConversationList, then passes offset and count through
     * unchanged. Their range is not checked here, so any paging rules are enforced, if at all, by
     * getConversationListSplit on the conversation.
     */
    override fun getConversationListSplit(
        callback: Base?,
        operationID: String,
        offset: Long,
        count: Long
    ) {
        if (!checkResourceLoad()) {
            MellaZoLog.e("checkResourceLoad failed")
            return
        }
        UserRelated.getLoginManager()?.conversation?.let {
            it.getConversationListSplit(
                callback,
                operationID,
                offset,
                count
            )
        }
    }

    override fun getConversationRecvMessageOpt(
        callback: Base?,
        operationID: String,
        conversationIDList: String
    ) {
        TODO("Not yet implemented")
    }

    override fun getDepartmentInfo(
        callback: Base?,
        operationID: String,
        departmentID: String
    ) {
        TODO("Not yet implemented")
    }

    override fun getDepartmentMember(
        callback: Base?,
        operationID: String,
        departmentID: String,
        offset: Long,
        count: Long
    ) {
        TODO("Not yet implemented")
    }

    override fun getDepartmentMemberAndSubDepartment(
        callback: Base?,
        operationID: String,
        departmentID: String
    ) {
        TODO("Not yet implemented")
    }

    override fun getDesignatedFriendsInfo(
        callback: Base?,
        operationID: String,
        userIDList: String
    ) {
        TODO("Not yet implemented")
    }

    override fun getFriendList(callback: Base?, operationID: String) {
        TODO("Not yet implemented")
    }

    override fun getGroupMemberList(
        callback: Base?,
        operationID: String,
        groupID: String,
        filter: Int,
        offset: Int,
        count: Int
    ) {
        TODO("Not yet implemented")
    }

    override fun getGroupMemberListByJoinTimeFilter(
        callback: Base?,
        operationID: String,
        groupID: String,
        offset: Int,
        count: Int,
        joinTimeBegin: Long,
        joinTimeEnd: Long,
        filterUserIDList: String
    ) {
        TODO("Not yet implemented")
    }

    override fun getGroupMembersInfo(
        callback: Base?,
        operationID: String,
        groupID: String,
        userIDList: String
    ) {
        TODO("Not yet implemented")
    }

    override fun getGroupsInfo(
        callback: Base?,
        operationID: String,
        groupIDList: String
    ) {
        TODO("Not yet implemented")
    }

    override fun getHistoryMessageList(
        callback: Base?,
        operationID: String,
        getMessageOptions: String
    ) {
        TODO("Not yet implemented")
    }

    override fun getHistoryMessageListReverse(
        callback: Base?,
        operationID: String,
        getMessageOptions: String
    ) {
        TODO("Not yet implemented")
    }

    override fun getJoinedGroupList(callback: Base?, operationID: String) {
        TODO("Not yet implemented")
    }

    override fun getMultipleConversation(
        callback: Base?,
        operationID: String,
        conversationIDList: String
    ) {
        TODO("Not yet implemented")
    }

    override fun getOneConversation(
        callback: Base?,
        operationID: String,
        sessionType: Long,
        sourceID: String
    ) {
        TODO("Not yet implemented")
    }

    override fun getParentDepartmentList(
        callback: Base?,
        operationID: String,
        departmentID: String
    ) {
        TODO("Not yet implemented")
    }

    override fun getRecvFriendApplicationList(callback: Base?, operationID: String) {
        TODO("Not yet implemented")
    }

    override fun getRecvGroupApplicationList(callback: Base?, operationID: String) {
        TODO("Not yet implemented")
    }

    override fun getSelfUserInfo(callback: Base?, operationID: String) {
        // Unlike the conversation methods, this does not run checkResourceLoad. Only a missing
        // manager or a missing user component stops it, and in that case the callback is never
        // invoked.
        UserRelated.getLoginManager()?.user?.let { it.getSelfUserInfoCor(callback, operationID) }
    }

    override fun getSendFriendApplicationList(callback: Base?, operationID: String) {
        TODO("Not yet implemented")
    }

    override fun getSendGroupApplicationList(callback: Base?, operationID: String) {
        TODO("Not yet implemented")
    }

    override fun getSubDepartment(
        callback: Base?,
        operationID: String,
        departmentID: String,
        offset: Long,
        count: Long
    ) {
        TODO("Not yet implemented")
    }

    override fun getTotalUnreadMsgCount(callback: Base?, operationID: String) {
        TODO("Not yet implemented")
    }

    override fun getUserInDepartment(callback: Base?, operationID: String, userID: String) {
        TODO("Not yet implemented")
    }

    override fun getUsersInfo(callback: Base?, operationID: String, userIDList: String) {
        TODO("Not yet implemented")
    }

    override fun getWorkMomentsNotification(
        callback: Base?,
        operationID: String,
        offset: Long,
        count: Long
    ) {
        TODO("Not yet implemented")
    }

    override fun getWorkMomentsUnReadCount(callback: Base?, operationID: String) {
        TODO("Not yet implemented")
    }

    /**
     * Returns true either when this instance was already initialised or when the new
     * LoginManager's initSDK succeeds. Every other outcome logs with the operationID and returns
     * false without calling the listener.
     */
    override fun initSDK(
        listener: OnConnListener?,
        operationID: String,
        config: MellaZoConfig?
    ): Boolean {
        // Starts as false so that each early validation return reports failure without further
        // assignment.
        var success = false
        // This check runs before any argument is examined. A second call with a null config or
        // listener therefore still returns true once the first call has succeeded.
        if (hasInit) return true
        if (config == null) {
            MellaZoLog.e("MellaZoConfig can't be null, plz check code!", operationID)
            return success
        }
        if (config.apiUrl.isEmpty() || !config.apiUrl.contains("http")) {
            MellaZoLog.e("api is http protocol", operationID)
            return success
        }
        if (config.wssUrl.isEmpty() || !config.wssUrl.contains("ws")) {
            MellaZoLog.e("ws is ws protocol", operationID)
            return success
        }
        // The listener is validated last, after both URLs. A call with a bad URL and a null
        // listener therefore logs only the URL error.
        if (listener == null) {
            MellaZoLog.e("OnConnListener is null", operationID)
            return success
        }
        // Reaching this point with a manager already present means hasInit is false. That happens,
        // for example, after an earlier initSDK whose LoginManager.initSDK returned false, because
        // that manager stays installed. The old manager is logged out before being replaced.
        if (UserRelated.getLoginManager() != null) {
            MellaZoLog.w("Initialize multiple times, call logout", operationID)
            UserRelated.getLoginManager()?.let {
                // The logout has no callback and uses a freshly generated operationID, so its
                // outcome is not reported to anyone and is not tied to the caller's operationID.
                it.logoutCor(null, Utils.operationIDGenerator())
            }
        }
        // The new manager is installed before its initialisation result is known. Listeners and
        // heartbeat settings stored on the previous manager are not copied over, so they must be
        // set again after this call.
        UserRelated.setLoginManager(LoginManager())
        // A null manager at this point is mapped to false by the elvis operator, as is a failed
        // manager initialisation.
        success = UserRelated.getLoginManager()?.initSDK(listener, operationID, config) ?: false
        // Even on failure, the manager installed above stays in UserRelated. This is why the next
        // initSDK call takes the logout-and-replace branch.
        hasInit = success
        return success
    }

    override fun insertGroupMessageToLocalStorage(
        callback: Base?,
        operationID: String,
        message: String,
        groupID: String,
        sendID: String
    ) {
        TODO("Not yet implemented")
    }

    override fun insertSingleMessageToLocalStorage(
        callback: Base?,
        operationID: String,
        message: String,
        recvID: String,
        sendID: String
    ) {
        TODO("Not yet implemented")
    }

    override fun inviteUserToGroup(
        callback: Base?,
        operationID: String,
        groupID: String,
        reason: String,
        userIDList: String
    ) {
        TODO("Not yet implemented")
    }

    override fun joinGroup(
        callback: Base?,
        operationID: String,
        groupID: String,
        reqMsg: String
    ) {
        // The arguments are reordered to groupID, reqMsg, callback, operationID for joinGroupCor.
        // With no manager or group component, nothing runs and the callback is not invoked.
        UserRelated.getLoginManager()?.group?.let {
            it.joinGroupCor(groupID, reqMsg, callback, operationID)
        }
    }

    override fun kickGroupMember(
        callback: Base?,
        operationID: String,
        groupID: String,
        reason: String,
        userIDList: String
    ) {
        TODO("Not yet implemented")
    }

    /**
     * The checks run in a fixed order: callback, userID, token, then manager. The first failing
     * check ends the call.
     */
    override fun login(callback: Base?, operationID: String, userID: String?, token: String?) {
        // With no callback, the call only logs, because there is nothing to report to.
        if (callback == null) {
            MellaZoLog.e("callback is nil", operationID)
            return
        }
        // A null or empty userID, and likewise a token in the next check, is only logged, and the
        // callback is not invoked. Passing these checks also lets Kotlin treat userID and token as
        // non-null String below.
        if (userID.isNullOrEmpty()) {
            MellaZoLog.e("userID is null or empty ==> $userID", operationID)
            return
        }
        if (token.isNullOrEmpty()) {
            MellaZoLog.e("token is null or empty ==> $token", operationID)
            return
        }
        // This is the only precondition failure reported to the callback, using the code and
        // message from errArgs. It occurs when login is called before any initSDK has installed a
        // manager.
        if (UserRelated.getLoginManager() == null) {
            MellaZoLog.e("loginManager is null", operationID)
            callback.onError(errArgs.errorCode, errArgs.errorMsg)
            return
        }
        // The manager is read again here, so a manager removed between the check and this line
        // results in no call and no callback.
        UserRelated.getLoginManager()?.let { it.loginCor(callback, operationID, userID, token) }
    }

    override fun logout(callback: Base?, operationID: String) {
        // With no manager, logout does nothing and the callback is never invoked. The hasInit flag
        // is left unchanged either way.
        UserRelated.getLoginManager()?.let { it.logoutCor(callback, operationID) }
    }

    override fun markC2CMessageAsRead(
        callback: Base?,
        operationID: String,
        userID: String,
        msgIDList: String
    ) {
        TODO("Not yet implemented")
    }

    override fun markGroupMessageAsRead(
        callback: Base?,
        operationID: String,
        groupID: String,
        msgIDList: String
    ) {
        TODO("Not yet implemented")
    }

    override fun markGroupMessageHasRead(callback: Base?, operationID: String, groupID: String) {
        TODO("Not yet implemented")
    }

    override fun markMessageAsReadByConID(
        callback: Base?,
        operationID: String,
        conversationID: String,
        msgIDList: String
    ) {
        TODO("Not yet implemented")
    }

    override fun pinConversation(
        callback: Base?,
        operationID: String,
        conversationID: String,
        isPinned: Boolean
    ) {
        TODO("Not yet implemented")
    }

    override fun quitGroup(callback: Base?, operationID: String, groupID: String) {
        // The arguments are reordered to groupID, callback, operationID for quitGroupCor. As with
        // joinGroup, there is no checkResourceLoad guard.
        UserRelated.getLoginManager()?.group?.let {
            it.quitGroupCor(groupID, callback, operationID)
        }
    }

    override fun refuseFriendApplication(
        callback: Base?,
        operationID: String,
        userIDHandleMsg: String
    ) {
        TODO("Not yet implemented")
    }

    override fun refuseGroupApplication(
        callback: Base?,
        operationID: String,
        groupID: String,
        fromUserID: String,
        handleMsg: String
    ) {
        TODO("Not yet implemented")
    }

    override fun removeBlack(
        callback: Base?,
        operationID: String,
        removeUserID: String
    ) {
        TODO("Not yet implemented")
    }

    override fun resetConversationGroupAtType(
        callback: Base?,
        operationID: String,
        conversationID: String
    ) {
        TODO("Not yet implemented")
    }

    override fun revokeMessage(callback: Base?, operationID: String, message: String) {
        TODO("Not yet implemented")
    }

    override fun sdkVersion(): String {
        TODO("Not yet implemented")
    }

    override fun searchFriends(callback: Base?, operationID: String, searchParam: String) {
        TODO("Not yet implemented")
    }

    override fun searchGroups(callback: Base?, operationID: String, searchParam: String) {
        TODO("Not yet implemented")
    }

    override fun searchLocalMessages(callback: Base?, operationID: String, searchParam: String) {
        TODO("Not yet implemented")
    }

    override fun searchOrganization(
        callback: Base?,
        operationID: String,
        input: String,
        offset: Long,
        count: Long
    ) {
        TODO("Not yet implemented")
    }

    /**
     * recvID and groupID are both nullable and passed through as given, so choosing between a
     * one-to-one and a group target is left to the conversation's sendMessage.
     */
    override fun sendMessage(
        callback: SendMsgCallBack?,
        operationID: String,
        message: String,
        recvID: String?,
        groupID: String?,
        offlinePushInfo: String
    ) {
        // When the components are not loaded, this only logs, and neither success nor failure
        // reaches the SendMsgCallBack.
        if (!checkResourceLoad()) {
            MellaZoLog.e("checkResourceLoad failed")
            return
        }
        UserRelated.getLoginManager()?.conversation?.let {
            // operationID is moved to the last argument, after offlinePushInfo, to match the
            // conversation's sendMessage.
            it.sendMessage(callback, message, recvID, groupID, offlinePushInfo, operationID)
        }
    }

    override fun sendMessageNotOss(
        callback: SendMsgCallBack?,
        operationID: String,
        message: String,
        recvID: String,
        groupID: String,
        offlinePushInfo: String
    ) {
        TODO("Not yet implemented")
    }

    override fun setAdvancedMsgListener(listener: OnAdvancedMsgListener?) {
        // The listener is stored on the current manager only. If no manager exists, it is dropped.
        // If initSDK installs a new manager later, the listener must be set again.
        UserRelated.getLoginManager()?.advancedMsgListener = listener
    }

    override fun setBatchMsgListener(listener: OnBatchMsgListener?) {
        TODO("Not yet implemented")
    }

    override fun setConversationDraft(
        callback: Base?,
        operationID: String,
        conversationID: String,
        draftText: String
    ) {
        TODO("Not yet implemented")
    }

    override fun setConversationListener(listener: OnConversationListener?) {
        TODO("Not yet implemented")
    }

    override fun setConversationRecvMessageOpt(
        callback: Base?,
        operationID: String,
        conversationIDList: String,
        opt: Long
    ) {
        TODO("Not yet implemented")
    }

    override fun setFriendListener(listener: OnFriendshipListener?) {
        TODO("Not yet implemented")
    }

    override fun setFriendRemark(
        callback: Base?,
        operationID: String,
        userIDRemark: String
    ) {
        TODO("Not yet implemented")
    }

    override fun setGlobalRecvMessageOpt(
        callback: Base?,
        operationID: String,
        opt: Long
    ) {
        TODO("Not yet implemented")
    }

    override fun setGroupInfo(
        callback: Base?,
        operationID: String,
        groupID: String,
        groupInfo: String
    ) {
        TODO("Not yet implemented")
    }

    override fun setGroupListener(callback: OnGroupListener?) {
        // Like the advanced message listener, this is stored on the current manager, lost when no
        // manager exists, and not carried over to a manager created by a later initSDK.
        UserRelated.getLoginManager()?.onGroupListener = callback
    }

    override fun setGroupMemberNickname(
        callback: Base?,
        operationID: String,
        groupID: String,
        userID: String,
        groupMemberNickname: String
    ) {
        TODO("Not yet implemented")
    }

    override fun setGroupMemberRoleLevel(
        callback: Base?,
        operationID: String,
        groupID: String,
        userID: String,
        roleLevel: Long
    ) {
        TODO("Not yet implemented")
    }

    override fun setGroupVerification(
        callback: Base?,
        operationID: String,
        groupID: String,
        verification: Int
    ) {
        TODO("Not yet implemented")
    }

    override fun setHeartbeatInterval(heartbeatInterval: Int) {
        // The value is stored without any range check, and only when both the manager and its
        // heartbeat exist. Otherwise it is silently ignored.
        UserRelated.getLoginManager()?.heartbeat?.heartbeatInterval = heartbeatInterval
    }

    override fun setOneConversationPrivateChat(
        callback: Base?,
        operationID: String,
        conversationID: String,
        isPrivate: Boolean
    ) {
        TODO("Not yet implemented")
    }

    override fun setOneConversationRecvMessageOpt(
        callback: Base?,
        operationID: String,
        conversationID: String,
        opt: Long
    ) {
        TODO("Not yet implemented")
    }

    override fun setOrganizationListener(callback: OnOrganizationListener?) {
        TODO("Not yet implemented")
    }

    override fun setSelfInfo(callback: Base?, operationID: String, userInfo: String) {
        TODO("Not yet implemented")
    }

    override fun setSignalingListener(callback: OnSignalingListener?) {
        TODO("Not yet implemented")
    }

    override fun setUserListener(listener: OnUserListener?) {
        TODO("Not yet implemented")
    }

    override fun setWorkMomentsListener(listener: OnWorkMomentsListener?) {
        TODO("Not yet implemented")
    }

    override fun signalingAccept(
        callback: Base?,
        operationID: String,
        signalAcceptReq: String
    ) {
        TODO("Not yet implemented")
    }

    override fun signalingCancel(
        callback: Base?,
        operationID: String,
        signalCancelReq: String
    ) {
        TODO("Not yet implemented")
    }

    override fun signalingHungUp(
        callback: Base?,
        operationID: String,
        signalHungUpReq: String
    ) {
        TODO("Not yet implemented")
    }

    override fun signalingInvite(
        callback: Base?,
        operationID: String,
        signalInviteReq: String
    ) {
        TODO("Not yet implemented")
    }

    override fun signalingInviteInGroup(
        callback: Base?,
        operationID: String,
        signalInviteInGroupReq: String
    ) {
        TODO("Not yet implemented")
    }

    override fun signalingReject(
        callback: Base?,
        operationID: String,
        signalRejectReq: String
    ) {
        TODO("Not yet implemented")
    }

    override fun transferGroupOwner(
        callback: Base?,
        operationID: String,
        groupID: String,
        newOwnerUserID: String
    ) {
        TODO("Not yet implemented")
    }

    override fun typingStatusUpdate(
        callback: Base?,
        operationID: String,
        recvID: String,
        msgTip: String
    ) {
        TODO("Not yet implemented")
    }

    override fun uploadFile(
        callback: SendMsgCallBack?,
        operationID: String,
        filePath: String
    ) {
        TODO("Not yet implemented")
    }

    override fun uploadImage(
        callback: Base?,
        operationID: String,
        filePath: String,
        token: String,
        obj: String
    ): String {
        TODO("Not yet implemented")
    }

    override fun wakeUp(
        callback: Base?,
        operationID: String
    ) {
        TODO("Not yet implemented")
    }

    /**
     * Returns -1 when no manager exists and -2 when the manager has no ws. Otherwise it returns
     * the manager's loginStatus, with -1 also used if the manager disappears between reads.
     */
    override fun getLoginStatus(): Int {
        if (UserRelated.getLoginManager() == null) {
            return -1
        }
        // The elvis operator returns -2 from the whole function when ws is null. The ws value
        // itself is discarded; only its presence matters.
        UserRelated.getLoginManager()?.ws ?: return -2
        return UserRelated.getLoginManager()?.loginStatus ?: -1
    }

    /**
     * Returns true only when the current manager has user, group and conversation all non-null.
     * With no manager, each safe call yields null and the result is false.
     */
    private fun checkResourceLoad(): Boolean {
        return UserRelated.getLoginManager()?.user != null
                && UserRelated.getLoginManager()?.group != null
                && UserRelated.getLoginManager()?.conversation != null
    }

    companion object {
        /**
         * Created on first access, with synchronised lazy initialisation so that concurrent first
         * reads get the same instance. The constructor is still public, so other instances with
         * their own hasInit can exist alongside it.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { MellaZoCore() }
    }
}
