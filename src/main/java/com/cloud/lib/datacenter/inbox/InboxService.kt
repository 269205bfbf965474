/*
 * Wraps the inbox requests made by InboxRequest in coroutine-launching calls that report progress
 * through optional onStart, onEnd, onSuccess and onFailure callbacks. Each method that takes a
 * scope uses it, or falls back to a shared MainScope. It then sends one request and unwraps the
 * ResponseHolder with asInbox into success, failure and exception branches. The module list is the
 * only shared state: init and fetchModuleList both write it through handleModuleListRequest. The
 * last setModuleStatus and setHasRead overloads run inside BaseInbox's launchFlow, return nothing,
 * do nothing when the user is not logged in to the inbox, and show toasts on errors.
 */
package com.cloud.lib.datacenter.inbox

import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.datacenter.inbox.dto.InboxMessageDto
import com.cloud.lib.datacenter.inbox.dto.InboxModuleDto
import com.cloud.lib.datacenter.inbox.dto.InboxResponse
import com.cloud.lib.datacenter.inbox.dto.InboxStatusRequestDto
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The request mode is only forwarded to BaseInbox; this class never reads it itself.
 */
class InboxService(mode: FlowDataRequestMode = FlowDataRequestMode.PARALLEL) :
    BaseInbox(mode = mode) {


    /**
     * MainScope runs on Dispatchers.Main with a SupervisorJob, so one failed child does not cancel
     * the others. Every call made without a scope launches here, and nothing in this class cancels
     * it.
     */
    private val defaultScope = MainScope()

    /**
     * Built on first access, so creating the service does not create an InboxRequest.
     */
    internal val dataRequest by lazy {
        InboxRequest()
    }

    /**
     * Empty until a module fetch succeeds; a failed fetch leaves the previous contents in place.
     */
    val moduleList = mutableListOf<InboxModuleDto>()

    companion object {
        // Language codes meant for changeLanguage.
        const val LANG_EN = "en"
        const val LANG_TR = "tr"

        @Volatile
        private var instance: InboxService? = null
        @JvmStatic
        fun getInstance(): InboxService {
            // Double-checked locking: the outer read skips the lock once an instance exists, and
            // the inner read stops two threads that raced past it from both creating one. The
            // constructor is still public, so separate instances with another mode can exist.
            return instance ?: synchronized(this) {
                instance ?: InboxService().also {
                    instance = it
                }
            }
        }
    }

    /**
     * Null entries are dropped before storing, e.g. [A, null, B] becomes [A, B], and onSuccess
     * receives that same filtered list. On failure or exception no callback runs and moduleList is
     * untouched.
     */
    internal suspend fun handleModuleListRequest(
        request: ResponseHolder<InboxResponse<List<InboxModuleDto>>>,
        onSuccess: ((List<InboxModuleDto>) -> Unit)? = null
    ) {
        request.asInbox()
            .onSuccess { data ->
                val mList = data.filterNotNull()
                // Replaces the previous contents, so repeated fetches (init or fetchModuleList)
                // do not add the same modules again.
                moduleList.clear()
                moduleList.addAll(mList)

                onSuccess?.invoke(mList)
            }.onFailure { responseCode, message ->

            }.onCatch { error ->

            }
    }


    /**
     * 更改语言
     */
    fun changeLanguage(
        lang: String,
        scope: CoroutineScope?=null,
        onStart:(()->Unit)?=null,
        onEnd:(()->Unit)?=null,
        onSuccess:((Any?)->Unit)?=null
    ):Job?{
        // Login is checked when the method is called, not inside the coroutine. If the user is
        // logged out, nothing is launched, null is returned and no callback fires.
        val isInboxLogin = UserManager.getInstance().isInboxLogin()
        return if(isInboxLogin){
            val realScope = scope?: defaultScope
            realScope.launch {
                onStart?.invoke()

                dataRequest.changeLanguage(lang).asInbox()
                    .onSuccess {
                        // A null response body is reported as true, so onSuccess always gets a
                        // non-null value.
                        onSuccess?.invoke(it ?: true)
                    }.onFailure { responseCode, message ->

                    }.onCatch {

                    }

                // Runs after the response chain returns, whichever branch it took.
                onEnd?.invoke()
            }
        }else{
            null
        }
    }

    // Loads the module list in the background when logged in to the inbox
    fun init(){
        // The login check runs on the IO dispatcher and the request runs back on main. init
        // returns no Job, so callers cannot wait for the list to load.
        defaultScope.launch {
            withContext(Dispatchers.IO) {
                val isInboxLogin = UserManager.getInstance().isInboxLogin()
                if(isInboxLogin){
                    // Runs on the main dispatcher with no callbacks, so the fetched modules land
                    // only in moduleList.
                    withContext(Dispatchers.Main) {
                        handleModuleListRequest(dataRequest.getModuleList())
                    }
                }
            }
        }
    }

    /**
     * Unlike changeLanguage, there is no login check here. A null body on success is reported as
     * true, while failures and exceptions are only printed.
     */
    fun delete(
        msgId:String?=null,
        scope: CoroutineScope?=null,
        onStart:(()->Unit)?=null,
        onEnd:(()->Unit)?=null,
        onSuccess:((Boolean)->Unit)?=null
    ):Job{
        val realScope = scope?: defaultScope
        return realScope.launch {
            onStart?.invoke()

            // msgId defaults to null; without an id the request is skipped and only onStart and
            // onEnd run.
            if (msgId != null) dataRequest.delete(msgId).asInbox()
                .onSuccess { data ->
                    onSuccess?.invoke(data ?: true)
                }.onFailure { responseCode, message ->
                    println(responseCode)
                }.onCatch {
                    println(it.errorMsg)
                }

            onEnd?.invoke()
        }
    }

    /**
     * page and rows are forwarded unchanged, defaulting to page 1 and 20 rows. onSuccess is
     * required here and runs only when the request succeeds.
     */
    fun fetchMessageList(
        msgId:String?=null,
        page:Int?=1,
        rows:Int=20,
        scope: CoroutineScope?=null,
        onStart:(()->Unit)?=null,
        onEnd:(()->Unit)?=null,
        onSuccess:((List<InboxMessageDto>)->Unit)
    ):Job{
        val realScope = scope?: defaultScope
        return realScope.launch {
            onStart?.invoke()

            dataRequest.getMessageList(
                msgId = msgId,
                page,
                rows
            ).asInbox().onSuccess { data ->
                data.rows?.let{
                    onSuccess(it.toList())
                }?:let {
                    // Reached only when rows is null, because onSuccess returns Unit and not null.
                    // So a successful response always produces exactly one onSuccess call, with an
                    // empty list in this case.
                    onSuccess(emptyList())
                }
            }.onFailure { responseCode, message ->
                println(responseCode)
            }.onCatch {
                println(it.errorMsg)
            }

            onEnd?.invoke()
        }
    }

    /**
     * Unlike init, this ignores login state and forwards onSuccess, so moduleList is refreshed and
     * the caller gets the filtered list in the same step.
     */
    fun fetchModuleList(
        scope: CoroutineScope?=null,
        onStart:(()->Unit)?=null,
        onEnd:(()->Unit)?=null,
        onSuccess:((List<InboxModuleDto>)->Unit)?=null
    ):Job{
        val realScope = scope?: defaultScope
        return realScope.launch {
            onStart?.invoke()

            handleModuleListRequest(dataRequest.getModuleList(),onSuccess)

            onEnd?.invoke()
        }
    }

    //获取未读站内信数量
    fun fetchUnreadCount(
        scope: CoroutineScope?=null,
        onStart:(()->Unit)?=null,
        onEnd:(()->Unit)?=null,
        onSuccess:((Int)->Unit)
    ):Job{
        val realScope = scope?: defaultScope
        return realScope.launch {
            onStart?.invoke()

            dataRequest.getUnreadCount().asInbox().onSuccess {
                // A null count is reported as 0.
                onSuccess(it ?: 0)
            }.onFailure { responseCode, message ->
                println(responseCode)
            }.onCatch {
                println(it.errorMsg)
            }

            onEnd?.invoke()
        }
    }

    /**
     * 标记站内信已读
     */
    fun setHasRead(
        msgId:String?=null,
        scope: CoroutineScope?=null,
        onStart:(()->Unit)?=null,
        onEnd:(()->Unit)?=null,
        onSuccess:((Boolean)->Unit)?=null
    ):Job{
        // msgId may be null and is passed through as is; there is no login check.
        val realScope = scope?: defaultScope
        return realScope.launch {
            onStart?.invoke()

            dataRequest.setHasRead(msgId).asInbox()
                .onSuccess {
                    // Reports true for any success, whatever the body holds.
                    onSuccess?.invoke(true)
                }.onFailure { responseCode, message ->
                    println(responseCode)
                }.onCatch {
                    println(it.errorMsg)
                }

            onEnd?.invoke()
        }
    }

    /**
     * 设置站内信状态
     */
    fun setModuleStatus(
        statusList: List<InboxStatusRequestDto>,
        smsCode:String?=null,
        googleCode:String?=null,
        scope: CoroutineScope?=null,
        onStart:(()->Unit)?=null,
        onFailure:(()->Unit)?=null,
        onSuccess:((Boolean)->Unit)?=null
    ):Job{
        // requestStatusType is taken from dataRequest for each call. There is no onEnd, so callers
        // learn the outcome only through onSuccess or through onFailure on either error branch.
        val realScope = scope?: defaultScope
        return realScope.launch {
            onStart?.invoke()

            dataRequest.setModuleStatus(
                statusList = statusList,
                requestStatusType = dataRequest.getSetModuleStatusType(),
                smsCode = smsCode,
                googleCode = googleCode
            ).asInbox().onSuccess {
                // A null body counts as true here, whereas the launchFlow overload below maps it
                // to false.
                onSuccess?.invoke(it ?: true)
            }.onFailure { responseCode, message ->
                onFailure?.invoke()
                println(responseCode)
            }.onCatch {
                onFailure?.invoke()
                println(it.errorMsg)
            }
        }
    }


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
        // onStart runs only after the login check passes, so a logged-out call triggers no
        // callback at all. Errors show a toast with the code and message (an empty string when the
        // message is null) before onFailure.
        launchFlow {
            if (!UserManager.getInstance().isInboxLogin()) {
                return@launchFlow
            }
            onStart?.invoke()
            dataRequest.setModuleStatus(
                statusList,
                smsCode,
                googleCode
            ).asInbox()
                .onSuccess {
                    onSuccess?.invoke(it ?: false)
                }
                .onFailure { code, msg ->
                    AppUtils.getContext().showToast(code, msg ?: "")
                    onFailure?.invoke()
                }
                .onCatch {
                    AppUtils.getContext().showToast(it.errorCode, it.errorMsg)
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
        // Same login gating as the overload above. A null body becomes false, and errors only show
        // a toast. onEnd runs after the chain but is skipped when the user is logged out.
        launchFlow {
            if (!UserManager.getInstance().isInboxLogin()) {
                return@launchFlow
            }
            onStart?.invoke()
            dataRequest.setHasRead(msgId).asInbox()
                .onSuccess {
                    onSuccess?.invoke(it ?: false)
                }
                .onFailure { code, msg ->
                    AppUtils.getContext().showToast(code, msg ?: "")
                }
                .onCatch {
                    AppUtils.getContext().showToast(it.errorCode, it.errorMsg)
                }
            onEnd?.invoke()
        }
    }
}
