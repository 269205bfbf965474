/*
 * Keeps super-group messages in sequence order. It tracks two numbers for each group: the highest
 * seq known to exist and the highest seq already delivered. doPushMsg and doMaxSeq raise the first
 * number. syncMsg then compares the two numbers under superGroupMtx and asks syncMsgFromServer for
 * each missing range. syncMsgFromServer splits the range into batches of 100 seqs for
 * syncMsgFromServerSplit. Every message that is delivered reaches conversationCh through
 * _triggerCmdNewMsgCome, which retries until the send succeeds.
 */
package com.calvemex.im.core.interaction

import com.calvemex.im.core.common.Cmd2Value
import com.calvemex.im.core.common.triggerCmdNewMsgCome
import com.calvemex.im.core.model.proto.server_api_params.Ws.MsgData
import com.calvemex.im.core.model.proto.server_api_params.Ws.PullMessageBySeqListReq
import com.calvemex.im.core.model.proto.server_api_params.Ws.PullMessageBySeqListResp
import com.calvemex.im.core.model.proto.server_api_params.Ws.seqList
import com.calvemex.im.core.model.sdkstruct.CmdMaxSeqToMsgSync
import com.calvemex.im.core.model.sdkstruct.CmdNewMsgComeToConversation
import com.calvemex.im.core.model.sdkstruct.CmdPushMsgToMsgSync
import com.calvemex.im.core.util.MellaZoLog
import com.calvemex.im.core.util.base64ToProtobufByteString
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * group2SeqMaxNeedSync holds, per groupID, the highest seq reported by pushes or by the server.
 * group2SeqMaxSynchronized holds the highest seq already delivered or already requested.
 * superGroupMtx guards the loops in doMaxSeq and syncMsg that read and write both maps.
 */
class SuperGroupMsgSync(
    var ws: Ws,
    var loginUserID: String,
    var conversationCh: Channel<Cmd2Value>,
    var joinedSuperGroupCh: Channel<Cmd2Value>,
    var superGroupMtx: Mutex = Mutex(),
    var group2SeqMaxNeedSync: HashMap<String, Int> = hashMapOf(),
    var group2SeqMaxSynchronized: HashMap<String, Int> = hashMapOf(),
    var superGroupIDList: List<String> = emptyList()
) {


    fun compareSeq() {

    }

    suspend fun doPushMsg(cmd: Cmd2Value) {
        // The cast throws ClassCastException if the command carries any other value type.
        val pushMsg = cmd.value as CmdPushMsgToMsgSync
        val msg = pushMsg.msg
        val operationID = pushMsg.operationID

        MellaZoLog.d(
            "recv super group push msg, doPushMsg" +
                    " seq: ${msg.seq}, serverMsgID: ${msg.serverMsgID}," +
                    " clientMsgID: ${msg.clientMsgID}, groupID: ${msg.groupID}, sessionType: ${msg.sessionType}"
        )

        // A message with seq 0 is forwarded at once and leaves both maps untouched.
        if (msg.seq == 0) {
            _triggerCmdNewMsgCome(listOf(msg), operationID)
            return
        }

        // Only an entry of exactly 0 stops processing here; a group with no entry reads as null
        // and continues.
        if (group2SeqMaxNeedSync[msg.groupID] == 0) {
            return
        }

        val seqMaxSynchronized = group2SeqMaxSynchronized[msg.groupID]

        if (seqMaxSynchronized != null) {
            // Example: with 10 synchronized, a push with seq 11 is delivered here and stored as
            // 11, so syncMsg finds no gap. A push with seq 14 is not delivered here; need-sync
            // becomes 14 and syncMsg pulls 11 through 14, including 14 itself.
            if (msg.seq == (seqMaxSynchronized + 1)) {
                MellaZoLog.d("TriggerCmdNewMsgCome ${msg.serverMsgID} ${msg.clientMsgID} ${msg.seq}")
                _triggerCmdNewMsgCome(listOf(msg), operationID)
                group2SeqMaxSynchronized[msg.groupID] = msg.seq
            }
        }

        // Raises the need-sync max to this seq so that syncMsg pulls any messages in between
        // that were never received.
        if (msg.seq > (group2SeqMaxNeedSync[msg.groupID] ?: 0)) {
            group2SeqMaxNeedSync[msg.groupID] = msg.seq
        }

        MellaZoLog.d("syncMsgFromServer ${group2SeqMaxSynchronized[msg.groupID]?.plus(1)} ${group2SeqMaxNeedSync[msg.groupID]}")
        // syncMsg walks every group in the map, not only the group of this message.
        syncMsg(operationID)
    }

    /**
     * Merges the server's per-group max seqs into the need-sync map, only ever raising a value and
     * never lowering it.
     */
    suspend fun doMaxSeq(cmd: Cmd2Value) {
        val value = cmd.value as CmdMaxSeqToMsgSync
        val operationID = value.operationID
        superGroupMtx.withLock {

            for ((key, maxSeqOnSvr) in value.groupID2MaxSeqOnSvr) {
                val seqMaxNeedSync = group2SeqMaxNeedSync[key] ?: 0
                MellaZoLog.d(
                    "super group doMaxSeq, maxSeqOnSvr, seqMaxSynchronized, seqMaxNeedSync $maxSeqOnSvr, ${
                        group2SeqMaxSynchronized[key]
                    }, $seqMaxNeedSync",
                    operationID
                )
                if (maxSeqOnSvr > seqMaxNeedSync) {
                    group2SeqMaxNeedSync[key] = maxSeqOnSvr
                }
            }
        }

        // Runs after withLock has released the lock, because kotlinx Mutex is not reentrant and
        // syncMsg locks it again.
        syncMsg(operationID)
    }

    /**
     * A group with no synchronized entry counts as 0, so its first pull starts at seq 1. The lock
     * stays held across the network pulls, so syncs for different callers run one after another.
     */
    private suspend fun syncMsg(operationID: String) {
        superGroupMtx.withLock {
            for ((key, maxSeqNeedSync) in group2SeqMaxNeedSync) {
                val maxSeqSynchronized = group2SeqMaxSynchronized[key] ?: 0
                if (maxSeqNeedSync > maxSeqSynchronized) {
                    val beginSeq = maxSeqSynchronized + 1
                    MellaZoLog.i("do syncMsg $beginSeq, $maxSeqNeedSync")
                    syncMsgFromServer(beginSeq, maxSeqNeedSync, key, operationID)
                    // Recorded as synchronized once syncMsgFromServer returns, whether or not
                    // every batch produced messages.
                    group2SeqMaxSynchronized[key] = maxSeqNeedSync
                }
            }
        }
    }

    suspend fun syncMsgFromServer(
        beginSeq: Int,
        endSeq: Int,
        groupID: String,
        operationID: String
    ) {
        // A reversed range sends no request.
        if (beginSeq > endSeq) {
            MellaZoLog.e("beginSeq > endSeq, beginSeq: $beginSeq, endSeq: $endSeq")
            return
        }

        val needSyncSeqList = mutableListOf<Int>()
        var i = beginSeq
        while (i <= endSeq) {
            needSyncSeqList.add(i)
            i++
        }

        // Pull in full batches of 100 seqs, then the remaining tail
        var j = 0
        // Example: 250 seqs give 250 / 100 = 2 full batches, covering indices 0–99 and 100–199.
        // The tail request then covers 200–249.
        while (j < needSyncSeqList.size / 100) {
            val list = needSyncSeqList.subList(j * 100, (j + 1) * 100)
            syncMsgFromServerSplit(list, groupID, operationID)
            j++
        }

        val list = needSyncSeqList.subList(j * 100, needSyncSeqList.size)
        syncMsgFromServerSplit(list, groupID, operationID)
    }

    private suspend fun syncMsgFromServerSplit(
        needSyncSeqList: List<Int>,
        groupID: String,
        operationID: String
    ) {
        // The request is built once and rebuilt from the same builder on every retry.
        val reqPullMsgBySeqList = PullMessageBySeqListReq.newBuilder()
            .setUserID(loginUserID)
            .putGroupSeqList(
                groupID,
                seqList.newBuilder().addAllSeqList(needSyncSeqList).build()
            )

        // Retry the request until the server answers
        while (true) {
            reqPullMsgBySeqList.setOperationID(operationID)
            MellaZoLog.d("super group pull message, groupID: $groupID", operationID)

            var reqPullMsgBySeqListResp: GeneralWsResp? = null
            try {
                reqPullMsgBySeqListResp = ws.sendReqWaitResp(
                    reqPullMsgBySeqList.build(),
                    1002, 30, 2, loginUserID, operationID
                )
            } catch (e: Exception) {
                MellaZoLog.e(
                    "SendReqWaitResp failed ${e.message} 1002 30, 2, $loginUserID"
                )
                // Any send exception retries right away, with no delay and no limit on attempts.
                continue
            }

            val pullMsgBySeqListResp: PullMessageBySeqListResp
            try {
                pullMsgBySeqListResp = PullMessageBySeqListResp.parseFrom(
                    base64ToProtobufByteString(reqPullMsgBySeqListResp?.data)
                )
            } catch (e: Exception) {
                MellaZoLog.e("Unmarshal failed ${e.message}")
                // A response that cannot be parsed abandons this batch without retrying.
                // syncMsg still advances group2SeqMaxSynchronized afterwards, so the batch is not
                // requested again.
                return
            }

            MellaZoLog.d("SendReqWaitResp pull msg ${reqPullMsgBySeqList.build()}")
            MellaZoLog.d("SendReqWaitResp pull msg result $pullMsgBySeqListResp")
            // Messages from every group in the response map are forwarded, and the map key is not
            // used.
            for ((key, value) in pullMsgBySeqListResp.groupMsgDataListMap) {
                _triggerCmdNewMsgCome(value.msgDataListList, operationID)
            }
            break
        }
    }

    /**
     * A failed send is logged and repeated, so the coroutine does not return until conversationCh
     * takes the batch.
     */
    private suspend fun _triggerCmdNewMsgCome(msgList: List<MsgData>, operationID: String) {
        // Keep retrying until the conversation channel accepts the messages
        while (true) {
            try {
                triggerCmdNewMsgCome(
                    CmdNewMsgComeToConversation(
                        msgList,
                        operationID
                    ), conversationCh
                )
            } catch (e: Exception) {
                MellaZoLog.w("TriggerCmdNewMsgCome failed ${e.message}, loginUserID: $loginUserID")
                continue
            }
            break
        }
    }
}
