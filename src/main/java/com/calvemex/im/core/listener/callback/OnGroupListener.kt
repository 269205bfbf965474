package com.calvemex.im.core.listener.callback

/**
 * 群监听器
 */
interface OnGroupListener {
    /**
     * 群成员信息变更
     * @param groupMemberInfo Changing information about group members
     */
    fun onGroupMemberInfoChanged(groupMemberInfo:String)

    /**
     * 接收到的新群成员
     * @param groupMemberInfo New group member information
     */
    fun onGroupMemberAdded(groupMemberInfo:String)

    /**
     * 删除的群成员
     * @param groupMemberInfo  Deleted group member information
     */
    fun onGroupMemberDeleted(groupMemberInfo:String)

    /**
     * 有群申请添加
     */
    fun onGroupApplicationAdded(groupApplication:String)

    /**
     * 群申请删除的
     */
    fun onGroupApplicationDeleted(groupApplication:String)

    /**
     * 群申请被接受的
     */
    fun onGroupApplicationAccepted(groupApplication:String)

    /**
     * 群申请被拒绝的
     */
    fun onGroupApplicationRejected(groupApplication:String)

    /**
     * 群信息发生变更
     */
    fun onGroupInfoChanged(groupInfo:String)

    /**
     *  加入新的群聊
     */
    fun onJoinedGroupAdded(groupInfo:String)

    /**
     * 退出/移出已加入的群聊
     */
    fun onJoinedGroupDeleted(groupInfo:String)
}
