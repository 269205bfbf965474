package com.calvemex.im.core.model.sdkstruct

import com.calvemex.im.core.model.proto.server_api_params.Ws

/**
 * 新消息推送到会话
 * @param msgList 消息列表
 * @param operationID 操作ID
 * @param syncFlag 同步标志
 * @param maxSeqOnSvr 服务器最大序号
 * @param maxSeqOnLocal 本地最大序号
 * @param currentMaxSeq 当前最大序号
 * @param pullMsgOrder 拉取顺序
 */
data class CmdNewMsgComeToConversation(
    val msgList: List<Ws.MsgData>,
    val operationID: String,
    val syncFlag: Int = 0,
    val maxSeqOnSvr: Int = 0,
    val maxSeqOnLocal: Int = 0,
    val currentMaxSeq: Int = 0,
    val pullMsgOrder: Int = 0
)
