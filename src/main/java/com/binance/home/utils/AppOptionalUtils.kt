/*
 * Keeps two lists of trading pairs in memory, a favourites list and a history list, and persists
 * each through SaveObject into a private file. The favourites file is chosen by login state and
 * reloaded on every login or logout broadcast. Loading runs as a chain: favourites open, then
 * history opens, then MyRunnable marks which history entries are favourites. Every change is
 * queued on one worker thread and runs under the class lock. The worker then posts a message to
 * OptionalUtilsHandler, which saves the list and notifies listeners: 1 notifies history listeners,
 * 2 saves and notifies history, 3 saves and notifies favourites, 4 delivers a filter result.
 */
package com.binance.home.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Message
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.binance.home.entity.TradPairInfo
import com.cloud.lib.common.auth.dto.UserDto
import com.cloud.lib.common.auth.UserManager
import com.x.library.base.BaseApplication
import com.x.library.base.BaseHandler
import com.x.library.utils.HandlerUtils
import com.x.library.utils.Parse
import com.x.library.utils.SaveObject
import com.x.library.utils.Utils
import java.io.Serializable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class AppOptionalUtils private constructor(){

    /**
     * Taken from BaseApplication when the singleton is built; init dereferences it with !!, so the
     * application context must already be set before the first getInstance call.
     */
    private var mContext: Context? = BaseApplication.context
    /**
     * Favourites listeners; each receives deep copies of optionalList, so editing what a listener
     * gets never changes the stored list.
     */
    private val olList: MutableList<OnOptionalListener> = ArrayList<OnOptionalListener>()
    /**
     * History listeners; unlike favourites listeners, they receive the live historyList object,
     * which may be null.
     */
    private val hlList: MutableList<OnHistoryListener> = ArrayList<OnHistoryListener>()
    /**
     * Created once and reused for every favourites load; openOptionals points it at the current
     * file each time.
     */
    private var opOpenObjectCallback: OpOpenObjectCallback? = null
    private var hiOpenObjectCallback: AppOptionalUtils.HiOpenObjectCallback? = null
    /**
     * Save callbacks are also reused; each save first withdraws the previous registration, then
     * hands over the new file and data.
     */
    private var opSaveObjectCallback: SaveObject.SaveObjectCallback? = null
    private var hiSaveObjectCallback: SaveObject.SaveObjectCallback? = null
    /**
     * Stays null until the file loads or a worker task first creates it; worker tasks change it
     * while holding the class lock.
     */
    private var optionalList: MutableList<TradPairInfo>? = null //自选列表
    private var historyList: MutableList<TradPairInfo>? = null //历史列表
    /**
     * Filter callbacks whose result has not been delivered yet; an entry leaves when message 4 is
     * handled or when removeFilterOptionalCallback is called.
     */
    private val filterOptionalCallbackList: MutableList<FilterOptionalCallback> =
        java.util.ArrayList<FilterOptionalCallback>()
    private val OP_FILE_market = "defaultsApp.op" //自选的登录前文件名
    private val opFilePath = ".optionlaApp" //自选文件夹
    private val hiFilePath = ".historyApp" //历史文件夹
    /**
     * Changes with login state: a logged-in uid "42" gives "42.op", and a logged-in user with no
     * user object gives ".op". When logged out it returns to OP_FILE_market.
     */
    private var opFilemarket =
        OP_FILE_market //自选的文件名
    private val hiFilemarket = "historysApp.hs" //历史的文件名
    /**
     * A single thread, so queued tasks run one at a time in the order they were submitted; later
     * tasks therefore see the results of earlier ones.
     */
    private val executorService: ExecutorService = Executors.newFixedThreadPool(1)
    private var handler: OptionalUtilsHandler
    /**
     * One instance is reused; each startRunnable queues it again, so several marking passes can be
     * waiting in the queue at once.
     */
    private var myRunnable: MyRunnable? = null

    /**
     * 监听登陆登出
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Login and logout are handled the same way: the favourites file for the new account state
        // is reopened, and the rest of the load chain follows.
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "com.x.action.user.login.ok" -> openOptionals()
                "com.x.action.user.logout.ok" -> openOptionals()
            }
        }
    }

    /**
     * Only unregisters the receiver; the cached instance and both lists are left as they are.
     */
    fun destroy(){
        if (mContext != null){
            LocalBroadcastManager.getInstance(mContext!!).unregisterReceiver(receiver)
        }
    }

    /**
     * The handler and myRunnable must be assigned before openOptionals runs, because the load
     * callbacks end by queuing myRunnable and posting to handler.
     */
    init {
        val filter = IntentFilter("com.x.action.user.login.ok")
        filter.addAction("com.x.action.user.logout.ok")
        LocalBroadcastManager.getInstance(mContext!!).registerReceiver(receiver, filter)
        handler = OptionalUtilsHandler(mContext!!)
        myRunnable = MyRunnable()
        openOptionals()
    }


    companion object{
        /**单例实现*/
        private var instance: AppOptionalUtils? = null

        @JvmStatic//兼容Java调用
        @Synchronized
        fun getInstance(): AppOptionalUtils {
            // Lazy creation under @Synchronized, so concurrent first calls build only one
            // instance; building it also starts the first favourites load.
            if (instance == null) {
                instance = AppOptionalUtils()
            }
            return instance!!
        }
    }

    /**
     * Works out the file name the same way saveOptionals does, so a load reads the file that the
     * matching save writes for the current account.
     */
    private fun openOptionals() {
        opFilemarket = if (UserManager.getInstance().isLogin()) {
            val user: UserDto? = UserManager.getInstance().getUser()
            (user?.uid ?: "") + ".op"
        } else
            OP_FILE_market

        val privateFilesDir =
            Utils.getInstance().getPrivateFilesDir(mContext, opFilePath, opFilemarket, true)

        // Withdraws any earlier pending registration of the same callback before registering it
        // again with the new file.
        if (null != opOpenObjectCallback) {
            SaveObject.getInstance().removeCallback(opOpenObjectCallback)
        }
        if (null == opOpenObjectCallback) {
            opOpenObjectCallback = OpOpenObjectCallback()
        }
        opOpenObjectCallback!!.run {
            setFile(privateFilesDir)
            SaveObject.getInstance().addOpenObjectCallback(this)
        }
    }

    private fun openHistorys() {
        // When history is already in memory and non-empty, such as after a logout, the file is not
        // read again. Only the favourite flags are recomputed against the newly loaded favourites.
        if (null != historyList && historyList?.isNotEmpty() == true) {
            //历史记录已经开启
            startRunnable()
            return
        }
        // A null or empty history always leads to a file read, even if the file was already read
        // and held nothing.
        val privateFilesDir = Utils.getInstance().getPrivateFilesDir(mContext, hiFilePath, hiFilemarket, true)
        if (null != hiOpenObjectCallback) {
            SaveObject.getInstance().removeCallback(hiOpenObjectCallback)
        }
        if (null == hiOpenObjectCallback) {
            hiOpenObjectCallback = HiOpenObjectCallback()
        }
        hiOpenObjectCallback!!.run {
            setFile(privateFilesDir)
            SaveObject.getInstance().addOpenObjectCallback(this)
        }
    }

    /**
     * Completion of a favourites load; both outcomes go on to open the history, so history marking
     * always follows the favourites result.
     */
    inner class OpOpenObjectCallback : SaveObject.OpenObjectCallback() {
        override fun onOpenOk(obj: Any?) {
            // Replaces the in-memory list with the loaded object, whatever was queued before it.
            optionalList = obj as MutableList<TradPairInfo>
            openHistorys() //打开历史数据
            // A single deep copy is shared by all listeners here. Message 3, by contrast, builds a
            // separate copy for each listener.
            val list = Utils.getInstance().deepCopy(optionalList as Serializable) as MutableList<TradPairInfo>
            for (listener in olList){
                listener.onOptionalChanged(list)
            }
        }

        override fun onOpenFail() {
            // If nothing had loaded yet, optionalList stays null, and handlerOnOptionalListener
            // then gives new listeners nothing until a later change.
            optionalList?.clear() //清空自选
            openHistorys()
            for (listener in olList){
                listener.onOptionalChanged(null)
            }
        }

        /**
         * Does nothing itself; handlerOnOptionalListener reads the callback's cancelled flag to
         * decide whether a new listener gets null.
         */
        override fun onCancel() {

        }
    }

    /**
     * Both outcomes queue MyRunnable, so history listeners get message 1 even when the history is
     * still null.
     */
    inner class HiOpenObjectCallback : SaveObject.OpenObjectCallback() {
        override fun onOpenOk(obj: Any?) {
            historyList = obj as MutableList<TradPairInfo>
            startRunnable()
        }

        override fun onOpenFail() {
            historyList?.clear() //清空历史
            startRunnable()
        }

        override fun onCancel() {}
    }

    //自选任务
    @Synchronized //同步锁
    private fun startRunnable() {
        // This lock is the instance monitor, not the class lock that the worker tasks use.
        executorService.execute(myRunnable!!)
    }

    /**
     * Recomputes isFavorit for every history entry by comparing symbols with each favourite. For
     * example, history [BTCUSDT, ETHUSDT] with favourites [ETHUSDT] gives false, true. The flags
     * are only broadcast through message 1, not saved.
     */
    inner class MyRunnable : Runnable {
        override fun run() {
            synchronized(AppOptionalUtils::class.java) {
                //文件数据更新自选,更新历史的自选
                if (historyList != null && historyList?.size!! > 0) {
                    // With no favourites at all, every history entry is cleared without any
                    // comparison.
                    if (optionalList == null || optionalList?.size == 0) {
                        //直接全部为false
                        if (historyList != null) {
                            for (info in historyList!!) {
                                info.isFavorit = (false)
                            }
                        }
                    } else {
                        if (historyList != null) {
                            for (i in historyList!!.indices) {
                                val info = historyList!![i]
                                var isOptional = false
                                for (j in optionalList!!.indices) {
                                    //自选列表已变短时停止比较
                                    if (j >= optionalList!!.size || j < 0) {
                                        break
                                    }
                                    val item = optionalList!![j]
                                    if (info.symbol == item.symbol) {
                                        isOptional = true
                                        break
                                    }
                                }
                                info.isFavorit = (isOptional)
                            }
                        }
                    }
                }
                // Sent whatever happened above, including when historyList is null.
                HandlerUtils.getInstance().sendMessage(handler, 1, historyList)
            }
        }
    }

    /**
     * Runs from handler message 3; the file name is recomputed here, so a save made after a login
     * goes to that user's file.
     */
    private fun saveOptionals() {
        opFilemarket = if (UserManager.getInstance().isLogin()) {
            val user: UserDto? = UserManager.getInstance().getUser()
            (user?.uid ?: "") + ".op"
        } else
            OP_FILE_market

        val privateFilesDir =
            Utils.getInstance().getPrivateFilesDir(mContext, opFilePath, opFilemarket, true)

        // The previous registration is removed first; whether a pending earlier write still
        // happens depends on SaveObject.
        if (null != opSaveObjectCallback) {
            SaveObject.getInstance().removeCallback(opSaveObjectCallback)
        }
        if (null == opSaveObjectCallback) {
            opSaveObjectCallback = object : SaveObject.SaveObjectCallback() {
                override fun onSaveOK() {}
            }
        }
        opSaveObjectCallback!!.setFile(privateFilesDir)
        // A copy is handed over, so edits made by the worker thread while the write runs do not
        // reach what gets written.
        opSaveObjectCallback!!.setObject(Utils.getInstance().deepCopy(optionalList as Serializable?))
        SaveObject.getInstance().addSaveObjectCallback(opSaveObjectCallback)
    }

    private fun saveHistorys() {
        // Unlike saveOptionals, this hands over historyList itself rather than a deep copy.
        val privateFilesDir = Utils.getInstance().getPrivateFilesDir(mContext, hiFilePath, hiFilemarket, true)
        if (null != hiSaveObjectCallback) {
            SaveObject.getInstance().removeCallback(hiSaveObjectCallback)
        }
        if (null == hiSaveObjectCallback) {
            hiSaveObjectCallback = object : SaveObject.SaveObjectCallback() {
                override fun onSaveOK() {}
            }
        }
        hiSaveObjectCallback!!.setFile(privateFilesDir)
        hiSaveObjectCallback!!.setObject(historyList)
        SaveObject.getInstance().addSaveObjectCallback(hiSaveObjectCallback)
    }

    /**
     * Gets a deep copy of the favourites, or null when the favourites file fails to open.
     */
    interface OnOptionalListener {
        fun onOptionalChanged(optionalList: List<TradPairInfo>?)
    }

    interface OnHistoryListener {
        fun onHistoryChanged(historyList: List<TradPairInfo>?)
    }

    /**
     * Adding a listener also delivers the current favourites to it at once; see
     * handlerOnOptionalListener.
     */
    @Synchronized
    fun addOnOptionalListnener(l: OnOptionalListener?) {
        handlerOnOptionalListener(l, 1)
    }

    @Synchronized
    fun removeOnOptionalListener(l: OnOptionalListener?) {
        handlerOnOptionalListener(l, 2)
    }

    /**
     * state 0 clears every listener, 1 adds, 2 removes. Duplicates are detected with indexOf, so
     * equals decides. A null listener is ignored unless state is 0.
     */
    @Synchronized
    private fun handlerOnOptionalListener(l: OnOptionalListener?, state: Int) {
        if (state == 0) {
            olList.clear()
        } else {
            if (null == l) {
                return
            }
            val index = olList.indexOf(l)
            if (state == 1) {
                if (index < 0) {
                    //数据加载过，提供通知
                    if (null != optionalList) {
                        val t = Utils.getInstance().deepCopy(optionalList as Serializable) as MutableList<TradPairInfo>
                        l.onOptionalChanged(t)
                    } else if (null != opOpenObjectCallback && opOpenObjectCallback!!.cancelled) {
                        l.onOptionalChanged(null)
                    }
                    olList.add(l)
                }
            } else {
                if (index > -1) {
                    olList.removeAt(index)
                }
            }
        }
    }

    @Synchronized
    fun addOnHistoryListener(l: OnHistoryListener?) {
        handlerOnHistoryListener(l, 1)
    }

    @Synchronized
    fun removeOnHistoryListener(l: OnHistoryListener?) {
        handlerOnHistoryListener(l, 2)
    }

    /**
     * Same state codes as handlerOnOptionalListener. A new listener is called at once with
     * historyList, even if that is still null.
     */
    @Synchronized
    private fun handlerOnHistoryListener(l: OnHistoryListener?, state: Int) {
        if (state == 0) {
            hlList.clear()
        } else {
            if (l == null) {
                return
            }
            val index = hlList.indexOf(l)
            if (state == 1) { //添加
                if (index < 0) {
                    l.onHistoryChanged(historyList)
                    hlList.add(l)
                }
            } else {
                if (index > -1) {
                    hlList.removeAt(index)
                }
            }
        }
    }

    /**
     * 添加历史
     */
    fun addHistory(item: TradPairInfo) {
        // Queued on the worker, so the change is visible to listeners only after message 2 is
        // handled.
        executorService.execute(AddHistoryRunnable(item))
    }

    /**
     * Matching is by symbol. An existing entry is replaced by the new item object and moved to the
     * front. A new entry goes to the front and the list is capped at 100. Either path posts
     * message 2, which saves and notifies.
     */
    inner class AddHistoryRunnable(private val item: TradPairInfo?) : Runnable {
        override fun run() {
            synchronized(AppOptionalUtils::class.java) {
                if (item == null) {
                    return
                }
                if (historyList == null) {
                    historyList = java.util.ArrayList()
                }
                val safeList: MutableList<TradPairInfo> = historyList!!
                //轮询是否存在
                for (i in safeList.indices) {
                    val info = safeList[i]
                    if (info.symbol ==item.symbol) {
                        // Removing inside the loop is followed directly by return, so the loop
                        // never continues over the shifted indices.
                        safeList.removeAt(i) //删掉
                        // The new item replaces the old object, so its flag is recomputed here
                        // rather than carried over from the old entry.
                        item.isFavorit = (optionalList?.any { it.symbol == item.symbol } == true)
                        safeList.add(0, item) //新的添加到头部
                        HandlerUtils.getInstance().sendMessage(handler, 2, historyList)
                        return
                    }
                }
                //没有的情况
                var isOptional = false
                if (optionalList != null && optionalList?.size!! > 0) {
                    for (i in optionalList!!.indices) {
                        val tmpInfo = optionalList!![i]
                        if (tmpInfo.symbol ==item.symbol) {
                            isOptional = true
                            break
                        }
                    }
                }
                item.isFavorit = (isOptional)
                safeList.add(0, item)
                // Only one entry can be added per call, so one removal is enough. With 100
                // entries, the insert makes 101 and index 100, the oldest, is dropped.
                if (safeList.size > 100) {
                    //大于100移除
                    safeList.removeAt(100)
                }
                HandlerUtils.getInstance().sendMessage(handler, 2, historyList)
            }
        }
    }

    /**
     * 移除历史
     */
    fun removeHistory(item: TradPairInfo) {
        executorService.execute(RemoveHistoryRunnable(item))
    }

    /**
     * Removes only the first entry with the same symbol. When nothing matches, no message is sent
     * and nothing is saved.
     */
    inner class RemoveHistoryRunnable(private val item: TradPairInfo?) : Runnable {
        override fun run() {
            synchronized(AppOptionalUtils::class.java) {
                if (item == null) {
                    return
                }
                if (historyList != null) {
                    val safeList: MutableList<TradPairInfo> = historyList!!
                    if (safeList.size > 0) {
                        for (i in safeList.indices) {
                            val info = safeList[i]
                            if (info.symbol==item.symbol) {
                                safeList.removeAt(i)
                                HandlerUtils.getInstance().sendMessage(handler, 2, historyList)
                                break
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 清空历史
     */
    fun clearHistory() {
        executorService.execute(ClearHistoryRunnable())
    }

    /**
     * An already empty history posts nothing, so nothing is written.
     */
    inner class ClearHistoryRunnable : Runnable {
        override fun run() {
            synchronized(AppOptionalUtils::class.java) {
                if (historyList != null) {
                    val safeList: MutableList<TradPairInfo> = historyList!!
                    if (safeList.size > 0) {
                        safeList.clear()
                        HandlerUtils.getInstance().sendMessage(handler, 2, historyList)
                    }
                }
            }
        }
    }

    /**
     * 添加自选标记
     */
    fun addOptional(item: TradPairInfo) {
        executorService.execute(AddOptionalRunnable(item))
    }

    /**
     * A symbol already in the favourites makes the whole task a no-op. Otherwise the matching
     * history entry is flagged first (message 1), then the item is appended to the end of the
     * favourites (message 3: save and notify).
     */
    inner class AddOptionalRunnable(private val item: TradPairInfo?) : Runnable {
        override fun run() {
            synchronized(AppOptionalUtils::class.java) {
                if (item == null) return
                if (optionalList == null) {
                    optionalList = ArrayList()
                }
                for (i in optionalList!!.indices) {
                    val tmpInfo = optionalList!![i]
                    if (tmpInfo.symbol ==item.symbol) {
                        return
                    }
                }
                if (historyList != null && (historyList?.size!! > 0)) {
                    for (i in historyList!!.indices) {
                        val info = historyList!![i]
                        if (info.symbol ==item.symbol) {
                            info.isFavorit = (true)
                            HandlerUtils.getInstance().sendMessage(handler, 1, historyList)
                            break
                        }
                    }
                }
                optionalList!!.add(item)
                HandlerUtils.getInstance().sendMessage(handler, 3, optionalList)
            }
        }
    }

    /**
     * 移除自选标记
     */
    fun removeOptional(item: TradPairInfo) {
        executorService.execute(RemoveOptionalRunnable(item))
    }

    /**
     * History flags are touched only when an entry was really removed from the favourites.
     */
    inner class RemoveOptionalRunnable(private val item: TradPairInfo?) : Runnable {
        override fun run() {
            synchronized(AppOptionalUtils::class.java) {
                if (item == null) return
                var isChange = false
                if (optionalList != null && optionalList?.size!! > 0) {
                    for (i in optionalList!!.indices) {
                        val tmpInfo = optionalList!![i]
                        // The stored symbol passes through Parse.toString before comparison, while
                        // the other lookups in this class compare symbols directly.
                        if (Parse.getInstance().toString(tmpInfo.symbol) ==item.symbol) {
                            optionalList!!.removeAt(i)
                            HandlerUtils.getInstance().sendMessage(handler, 3, optionalList)
                            isChange = true
                            break
                        }
                    }
                }
                if (isChange && historyList != null && (historyList?.size!! > 0)) {
                    for (i in historyList!!.indices) {
                        val info = historyList!![i]
                        if (info.symbol ==item.symbol) {
                            info.isFavorit = (false)
                            HandlerUtils.getInstance().sendMessage(handler, 1, historyList)
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * 清空自选
     */
    fun clearOptional() {
        executorService.execute(ClearOptionalRunnable())
    }

    /**
     * Returns early when there is nothing to clear, so an empty list is never re-saved.
     */
    inner class ClearOptionalRunnable : Runnable {
        override fun run() {
            synchronized(AppOptionalUtils::class.java) {
                if (optionalList == null || optionalList?.size!! <= 0) return
                optionalList!!.clear()
                HandlerUtils.getInstance().sendMessage(handler, 3, optionalList)
                if (historyList != null && (historyList as List<*>).isNotEmpty()) {
                    for (i in historyList!!.indices) {
                        val info = historyList!![i]
                        info.isFavorit = (false)
                        HandlerUtils.getInstance().sendMessage(handler, 1, historyList)
                    }
                }
            }
        }
    }

    /**
     * The parameter shadows the field; the list passed in replaces the stored favourites as a
     * whole.
     */
    fun updateOptional(optionalList: List<TradPairInfo>?) {
        executorService.execute(UpdateOptionalRunnable(optionalList))
    }

    inner class UpdateOptionalRunnable(private val list: List<TradPairInfo>?) : Runnable {
        override fun run() {
            synchronized(AppOptionalUtils::class.java) {
                // A non-empty list is deep-copied, so later edits by the caller do not reach the
                // stored list. A null or empty list clears the favourites instead.
                if (list != null && list.size > 0) {
                    optionalList =
                        Utils.getInstance().deepCopy(list as Serializable) as MutableList<TradPairInfo>
                } else {
                    if (null != optionalList) {
                        optionalList!!.clear()
                    } else
                        optionalList = java.util.ArrayList<TradPairInfo>()
                }
                HandlerUtils.getInstance().sendMessage(handler, 3, optionalList)
                // Runs while this task still holds the class lock. On the single worker thread,
                // the queued MyRunnable runs only after this task ends.
                startRunnable() //通知历史打上自选标记
            }
        }
    }

    /**
     * Handles what the worker posts, on the thread the handler was built on.
     */
    inner class OptionalUtilsHandler(mContext: Context) :
        BaseHandler(mContext) {
        @Suppress("UNCHECKED_CAST")
        override fun handleMessage(mContext: Context, msg: Message?) {
            when (msg!!.what) {
                1 -> {
                    for (listener in hlList) {
                        listener.onHistoryChanged(historyList)
                    }
                }
                // Saves before notifying, so listeners are called after the write has been queued.
                2 -> {
                    saveHistorys()
                    for (listener in hlList) {
                        listener.onHistoryChanged(historyList)
                    }
                }
                // Holds the class lock so no worker task can change optionalList while it is
                // copied for saving and for each listener.
                3 -> synchronized(AppOptionalUtils::class.java) {
                    saveOptionals()
                    for (listener in olList) {
                        val list = Utils.getInstance().deepCopy(optionalList as Serializable)
                                as MutableList<TradPairInfo>
                        listener.onOptionalChanged(list)
                    }
                }
                // The callback is dropped from the pending list before any callback method runs.
                // arg1 was fixed by sendHandler from isRemove at send time.
                4 -> {
                    val type = msg.obj
                    val filterOpCallback: FilterOptionalCallback =
                        type as FilterOptionalCallback
                    removeFilterOptionalCallback(filterOpCallback)
                    if (msg.arg1 == 1) { // 执行REQUEST_OK
                        val b = msg.data
                        if (null != b) {
                            val data = b.getSerializable("data")
                            if (null != data) {
                                filterOpCallback.onRequestOk(data as MutableList<TradPairInfo>)
                                return
                            }
                        }
                        // A result marked OK that has no data in the bundle is reported as a
                        // cancel.
                        filterOpCallback.onCancel()
                    } else if (msg.arg1 == 2) { // 执行CANCEL
                        filterOpCallback.onCancel()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * content is the caller's list. The worker sets isFavorit on its items in place, and the same
     * list object is handed back to onRequestOk.
     */
    abstract class FilterOptionalCallback(content: List<TradPairInfo>) {
        @Volatile
        internal var isRemove = false
        var content: List<TradPairInfo>
        abstract fun onRequestOk(content: List<TradPairInfo>)
        abstract fun onCancel()

        init {
            this.content = content
        }
    }

    /**
     * 添加到历史并加入自选
     */
    fun addHistoryAndOptional(item: TradPairInfo) {
        // Queued like the other changes; it posts message 2 and, when the pair was not yet a
        // favourite, message 3 as well.
        executorService.execute(AddHistoryAndOptional(item))
    }

    /**
     * The item is flagged as a favourite before any check, then moved or inserted at the front of
     * the history with the same 100-entry cap as addHistory. After that, it is appended to the
     * favourites unless its symbol is already there.
     */
    inner class AddHistoryAndOptional(private val item: TradPairInfo?) : Runnable {
        override fun run() {
            synchronized(AppOptionalUtils::class.java) {
                if (item == null) {
                    return
                }
                //处理历史
                if (historyList == null) {
                    historyList = java.util.ArrayList()
                }
                val safeList: MutableList<TradPairInfo> = historyList!!
                //是否存在
                var isExist = false
                var position = -1
                for (i in safeList.indices) {
                    val tmpInfo = safeList[i]
                    if (tmpInfo.symbol ==item.symbol) {
                        position = i
                        isExist = true
                        break
                    }
                }
                if (isExist) {
                    safeList.removeAt(position)
                    item.isFavorit = (true)
                    safeList.add(0, item)
                    HandlerUtils.getInstance().sendMessage(handler, 2, historyList)
                } else {
                    item.isFavorit = (true)
                    safeList.add(0, item)
                    if (safeList.size > 100) {
                        safeList.removeAt(100)
                    }
                    HandlerUtils.getInstance().sendMessage(handler, 2, historyList)
                }
                //处理自选
                if (optionalList == null) {
                    optionalList = java.util.ArrayList()
                }
                val myOptionalList: MutableList<TradPairInfo> = optionalList!!
                //轮询自选
                var isOptional = false
                for (i in myOptionalList.indices) {
                    val tmpInfo = myOptionalList[i]
                    if (tmpInfo.symbol ==item.symbol) {
                        isOptional = true
                        break
                    }
                }
                if (!isOptional) {
                    myOptionalList.add(item)
                    HandlerUtils.getInstance().sendMessage(handler, 3, optionalList)
                }
            }
        }
    }

    /**
     * 同步过滤选
     *
     * @param callback
     */
    fun addFilterOptionalCallback(callback: FilterOptionalCallback?) { //加到线程池
        // A callback already pending is not queued again. When added, isRemove is reset so the new
        // run is not treated as cancelled.
        if (null == callback) {
            return
        }
        val index = filterOptionalCallbackList.indexOf(callback)
        if (index < 0) {
            callback.isRemove = (false)
            filterOptionalCallbackList.add(callback)
            executorService.execute(FilterOptionalRunnable(callback))
        }
    }

    /**
     * Stops a pending filter early, but a result still arrives: the worker sees isRemove and sends
     * arg1 2, and handler message 4 then calls onCancel.
     */
    fun removeFilterOptionalCallback(callback: FilterOptionalCallback?) {
        if (null == callback) {
            return
        }
        val index = filterOptionalCallbackList.indexOf(callback)
        if (index > -1) {
            callback.isRemove = (true)
            filterOptionalCallbackList.remove(callback)
        }
    }

    /**
     * Sets each content item's isFavorit by comparing symbols with the favourites, and checks
     * isRemove between comparisons. Example: content [BTCUSDT, ETHUSDT] with favourites [BTCUSDT]
     * gives true, false. Every path ends in exactly one sendHandler call.
     */
    inner class FilterOptionalRunnable(private val callback: FilterOptionalCallback?) :
        Runnable {
        override fun run() {
            synchronized(AppOptionalUtils::class.java) {
                if (null != callback) {
                    val content = callback.content
                    if (null == content) {
                        sendHandler(handler, callback, java.util.ArrayList<TradPairInfo>())
                        return
                    } else {
                        if (callback.isRemove) {
                            sendHandler(handler, callback, callback.content)
                            return
                        }
                        try {
                            val tpContent= content
                            //循环
                            if (optionalList != null && optionalList?.size!! > 0) {
                                // The inner loop checks isRemove on each comparison, so a removal
                                // stops the run partway through and leaves some flags unchanged.
                                for (i in tpContent.indices) {
                                    val tpInfo = tpContent[i]
                                    var isOptional = false
                                    for (j in optionalList!!.indices) {
                                        if (callback.isRemove) {
                                            sendHandler(handler, callback, callback.content)
                                            return
                                        }
                                        val tmpInfo = optionalList!![j]
                                        if (tpInfo.symbol ==tmpInfo.symbol) {
                                            isOptional = true
                                            break
                                        }
                                    }
                                    tpInfo.isFavorit = (isOptional)
                                }
                                sendHandler(handler, callback, content)
                                return
                            } else {
                                //所有都为false
                                for (i in tpContent.indices) {
                                    if (callback.isRemove) {
                                        sendHandler(handler, callback, callback.content)
                                        return
                                    }
                                    val tpInfo = tpContent[i]
                                    tpInfo.isFavorit = (false)
                                }
                                sendHandler(handler, callback, content)
                                return
                            }
                        } catch (e: ClassCastException) {
                            e.printStackTrace()
                            sendHandler(handler, callback, callback.content)
                        }
                    }
                }
            }
        }
    }

    /**
     * isRemove is read again here, so a removal that lands after the loop still turns the result
     * into a cancel (arg1 2). obj must be Serializable, or the cast throws ClassCastException.
     */
    private fun sendHandler(
        handler: Handler?,
        callback: FilterOptionalCallback?,
        obj: Any?
    ) {
        if (null != handler && null != callback) {
            val arg1: Int = if (callback.isRemove) 2 else 1
            val msg = handler.obtainMessage()
            msg.what = 4
            msg.arg1 = arg1
            msg.obj = callback
            val b = Bundle()
            b.putSerializable("data", obj as Serializable) //serializable可强制转换
            msg.data = b
            handler.sendMessage(msg)
        }
    }

}
