package dimens

/**
 * The top margins (dp) of the convert result page's status text: the processing and failed states
 * sit the text under the status icon, the success state under its taller animation.
 */
object StatusMargins {
    const val defaultTop = 16
    const val successTop = 8
}
