/*
 * Handles the reply to a POST that submits an edited favorites list and updates the
 * EditFavoritesViewModel's screen to match. The url and params references are read once, when the
 * callback is built, while the list reference is read only on success. Every outcome dismisses the
 * dialog and hides the progress view.
 */
package com.binance.home.model

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.binance.home.R
import com.binance.home.entity.TradPairInfo
import com.binance.home.utils.AppOptionalUtils
import com.x.library.base.BaseApplication
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.Utils
import java.util.concurrent.atomic.AtomicReference

/**
 * url.get() must be non-null at construction or the !! throws, and later changes to url or params
 * do not reach this request.
 */
class EditFavoritesViewModelFavoritesEditClosure(url: AtomicReference<String?>, params: AtomicReference<Map<String, Any>?>,private val viewModel:EditFavoritesViewModel,private val list:AtomicReference<List<TradPairInfo>?>) : AppPostJSONObjectCallback(url.get()!!, params.get()) {
    /**
     * Clears the change flag, the selection and the delete controls so that the next edit starts
     * from an unselected state.
     */
    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        viewModel.dilalog.dismiss()
        viewModel.mBinding.vProgress.visibility = View.GONE
        Utils.getInstance().showToast(viewModel.view.baseContext, viewModel.view.getString(R.string.submit_finish))
        viewModel.mBinding.titleBar.setRightTextColor(ContextCompat.getColor(viewModel.view as Context,R.color.base_848e9c_848e9c))
        viewModel.isChange = false
        viewModel.isCheckAll = false
        viewModel.checkList.clear()
        viewModel.mBinding.ivSelectAll.setImageDrawable(viewModel.view.resources.getDrawable(R.mipmap.edit_favorites_check_false))
        viewModel.mBinding.ivDelete.setImageDrawable(viewModel.view.resources.getDrawable(R.mipmap.edit_favorite_dele))
        viewModel.mBinding.tvDelete.setTextColor(viewModel.view.resources.getColor(R.color.base_848e9c_848e9c))
        // The list is read here, when the reply arrives, so a list set after construction is the
        // one that gets stored.
        AppOptionalUtils.getInstance().updateOptional(list.get())
    }

    /**
     * A failure leaves isChange and checkList as they were, so the user's edits and selection stay
     * in place for a retry.
     */
    override fun onServerError(errorCode: Int, errorMsg: String) {
        Utils.getInstance().showToast(BaseApplication.context, errorCode, errorMsg)
        viewModel.dilalog.dismiss()
        viewModel.mBinding.vProgress.visibility = View.GONE
    }

    override fun onError(errorCode: Int, resStr: Int) {
        Utils.getInstance().showToast(BaseApplication.context, errorCode, resStr)
        viewModel.dilalog.dismiss()
        viewModel.mBinding.vProgress.visibility = View.GONE
    }
}
