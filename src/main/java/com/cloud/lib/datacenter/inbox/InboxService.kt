package com.cloud.lib.datacenter.inbox

import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.datacenter.inbox.dto.InboxStatusRequestDto

class InboxService(mode: FlowDataRequestMode = FlowDataRequestMode.PARALLEL) :
    BaseInbox(mode = mode) {

    /**
     * 设置站内信模块订阅状态
     * @param onStart 请求开始
     * @param statusList 需要设置的状态列表
     * @param smsCode 短信验证码
     * @param googleCode 谷歌验证码
     * @param onSuccess 请求成功
     * @param onFailure 请求失败或错误
     */
    fun setModuleStatus(
        onStart: (() -> Unit)? = null,
        statusList: List<InboxStatusRequestDto>,
        smsCode: String,
        googleCode: String,
        onSuccess: ((Boolean) -> Unit)? = null,
        onFailure: (() -> Unit)? = null
    ) {
        launchFlow {
            // Without an inbox login nothing runs, not even onStart, so callers get no callback at
            // all.
            if (!UserManager.instance.isInboxLogin) {
                return@launchFlow
            }
            onStart?.invoke()
            dataRequest.setModuleStatus(
                statusList,
                smsCode,
                googleCode
            ).asInbox()
                .onSuccess {
                    // A null result is reported as false, so onSuccess always receives a non-null
                    // flag.
                    onSuccess?.invoke(it ?: false)
                }
                .onFailure { code, msg ->
                    AppUtils.getContext().showToast(code, msg ?: "")
                    // A failure shows the toast first and then notifies the caller; msg falls back
                    // to an empty string.
                    onFailure?.invoke()
                }
                .onCatch {
                    AppUtils.getContext().showToast(it.errorCode, it.errorMsg)
                    // A thrown error is handled like a failure: the toast uses the error's own
                    // code and message.
                    onFailure?.invoke()
                }
        }
    }

    /**
     * 设置信息已读状态
     * @param onStart 开始
     * @param msgId 信息id
     * @param onEnd 结束
     * @param onSuccess 成功
     */
    fun setHasRead(
        onStart: (() -> Unit)? = null,
        msgId: String,
        onEnd: (() -> Unit)? = null,
        onSuccess: ((Boolean) -> Unit)? = null
    ) {
        launchFlow {
            if (!UserManager.instance.isInboxLogin) {
                return@launchFlow
            }
            onStart?.invoke()
            dataRequest.readMessage(msgId).asInbox()
                .onSuccess {
                    onSuccess?.invoke(it ?: false)
                }
                .onFailure { code, msg ->
                    AppUtils.getContext().showToast(code, msg ?: "")
                }
                .onCatch {
                    AppUtils.getContext().showToast(it.errorCode, it.errorMsg)
                }
            // Always runs after the request chain, whatever its outcome, so loading indicators can
            // close; it is skipped when the early login return fires.
            onEnd?.invoke()
        }
    }
}
