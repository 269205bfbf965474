package com.binance.home.model

import com.binance.home.entity.MissionConfig
import com.google.gson.reflect.TypeToken

/**
 * 获取任务奖励配置
 *
 */
class DailymissionViewModelGetMissionConfigClosure2 : TypeToken<MissionConfig>()
