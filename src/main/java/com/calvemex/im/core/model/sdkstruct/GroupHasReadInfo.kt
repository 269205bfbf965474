package com.calvemex.im.core.model.sdkstruct

/**
 * 群组消息已读信息
 * @param hasReadUserIDList 已读用户ID列表
 * @param hasReadCount 已读用户数量
 * @param groupMemberCount 群组总人数
 */
data class GroupHasReadInfo(
    var hasReadUserIDList: List<String>? = null,
    var hasReadCount: Int = 0,
    var groupMemberCount: Int = 0
)
