package com.calvemex.im.core.listener.callback

/**
 * 信令监听器
 */

interface OnSignalingListener {
    /**
     * 接受到新的邀请
     */
    fun onReceiveNewInvitation(receiveNewInvitationCallback:String){}

    /**
     * 被邀请者接受
     */
    fun onInviteeAccepted(inviteeAcceptedCallback:String){}

    /**
     * 被邀请者拒绝
     */
    fun onInviteeRejected(inviteeRejectedCallback:String){}

    /**
     * 接受到取消邀请
     */
    fun onInvitationCancelled(invitationCancelledCallback:String){}

    /**
     * 接受到挂断通知
     */
    fun onHangUp(hangUpCallback:String){}

    /**
     * 邀请超时
     */
    fun onInvitationTimeout(invitationTimeoutCallback:String){}

    /**
     * 其他平台接受
     */
    fun onInviteeAcceptedByOtherDevice(inviteeAcceptedCallback:String){}

    /**
     * 其他平台拒绝
     */
    fun onInviteeRejectedByOtherDevice(inviteeRejectedCallback:String){}
}
