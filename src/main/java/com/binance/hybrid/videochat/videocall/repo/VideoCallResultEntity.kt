/*
 * Verification result with status -1 failure, 0 processing or 1 success, and an optional reject
 * reason.
 */
package com.binance.hybrid.videochat.videocall.repo

data class VideoCallResultEntity(val status: Int, val rejectReason: String?) {
    companion object{
        const val STATUS_FAILURE = -1;
        const val STATUS_PROCESS = 0;
        const val STATUS_SUCCESS = 1;
    }
}
