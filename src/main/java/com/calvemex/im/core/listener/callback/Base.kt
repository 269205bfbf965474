package com.calvemex.im.core.listener.callback

/**
 * 请求共通标准接口
 */
interface Base {
    /**
     * 请求成功回调，用于接受服务器返回的json对象
     * @param data The data returned by the server
     */
    fun onSuccess(data:String)
    /**
     * 请求失败回调
     * @param errCode error code
     * @param errMsg error message
     */
    fun onError(errCode: Int,errMsg:String)
}
