/*
 * Gson TypeToken for InfoResponse<SpotAccountDto>, the same captured type as SpotAccountInfoType.
 */
package com.cloud.wallet.api

import com.cloud.lib.http.response.InfoResponse
import com.cloud.wallet.api.dto.SpotAccountDto
import com.google.gson.reflect.TypeToken

internal class SpotAccountInfoTypeB : TypeToken<InfoResponse<SpotAccountDto>>()
