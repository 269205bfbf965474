/*
 * Gson TypeToken for InfoResponse<Any>, the same captured type as ObjectInfoType.
 */
package com.cloud.wallet.api

import com.cloud.lib.http.response.InfoResponse
import com.google.gson.reflect.TypeToken

internal class ObjectInfoTypeB : TypeToken<InfoResponse<Any>>()
