/*
 * Request carried down the chain: the error, its thread, optional config.
 */
package com.misanor.crashhunter.hunter

import com.misanor.crashhunter.CrashHunterConfig

data class HunterData(val e: Throwable, val thread: Thread, var config: CrashHunterConfig? = null)
