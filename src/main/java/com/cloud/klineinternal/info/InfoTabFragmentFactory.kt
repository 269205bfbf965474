/*
 * FragmentFactory that lets CoinInfoFragment receive the shared InfoTabViewModel through its
 * constructor, including when the FragmentManager recreates it.
 */
package com.cloud.klineinternal.info

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.cloud.klineinternal.info.infoTab.coinInfo.CoinInfoFragment

class InfoTabFragmentFactory(
    val viewModel: InfoTabViewModel
) : FragmentFactory() {
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        val fragment = when (className) {
            CoinInfoFragment::class.java.name -> {
                CoinInfoFragment(viewModel)
            }

            else -> {
                // Any other class name falls back to the default reflective creation, which needs
                // a no-argument constructor.
                super.instantiate(classLoader, className)
            }
        }

        return fragment
    }
}
