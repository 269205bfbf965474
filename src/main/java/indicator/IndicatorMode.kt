package indicator

/**
 * How a tab indicator takes its width: the tab's full width, the tab's content, or the width the
 * indicator is given.
 */
object IndicatorMode {
    const val MODE_MATCH_EDGE = 0
    const val MODE_WRAP_CONTENT = 1
    const val MODE_EXACTLY = 2
}
