/*
 * Gson TypeToken for BncResponse<Any>, the same captured type as ObjectBncResponseType.
 */
package com.cloud.wallet.api

import com.cloud.lib.common.http.BncResponse
import com.google.gson.reflect.TypeToken

internal class ObjectBncResponseTypeB : TypeToken<BncResponse<Any>>()
