/*
 * YES when an interceptor matched the crash, NO when none did.
 */
package com.binance.crashhunter.hunter

enum class CrashResponse {
    YES,
    NO,
}
