/*
 * Subclassing Gson's TypeToken keeps the full type InfoResponse<AssetPnl> available at runtime
 * despite erasure.
 */
package com.cloud.wallet.api

import com.cloud.lib.http.response.InfoResponse
import com.cloud.wallet.api.dto.pnl.AssetPnl
import com.google.gson.reflect.TypeToken

internal class AssetPnlInfoType: TypeToken<InfoResponse<AssetPnl>>()
