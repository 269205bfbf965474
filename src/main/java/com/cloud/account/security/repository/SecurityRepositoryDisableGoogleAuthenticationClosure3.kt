/*
 * Empty TypeToken subclass whose superclass signature carries InfoResponse<Any> for Gson.
 */
package com.cloud.account.security.repository

import com.cloud.lib.http.response.InfoResponse
import com.google.gson.reflect.TypeToken

class SecurityRepositoryDisableGoogleAuthenticationClosure3 :TypeToken<InfoResponse<Any>>()
