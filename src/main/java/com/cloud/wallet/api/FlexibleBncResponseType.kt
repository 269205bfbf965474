/*
 * Gson TypeToken capturing BncResponse<FlexibleResponse> from its supertype for typed
 * deserialization.
 */
package com.cloud.wallet.api

import com.cloud.lib.common.http.BncResponse
import com.cloud.wallet.api.dto.FlexibleResponse
import com.google.gson.reflect.TypeToken

internal class FlexibleBncResponseType: TypeToken<BncResponse<FlexibleResponse>>()
