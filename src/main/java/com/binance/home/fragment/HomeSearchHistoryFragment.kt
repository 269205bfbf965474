/*
 * Hosts a search-history screen whose HomeSearchHistoryViewModel receives this fragment both as
 * owner and as its third argument. A text watcher on the search field forwards each text change to
 * the model's getSearchData and toggles the clear icon. setFavorites adds or removes a trading
 * pair from favorites through a JSON POST. On success it shows a toast, updates the local optional
 * list and the star image, and refreshes the matching adapter row.
 */
package com.binance.home.fragment

import android.os.Bundle
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.binance.home.R
import com.binance.home.entity.TradPairInfo
import com.binance.home.databinding.FragmentSearchHistoryBinding
import com.binance.home.model.HomeSearchHistoryViewModel
import com.binance.home.utils.AppOptionalUtils
import com.cloud.lib.common.auth.UserManager
import com.x.library.base.BaseApplication
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.Utils
import com.x.library.widget.DrawableSizeEditText

class HomeSearchHistoryFragment : BaseAppFragment<FragmentSearchHistoryBinding>() {
    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        val viewModel: HomeSearchHistoryViewModel = HomeSearchHistoryViewModel(this, getBinding()!!,this)
        viewModels.add(ModelGroup(viewModel, BaseAppViewModel.createFactory(viewModel)))
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        getBinding()?.viewModel = viewModels[0] as HomeSearchHistoryViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_history
    }

    override fun initParams(savedInstanceState: Bundle?) {
    }

    override fun onHandleMessage(msg: Message?) {
        getBinding()!!.viewModel!!.handlerMessage(msg!!)
    }

    override fun initView() {
        super.initView()
        // The watcher is attached in initView after super.initView(), and view!! requires the
        // fragment's view to exist by then.
        view!!.findViewById<DrawableSizeEditText>(R.id.dset_search).addTextChangedListener(MyTextWatcher())
    }

    inner class MyTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Empty text hides the clear icon and queries with an empty string; any other text
            // shows the icon and queries with the full current text, so each change triggers a
            // lookup.
            if (TextUtils.isEmpty(s)) {
                view!!.findViewById<ImageView>(R.id.civ_clean).visibility = View.GONE
                getBinding()?.run {
                    viewModel?.getSearchData("")
                }
            } else {
                view!!.findViewById<ImageView>(R.id.civ_clean).visibility = View.VISIBLE
                getBinding()?.run {
                    viewModel?.getSearchData(s.toString())
                }
            }
        }

        override fun afterTextChanged(s: Editable) {

        }

    }

    /**
     * 设置收藏状态
     */
    fun setFavorites(isFavorites: Boolean, tradPairInfo: TradPairInfo,ivFavorites:ImageView,position: Int) {
        // Logged-out users are sent to the login activity and no request is made.
        if (!UserManager.getInstance().isLogin()) {
            startActivity(android.content.Intent(requireContext(), BaseApplication.loginClass))
            return
        }
        // A click refused by ClickThrottle returns without a request or any feedback.
        if (!com.app.library.utils.ClickThrottle.getInstance().allowClick()) {
            return
        }
        val params = hashMapOf<String, Any>()
        // The request body carries only the pair's symbol.
        params["symbol"] = tradPairInfo.symbol.toString()
        var url = ""
        // isFavorites is the target state: true posts to the add endpoint and false to the remove
        // endpoint. The same flag later picks the toast, the local list update and the icon.
        if (isFavorites) {
            url = "v1/favorites/add"
        } else {
            url = "v1/favorites/remove"
        }
        HttpClient.getInstance()
            .addPostJSONObjectCallback(object : AppPostJSONObjectCallback(url, params) {
                override fun onRequest(data: Any?, dataType: BaseHttpCallback.DataType) {
                    if (isFavorites) {
                        Utils.getInstance()
                            .showToast(BaseApplication.context, resources.getString(R.string.favorites_add_ok))
                        AppOptionalUtils.getInstance().addOptional(tradPairInfo)
                        // context!! asserts that the fragment is still attached when the response
                        // arrives.
                        ivFavorites.setImageDrawable(context!!.resources.getDrawable(R.mipmap.favorites_true))
                    } else {
                        Utils.getInstance()
                            .showToast(BaseApplication.context, resources.getString(R.string.favorites_remove_ok))
                        AppOptionalUtils.getInstance().removeOptional(tradPairInfo)
                        ivFavorites.setImageDrawable(context!!.resources.getDrawable(R.mipmap.favorites_false))
                    }
                    // 刷新指定item
                    getBinding()?.run {
                        // The position supplied by the caller is passed through unchanged,
                        // together with the new state.
                        viewModel?.refrshAdapter(position, isFavorites)
                    }
                }


                // Server errors and request errors only show a toast with the code and message; no
                // local state changes.
                override fun onServerError(errorCode: Int, errorMsg: String) {
                    Utils.getInstance().showToast(BaseApplication.context, errorCode, errorMsg)
                }

                override fun onError(errorCode: Int, resStr: Int) {
                    Utils.getInstance().showToast(BaseApplication.context, errorCode, resStr);
                }

            })
    }
}
