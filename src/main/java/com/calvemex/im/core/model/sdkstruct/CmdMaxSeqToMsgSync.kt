package com.calvemex.im.core.model.sdkstruct

/**
 * 同步服务器消息到本地消息
 * @param maxSeqOnSvr 最大序号
 * @param operationID 操作ID
 * @param minSeqOnSvr 最小序号
 * @param groupID2MaxSeqOnSvr 群组ID到最大序号的映射
 */
data class CmdMaxSeqToMsgSync(
    val maxSeqOnSvr: Int = 0,
    val operationID: String,
    val minSeqOnSvr: Int = 0,
    val groupID2MaxSeqOnSvr: Map<String, Int> = mutableMapOf()
)
