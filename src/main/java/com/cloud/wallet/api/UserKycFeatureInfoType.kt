/*
 * Gson TypeToken capturing InfoResponse<UserKycFeatureResponse> so the payload parses as
 * UserKycFeatureResponse.
 */
package com.cloud.wallet.api

import com.cloud.lib.http.response.InfoResponse
import com.cloud.wallet.api.dto.UserKycFeatureResponse
import com.google.gson.reflect.TypeToken

internal class UserKycFeatureInfoType: TypeToken<InfoResponse<UserKycFeatureResponse>>()
