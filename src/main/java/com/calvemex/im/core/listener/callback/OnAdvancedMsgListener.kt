package com.calvemex.im.core.listener.callback

/**
 * Only onRecvNewMessage must be implemented; the other callbacks default to doing nothing, so
 * those events are silently ignored.
 */
interface OnAdvancedMsgListener  {
    /**
     * 接收新消息
     * @param message Incoming new message
     */
    fun onRecvNewMessage(message: String)

    /**
     * 接收消息已读回执
     * @param msgReceiptList Read receipt for the recipient
     */
    fun onRecvC2CReadReceipt(msgReceiptList:String){}


    /**
     * 接收群消息已读回执
     * @param groupMsgReceiptList Group message Read receipt for the recipient
     */
    fun onRecvGroupReadReceipt(groupMsgReceiptList:String){}

    /**
     * 接收消息撤回后的回调
     * @param msgID revoked message ID
     */
    fun onRecvMessageRevoked(msgID:String){}

}
