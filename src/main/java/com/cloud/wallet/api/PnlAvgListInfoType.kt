/*
 * Gson TypeToken capturing InfoResponse<ArrayList<PnlAvgDto>>, so the payload becomes a
 * java.util.ArrayList of PnlAvgDto.
 */
package com.cloud.wallet.api

import com.cloud.lib.http.response.InfoResponse
import com.cloud.wallet.api.dto.pnl.PnlAvgDto
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

internal class PnlAvgListInfoType : TypeToken<InfoResponse<ArrayList<PnlAvgDto>>>()
