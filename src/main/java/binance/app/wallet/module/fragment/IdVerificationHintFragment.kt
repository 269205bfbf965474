/*
 * Shows an identity verification hint screen backed by one IdVerificationHintViewModel, built from
 * this fragment and its binding and wrapped with the base class's generic factory. It reads no
 * arguments and ignores handler messages. Its only wiring is attaching the view model to the
 * binding.
 */
package binance.app.wallet.module.fragment

import android.os.Bundle
import android.os.Message
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.FragmentIdVerificationHintBinding
import binance.app.wallet.module.modle.IdVerificationHintViewModel
import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel

class IdVerificationHintFragment : BaseAppFragment<FragmentIdVerificationHintBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_id_verification_hint

    override fun initParams(savedInstanceState: Bundle?) {

    }

    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        val model = IdVerificationHintViewModel(this, getBinding()!!)
        viewModels.add(
            ModelGroup(
                model,
                BaseAppViewModel.createViewModelFactory(model)
            )
        )
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        // Casts the first entry, which is the single model added in createModelGroup.
        getBinding()!!.viewModel = (viewModels[0] as IdVerificationHintViewModel?)
    }

    override fun onHandleMessage(msg: Message?) {
    }

}
