package com.cloud.lorladex.api.model

/**
 * Constant names are the parcel form of LorlaDexArgument; renaming breaks restore.
 */
enum class LorlaDexTab {
    HOME,
    MY_PLAN,
    HISTORY,
    FAQ
}
