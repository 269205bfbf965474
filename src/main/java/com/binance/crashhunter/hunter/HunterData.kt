package com.binance.crashhunter.hunter

import com.binance.crashhunter.CrashHunterConfig

/**
 * 捕获的异常数据
 *
 * @property e 异常对象
 * @property thread 异常线程
 * @property config CrashHunter配置
 */
data class HunterData(val e: Throwable,
                           val thread: Thread,
                           var config: CrashHunterConfig? = null)
