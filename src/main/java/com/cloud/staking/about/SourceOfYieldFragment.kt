/*
 * Binds the source-of-yield tab page but adds no view setup or event handling of its own.
 */
package com.cloud.staking.about

import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.staking.databinding.StakingFragmentSourceOfYieldBinding

class SourceOfYieldFragment : BaseBindingFragment<StakingFragmentSourceOfYieldBinding>() {
    override fun initView() {

    }

    override fun initEvent() {

    }


}
