package com.calvemex.im.core.listener.callback

/**
 * Has a single callback; the changed user info arrives as a String.
 */
interface OnUserListener {
    /**
     * 自己的信息变更时回调
     * @param userInfo Changed information
     */
    fun onSelfInfoUpdated(userInfo:String)
}
