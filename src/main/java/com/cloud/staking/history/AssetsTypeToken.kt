/*
 * Captures InfoResponse<List<Asset>> as a runtime Type so Gson keeps the nested list type.
 */
package com.cloud.staking.history

import com.cloud.lib.http.response.InfoResponse
import com.cloud.staking.dto.Asset
import com.google.gson.reflect.TypeToken

class AssetsTypeToken : TypeToken<InfoResponse<List<Asset>>>()
