/*
 * Keeps a history of cache-state strings for each layout id and forwards inflate and cache events
 * as JSONObject payloads to registered listeners. Inflate and cache calls append entries such as
 * inflating, success, used, removed or failed, and onClear resets every known history to a single
 * clear entry. When a cache lookup fails and no reason is given, the newest entry in that layout's
 * history is turned into a reason code. All lists are CopyOnWriteArrayLists, so iteration works on
 * a snapshot while entries are added or removed.
 */
package com.misanor.perf.asynclayoutinflater

import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject

object AsyncInflaterStatsManager {

    /**
     * Listeners are called synchronously, in registration order, on the thread that records the
     * event. Duplicates are not filtered, so a listener registered twice receives each event
     * twice.
     */
    private val listeners = CopyOnWriteArrayList<Listener>()


    interface Listener{
        fun onEvent(eventName:String, ext: JSONObject?)
    }

    fun registerListener(listener: Listener){
        listeners.add(listener)
    }

    private fun dispatchEvent(eventName:String, ext: JSONObject?){
        for (listener in listeners) {
            listener.onEvent(eventName, ext)
        }
    }

    private const val CACHE_STATE_CLEAR = "clear"
    private const val CACHE_STATE_USED = "used"
    private const val CACHE_STATE_REMOVED = "removed"
    private const val CACHE_STATE_INFLATING = "inflating"
    private const val CACHE_STATE_SUCCESS = "success"
    private const val CACHE_STATE_FAILED = "failed"

    private const val NO_MATCH_CACHE_ERR_MSG_NO_INFLATE = "NO_INFLATE"
    private const val NO_MATCH_CACHE_ERR_MSG_INFLATE_BUT_USE_UP = "INFLATE_BUT_USE_UP"
    private const val NO_MATCH_CACHE_ERR_MSG_INFLATING = "INFLATING"
    private const val NO_MATCH_CACHE_ERR_MSG_INFLATE_BUT_REMOVED = "INFLATE_BUT_REMOVED"
    private const val NO_MATCH_CACHE_ERR_MSG_INFLATE_BUT_CLEAR = "INFLATE_BUT_CLEAR"
    private const val NO_MATCH_CACHE_ERR_MSG_INFLATE_BUT_FAILED = "INFLATE_BUT_FAILED"
    internal const val NO_MATCH_CACHE_ERR_MSG_INFLATE_BUT_CONFIGURATION_CHANGED =
        "INFLATE_BUT_CONFIGURATION_CHANGED"

    private val sLayoutInflateStateArray = SafeSparseArray<CopyOnWriteArrayList<String>>()


    /**
     * Maps the newest history entry to a reason: [inflating, success, used] gives
     * INFLATE_BUT_USE_UP, and an empty history gives NO_INFLATE. A trailing success has no case of
     * its own, so it falls to INFLATE_BUT_FAILED.
     */
    private fun getGetCacheFailedReason(layoutId: Int):String {
        val stateList = getOrPutLayoutStateList(layoutId)
        return if (stateList.isNotEmpty()) {
            when (stateList.last()) {
                CACHE_STATE_CLEAR -> NO_MATCH_CACHE_ERR_MSG_INFLATE_BUT_CLEAR
                CACHE_STATE_USED -> NO_MATCH_CACHE_ERR_MSG_INFLATE_BUT_USE_UP
                CACHE_STATE_REMOVED -> NO_MATCH_CACHE_ERR_MSG_INFLATE_BUT_REMOVED
                CACHE_STATE_INFLATING -> NO_MATCH_CACHE_ERR_MSG_INFLATING
                CACHE_STATE_FAILED -> NO_MATCH_CACHE_ERR_MSG_INFLATE_BUT_FAILED
                else -> {
                    NO_MATCH_CACHE_ERR_MSG_INFLATE_BUT_FAILED
                }
            }
        } else {
            NO_MATCH_CACHE_ERR_MSG_NO_INFLATE
        }
    }

    /**
     * Creates and stores an empty list the first time a layout id is seen, so callers always
     * receive a list.
     */
    private fun getOrPutLayoutStateList(layoutId: Int): MutableList<String> {
        var list = sLayoutInflateStateArray.get(layoutId)
        if (list == null) {
            list = CopyOnWriteArrayList<String>()
            sLayoutInflateStateArray.put(layoutId, list)
        }
        return list
    }


    /**
     * Lists are cleared in place rather than replaced, so each known layout keeps its list, which
     * now holds exactly one clear entry. Layouts that were never seen get no entry.
     */
    internal fun onClear() {
        sLayoutInflateStateArray.forEach { sparseArray, size ->
            for (i in 0 until size) {
                val layoutId = sparseArray.keyAt(i)
                val stateList = sparseArray.valueAt(i)
                stateList.clear()
                stateList.add(CACHE_STATE_CLEAR)
            }
        }
        dispatchEvent("clearCache",null)
    }

    internal fun onGetCacheFailed(layoutId: Int,reasonStr: String = ""){
        // An empty reasonStr, which is the default, means the reason is derived from the layout's
        // history. Any other string is reported exactly as given.
        val reason = if (reasonStr.isEmpty()){
            getGetCacheFailedReason(layoutId)
        }else{
            reasonStr
        }
        val extraInfo = JSONObject().apply {
            put("s",layoutId)
            put("si",reason)
        }
        dispatchEvent("getCacheFailed",extraInfo)
    }

    internal fun onGetCacheSuccess(layoutId: Int) {
        val list = getOrPutLayoutStateList(layoutId)
        // 先移除一个成功状态，再记为已使用
        for (state in list) {
            if (state == CACHE_STATE_SUCCESS) {
                list.remove(state)
                break
            }
        }
        list.add(CACHE_STATE_USED)
        val extraInfo = JSONObject().apply {
            put("s",layoutId)
        }
        dispatchEvent("getCacheSuccess",extraInfo)
    }


    internal fun onInflateBegin(layoutId: Int) {
        val list = getOrPutLayoutStateList(layoutId)
        list.add(CACHE_STATE_INFLATING)
    }

    internal fun onInflateFailed(layoutId: Int, errMsg: String) {
        val list = getOrPutLayoutStateList(layoutId)
        list.add(CACHE_STATE_FAILED)
        val extraInfo = JSONObject().apply {
            put("s",layoutId)
            put("bc",errMsg)
        }
        dispatchEvent("inflateFailed",extraInfo)
    }

    internal fun onInflateSuccess(layoutId: Int, duration: Long, waitTime: Long) {
        val list = getOrPutLayoutStateList(layoutId)
        // Entries accumulate and the earlier inflating entry stays, so a finished inflate leaves
        // the history ending in inflating, success.
        list.add(CACHE_STATE_SUCCESS)
        val extraInfo = JSONObject().apply {
            put("s",layoutId)
            put("exeTime",duration)
            put("waitTime",waitTime)
        }
        dispatchEvent("inflateSuccess",extraInfo)
    }

    internal fun onPutCacheFailed(layoutId: Int,reasonStr: String = ""){
        val extraInfo = JSONObject().apply {
            put("s",layoutId)
            put("si",reasonStr)
        }
        dispatchEvent("putCacheFailed",extraInfo)
    }

    internal fun onRemove(layoutId: Int) {
        // Requires a history for layoutId to exist already. Like onGetCacheSuccess, it consumes
        // one success entry, but it records removed instead of used.
        val list = sLayoutInflateStateArray[layoutId]!!
        for (state in list) {
            if (state == CACHE_STATE_SUCCESS) {
                list.remove(state)
                break
            }
        }
        list.add(CACHE_STATE_REMOVED)
        val extraInfo = JSONObject().apply {
            put("s",layoutId)
        }
        dispatchEvent("onRemove",extraInfo)
    }

}
