/*
 * Each suspend call makes one CloudHttp request and returns it wrapped in a ResponseHolder. Reads
 * go through get and changes through postJson, each with a params map. A Gson TypeToken passes the
 * full generic response type, so lists, pages and scalars come back as typed DTOs. setModuleStatus
 * also sends a verification type, which defaults to the user's current setting from
 * getSetModuleStatusType.
 */
package com.cloud.lib.datacenter.inbox

import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.datacenter.inbox.dto.InboxMessageDto
import com.cloud.lib.datacenter.inbox.dto.InboxModuleDto
import com.cloud.lib.datacenter.inbox.dto.InboxPageDto
import com.cloud.lib.datacenter.inbox.dto.InboxResponse
import com.cloud.lib.datacenter.inbox.dto.InboxStatusRequestDto
import com.cloud.lib.http.response.ResponseHolder

import com.google.gson.reflect.TypeToken

/**
 * The inbox service's endpoints, relative to the exchange's domain (CloudHttp adds the session's
 * headers, the inbox reads the session token).
 */
class InboxRequest {

    /**
     * Paths carry no leading slash.
     */
    companion object {
        private const val URL_MODULES = "v1/inbox/modules"
        private const val URL_MESSAGES = "v1/inbox/messages"
        private const val URL_UNREAD_COUNT = "v1/inbox/unread-count"
        private const val URL_READ = "v1/inbox/read"
        private const val URL_DELETE = "v1/inbox/delete"
        private const val URL_LANGUAGE = "v1/inbox/language"
        private const val URL_MODULE_STATUS = "v1/inbox/module-status"

        /** How a change of the modules is verified: with the authenticator app, or with an SMS code. */
        const val STATUS_TYPE_GOOGLE = 1
        /**
         * The chosen value goes out as "type" in setModuleStatus.
         */
        const val STATUS_TYPE_SMS = 2
    }

    /**
     * The anonymous TypeToken subclass keeps the type arguments at runtime; a plain class literal
     * would lose List<InboxModuleDto> to erasure.
     */
    suspend fun getModuleList(): ResponseHolder<InboxResponse<List<InboxModuleDto>>> =
        CloudHttp.getInstance().get(URL_MODULES, type = object : TypeToken<InboxResponse<List<InboxModuleDto>>>() {}.type)

    /**
     * page is sent as a string only when given and may be null, like msgId; rows is always sent.
     */
    suspend fun getMessageList(msgId: String?, page: Int?, rows: Int): ResponseHolder<InboxResponse<InboxPageDto<InboxMessageDto>>> =
        CloudHttp.getInstance().get(
            URL_MESSAGES,
            params = mapOf("msgId" to msgId, "page" to page?.toString(), "rows" to rows.toString()),
            type = object : TypeToken<InboxResponse<InboxPageDto<InboxMessageDto>>>() {}.type
        )

    /**
     * The count comes back as a bare Int inside InboxResponse.
     */
    suspend fun getUnreadCount(): ResponseHolder<InboxResponse<Int>> =
        CloudHttp.getInstance().get(URL_UNREAD_COUNT, type = object : TypeToken<InboxResponse<Int>>() {}.type)

    /** Marks one message read; without an id, all of them. */
    suspend fun setHasRead(msgId: String?): ResponseHolder<InboxResponse<Boolean>> =
        CloudHttp.getInstance().postJson(URL_READ, params = mapOf("msgId" to msgId),
            type = object : TypeToken<InboxResponse<Boolean>>() {}.type)

    /**
     * Unlike setHasRead, the message id is required here.
     */
    suspend fun delete(msgId: String): ResponseHolder<InboxResponse<Boolean>> =
        CloudHttp.getInstance().postJson(URL_DELETE, params = mapOf("msgId" to msgId),
            type = object : TypeToken<InboxResponse<Boolean>>() {}.type)

    /**
     * The response data is left untyped as Any.
     */
    suspend fun changeLanguage(lang: String): ResponseHolder<InboxResponse<Any>> =
        CloudHttp.getInstance().postJson(URL_LANGUAGE, params = mapOf("lang" to lang),
            type = object : TypeToken<InboxResponse<Any>>() {}.type)

    /**
     * The default argument is evaluated on each call, so it follows the user's authenticator
     * setting at request time. Null codes are sent as empty strings, so all four keys are always
     * present.
     */
    suspend fun setModuleStatus(
        statusList: List<InboxStatusRequestDto>,
        smsCode: String?,
        googleCode: String?,
        requestStatusType: Int = getSetModuleStatusType(),
    ): ResponseHolder<InboxResponse<Boolean>> =
        CloudHttp.getInstance().postJson(
            URL_MODULE_STATUS,
            params = mapOf("statusList" to statusList, "type" to requestStatusType,
                "smsCode" to smsCode.orEmpty(), "googleCode" to googleCode.orEmpty()),
            type = object : TypeToken<InboxResponse<Boolean>>() {}.type
        )

    /** The authenticator app where the user has it on, else SMS. */
    fun getSetModuleStatusType(): Int =
        if (UserManager.getInstance().isGoogleAuthEnabled()) STATUS_TYPE_GOOGLE else STATUS_TYPE_SMS
}
