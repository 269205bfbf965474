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

/**
 * Screen for editing favorites; unlike the other screens it takes no routed extras.
 */
class EditFavoritesActivity : BaseAppActivity<ActivityEditFavoritesBinding>() {
    override fun getLayout(): Int {
        return R.layout.activity_edit_favorites;
    }

    override fun init(bundle: Bundle?) {
        // The window pans instead of resizing when the soft keyboard opens, so the layout keeps
        // its size.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    }


    /**
     * 设置显示数据的时候
     */
    override fun setViewData() {
        super.setViewData()
    }

    /**
     * Returning false means this screen never reports its user map as empty.
     */
    override fun isUserMapNull(): Boolean {
        return false
    }


    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        EditFavoritesViewModel(this@EditFavoritesActivity, mBinding!!).also {
            viewModels.add(ModelGroup(it, EditFavoritesViewModelFactory(it)))
        }
    }

    override fun childBind(viewModels: List<BaseAppViewModel>) {
        mBinding?.apply {
            // Expects exactly the EditFavoritesViewModel added in createModelGroup at index 0.
            viewModel = viewModels[0] as EditFavoritesViewModel
        }
    }

    override fun handlerMessage(msg: Message?) {
    }


}
