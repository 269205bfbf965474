/*
 * Works as a provider function that returns the Fragment captured at construction on every call.
 */
package com.cloud.trade.spot.v2.core.exchange.view

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment by { fragment }
