package com.velnenor.android.uikit.dropdown

/** The side of a dropdown that its arrow (and its background) points from. */
enum class ArrowLocation {
    RightArrow,
    LeftArrow
}
