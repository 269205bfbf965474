/*
 * Gson TypeToken that keeps InfoResponse<CapitalDto> readable at runtime for typed
 * deserialization.
 */
package com.cloud.wallet.api

import com.cloud.lib.http.response.InfoResponse
import com.cloud.wallet.api.dto.CapitalDto
import com.google.gson.reflect.TypeToken

internal class CapitalInfoType : TypeToken<InfoResponse<CapitalDto>>()
