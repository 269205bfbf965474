/*
 * Sealed states for the selfie instruction animation: the default state, then the first and second
 * instructions done.
 */
package com.meltenia.screens.selfie.selfie_instructions

sealed class InstructionAnimationState {
    object DefaultState : InstructionAnimationState()

    object FirstInstructionDone : InstructionAnimationState()

    /* Second instruction done state */
    object SecondInstructionDone : InstructionAnimationState()
}
