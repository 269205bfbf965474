package extension

import android.view.View
import click.onThrottledClick

/** Runs [block] on a click, letting through one click per throttle interval. */
fun <T : View> T.clickWithDebounce(block: (T) -> Unit) = onThrottledClick(block = block)
