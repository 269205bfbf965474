/*
 * Empty TypeToken subclass that records InfoResponse<Any> for deserializing responses.
 */
package com.cloud.account.security.repository

import com.cloud.lib.http.response.InfoResponse
import com.google.gson.reflect.TypeToken

class SecurityRepositorySendSmsCodeClosure4:TypeToken<InfoResponse<Any>>()
