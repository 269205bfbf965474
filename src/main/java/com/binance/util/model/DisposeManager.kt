package com.binance.util.model

import hm.a_2

/**
 * Exposes a manager that the implementer must always provide.
 */
interface DisposeManager {
    val disposeManager: a_2
}
