package com.calvemex.im.core.listener.callback

/**
 * 工作圈监听器
 */
interface OnWorkMomentsListener {
    /**
     * 接收新圈中消息
     */
    fun onRecvNewNotification(){}
}
