/*
 * Keeps the logged-in user's incoming messages in sequence order and forwards them to
 * conversationCh. Pushes (single or batched) and server max-seq notices update two counters:
 * seqMaxSynchronized, the highest seq delivered without gaps, and seqMaxNeedSync, the highest seq
 * known. Batched pushes that arrive out of order wait in pushMsgCache. When the known max passes
 * the delivered max, syncMsg fetches the gap through syncMsgFromServer, which splits it into
 * chunks of 1000, takes cached messages first and pulls the rest over ws. The counters and cache
 * are plain mutable fields with no locking.
 */
package com.calvemex.im.core.interaction

import com.calvemex.im.core.common.Cmd2Value
import com.calvemex.im.core.common.triggerCmdNewMsgCome
import com.calvemex.im.core.model.proto.server_api_params.Ws.MsgData
import com.calvemex.im.core.model.proto.server_api_params.Ws.MsgDataList
import com.calvemex.im.core.model.proto.server_api_params.Ws.PullMessageBySeqListReq
import com.calvemex.im.core.model.proto.server_api_params.Ws.PullMessageBySeqListResp
import com.calvemex.im.core.model.sdkstruct.CmdMaxSeqToMsgSync
import com.calvemex.im.core.model.sdkstruct.CmdNewMsgComeToConversation
import com.calvemex.im.core.model.sdkstruct.CmdPushMsgToMsgSync
import com.calvemex.im.core.util.MellaZoLog
import com.calvemex.im.core.util.Utils
import com.calvemex.im.core.util.base64ToProtobufByteString
import kotlinx.coroutines.channels.Channel

/**
 * Description : 消息同步器
 * PackageName : com.calvemex.im.core.interaction
 */
class SelfMsgSync(
    var ws: Ws,
    var loginUserID: String,
    var conversationCh: Channel<Cmd2Value>,

    // 内部逻辑属性  上次完整同步的seq
    var seqMaxSynchronized: Int = 0,
    // 当前记录的seq最大值 并不一定是完整同步的
    var seqMaxNeedSync: Int = 0,
    // 是否需要同步历史消息
    var needSyncHistory: Boolean = false,
    // 消息缓存
    var pushMsgCache: MutableMap<Int, MsgData> = mutableMapOf()
) {
    /**
     * 实际处理收到的消息的指令
     * @param cmd
     */
    suspend fun doPushMsg(cmd: Cmd2Value) {
        // The cast throws ClassCastException if the command carries any other payload type.
        val push = cmd.value as CmdPushMsgToMsgSync
        val msg = push.msg
        val operationID = push.operationID

        // Empty msgDataList bytes mean msg itself is the one message; otherwise those bytes hold a
        // serialized MsgDataList.
        if (msg.msgDataList.isEmpty()) {
            MellaZoLog.d("no batch push", operationID)
            doPushSingleMsg(cmd)
            return
        }

        MellaZoLog.d("batch push", operationID)
        doPushBatchMsg(cmd)
    }

    /**
     * 处理同步消息指令发生器
     * @param cmd
     */
    suspend fun doMaxSeq(cmd: Cmd2Value) {
        val sync = cmd.value as CmdMaxSeqToMsgSync
        val operationID = sync.operationID
        val maxSeqOnSvr = sync.maxSeqOnSvr

        MellaZoLog.d(
            "recv max seq on svr, doMaxSeq, maxSeqOnSvr, m.seqMaxSynchronized, m.seqMaxNeedSync " +
                    "${maxSeqOnSvr}, ${seqMaxSynchronized}, ${seqMaxNeedSync}",
            operationID
        )
        // A server max below the recorded target is ignored, so this path never lowers
        // seqMaxNeedSync. Example: target 50, server reports 40, return.
        if (maxSeqOnSvr < seqMaxNeedSync) {
            return
        }

        // 首次同步且不需要同步历史消息
        if (seqMaxSynchronized == 0 && !needSyncHistory) {
            // On the first notice without history sync, both counters jump to the server max, so
            // syncMsg finds no gap. Example: server 120 gives synchronized 120 and need 120, and
            // nothing is fetched.
            seqMaxSynchronized = maxSeqOnSvr
        }

        seqMaxNeedSync = maxSeqOnSvr

        // Requests seqMaxSynchronized+1 through the new target, if that range is non-empty.
        syncMsg(operationID)
    }

    /**
     * 处理非批量消息
     * @param cmd
     */
    private suspend fun doPushSingleMsg(cmd: Cmd2Value) {
        val push = cmd.value as CmdPushMsgToMsgSync
        val data = push.msg
        val s = push.operationID
        MellaZoLog.d(
            "doPushSingleMsg recv normal push msg, doPushMsg seq: " +
                    "${data.seq} serverMsgID: ${data.serverMsgID} clientMsgID: " +
                    "${data.clientMsgID}, " +
                    "$seqMaxNeedSync, $seqMaxSynchronized"
        )

        // seq 为 0 的消息直接分发
        if (data.seq == 0) {
            // Messages with seq 0 skip all ordering and leave both counters unchanged.
            _triggerCmdNewMsgCome(listOf<MsgData>() + data, s)
            return
        }

        // Until a max-seq notice or a batch push has set a target, sequenced single pushes are
        // dropped. They are not cached either.
        if (this.seqMaxNeedSync == 0) {
            return
        }

        // 若seq处于正常
        if (data.seq == this.seqMaxSynchronized + 1) {
            // Only the next expected seq is delivered at once. Any other seq is not cached here;
            // syncMsg fetches it. Example: synchronized 10; push 11 is delivered and synchronized
            // becomes 11; push 13 raises the target to 13 and syncMsg fetches 12..13.
            MellaZoLog.d("TriggerCmdNewMsgCome serverMsgID: ${data.serverMsgID}, clientMsgID: ${data.clientMsgID}, seq: ${data.seq}")
            _triggerCmdNewMsgCome(listOf<MsgData>() + data, s)
            this.seqMaxSynchronized = data.seq
        }

        if (data.seq > this.seqMaxNeedSync) {
            this.seqMaxNeedSync = data.seq
        }

        MellaZoLog.d("syncMsgFromServer ${this.seqMaxSynchronized + 1} ${this.seqMaxNeedSync}")
        // Fills any gap between the delivered seq and the raised target.
        this.syncMsg(s)
    }

    /**
     * 处理批量消息
     * @param cmd
     */
    private suspend fun doPushBatchMsg(cmd: Cmd2Value) {
        val push = cmd.value as CmdPushMsgToMsgSync
        val msg = push.msg
        val operationID = push.operationID
        MellaZoLog.d("doPushBatchMsg recv normal push msg, doPushBatchMsg msgData len: ${msg.msgDataList.size()}")

        // A decode failure returns before any counter or cache change.
        val msgDataList = try {
            MsgDataList.parseFrom(msg.msgDataList)
        } catch (e: Exception) {
            MellaZoLog.e("proto decode error, ${e.message}")
            return
        }

        var maxSeqInList = 0
        msgDataList.msgDataListList.forEach { v ->
            if (v.seq > this.seqMaxSynchronized) {
                // Only seqs above the delivered max are cached. A repeated seq overwrites the
                // earlier entry under the same key.
                this.pushMsgCache[v.seq] = v
                MellaZoLog.d(
                    "doPushBatchMsg insert cache v.Seq > m.seqMaxSynchronized seq: " +
                            "${v.seq} seqMaxSynchronized: ${seqMaxSynchronized}",
                    operationID
                )
            } else {
                MellaZoLog.d(
                    "doPushBatchMsg don't insert cache v.Seq <= m.seqMaxSynchronized seq: " +
                            "${v.seq} seqMaxSynchronized: ${seqMaxSynchronized}",
                    operationID
                )
            }
            // The list max covers every entry, including ones already delivered, but it only
            // matters if it exceeds the current target.
            if (v.seq > maxSeqInList) {
                maxSeqInList = v.seq
            }
        }

        MellaZoLog.d(
            "max Seq in push batch msg, seqMaxNeedSync ${maxSeqInList} " +
                    "${this.seqMaxSynchronized}"
        )
        if (maxSeqInList > this.seqMaxNeedSync) {
            this.seqMaxNeedSync = maxSeqInList
        }

        val cmdNewMsgComeList = mutableListOf<MsgData>()
        // Walks up from seqMaxSynchronized+1 while the cache holds each next seq. Example:
        // synchronized 5, cache {6,7,9}: delivers 6 and 7, synchronized becomes 7, and 9 stays
        // cached. syncMsg then handles 8..9 and takes 9 from the cache.
        var seq = this.seqMaxSynchronized
        while (true) {
            seq++
            val msgNode = this.pushMsgCache[seq]
            if (msgNode == null) {
                MellaZoLog.d("TriggerCmdNewMsgCome, len: ${cmdNewMsgComeList.size}", operationID);
                if (cmdNewMsgComeList.isNotEmpty()) {
                    _triggerCmdNewMsgCome(cmdNewMsgComeList, operationID)
                }
                break
            } else {
                MellaZoLog.d("TriggerCmdNewMsgCome, node seq ${msgNode.seq}");
                cmdNewMsgComeList.add(msgNode);
                this.seqMaxSynchronized = seq;
            }
        }

        // 推送后 移除缓存的消息内容
        cmdNewMsgComeList.forEach { v -> this.pushMsgCache.remove(v.seq) }
        // Fetches whatever gap remains between the contiguous run and the new target.
        this.syncMsg(operationID);
    }

    /**
     * doMaxSeq doPushBatchMsg doPushSingleMsg 中被调用  触发指令器发送同步消息前调用的准备函数
     */
    private suspend fun syncMsg(operationID: String) {
        // Nothing to do when the known max does not exceed the delivered max.
        if (this.seqMaxNeedSync <= this.seqMaxSynchronized) {
            MellaZoLog.i(
                "syncMsg do nothing, seqMaxNeedSync <= seqMaxSynchronized  " +
                        "$seqMaxSynchronized, ${this.seqMaxNeedSync}",
                operationID
            )
            return
        }

        MellaZoLog.i("do syncMsg ${this.seqMaxSynchronized + 1}, ${this.seqMaxNeedSync}")
        this.syncMsgFromServer(this.seqMaxSynchronized + 1, this.seqMaxNeedSync);
        // The whole range counts as synchronized once syncMsgFromServer returns.
        this.seqMaxSynchronized = this.seqMaxNeedSync;
    }

    /**
     * 1.构建消息序列
     * 2.拆分批次处理
     * @param beginSeq
     * @param endSeq
     */
    suspend fun syncMsgFromServer(beginSeq: Int, endSeq: Int) {
        // An inverted range is logged and dropped.
        if (beginSeq > endSeq) {
            MellaZoLog.e("beginSeq > endSeq, beginSeq: ${beginSeq}, endSeq: ${endSeq}")
            return
        }

        // Lists every seq inclusively, e.g. 3..5 gives [3, 4, 5]. The break at endSeq stops seq++
        // from wrapping past Int.MAX_VALUE, which would otherwise keep the loop running.
        val needSyncSeqList = mutableListOf<Int>()
        var seq = beginSeq
        while (seq <= endSeq) {
            needSyncSeqList.add(seq)
            if (seq == endSeq) {
                break
            }
            seq++
        }

        // Example: 2500 seqs give n = 2, so chunks 0–999 and 1000–1999, then the remainder
        // 2000–2499. With exactly 2000 seqs the last sublist is empty. That chunk then has no seqs
        // to request, so it ends in an empty delivery.
        val n = needSyncSeqList.size / 1000
        for (i in 0..<n) {
            this.syncMsgFromServerSplit(needSyncSeqList.subList(i * 1000, (i + 1) * 1000))
        }

        this.syncMsgFromServerSplit(needSyncSeqList.subList(n * 1000, needSyncSeqList.size))
    }

    /**
     * Passes the chunk straight through to the cache-then-server step.
     */
    private suspend fun syncMsgFromServerSplit(needSyncSeqList: List<Int>) {
        syncMsgFromCache2ServerSplit(needSyncSeqList)
    }

    private suspend fun syncMsgFromCache2ServerSplit(needSyncSeqList: List<Int>) {
        // 存储缓存  若 pushMsgCache 有数据 则存储下来
        val cmdNewMsgComeList = mutableListOf<MsgData>()

        // Splits the chunk into cached seqs, which are collected and removed from the cache, and
        // missing seqs, which must be requested.
        val needReqNumSeqList = mutableListOf<Int>()
        needSyncSeqList.forEach { v ->
            val msgData = pushMsgCache[v]
            if (msgData == null) {
                needReqNumSeqList.add(v)
            } else {
                // 存储
                cmdNewMsgComeList.add(msgData)
                // 因为存下来了 所以将缓存释放
                pushMsgCache.remove(v)
            }
        }

        var operationID = Utils.operationIDGenerator()
        // When every seq in the chunk was cached, the messages are delivered and no request is
        // sent.
        if (needReqNumSeqList.isEmpty()) {
            _triggerCmdNewMsgCome(cmdNewMsgComeList, operationID);
            return;
        }

        // 如果 pushMsgCache 无值 发送协议获取消息信息
        val reqBuilder = PullMessageBySeqListReq.newBuilder()
        reqBuilder.addAllSeqList(needReqNumSeqList)
        reqBuilder.userID = this.loginUserID

        var realResp: GeneralWsResp? = null
        // Retries with the same request and arguments until sendReqWaitResp returns. Each attempt
        // gets a fresh operationID, with no delay between attempts.
        while (true) {
            operationID = Utils.operationIDGenerator()
            reqBuilder.operationID = operationID
            try {
                realResp = ws.sendReqWaitResp(
                    reqBuilder.build(),
                    1002, 60L,
                    2, loginUserID, operationID
                )
                break
            } catch (e: Exception) {
                MellaZoLog.e(
                    "" +
                            "SendReqWaitResp failed ${e.message} 1002 60, 2, " +
                            "${loginUserID}"
                )
            }
        }

        // On a decode failure the cached messages of this chunk are still delivered; only the
        // response is dropped.
        val resp = try {
            // The response data is base64-decoded into bytes before the protobuf parse.
            PullMessageBySeqListResp.parseFrom(base64ToProtobufByteString(realResp?.data))
        } catch (e: Exception) {
            MellaZoLog.e("Unmarshal failed ${e.message}")
            if (cmdNewMsgComeList.isNotEmpty()) {
                _triggerCmdNewMsgCome(cmdNewMsgComeList, operationID)
            }
            return
        }

        // 构建结果返回
        resp?.listList?.let { cmdNewMsgComeList.addAll(it.toList()) }

        // Cached messages come first, then the server's list in response order. The merged list is
        // not re-sorted by seq.
        _triggerCmdNewMsgCome(cmdNewMsgComeList, operationID)
    }

    fun compareSeq(){

    }

    /**
     * Each delivery retries until triggerCmdNewMsgCome completes without throwing. Failures are
     * only logged, so a channel that keeps failing holds this coroutine in the loop.
     */
    private suspend fun _triggerCmdNewMsgCome(msgList: List<MsgData>, operationID: String) {
        while (true) {
            try {
                triggerCmdNewMsgCome(
                    CmdNewMsgComeToConversation(msgList, operationID),
                    conversationCh
                )
                break
            } catch (e: Exception) {
                MellaZoLog.w("TriggerCmdNewMsgCome failed ${e.message}, loginUserID: ${loginUserID}")
                continue
            }
        }
    }
}
