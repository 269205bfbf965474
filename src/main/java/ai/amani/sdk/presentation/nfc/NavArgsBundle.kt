/*
 * Returns the fragment's arguments Bundle on each call, throwing IllegalStateException when none
 * were set.
 */
package ai.amani.sdk.presentation.nfc

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsBundle(
    private val thisNavArgs: Fragment
) : () -> Bundle {

    override fun invoke(): Bundle =
        thisNavArgs.arguments ?: throw IllegalStateException("Fragment $thisNavArgs has null arguments")
}
