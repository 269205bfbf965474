package com.calvemex.im.core.listener.callback

/**
 * 批量消息监听器
 */
interface OnBatchMsgListener {

    /**
     * 接收新消息
     * @param messageList Batch messages from recipients
     */
    fun onRecvNewMessages(messageList:String)
}
