/*
 * A no-argument function that returns the given fragment's arguments Bundle. It throws
 * IllegalStateException instead of ever returning null.
 */
package ai.amani.sdk.presentation.physical_contract_screen

import android.os.Bundle

import androidx.fragment.app.Fragment

class PhysicalContractFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) :
    kotlin.jvm.functions.Function0<Bundle> {
    override operator fun invoke(): Bundle {
        val result = fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
        return result
    }
}
