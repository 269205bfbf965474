/*
 * Parses a message's content as TipsComm and returns its detail bytes.
 */
package com.calvemex.im.core.common

import com.google.protobuf.ByteString
import com.calvemex.im.core.model.proto.server_api_params.Ws

fun unmarshalTips(msg: Ws.MsgData): ByteString = Ws.TipsComm.parseFrom(msg.content).detail
