/*
 * Holds InfoResponse<Any> as a Type; create an instance and read its type for Gson.
 */
package com.cloud.account.security.repository

import com.cloud.lib.http.response.InfoResponse
import com.google.gson.reflect.TypeToken

class SecurityRepositoryEnableSmsAuthenticationClosure5   :TypeToken<InfoResponse<Any>>()
