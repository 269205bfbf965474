/*
 * Screen for the /home/daily/history route, backed by a DailyHistoryViewModel. initData injects
 * historyType from the launch extras, createModelGroup builds the model with that type and
 * registers it with its factory, and bindViewModels binds the first registered model to the
 * layout.
 */
package com.binance.home.activity

import android.os.Bundle
import android.os.Message
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.binance.home.R
import com.binance.home.databinding.ActivityDailyHistoryBinding
import com.binance.home.model.DailyHistoryViewModel
import ui.image.ViewModelHolder

@Route(path = "/home/daily/history")
class DailyHistoryActivity : BaseAppActivity<ActivityDailyHistoryBinding>() {
    @Autowired(name = "type")
    @JvmField
    var historyType = 0

    // 仅保存负值高度，并始终使用保存的高度
    override fun updateNavigationPadding(padding: Int) {
        // Example: -30 is stored and applied, and a later 20 still applies -30; until a negative
        // value arrives savedHeight is 0, so non-negative padding becomes 0.
        var paddingInner = padding
        if (padding < 0) {
            savedHeight = padding
        } else {
            paddingInner = savedHeight
        }
        super.updateNavigationPadding(paddingInner)
    }
    @JvmField
    var savedHeight = 0

    override fun initData(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
    }

    public override fun handleMessage2(msg: Message) {}
    override fun onViewReady() {}
    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_daily_history
    }

    public override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        // The cast assumes the first entry is the DailyHistoryViewModel added in createModelGroup.
        getBinding()!!.setViewModel(viewModels[0] as DailyHistoryViewModel)
    }

    public override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
        // Reads historyType, so the injection in initData must already have run or the default 0
        // is passed to the model.
        val model: BaseAppViewModel = DailyHistoryViewModel(historyType, this, getBinding()!!)
        val factory: ViewModelProvider.NewInstanceFactory = BaseAppViewModel.createFactory(model)
        viewModels.add(ViewModelHolder(model, factory))
    }
}
