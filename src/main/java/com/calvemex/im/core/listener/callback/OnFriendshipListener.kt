package com.calvemex.im.core.listener.callback

/**
 * None of these callbacks has a default body, so every implementer must override all nine; each
 * payload arrives as a single String.
 */
interface OnFriendshipListener {

    /**
     * 有添加新的好友
     * @param friendInfo Added friend information
     */
    fun onFriendAdded(friendInfo:String)

    /**
     * 删除好友
     * @param friendInfo Deleted friend information
     */
    fun onFriendDeleted(friendInfo:String)

    /**
     * 好友信息变更
     * @param friendInfo Changing friend information
     */
    fun onFriendInfoChanged(friendInfo:String)

    /**
     * 接收新的好友申请
     * @param friendApplication New application friend information
     */
    fun onFriendApplicationAdded(friendApplication:String)

    /**
     * 接收到删除了的好友申请
     * @param friendApplication Deleted applicant friend information
     */
    fun onFriendApplicationDeleted(friendApplication:String)

    /**
     * 接收到了接受好友申请的回调
     * @param groupApplication Accepted friend application
     */
    fun onFriendApplicationAccepted(groupApplication:String)

    /**
     * 接收到了拒绝好友申请的回调
     * @param friendApplication Rejected friend application
     */
    fun onFriendApplicationRejected(friendApplication:String)

    /**
     * 有添加到黑名单中的用户
     * @param blackInfo  Information on users added to the blacklist
     */
    fun onBlackAdded(blackInfo:String)

    /**
     * 有从黑名单中删除的用户
     * @param blackInfo  Information on users deleted from the blacklist
     */
    fun onBlackDeleted(blackInfo:String)
}
