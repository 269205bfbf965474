/*
 * Keeps one login session of the messaging core: login checks the token against the server, then
 * builds the websocket, the message sync, the heartbeat and the user, friend, group and
 * conversation parts, all wired to shared command channels. Logout sends a logout command down the
 * websocket and heartbeat channels and un-initialises the conversation and push channels.
 * Listeners may be set at any time: each setter stores the value and, if the part already exists,
 * forwards it, and login hands the stored values to each part it creates. initSDK must run first,
 * because login needs the connection listener and reads the API URL from the config.
 */
package com.calvemex.im.core.login

import com.calvemex.im.core.cache.Cache
import com.calvemex.im.core.common.Cmd2Value
import com.calvemex.im.core.common.triggerCmdLogout
import com.calvemex.im.core.common.unInitAll
import com.calvemex.im.core.config.MellaZoConfig
import com.calvemex.im.core.conversation_msg.Conversation
import com.calvemex.im.core.friend.Friend
import com.calvemex.im.core.group.Group
import com.calvemex.im.core.group.newGroup
import com.calvemex.im.core.interaction.Heartbeat
import com.calvemex.im.core.interaction.MsgSync
import com.calvemex.im.core.interaction.PostApi
import com.calvemex.im.core.interaction.Ws
import com.calvemex.im.core.interaction.WsConn
import com.calvemex.im.core.interaction.newApi
import com.calvemex.im.core.interaction.newHeartbeat
import com.calvemex.im.core.interaction.newMsgSync
import com.calvemex.im.core.interaction.newWs
import com.calvemex.im.core.interaction.newWsRespAsync
import com.calvemex.im.core.listener.callback.Base
import com.calvemex.im.core.listener.callback.OnAdvancedMsgListener
import com.calvemex.im.core.listener.callback.OnBatchMsgListener
import com.calvemex.im.core.listener.callback.OnConnListener
import com.calvemex.im.core.listener.callback.OnConversationListener
import com.calvemex.im.core.listener.callback.OnFriendshipListener
import com.calvemex.im.core.listener.callback.OnGroupListener
import com.calvemex.im.core.listener.callback.OnUserListener
import com.calvemex.im.core.user.User
import com.calvemex.im.core.user.newUser
import com.calvemex.im.core.util.MellaZoLog
import com.calvemex.im.core.util.Utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Holds the live session; every session field is null until login fills it and is replaced by the
 * next login.
 */
class LoginManager {


    var token: String? = null
    var user: User? = null
    var friend: Friend? = null
    var group: Group? = null
    var conversation: Conversation? = null
    var wssConn: WsConn? = null
    var onConnListener: OnConnListener? = null
    var ws: Ws? = null
    var loginUserID: String? = null

    /**
     * Logout resets this to false.
     */
    var justOnceFlag = false
    /**
     * Taken once per login and given to the friend, user and group parts so they share one login
     * time.
     */
    var loginTime: Long = 0

    var msgSync: MsgSync? = null
    var cache: Cache? = null
    var heartbeat: Heartbeat? = null

    /**
     * These channels link the parts built in login; each login creates fresh channels, so parts
     * from an earlier session never share them.
     */
    var conversationCh: Channel<Cmd2Value>? = null
    var cmdWsCh: Channel<Cmd2Value>? = null
    var heartbeatCmdCh: Channel<Cmd2Value>? = null
    var pushMsgAndMaxSeqCh: Channel<Cmd2Value>? = null
    var joinedSuperGroupCh: Channel<Cmd2Value>? = null

    var mellaZoConfig: MellaZoConfig? = Utils.getMellaZoConfigService().mellaZoConfig

    /**
     * Gives -1 while no websocket exists, so before the first login; otherwise it is the
     * websocket's own login state.
     */
    val loginStatus: Int
        get() = ws?.loginState ?: -1


    // set userListener
    var userListener: OnUserListener? = null
        set(value) {
            // The field is stored even before login, because login reads it when it creates the
            // user.
            field = value
            user?.setOnUserListener(value)
        }

    // set friendListener
    var friendListener: OnFriendshipListener? = null
        set(value) {
            field = value
            friend?.friendListener = value
        }

    // set groupListener
    var onGroupListener: OnGroupListener? = null
        set(value) {
            field = value
            group?.setListener(value)
        }

    // set conversationListener
    var conversationListener: OnConversationListener? = null
        set(value) {
            field = value
            conversation?.conversationListener = value
        }
    // set advancedMsgListener
    var advancedMsgListener: OnAdvancedMsgListener? = null
        set(value) {
            field = value
            conversation?.msgListener = value
        }
    // set batchMsgListener
    var batchMsgListener: OnBatchMsgListener? = null
        set(value) {
            field = value
            conversation?.batchMsgListener = value
        }



    var isLogin = false

    @Throws(Exception::class)
    suspend fun login(
        callback: Base?,
        operationID: String?,
        userID: String,
        token: String
    ) {
        // A second login for the same user succeeds at once without reconnecting; a different user
        // first ends the current session.
        if (isLogin && userID == user?.loginUserID) {
            callback?.onSuccess("")
            return
        } else if (isLogin) {
            logout(null, operationID)
        }


        MellaZoLog.i("Start login...", operationID)

        // This check runs after any logout above, so a null callback can still end an existing
        // session before the exception is thrown.
        if(callback == null) {
            throw Exception("empty callback")
        }

        // token check
        val connCount = try {
            // The returned count becomes the connection count given to the heartbeat; a failure
            // here reports -1 and leaves the session fields untouched.
            checkToken(userID, token, operationID)
        } catch (e:Exception) {
            MellaZoLog.e("Check token failed: $e", operationID)
            callback.onError(-1, "check token failed")
            return
        }
        MellaZoLog.i("Check token success", operationID)

        this.token = token
        this.loginUserID = userID

        // init ws
        val wsRespAsyn = newWsRespAsync()
        wssConn = WsConn(onConnListener, token, userID)
        // The conversation and push channels buffer 1000 commands, and the command, heartbeat and
        // joined-group channels buffer 10.
        conversationCh =  Channel<Cmd2Value>(1000)
        cmdWsCh = Channel<Cmd2Value>(10)
        heartbeatCmdCh = Channel<Cmd2Value>(10)
        pushMsgAndMaxSeqCh = Channel<Cmd2Value>(1000)
        // The push channel is passed to both the websocket and the message sync, and the heartbeat
        // channel to both the websocket and the heartbeat, so each pair must be built from the
        // same instances.
        ws = newWs(wssConn!!, wsRespAsyn, cmdWsCh!!, pushMsgAndMaxSeqCh!!, heartbeatCmdCh!!)
        joinedSuperGroupCh = Channel<Cmd2Value>(10)
        msgSync = newMsgSync(
            ws!!, userID, conversationCh!!, pushMsgAndMaxSeqCh!!, joinedSuperGroupCh!!
        )
        // onConnListener is force-unwrapped here, so login throws if initSDK never stored a
        // listener.
        heartbeat = newHeartbeat(msgSync!!, heartbeatCmdCh!!, onConnListener!!, token, connCount)
        MellaZoLog.w("login ===> $wssConn")

        // init api, user, group, conversation...
        val apiUrl = mellaZoConfig?.apiUrl ?: ""
        val api = newApi(token, apiUrl)
        user = newUser(api, userID)
        user?.setOnUserListener(userListener)

        // A missing operationID is replaced by a generated one before the sync calls use it.
        val operationID = if(operationID.isNullOrEmpty()) Utils.operationIDGenerator() else operationID
        // User info, joined groups and conversations are synced in this order, each under the same
        // operation ID.
        user?.syncLoginUserInfo(operationID!!)
        loginTime = Utils.getCurrentTimestamp()
        friend = Friend(friendListener, loginUserID!!, user!!, api, loginTime)
        group = newGroup(userID, api)
        group?.setListener(onGroupListener)
        cache = Cache(user!!)
        user?.loginTime = loginTime

        group?.loginTime = loginTime
        group?.syncJoinedGroupList(operationID!!)
        // The conversation is built last because it takes the websocket, group, user, friend and
        // cache created above.
        conversation = Conversation.newConversation(
            ws!!,
            api,
            conversationListener,
            advancedMsgListener,
            batchMsgListener,
            conversationCh!!,
            loginUserID!!,
            1,
            group!!,
            user!!,
            friend!!,
            cache!!
        )
        conversation?.syncConversations(operationID!!)


        // Launched without waiting, so login goes on to report success at once.
        GlobalScope.launch(Dispatchers.IO) {
            forcedSynchronization()
        }

        // isLogin becomes true only after the callback returns, so a callback that throws leaves
        // the session marked as logged out.
        callback.onSuccess("")
        isLogin = true
    }



    /**
     * Logging out when no session exists just reports success.
     */
    suspend fun logout(callback: Base?, operaID: String?) {
        if (!isLogin) {
            callback?.onSuccess("")
            return
        }

        MellaZoLog.w("logout ===> $wssConn")

        val operationID = if(operaID.isNullOrEmpty()) Utils.operationIDGenerator() else operaID

        // ... nil check

        if (friend == null || conversation == null || user == null || ws == null || msgSync == null || heartbeat == null) {
            MellaZoLog.i("nil no trigger cmd logout", operationID)
            callback?.onSuccess("")
            return
        }

        // Each step has its own try block, so a failure in one channel still lets the later ones
        // receive their command.
        try {
            triggerCmdLogout(cmdWsCh)
        } catch (e: Exception) {
            MellaZoLog.e("triggerCmdLogout failed ${e.message}")
        }
        // heart
        try {
            triggerCmdLogout(heartbeatCmdCh)
        } catch (e: Exception) {
            MellaZoLog.e("triggerHeartCmdLogout failed ${e.message}")
        }

        MellaZoLog.i("triggerCmdLogout heartbeat", operationID)

        // conversation
        try {
            if (conversationCh != null) {
                unInitAll(conversationCh!!)
            }
        } catch (e: Exception) {
            MellaZoLog.e("triggerCmd uninit conversationCh failed ${e.message}")
        }

        MellaZoLog.i("TriggerCmd pushMsgAndMaxSeqCh UnInit...", operationID)

        // pushMsgAndMaxSeqCh
        try {
            if (pushMsgAndMaxSeqCh != null) {
                unInitAll(pushMsgAndMaxSeqCh!!)
            }
        } catch (e: Exception) {
            MellaZoLog.e("triggerCmd uninit pushMsgAndMaxSeqCh failed ${e.message}")
        }

        // The session fields are not cleared here; the next login replaces them.
        callback?.onSuccess("")
        justOnceFlag = false
        isLogin = false
    }


    /**
     * The config is stored even when the listener is null, and the method then returns false.
     */
    fun initSDK(onConnListener: OnConnListener? = null, operationID: String?, config: MellaZoConfig?): Boolean {
        mellaZoConfig = config
        if (onConnListener == null){
            return false
        }
        this.onConnListener = onConnListener
        return true
    }


    /**
     * Builds a separate API client and user only to ask the server to parse the token; the count
     * it returns is handed back to login.
     */
    private suspend fun checkToken(userID: String, token: String, operationID: String?): Int {
        val operationID = if(operationID.isNullOrEmpty()) Utils.operationIDGenerator() else operationID
        // The token is masked in the log, and only the user ID is written out.
        MellaZoLog.d("check Token: ***, UserId: $userID")
        val apiUrl = mellaZoConfig?.apiUrl ?: ""
        val api = PostApi(token, apiUrl)
        val user = User(api,userID)
        return user.parseTokenFromSvr(operationID)
    }


    /**
     * Runs on the IO dispatcher from login, with a fresh operation ID, after the initial sync
     * calls have been issued.
     */
    private fun forcedSynchronization() {
        val operationID = Utils.operationIDGenerator()
        GlobalScope.launch {
        }
    }


}
