/*
 * Five enum constants, ordered from the hourly period to the yearly one.
 */
package com.binance.home.widget

/**
 * k线周期(时，日，周，月，年)
 */
enum class KLineCycle {
    H1,
    D1,
    W1,
    M1,
    Y1
}
