/*
 * Gson TypeToken keeping InfoResponse<TransferStatus> available at runtime for typed parsing.
 */
package com.cloud.wallet.api

import com.cloud.lib.http.response.InfoResponse
import com.cloud.wallet.api.dto.TransferStatus
import com.google.gson.reflect.TypeToken

internal class TransferStatusInfoType: TypeToken<InfoResponse<TransferStatus>>()
