/*
 * Hosts the edit-favorites screen with a single EditFavoritesViewModel built from this activity
 * and its binding. It is created through EditFavoritesViewModelFactory instead of the base factory
 * and then bound to the layout. Handler messages are ignored.
 */
package com.binance.home.activity

import android.os.Bundle
import android.os.Message
import android.view.WindowManager

import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.binance.home.R
import com.binance.home.databinding.ActivityEditFavoritesBinding
import com.binance.home.model.EditFavoritesViewModel
import com.binance.home.model.EditFavoritesViewModelFactory

class EditFavoritesActivity : BaseAppActivity<ActivityEditFavoritesBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_edit_favorites;
    }

    override fun initData(bundle: Bundle?) {
        // Pan mode shifts the window to keep the focused field visible instead of resizing the
        // layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    }


    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        EditFavoritesViewModel(this@EditFavoritesActivity, getBinding()!!).also {
            viewModels.add(ModelGroup(it, EditFavoritesViewModelFactory(it)))
        }
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        getBinding()?.apply {
            // Index 0 is the only group that createModelGroup adds.
            viewModel = viewModels[0] as EditFavoritesViewModel
        }
    }

    override fun handleMessage2(msg: Message?) {
    }

    override fun onViewReady() {}


}
