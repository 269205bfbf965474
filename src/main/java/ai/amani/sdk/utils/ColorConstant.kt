/*
 * Hex color strings in #RRGGBB form: a default loader color and black.
 */
package ai.amani.sdk.utils

object ColorConstant {

    const val DEFAULT_LOADER_COLOR = "#EA3365"

    const val COLOR_BLACK = "#000000"
}
