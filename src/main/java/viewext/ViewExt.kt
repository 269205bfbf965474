package viewext

import android.view.View

/** Hides the view and frees its space. */
fun View.gone() {
    visibility = View.GONE
}

/** Shows the view. */
fun View.visibility() {
    visibility = View.VISIBLE
}

/** Hides the view and keeps its space. */
fun View.invisible() {
    visibility = View.INVISIBLE
}

/** Runs [action] when the view is clicked. */
fun View.tap(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}
