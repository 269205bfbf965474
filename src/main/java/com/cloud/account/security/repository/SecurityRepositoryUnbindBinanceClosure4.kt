/*
 * Type token describing InfoResponse<Any>; Gson decodes its payload into maps or primitives.
 */
package com.cloud.account.security.repository

import com.cloud.lib.http.response.InfoResponse
import com.google.gson.reflect.TypeToken

class SecurityRepositoryUnbindBinanceClosure4 :TypeToken<InfoResponse<Any>>()
