/*
 * Fragment routed at /mine/mineFragment that inflates frag_mine_mine and binds a single
 * BeanViewModel to its layout. createModelGroup registers that model, and bindViewModels later
 * casts the first entry back to it.
 */
package com.binance.mine

import android.os.Bundle
import android.os.Message
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import com.binance.mine.databinding.FragMineMineBinding
import ui.image.ViewModelHolder

@Route(path = "/mine/mineFragment")
class MineFragment : BaseAppFragment<FragMineMineBinding>() {
    override fun getLayoutId(): Int = R.layout.frag_mine_mine

    override fun onHandleMessage(msg: Message?) {
    }

    override fun initParams(savedInstanceState: Bundle?) {
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        val binding = getBinding()
        if (binding != null) {
            // Index 0 is the model added in createModelGroup; nothing is bound while the binding
            // is null.
            binding.viewModel = viewModels[0] as BeanViewModel
        }
    }

    override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
        var them = ViewModelHolder(BeanViewModel(), null)
        viewModels.add(them)
    }

}
