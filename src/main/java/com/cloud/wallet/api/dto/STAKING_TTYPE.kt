/*
 * Enum of three staking modes: FLEXIBLE, LOCKED and NONE.
 */
package com.cloud.wallet.api.dto

enum class STAKING_TTYPE {
    FLEXIBLE, LOCKED, NONE
}
