/*
 * Accepts a tag and a message and does nothing with them.
 */
package com.misanor.perf.asynclayoutinflater

internal object AsyncLayoutInflaterManagerConfigClosure3 : (String, String) -> Unit {
    override fun invoke(tag: String, msg: String) {
    }
}
