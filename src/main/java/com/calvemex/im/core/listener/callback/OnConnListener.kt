package com.calvemex.im.core.listener.callback

/**
 * 连接状态监听器
 */
interface OnConnListener {
    /**
     * IM SDK开始连接IM服务器
     */
    fun onConnecting()

    /**
     * 连接IM服务器成功
     */
    fun onConnectSuccess()

    /**
     * 连接IM服务器失败
     * @param errCode error code
     * @param errMsg error message
     */
    fun onConnectFailed(errCode:Int, errMsg:String)

    /**
     * 被踢下线回调
     */
    fun onKickedOffline()

    /**
     * 令牌过期回调
     */
    fun onUserTokenExpired()
}
