/*
 * Loads the account's distribution records in pages of 20 into a pull-to-refresh list. The
 * constructor shows a loading dialog and requests the first page. A pull-down refresh clears the
 * paging suffix and reloads, while a pull-up load-more asks for rows after lastId. Each successful
 * response either builds a fresh DistributionAdapter or appends to the current one, with nextDara
 * deciding which. Every success and error path dismisses the dialog and ends whichever gesture is
 * running.
 */
package binance.app.wallet.module.newui.modle

import android.view.View
import android.widget.Adapter
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.FragmentWalletDistributionsBinding
import binance.app.wallet.module.entity.DistributionDto
import binance.app.wallet.module.entity.DistributionListDto
import binance.app.wallet.module.newui.adapter.DistributionAdapter
import com.app.library.utils.DisplayUtils
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.http_callback.AppGetDataCallback
import com.google.gson.reflect.TypeToken
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.pullableview.PullToRefreshLayout
import com.x.library.pullableview.PullableListView
import ui.LoadingDialog
import com.x.library.listener.OnItemClickListener

class WalletDistributionsFragmentViewModel : BaseAppViewModel, PullToRefreshLayout.OnRefreshListener {
    var content_view: PullableListView? = null
    var refresh_view: PullToRefreshLayout? = null
    private val view: BaseAppFragment<*>
    private val mBinding: FragmentWalletDistributionsBinding
    var dialog: LoadingDialog
    /**
     * Paging cursor: the id of the last row received minus one, 0 until a non-empty page arrives.
     */
    var lastId: Int = 0

    constructor(view: BaseAppFragment<*>, mBinding: FragmentWalletDistributionsBinding) {
        this.view = view
        dialog = LoadingDialog(this.view.activity)
        this.mBinding = mBinding
        refresh_view = mBinding.refreshView
        content_view = mBinding.contentView
        // Refresh and load-more gestures reach this object only when the binding supplies a
        // refresh view.
        if (refresh_view != null) {
            refresh_view!!.setOnRefreshListener(this)
        }
        dialog.show()
        getData()
    }

    override fun onRefresh(view: View?) {
        nextDara = null
        getData()
    }

    override fun onLoadMore(view: View?) {
        // Example: if the last row loaded had id 500, lastId is 499 and the request becomes
        // v1/account/distributions?limit=20&fromId=499&direct=next.
        nextDara = "&fromId=" + lastId + "&direct=next"
        getData()
    }

    /**
     * Null means first page or refresh; otherwise it holds the query suffix for the next page. The
     * response callback reads it as well, to choose between replacing and appending.
     */
    var nextDara: String? = null
    fun getData() {
        // Hidden before each request so the placeholder reappears only when a response comes back
        // empty.
        mBinding.llNotData.visibility = View.GONE

        var url = "v1/account/distributions?limit=20"
        if (nextDara != null) url += nextDara
        HttpClient.getInstance().addGetDataCallback(object : AppGetDataCallback(url, false, object : TypeToken<DistributionListDto?>() {}.type!!) {
            override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
                val list = (obj as DistributionListDto).list
                if (list.size > 0) {
                    mBinding.llNotData.visibility = View.GONE
                    // Moves the cursor past the page's final row. Then a null nextDara installs a
                    // new adapter, while a set one appends the rows to the current adapter.
                    lastId = (list[list.size - 1] as DistributionDto).id - 1
                    if (nextDara == null) {
                        adapter = DistributionAdapter(view.activity, list)
                        adapter!!.setOnItemClickListener(object : OnItemClickListener<DistributionDto?> {
                            override fun onItemClick(adapter: Adapter?, v: View?, list: List<DistributionDto?>?, position: Int) {
                                // Item clicks are ignored.
                            }
                        })
                        content_view!!.adapter = adapter
                    } else {
                        if (adapter != null) adapter!!.addItems(list)
                        if (content_view != null) content_view!!.invalidate()
                    }
                } else {
                    // An empty page during load-more only shows the D toast and keeps the loaded
                    // rows; an empty first page or refresh clears the adapter and shows the
                    // no-data placeholder.
                    if ((refresh_view!!.state == PullToRefreshLayout.LOADING)) {
                        DisplayUtils.getInstance().showToast(view.activity, view.resources.getString(R.string.D))
                    } else {
                        if (adapter != null) adapter!!.clear()
                        mBinding.llNotData.visibility = View.VISIBLE
                    }
                }
                dialog.dismiss()
                // Ends the gesture in progress, checking refresh first and otherwise load-more;
                // both error paths close with the same step.
                if (refresh_view?.isRefreshing!!) {
                    refresh_view?.refreshFinish(0)
                } else if ((refresh_view?.state == PullToRefreshLayout.LOADING)) {
                    refresh_view?.loadmoreFinish(0)
                }
            }

            override fun onError(errorCode: Int, resStr: Int) {
                DisplayUtils.getInstance().showError(view.activity, errorCode, resStr)
                dialog.dismiss()
                // On failure the placeholder stays hidden and the rows already shown are kept.
                mBinding.llNotData.visibility = View.GONE
                if (refresh_view?.isRefreshing!!) {
                    refresh_view?.refreshFinish(0)
                } else if ((refresh_view?.state == PullToRefreshLayout.LOADING)) {
                    refresh_view?.loadmoreFinish(0)
                }
            }

            override fun onServerError(errorCode: Int, errorMsg: String) {
                DisplayUtils.getInstance().showToast(view.activity, errorMsg)
                dialog.dismiss()
                mBinding.llNotData.visibility = View.GONE
                if (refresh_view?.isRefreshing!!) {
                    refresh_view?.refreshFinish(0)
                } else if ((refresh_view?.state == PullToRefreshLayout.LOADING)) {
                    refresh_view?.loadmoreFinish(0)
                }
            }
        })
    }

    var adapter: DistributionAdapter? = null
    /**
     * Empties the adapter and then calls onDataChanged, so the list holds no rows once the view
     * model is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (adapter != null) {
            if (adapter != null) adapter!!.clear()
            adapter!!.onDataChanged()
        }
    }
}
