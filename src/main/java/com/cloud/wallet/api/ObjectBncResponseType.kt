/*
 * Gson TypeToken for BncResponse<Any>; the payload keeps Gson's untyped default representation.
 */
package com.cloud.wallet.api

import com.cloud.lib.common.http.BncResponse
import com.google.gson.reflect.TypeToken

internal class ObjectBncResponseType : TypeToken<BncResponse<Any>>()
