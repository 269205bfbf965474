package com.calvemex.im.core.listener.callback

/**
 * 会话变化监听器
 */
interface OnConversationListener {
    /**
     * 会话变更是由用户本地操作或者服务器推送的新消息触发的
     * @param conversationList Conversation list
     */
    fun onConversationChanged(conversationList:String)
    /**
     * 有新的会话创建
     * @param conversationList Conversation list
     */
    fun onNewConversation(conversationList:String)
    /**
     * 已总未读消息数发生变化
     * @param totalUnreadCount Total number of unread messages
     */
    fun onTotalUnreadMessageCountChanged(totalUnreadCount:Int)
    /**
     * 开始同步服务器数据
     */
    fun onSyncServerStart(){}

    /**
     * 同步服务器数据完成
     */
    fun onSyncServerFinish(){}

    /**
     * 同步服务器数据失败
     */
    fun onSyncServerFailed(){}
}
