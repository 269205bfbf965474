/*
 * Gson type token that keeps MissionListDto's generic type despite erasure.
 */
package com.binance.home.model

import com.binance.home.entity.MissionListDto
import com.google.gson.reflect.TypeToken

class DailymissionViewModelGetMissionListClosure2: TypeToken<MissionListDto>()
