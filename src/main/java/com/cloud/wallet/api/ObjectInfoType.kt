/*
 * Gson TypeToken for InfoResponse<Any>, leaving the payload as Gson's generic untyped structure.
 */
package com.cloud.wallet.api

import com.cloud.lib.http.response.InfoResponse
import com.google.gson.reflect.TypeToken

internal class ObjectInfoType : TypeToken<InfoResponse<Any>>()
