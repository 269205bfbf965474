/*
 * Swipe directions in three name groups: plain sides, AUTO_ variants and RESULT_ variants.
 */
package enums

enum class SwipeDirection {
    DEFAULT,

    LEFT,

    RIGHT,

    TOP,

    BOTTOM,

    AUTO_HORIZONTAL,

    AUTO_VERTICAL,

    AUTO_SIDE,

    RESULT_LEFT,

    RESULT_RIGHT,

    RESULT_TOP,

    RESULT_BOTTOM,

    RESULT_HORIZONTAL,

    RESULT_VERTICAL,

    RESULT_SIDE,

    RESULT_MAGNETIC
}
