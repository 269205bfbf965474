package com.binance.home.newhome.ui

import android.os.Message
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.binance.home.R
import com.binance.home.databinding.ActivityEditFavoritesNewBinding
import com.binance.home.newhome.viewmodel.EditFavoritesNewViewModel
import com.binance.home.newhome.viewmodel.EditFavoritesNewViewModelFactory
import ui.image.ViewModelHolder

/**
 * The favourites editor "/home/edit/favorites/new" (the market tab's favourites open it), written from its callers: its
 * binding and its view model, which loads the favourites and does the select, delete and reorder.
 */
@Route(path = "/home/edit/favorites/new")
class EditFavoritesNewActivity : BaseAppActivity<ActivityEditFavoritesNewBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_edit_favorites_new

    override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
        val model = EditFavoritesNewViewModel(this, getBinding()!!)
        viewModels.add(ViewModelHolder(model, EditFavoritesNewViewModelFactory(model)))
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        getBinding()!!.viewModel = viewModels[0] as EditFavoritesNewViewModel
    }

    override fun handleMessage2(msg: Message?) {}

    override fun onViewReady() {}
}
