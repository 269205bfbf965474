/*
 * notifyException sets a config's catchStrategy to ERROR for exceptions caught in the background.
 */
package com.binance.crashhunter

enum class CrashHunterStrategy {
    CATCH,
    NOT_CATCH,
    ERROR
}
