/*
 * Names the selfie flow to run, with Default meaning no navigation.
 */
package com.meltenia.screens.selfie.selfie_instructions

sealed class SelfieType {
    object SelfieTypeManual: SelfieType()
    object SelfieTypePoseEstimation: SelfieType()
    object Default: SelfieType()
}
