/*
 * Lets Gson parse a response whose payload is AntiPhishingCodeDto by keeping the generic type.
 */
package com.cloud.account.security.repository

import com.cloud.account.api.dto.AntiPhishingCodeDto
import com.cloud.lib.http.response.InfoResponse
import com.google.gson.reflect.TypeToken

class SecurityRepositoryGetAntiPhishingCodeClosure2  : TypeToken<InfoResponse<AntiPhishingCodeDto>>()
