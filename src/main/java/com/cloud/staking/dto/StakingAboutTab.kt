/*
 * Pairs a text resource id with a factory that builds the tab's Fragment when invoked.
 */
package com.cloud.staking.dto

import androidx.fragment.app.Fragment

data class StakingAboutTab(
    val textRes: Int,
    val fragment: Function0<Fragment>)
