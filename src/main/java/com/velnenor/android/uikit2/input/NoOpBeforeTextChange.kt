/*
 * No-op callback matching CompositeTextWatcher's beforeChanged type; it ignores every argument.
 */
package com.velnenor.android.uikit2.input

object NoOpBeforeTextChange : (CharSequence?, Int, Int, Int) -> Unit {
    override fun invoke(p1: CharSequence?, p2: Int, p3: Int, p4: Int) { }
}
