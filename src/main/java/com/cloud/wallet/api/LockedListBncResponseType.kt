/*
 * Gson TypeToken capturing BncResponse<LockedListResponse> so the payload parses as
 * LockedListResponse.
 */
package com.cloud.wallet.api

import com.cloud.lib.common.http.BncResponse
import com.cloud.wallet.api.dto.LockedListResponse
import com.google.gson.reflect.TypeToken

internal class LockedListBncResponseType: TypeToken<BncResponse<LockedListResponse>>()
