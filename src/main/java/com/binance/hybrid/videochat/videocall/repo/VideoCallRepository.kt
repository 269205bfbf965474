package com.binance.hybrid.videochat.videocall.repo

import com.cloud.lib.http.response.ResponseHolder

/**
 * The video call's requests in callback form, as VideoCallController.joinVideoCall runs them in
 * order: the line limit (and VIP flag) and the desk token come first, and the queue and the tag
 * calls send what those gave.
 */
object VideoCallRepository {

    private var isVip = false
    private var token = ""

    private suspend fun <T> ResponseHolder<T>.deliver(
        success: suspend (T?) -> Unit,
        error: suspend (Int, String?) -> Unit
    ) {
        onSuccess(success)
        onFailure(error)
        onCatch { error(it.errorNo, it.errorMsg) }
    }

    suspend fun getPersonMax(onSuccess: suspend (VideoCallPersonMax?) -> Unit, onError: suspend (Int, String?) -> Unit) {
        VideoCallRepo.getVideoCallMaxCount().onSuccess { isVip = it?.isVip ?: false }.deliver(onSuccess, onError)
    }

    suspend fun getHaodeskToken(onSuccess: suspend (HaodeskToken?) -> Unit, onError: suspend (Int, String?) -> Unit) {
        VideoCallRepo.getHaodeskToken().onSuccess { token = it?.token ?: "" }.deliver(onSuccess, onError)
    }

    suspend fun getQueueInfo(onSuccess: suspend (VideoCallQueueInfo?) -> Unit, onError: suspend (Int, String?) -> Unit) {
        VideoCallRepo.getVideoCallQueue(isVip, token).deliver(onSuccess, onError)
    }

    suspend fun getVideoCallTag(onSuccess: suspend (VideoCallTagEntity?) -> Unit, onError: suspend (Int, String?) -> Unit) {
        VideoCallRepo.getVideoCallTag(token).deliver(onSuccess, onError)
    }
}
