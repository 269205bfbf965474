/*
 * Contract for supplying the market container fragment to its callers.
 */
package com.cloud.market.di

import androidx.fragment.app.Fragment

interface IMarketDiff {

    fun getMarketContainerFragment(): Fragment

}
