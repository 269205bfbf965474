package com.cloud.lib.uikit.input.common

/** The two sizes of the Nui inputs (the size attribute's small and large). */
enum class InputSize {
    SMALL,
    LARGE
}
