package com.calvemex.im.core.listener.callback

/**
 * 消息发送结果回调接口
 */
interface SendMsgCallBack:Base {
    /**
     * 错误回调
     */
    override fun onError(errCode:Int, errMsg: String) {

    }
    /**
     * 进度回调
     * @param progress The progress of sending
     */
    fun onProgress(progress: Long)

    /**
     * 成功回调
     * @param data Data returned by the server during processing
     */
    override fun onSuccess(data: String)

}
