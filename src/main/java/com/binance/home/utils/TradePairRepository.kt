/*
 * Keeps the optional and history trading-pair lists that are read from files through
 * FileTaskManager, and notifies registered listeners. loadOptional chooses the file suffix from
 * the login state and starts a read. When that read finishes, OptionalLoader stores the result,
 * calls loadHistory, and sends the list to a snapshot of the listeners. Listener lists are changed
 * only while holding this object's monitor. Each callback gets a deep copy of the optional list,
 * never the stored one.
 */
package com.binance.home.utils

import android.content.Context
import com.binance.home.entity.TradPairInfo
import com.cloud.lib.common.auth.UserManager
import com.app.library.utils.DisplayUtils
import com.app.library.utils.FileTaskManager
import com.app.library.utils.FileTaskManager.ReadCallback
import java.io.Serializable
import java.util.ArrayList
import java.util.concurrent.ExecutorService

class TradePairRepository {

    /**
     * This stays null until the first successful read. After a failure it is emptied but not
     * nulled, so listeners that register later get an empty copy instead of nothing.
     */
    private var optionalPairs: MutableList<TradPairInfo>? = null
    private var historyPairs: MutableList<TradPairInfo>? = null
    private val context: Context? = null
    private var optionalLoader: OptionalLoader? = null
    private var historyLoader: HistoryLoader? = null
    private val optionalFileName: String? = null
    private val historyFileName: String? = null
    private var optionalFileSuffix: String? = null
    private val guestFileSuffix: String? = null
    private val historyFileSuffix: String? = null
    private var optionalListeners = ArrayList<OptionalListener>()
    private var historyListeners = ArrayList<HistoryListener>()
    private val executor: ExecutorService? = null

    interface OptionalListener {
        fun onOptionalChanged(optionalList: MutableList<TradPairInfo>?)
    }

    interface HistoryListener {
        fun onHistoryChanged(historyList: MutableList<TradPairInfo>?)
    }

    @Synchronized
    fun addOnHistoryListener(l: HistoryListener?) {
        updateHistoryListener(l, HISTORY_STATE_ADD)
    }

    @Synchronized
    fun removeOnHistoryListener(l: HistoryListener?) {
        updateHistoryListener(l, HISTORY_STATE_REMOVE)
    }

    /**
     * State 0 clears every listener and ignores l. State 1 adds l only if it is absent and
     * immediately calls it with the current history, which may be null. Any other value removes l.
     * A duplicate add does not send a second callback.
     */
    @Synchronized
    fun updateHistoryListener(l: HistoryListener?, state: Int) {
        if (state == HISTORY_STATE_UPDATE) {
            historyListeners.clear()
            return
        } else if (l == null) return

        val position = historyListeners.indexOf(l)
        if (state == HISTORY_STATE_ADD) {
            if (position < 0) {
                l.onHistoryChanged(historyPairs)
                historyListeners.add(l)
            }
        } else {
            if (position > -1) {
                historyListeners.removeAt(position)
            }
        }
    }

    /**
     * With needFirstCallback false, the listener is registered without an immediate callback.
     */
    @Synchronized
    fun updateOptionalListener(l: OptionalListener?, state: Int, needFirstCallback: Boolean = true) {
        if (state == OPTIONAL_STATE_UPDATE) {
            optionalListeners.clear()
            return
        } else if (l == null) return

        val position = optionalListeners.indexOf(l)
        if (state == OPTIONAL_STATE_ADD) {
            if (position < 0) {
                // If data is loaded, the new listener gets a deep copy. If nothing is loaded yet,
                // it gets null only when the loader's cancelled flag is set. Otherwise, it waits
                // for the next read to finish.
                if (optionalPairs != null) {
                    if (needFirstCallback) {
                        l.onOptionalChanged(
                            DisplayUtils.getInstance().deepCopy(optionalPairs!! as Serializable)
                                    as MutableList<TradPairInfo>
                        )
                    }
                } else {
                    if (needFirstCallback) {
                        if (optionalLoader != null && optionalLoader!!.cancelled) {
                            l.onOptionalChanged(null)
                        }
                    }
                }
                optionalListeners.add(l)
            }
        } else {
            if (position > -1) {
                optionalListeners.removeAt(position)
            }
        }
    }

    @Synchronized
    fun removeOnOptionalListener(l: OptionalListener?) {
        updateOptionalListener(l, OPTIONAL_STATE_REMOVE)
    }

    @Synchronized
    private fun executeTask() {
        executor!!.execute(null)
    }

    fun loadOptional() {
        if (UserManager.getInstance().isLogin()) {
            val user = UserManager.getInstance().getUser()
            // For example, uid "42" gives the suffix "42.op", and a null user gives just ".op".
            optionalFileSuffix = (user?.uid ?: "") + ".op"
        } else {
            optionalFileSuffix = guestFileSuffix
        }

        val file = DisplayUtils.getInstance().getFile(
            context,
            optionalFileName,
            optionalFileSuffix,
            true
        )
        if (optionalLoader != null) {
            FileTaskManager.getInstance().cancel(optionalLoader)
        }

        // A single OptionalLoader is created on the first call and reused. Any pending read from
        // it is cancelled before it is given the new file.
        if (optionalLoader == null) {
            optionalLoader = OptionalLoader()
        }
        optionalLoader!!.setFile(file)
        FileTaskManager.getInstance().readFile(optionalLoader)
    }


    private fun loadHistory() {
        // The history file is read only while the history list is null or empty. Otherwise, the
        // read is skipped.
        if (historyPairs == null || historyPairs!!.size == 0) {
            val file = DisplayUtils.getInstance().getFile(
                context,
                historyFileName,
                historyFileSuffix,
                true
            )
            if (historyLoader != null) {
                FileTaskManager.getInstance().cancel(historyLoader)
            }

            if (historyLoader == null) {
                historyLoader = HistoryLoader()
            }
            historyLoader!!.setFile(file)
            FileTaskManager.getInstance().readFile(historyLoader)
        } else {
            executeTask()
        }
    }

    private inner class OptionalLoader : ReadCallback() {
        override fun onSuccess(obj: Any?) {
            // obj must be a MutableList<TradPairInfo>, or this cast throws ClassCastException.
            optionalPairs = (obj as MutableList<TradPairInfo>)
            loadHistory()

            // Every listener in this round receives the same copy instance.
            val safeCopyPairList = DisplayUtils.getInstance().deepCopy(
                optionalPairs as Serializable
            ) as MutableList<TradPairInfo>

            // Copying the listener list under the lock lets callbacks add or remove listeners
            // without disturbing this loop, and the callbacks themselves run outside the lock.
            for (l in synchronized(this@TradePairRepository) { ArrayList(optionalListeners) }) {
                l.onOptionalChanged(safeCopyPairList)
            }
        }

        override fun onFailure() {
            optionalPairs?.clear()
            loadHistory()
            for (l in synchronized(this@TradePairRepository) { ArrayList(optionalListeners) }) {
                l.onOptionalChanged(null)
            }
        }

        /**
         * A cancelled read notifies no one and leaves the stored lists unchanged.
         */
        override fun onCancelled() {}
    }

    private inner class HistoryLoader : ReadCallback() {
        override fun onSuccess(obj: Any?) {
            historyPairs = (obj as MutableList<TradPairInfo>)
            executeTask()
        }

        override fun onFailure() {
            historyPairs?.clear()
            executeTask()
        }

        override fun onCancelled() {}
    }

    /**
     * The history and optional state codes share the same values, so either set works with both
     * update methods.
     */
    companion object {
        private const val HISTORY_STATE_ADD = 1
        private const val HISTORY_STATE_REMOVE = 2
        private const val HISTORY_STATE_UPDATE = 0
        private const val OPTIONAL_STATE_ADD = 1
        private const val OPTIONAL_STATE_REMOVE = 2
        private const val OPTIONAL_STATE_UPDATE = 0
    }
}
