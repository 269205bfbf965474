/*
 * Records InfoResponse<Any> as a reified type through an empty TypeToken subclass.
 */
package com.cloud.account.security.repository

import com.cloud.lib.http.response.InfoResponse
import com.google.gson.reflect.TypeToken

class SecurityRepositoryDeleteWithdrawAddressClosure2 : TypeToken<InfoResponse<Any>>()
