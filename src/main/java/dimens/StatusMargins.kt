package dimens

/**
 * The top margins (dp) of the convert result page's status text in its default (processing, failed) and
 * success states, as ConvertResultActivity reads them; the tree does not give their values: these are chosen.
 */
object StatusMargins {
    const val defaultTop = 16
    const val successTop = 8
}
