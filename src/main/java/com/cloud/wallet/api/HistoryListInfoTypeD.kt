/*
 * Gson TypeToken for InfoResponse<HistoryList>, matching the other HistoryListInfoType classes in
 * its captured type.
 */
package com.cloud.wallet.api

import com.cloud.lib.http.response.InfoResponse
import com.cloud.wallet.api.dto.HistoryList
import com.google.gson.reflect.TypeToken

internal class HistoryListInfoTypeD : TypeToken<InfoResponse<HistoryList>>()
