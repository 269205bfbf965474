/*
 * Builds its AboutViewModel from the activity and binding in createModelGroup, wrapped in a
 * factory that returns that same instance. bindViewModels then takes the model back and wires the
 * check-update row to checkUpdateClick. Both calls use binding!!, so the layout must already be
 * inflated when the base class makes them.
 */
package binance.app.main.module.user.activity

import android.os.Bundle
import android.os.Message
import binance.app.main.module.R
import binance.app.main.module.databinding.ActivityAboutBinding
import binance.app.main.module.user.viewmodel.AboutViewModel
import binance.app.main.module.user.viewmodel.AboutViewModelFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import ui.image.ViewModelHolder

/** The about page ("/app/about"; the account menu's and the settings' about row): AboutViewModel fills it and runs the upgrade check. */
@Route(path = "/app/about")
class AboutActivity : BaseAppActivity<ActivityAboutBinding>() {
    lateinit var viewModel: AboutViewModel

    override fun getLayoutId() = R.layout.activity_about

    override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
        // binding!! throws if the base class has not inflated the layout yet.
        val model = AboutViewModel(this, binding!!)
        viewModels.add(ViewModelHolder(model, AboutViewModelFactory(model)))
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        // Index 0 holds the AboutViewModel, the only holder createModelGroup adds.
        viewModel = viewModels[0] as AboutViewModel
        binding!!.checkUpdate.setOnClickListener { viewModel.checkUpdateClick() }
    }

    override fun handleMessage2(msg: Message?) {}
    override fun onViewReady() {}
    override fun initData(arg0: Bundle?) {}
}
