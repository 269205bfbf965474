/*
 * Keeps BncResponse<FlexibleRewardHistoryList> as a runtime Type for Gson, since generic arguments
 * are erased otherwise.
 */
package com.cloud.staking.history

import com.cloud.lib.common.http.BncResponse
import com.cloud.staking.dto.FlexibleRewardHistoryList
import com.google.gson.reflect.TypeToken

class FlexibleRewardHistoryTypeToken : TypeToken<BncResponse<FlexibleRewardHistoryList>>()
