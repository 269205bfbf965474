/*
 * Drives the favorites editing screen. On construction it shows the loading dialog, creates the
 * adapter, wires the click and drag listeners and requests the favorites list. Selecting rows,
 * selecting all, pinning to top and dragging all change the adapter's dataList in place and set
 * isChange. Selection also keeps tempDeletaData in step. Delete posts the selected symbols joined
 * by commas, and Done posts every row's position as a 1-based rank. FavoritesListCallback,
 * RemoveFavoritesCallback and RankFavoritesCallback receive the replies, dismiss the loading
 * indicators and update the empty state.
 */
package com.binance.home.newhome.viewmodel

import android.view.View
import android.widget.Adapter
import android.widget.ImageView
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.http_callback.AppGetDataCallback
import com.binance.common.library.widget.dragsortlistview.DragSortListView
import com.binance.home.R
import com.binance.home.databinding.ActivityEditFavoritesNewBinding
import com.binance.home.entity.TradPairInfo
import com.binance.home.entity.TradingPairsListBean
import com.binance.home.newhome.adapter.EditFavoritesAdapter
import com.google.gson.reflect.TypeToken
import com.x.library.base.BaseFragmentActivity
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.app.library.utils.DisplayUtils
import com.x.library.listener.OnItemClickListener as OnItemClickListener2
import org.json.JSONArray
import org.json.JSONObject
import ui.LoadingDialog

class EditFavoritesNewViewModel(
    internal val hostActivity: BaseFragmentActivity,
    val viewBinding: ActivityEditFavoritesNewBinding
) : BaseAppViewModel() {

    /**
     * Keeps the current list request so getData can unregister it before registering a new one. It
     * stays null until the first getData call.
     */
    var favoritesCallback: FavoritesListCallback? = null
    var adapter: EditFavoritesAdapter? = null

    // 表示排序后的列表是否有更改
    internal var isChange: Boolean = false

    // 标记当前是否为全选状态
    internal var isAllCheck = false

    // 需要删除的选中项的symbol集合
    internal var tempDeletaData = ArrayList<String>()
    /**
     * One dialog is reused for every request. Each callback's success and error paths dismiss it.
     */
    var dilalog: LoadingDialog = LoadingDialog(hostActivity)
    /**
     * RemoveFavoritesCallback sets this after a partial delete. The next list response then shows
     * the delete-success toast once and clears it.
     */
    var showCollectSucMsg = false

    /**
     * Order matters here. The adapter must exist before initEvent, or
     * adapter?.setOnItemClickListener is skipped. getData then starts the first load while the
     * dialog is already showing.
     */
    init {
        dilalog.show()
        adapter = EditFavoritesAdapter(hostActivity)
        initEvent()

        getData()
    }

    /**
     * 全选
     */
    fun checkAll() {
        // Toggles between selecting and clearing every row. It sets isClick on each item, rebuilds
        // tempDeletaData from scratch, and hands the adapter a new list holding the same item
        // objects.
        adapter?.apply {
            if (dataList.size == 0) {
                DisplayUtils.getInstance().showToast(hostActivity, hostActivity.getString(R.string.favorites_empty))
                return
            }

            isChange = true
            val listData = dataList
            // Example: with three rows and isAllCheck true, all three isClick become false and
            // tempDeletaData ends empty. Starting from false, it ends holding all three symbols.
            if (isAllCheck) {
                isAllCheck = false
                tempDeletaData.clear()
                viewBinding.ivSelectAll.isSelected = false
                val newList = ArrayList<TradPairInfo>()
                for (i in listData.indices) {
                    val info = listData[i]
                    info.isClick = false

                    newList.add(info)
                }
                setDataList(newList)

                notifyDataSetChanged()
            } else {
                isAllCheck = true
                tempDeletaData.clear()
                viewBinding.ivSelectAll.isSelected = true
                val newList = ArrayList<TradPairInfo>()
                for (i in listData.indices) {
                    val info = listData[i]
                    info.isClick = true
                    newList.add(info)
                    // Each pair must carry a symbol, because a null one throws here.
                    val symbol = info.symbol!!
                    tempDeletaData.add(symbol)
                }
                setDataList(newList)
                notifyDataSetChanged()
            }

            // Runs after either branch so the delete icon matches the new selection size.
            updateDeleteIconColor()
        } ?: DisplayUtils.getInstance().showToast(hostActivity, hostActivity.getString(R.string.favorites_empty))
    }

    /**
     * 获取自选列表
     */
    fun getData() {
        // Unregistering the previous callback first means only the newest FavoritesListCallback
        // delivers a list.
        HttpClient.getInstance().removeCallback(favoritesCallback)
        favoritesCallback = FavoritesListCallback("v1/favorites")
        HttpClient.getInstance().addGetDataCallback(favoritesCallback)
    }

    fun initEvent() {
        viewBinding.ivBack.setOnClickListener {
            if (checkClick()) {
                hostActivity.finish()
            }
        }

        viewBinding.tvDone.setOnClickListener {
            if (checkClick()) {
                // Without edits the screen closes with no request. With edits and a non-empty
                // list, the screen closes only after RankFavoritesCallback reports success.
                if (!isChange) {
                    hostActivity.finish()
                    return@setOnClickListener
                }
                adapter?.apply {
                    if (dataList.size != 0) {
                        submitRank()
                    } else {
                        hostActivity.finish()
                    }
                } ?: hostActivity.finish()
            }
        }

        adapter?.setOnItemClickListener(object : OnItemClickListener2<TradPairInfo> {
            override fun onItemClick(
                parent: Adapter?,
                view: View?,
                list: List<TradPairInfo>?,
                position: Int
            ) {
                when (view!!.id) {
                    R.id.ll_select -> { // 选择框
                        isChange = true
                        val markIcon = view.findViewById<ImageView>(R.id.iv_select)
                        val info: TradPairInfo = list!![position]

                        // 此处需要同步标记便于数据同一添加到集合中
                        if (info.isClick) {
                            info.isClick = false
                            markIcon.isSelected = false

                            // remove drops the first equal symbol, so a row toggled off is no
                            // longer deleted.
                            tempDeletaData.remove(info.symbol)
                        } else {
                            info.isClick = true
                            markIcon.isSelected = true

                            val symbol = info.symbol!!
                            tempDeletaData.add(symbol)
                        }

                        updateDeleteIconColor()
                    }

                    R.id.ll_top -> { // 置顶
                        // A row already at the top needs no move, and isChange stays as it was.
                        if (position == 0) {
                            return
                        }

                        isChange = true
                        val info: TradPairInfo = list!![position]
                        val listData = adapter!!.dataList
                        // Moves the row within the adapter's own list. Example: position 3 in [A,
                        // B, C, D] gives [D, A, B, C].
                        listData.removeAt(position)

                        listData.add(0, info)
                        adapter!!.notifyDataSetChanged()
                    }

                    else -> {}
                }
            }
        })

        // 拖拽排序监听器
        viewBinding.dslvContent.setDragSortListener(object : DragSortListView.DragSortListener {
            override fun drop(from: Int, to: Int) {
                if (from == to) {
                    // 这里数据没有改变，直接返回
                    return
                }

                isChange = true
                // remove
                val listData = adapter!!.dataList
                // Example: dropping from 0 to 2 in [A, B, C, D] first removes A to give [B, C, D],
                // then inserts at index 2 to give [B, C, A, D].
                val info = listData[from]
                listData.removeAt(from)

                listData.add(to, info)

                adapter!!.notifyDataSetChanged()
            }

            override fun remove(which: Int) {
            }

            override fun drag(from: Int, to: Int) {
            }
        })
    }

    /**
     * 删除
     */
    fun deleteSelected() {
        // Sends every selected symbol in one request. Nothing is sent when the list is empty, no
        // change was made, or nothing is selected.
        adapter?.apply {
            if (dataList.size == 0) {
                DisplayUtils.getInstance().showToast(hostActivity, hostActivity.getString(R.string.favorites_empty))
                return
            }

            if (!isChange) {
                return
            }

            if (tempDeletaData.size <= 0) {
                return
            }

            // Joins the symbols with commas: [AAA, BBB, CCC] becomes "AAA,BBB,CCC", and a single
            // symbol is sent as it is.
            var deleSymbols = ""
            if (tempDeletaData.size == 1) {
                deleSymbols = tempDeletaData[0]
            } else {
                for (i in tempDeletaData.indices) {
                    deleSymbols = if (i == 0) {
                        tempDeletaData[0]
                    } else {
                        "$deleSymbols,${tempDeletaData[i]}"
                    }
                }
            }
            dilalog.show()
            viewBinding.vProgress.visibility = View.VISIBLE
            val params = HashMap<String, Any?>()
            params["symbol"] = deleSymbols
            // The callback holds this view model so it can update the list, the selection and the
            // views when the server answers.
            val callback = RemoveFavoritesCallback(
                "v1/favorites/remove",
                params,
                this@EditFavoritesNewViewModel
            )

            HttpClient.getInstance().addPostJSONObjectCallback(callback)
        } ?: DisplayUtils.getInstance().showToast(hostActivity, hostActivity.getString(R.string.favorites_empty))
    }

    internal fun updateDeleteIconColor() {
        // The icon uses the enabled color while at least one symbol is selected and the disabled
        // color when none is.
        val deleteColorId: Int = if (tempDeletaData.size > 0) {
            R.color.colorEnabled
        } else {
            R.color.colorDisabled
        }
        val color = hostActivity.getColor(deleteColorId)
        viewBinding.ivDelete.setColorFilter(color)
    }

    /**
     * 提交排序
     */
    fun submitRank() {
        // Sends the current adapter order as 1-based ranks, so [A, B] becomes [{symbol: A, rank:
        // 1}, {symbol: B, rank: 2}]. The adapter!! holds because Done calls this only from inside
        // adapter?.apply.
        dilalog.show()
        viewBinding.vProgress.visibility = View.VISIBLE
        val listData = adapter!!.dataList
        val ranks = JSONArray()
        for (i in listData.indices) {
            val obj = JSONObject()
            val info = listData[i]
            val symbol = info.symbol
            obj.put("symbol", symbol)
            obj.put("rank", i + 1)
            ranks.put(obj)
        }
        val map = HashMap<String, Any?>()
        map["ranks"] = ranks
        HttpClient.getInstance().addPostJSONObjectCallback(
            RankFavoritesCallback(
                "v1/favorites/rank",
                map, this@EditFavoritesNewViewModel
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter?.onDataChanged()
    }

    /**
     * true shows the no-data view and hides the bottom bar, and false does the reverse.
     */
    internal fun updateEmptyView(flag: Boolean) {
        viewBinding.llNotData.visibility = if (flag) View.VISIBLE else View.GONE
        viewBinding.rlBottomBar.visibility = if (flag) View.GONE else View.VISIBLE
    }

    /**
     * getData registers this callback, and it parses the reply as TradingPairsListBean. Both error
     * paths show the empty view and hide the loading indicators.
     */
    inner class FavoritesListCallback(url: String) :
        AppGetDataCallback(url, false, object : TypeToken<TradingPairsListBean?>() {}.type!!) {

        override fun onError(code: Int, msgCode: Int) {
            DisplayUtils.getInstance().showErrorToast(hostActivity, code, msgCode)
            updateEmptyView(true)
            dilalog.dismiss()
            viewBinding.vProgress.visibility = View.GONE
        }

        override fun onServerError(code: Int, msg: String) {
            DisplayUtils.getInstance().showServerErrorToast(hostActivity, code, msg)
            updateEmptyView(true)
            dilalog.dismiss()
            viewBinding.vProgress.visibility = View.GONE
        }

        override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
            val list = (obj as TradingPairsListBean).list
            if (list.size > 0) {
                updateEmptyView(false)
                // The adapter is attached to the list view only on the first non-empty reply.
                if (viewBinding.dslvContent.adapter == null) {
                    viewBinding.dslvContent.adapter = adapter
                }
                adapter!!.setDataList(list)
            } else {
                // An empty reply clears any rows still shown from an earlier load.
                adapter?.apply {
                    dataList.clear()
                    notifyDataSetChanged()
                }

                updateEmptyView(true)
            }

            dilalog.dismiss()
            viewBinding.vProgress.visibility = View.GONE

            // This is true only after a partial delete, because RemoveFavoritesCallback sets the
            // flag just before reloading.
            if (showCollectSucMsg) {
                showCollectSucMsg = false
                DisplayUtils.getInstance().showToast(hostActivity.baseContext, hostActivity.getString(R.string.delete_success))
            }
        }
    }
}
