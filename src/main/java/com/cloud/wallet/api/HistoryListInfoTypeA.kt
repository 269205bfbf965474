/*
 * Gson TypeToken resolving to InfoResponse<HistoryList>, read reflectively from this class's
 * generic supertype.
 */
package com.cloud.wallet.api

import com.cloud.lib.http.response.InfoResponse
import com.cloud.wallet.api.dto.HistoryList
import com.google.gson.reflect.TypeToken

internal class HistoryListInfoTypeA : TypeToken<InfoResponse<HistoryList>>()
