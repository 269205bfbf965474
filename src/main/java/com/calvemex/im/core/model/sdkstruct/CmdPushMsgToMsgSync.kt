package com.calvemex.im.core.model.sdkstruct

import com.calvemex.im.core.model.proto.server_api_params.Ws

/**
 * 将推送消息发送到msgSync
 * @param msg 消息数据
 * @param operationID 操作ID
 */
data class CmdPushMsgToMsgSync(
    val msg: Ws.MsgData,
    val operationID: String
)
