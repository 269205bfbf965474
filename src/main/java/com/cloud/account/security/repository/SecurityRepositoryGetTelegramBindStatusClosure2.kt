/*
 * Keeps InfoResponse<TelegramBindStatus> as a runtime Type so that Gson maps the payload onto
 * TelegramBindStatus.
 */
package com.cloud.account.security.repository

import com.cloud.account.security.repository.dto.TelegramBindStatus
import com.cloud.lib.http.response.InfoResponse
import com.google.gson.reflect.TypeToken

class SecurityRepositoryGetTelegramBindStatusClosure2 : TypeToken<InfoResponse<TelegramBindStatus>>()
