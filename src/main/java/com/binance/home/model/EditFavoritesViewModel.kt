/*
 * Runs an edit screen for a list of favorite trading pairs. It loads the pairs from "v1/favorites"
 * into a drag-sortable list, lets the user tick, pin and reorder rows, and posts either a removal
 * or a full ranking back to the server. Construction shows the progress dialog, attaches the click
 * and drop listeners, then requests data; the data callback fills the adapter and hides the
 * progress. Several members share state: isChange gates saving and deleting, checkList holds the
 * ticked symbols used by item clicks, checkAll and deleteCheck, and isDel marks a reload that
 * follows a partial delete. Pin and drop edit the adapter's list in place, so favoritesEdit ranks
 * the rows in their current on-screen order.
 */
package com.binance.home.model

import android.view.View
import android.widget.Adapter
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.http_callback.AppGetDataCallback
import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.binance.common.library.widget.dragsortlistview.DragSortListView
import com.binance.home.R
import com.binance.home.entity.TradPairInfo
import com.binance.home.entity.TradingPairsListBean
import com.binance.home.adapter.EditFavoritesAdapter
import com.binance.home.databinding.ActivityEditFavoritesBinding
import com.binance.home.utils.AppOptionalUtils
import com.google.gson.reflect.TypeToken
import com.x.library.base.BaseApplication
import com.x.library.base.BaseFragmentActivity
import com.x.library.dialog.XProgressDialog
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.listener.OnItemClickListener
import com.x.library.utils.Utils
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicReference

/**
 * view supplies the context, resources, strings and finish(); mBinding holds the widgets this
 * class drives, such as the title bar, the dslvContent list, the llNotData empty state, the
 * progress view and the select-all and delete controls.
 */
class EditFavoritesViewModel(internal val view: BaseFragmentActivity, val mBinding: ActivityEditFavoritesBinding) :
    BaseAppViewModel() {
    /**
     * The current favorites-list callback, kept so getData can unregister the previous one before
     * registering a new one.
     */
    private var myAppDataCallBac: AppDataCallBac? = null
    /**
     * Created in init before initEvent runs, so the item listener has an adapter to attach to. It
     * becomes the list's adapter only on the first non-empty load.
     */
    var madapter: EditFavoritesAdapter?
    var dilalog: XProgressDialog = XProgressDialog(view)
    /**
     * Set by any tick, pin, effective drop or select-all. While it is false, favoritesEdit returns
     * at once and deleteCheck sends nothing.
     */
    internal var isChange = false
    internal var isCheckAll = false
    /**
     * Set just before the reload that follows a partial delete, so AppDataCallBac shows the
     * deleted toast once and then clears the flag.
     */
    var isDel = false
    /**
     * Symbols ticked for removal, in tick order; deleteCheck joins them with commas.
     */
    internal var checkList = ArrayList<String>()

    /**
     * Order matters here: the dialog covers the first load, and the adapter must exist before
     * initEvent sets its listener.
     */
    init {
        dilalog.show()
        madapter = EditFavoritesAdapter(view)
        initEvent()
        getData()
    }

    fun initEvent() {
        // Both title bar buttons act only when checkClick() returns true; the right button saves
        // the current order through favoritesEdit.
        mBinding.titleBar.setLeftOnClickListener {
            if (checkClick()) {
                view.finish()
            }
        }
        mBinding.titleBar.setRightOnClickListener {
            if (checkClick()) {
                favoritesEdit()
            }
        }

        madapter?.setOnItemClickListener(object : OnItemClickListener<TradPairInfo> {
            override fun onItemClick(adapter: Adapter?, v: View?, list: List<TradPairInfo>?, position: Int) {
                when (v!!.id) {
                    // Toggles pairInfo.isClick and keeps checkList in step: ticking appends the
                    // symbol and unticking removes one occurrence of it.
                    R.id.ll_select -> {
                        isChange = true
                        mBinding.ivDelete.setImageDrawable(view.getResources().getDrawable(R.mipmap.edit_favorite_dele_true))
                        mBinding.tvDelete.setTextColor(view.getResources().getColor(R.color.base_F0B90B_F0B90B))
                        // Only the clicked row's icon is swapped, so no full list refresh is
                        // needed for a tick.
                        var ivCheck = v.findViewById<ImageView>(R.id.iv_select)
                        var pairInfo = list!!.get(position)
                        if (pairInfo.isClick) {
                            pairInfo.isClick = false
                            ivCheck.setImageDrawable(view.getResources().getDrawable(R.mipmap.edit_favorites_check_false))
                            var symbol = pairInfo.symbol
                            checkList.remove(symbol)
                        } else {
                            pairInfo.isClick = true
                            ivCheck.setImageDrawable(view.getResources().getDrawable(R.mipmap.edit_favorites_check_true))
                            checkList.add(pairInfo.symbol!!)
                        }
                    }
                    R.id.ll_top -> {
                        // Row 0 is already on top, so the click returns before isChange is set.
                        if (position == 0) {
                            return
                        }
                        isChange = true
                        mBinding.titleBar.setRightTextColor(
                            ContextCompat.getColor(
                                view,
                                R.color.main_color
                            )
                        )
                        // The item is read before removeAt shifts the indices. Example: rows
                        // [A,B,C] with position 2 become [A,B] and then [C,A,B].
                        val tradPairInfo = list!![position]
                        madapter!!.data.removeAt(position)
                        madapter!!.data.add(0, tradPairInfo)
                        madapter!!.notifyDataSetChanged() //通知数据改变，适配器就会相应变动
                    }
                }
            }
        })
        mBinding.dslvContent.setDragSortListener(object : DragSortListView.DragSortListener {
            // drag and remove are left empty; only drop changes the data.
            override fun drag(from: Int, to: Int) {
            }

            override fun drop(from: Int, to: Int) {
                // A drop onto its own slot leaves the order and isChange untouched.
                if (from==to) return
                isChange = true
                mBinding.titleBar.setRightTextColor(ContextCompat.getColor(view, R.color.main_color));
                // to is applied to the list after removal. Example: [A,B,C,D] with from 0 and to 2
                // becomes [B,C,D] and then [B,C,A,D].
                val temp: TradPairInfo = madapter!!.getData().get(from);//获取要移动的item
                madapter!!.getData().removeAt(from);//删除原位置上的
                madapter!!.getData().add(to, temp);

                madapter!!.notifyDataSetChanged();

            }

            override fun remove(which: Int) {
            }

        })
    }

    /**
     * Called from init and again after a partial delete; each call replaces the stored callback.
     */
    fun getData() {
        HttpClient.getInstance().removeCallback(myAppDataCallBac)
        myAppDataCallBac = AppDataCallBac("v1/favorites")
        HttpClient.getInstance().addGetDataCallback(myAppDataCallBac)
    }

    override fun onDestroy() {
        super.onDestroy()
        madapter?.onDestroy()
    }

    inner class AppDataCallBac(url: String) :
        AppGetDataCallback(url, false, object : TypeToken<TradingPairsListBean>() {}.type) {
        override fun onRequest(result: Any?, type: BaseHttpCallback.DataType) {
            // The result is cast straight to TradingPairsListBean, the type given to the
            // callback's TypeToken.
            var list = (result as TradingPairsListBean).list

            // For a non-empty list, the AppOptionalUtils cache is updated, the adapter is attached
            // only once, and the adapter gets a mutable copy so that pin and drop can edit it in
            // place.
            if (list.size > 0) {
                AppOptionalUtils.getInstance().updateOptional(list)
                mBinding.llNotData.visibility = View.GONE
                if (mBinding.dslvContent.adapter == null) {
                    mBinding.dslvContent.adapter = madapter
                }
                madapter!!.setData(list.toMutableList())
            } else {
                // For an empty list, the adapter's rows and the cache are cleared and the empty
                // state is shown.
                if (madapter != null) {
                    madapter!!.data.clear()
                    madapter!!.notifyDataSetChanged()
                }
                AppOptionalUtils.getInstance().clearOptional()
                mBinding.llNotData.visibility = View.VISIBLE
            }
            // Both branches hide the dialog and the progress view.
            dilalog.dismiss()
            mBinding.vProgress.visibility = View.GONE
            if (isDel) {
                isDel = false
                Utils.getInstance()
                    .showToast(view.baseContext, view.getString(R.string.del_ok))
            }
        }

        override fun onServerError(errorCode: Int, errorMsg: String) {
            Utils.getInstance().showToast(view, errorCode, errorMsg)
            // On failure the empty state is shown and the progress is hidden, as on success.
            mBinding.llNotData.visibility = View.VISIBLE
            dilalog.dismiss()
            mBinding.vProgress.visibility = View.GONE
        }

        override fun onError(errorCode: Int, resStr: Int) {
            Utils.getInstance().showToast(view, errorCode, resStr)
            mBinding.llNotData.visibility = View.VISIBLE
            dilalog.dismiss()
            mBinding.vProgress.visibility = View.GONE
        }
    }

    /**
     * Toggles every row between all ticked and all unticked. With no rows, it only shows a toast.
     */
    fun checkAll() {
        if (madapter == null || madapter!!.getData().size == 0) {
            Utils.getInstance()
                .showToast(view, view.getString(R.string.no_data))
        } else {
            isChange = true
            mBinding.titleBar.setRightTextColor(ContextCompat.getColor(view, R.color.main_color));
            var list = madapter!!.getData()
            // Unticking all clears checkList and every isClick flag, and returns the select-all
            // and delete controls to their inactive look.
            if (isCheckAll) {
                isCheckAll = false
                checkList.clear()
                mBinding.ivSelectAll.setImageDrawable(view.getResources().getDrawable(R.mipmap.edit_favorites_check_false))
                mBinding.ivDelete.setImageDrawable(view.getResources().getDrawable(R.mipmap.edit_favorite_dele))
                mBinding.tvDelete.setTextColor(view.getResources().getColor(R.color.base_848e9c_848e9c))
                // setData receives a new ArrayList that holds the same item objects, with their
                // flags already changed.
                var mList = ArrayList<TradPairInfo>()
                for (index in list.indices) {
                    var pairInfo = list[index]
                    pairInfo.isClick = false
                    mList.add(pairInfo)
                }
                madapter!!.setData(mList)
                madapter!!.notifyDataSetChanged()
            } else {
                isCheckAll = true
                mBinding.ivSelectAll.setImageDrawable(view.getResources().getDrawable(R.mipmap.edit_favorites_check_true))
                mBinding.ivDelete.setImageDrawable(view.getResources().getDrawable(R.mipmap.edit_favorite_dele_true))
                mBinding.tvDelete.setTextColor(view.getResources().getColor(R.color.base_F0B90B_F0B90B))
                var mList = ArrayList<TradPairInfo>()
                for (index in list.indices) {
                    var pairInfo = list[index]
                    pairInfo.isClick = true
                    mList.add(pairInfo)
                    // Symbols picked by hand earlier are not appended again, so checkList holds
                    // each symbol once after select-all.
                    if (!checkList.contains(pairInfo.symbol!!)) {
                        checkList.add(pairInfo.symbol!!)
                    }
                }
                madapter!!.setData(mList)
                madapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * Sends the ticked symbols as one comma-separated symbol value. With no rows it shows a toast
     * instead.
     */
    fun deleteCheck() {
        if (madapter == null || madapter!!.getData().size == 0) {
            Utils.getInstance()
                .showToast(view, view.getString(R.string.no_data))
        } else {
            // When isChange is false or nothing is ticked, the method does nothing and shows no
            // message.
            if (isChange) {
                if (checkList.size > 0) {
                    var symbol = ""
                    if (checkList.size == 1) {
                        symbol = checkList.get(0)
                    } else {
                        // Example: checkList [A,B,C] gives "A" at index 0, then "A,B", then
                        // "A,B,C". A single entry takes the earlier branch and gives just "A".
                        for (index in 0 until checkList.size) {
                            symbol = if (index == 0) {
                                checkList.get(0)
                            } else {
                                symbol + "," + checkList.get(index)
                            }
                        }
                    }
                    dilalog.show()
                    mBinding.vProgress.visibility = View.VISIBLE
                    var maps = HashMap<String, Any>()
                    maps["symbol"] = symbol
                    val path = "v1/favorites/remove"
                    HttpClient.getInstance()
                        .addPostJSONObjectCallback(object : AppPostJSONObjectCallback(path, maps) {
                            override fun onRequest(result: Any?, type: BaseHttpCallback.DataType) {
                                // When the ticked count equals the row count, everything counts as
                                // removed: the adapter and cache are emptied locally and no reload
                                // follows. Example: 5 rows with 5 ticked are cleared locally,
                                // while 5 rows with 2 ticked set isDel and reload the list.
                                if (madapter!!.getData().size == checkList.size) {
                                    var mList = ArrayList<TradPairInfo>()
                                    madapter!!.setData(mList)
                                    AppOptionalUtils.getInstance().clearOptional();
                                    mBinding.llNotData.visibility = View.VISIBLE
                                    dilalog.dismiss()
                                    mBinding.vProgress.visibility = View.GONE
                                    Utils.getInstance()
                                        .showToast(view.baseContext, view.getString(R.string.del_ok))
                                } else {
                                    isDel = true
                                    getData()
                                }

                                // This reset runs in both branches. In the reload case it runs
                                // before the reload's callback fills the list again.
                                isCheckAll = false
                                checkList.clear()
                                mBinding.ivSelectAll.setImageDrawable(
                                    view.getResources()
                                        .getDrawable(R.mipmap.edit_favorites_check_false)
                                )
                                mBinding.ivDelete.setImageDrawable(
                                    view.getResources().getDrawable(R.mipmap.edit_favorite_dele)
                                )
                                mBinding.tvDelete.setTextColor(
                                    view.getResources().getColor(R.color.base_848e9c_848e9c)
                                )
                            }

                            // On failure only the toast and the progress are handled, so the ticks
                            // and checkList stay for another attempt.
                            override fun onServerError(errorCode: Int, errorMsg: String) {
                                Utils.getInstance().showToast(BaseApplication.context, errorCode, errorMsg)
                                dilalog.dismiss()
                                mBinding.vProgress.visibility = View.GONE
                            }

                            override fun onError(errorCode: Int, resStr: Int) {
                                Utils.getInstance().showToast(BaseApplication.context, errorCode, resStr)
                                dilalog.dismiss()
                                mBinding.vProgress.visibility = View.GONE
                            }
                        })
                }
            }
        }
    }

    fun favoritesEdit() {
        // Nothing is sent unless some edit set isChange.
        if (!isChange) {
            return
        }
        if (madapter == null || madapter!!.getData().size == 0) {
            Utils.getInstance()
                .showToast(view, view.getString(R.string.no_data))
        } else {
            dilalog.show()
            mBinding.vProgress.visibility = View.VISIBLE
            val list: MutableList<TradPairInfo> = madapter!!.getData()
            val jsonArray = JSONArray()
            // Ranks are 1-based and follow the adapter's current order. Example: rows [C,A,B] send
            // C as rank 1, A as rank 2 and B as rank 3.
            for (i in list.indices) {
                val jsonObject = JSONObject()
                jsonObject.put("symbol", list[i].symbol)
                jsonObject.put("rank", i + 1)
                jsonArray.put(jsonObject)
            }
            var maps = HashMap<String, Any>()
            maps["ranks"] = jsonArray
            val path = "v1/favorites/rank"
            // The request is passed as an EditFavoritesViewModelFavoritesEditClosure, given the
            // path, the body, this view model and the same list, each wrapped in an
            // AtomicReference. Nothing in this method dismisses the dialog it showed.
            HttpClient.getInstance().addPostJSONObjectCallback(
                EditFavoritesViewModelFavoritesEditClosure(
                    AtomicReference<String?>(path),
                    AtomicReference<Map<String, Any>?>(maps),
                    this,
                    AtomicReference<List<TradPairInfo>?>(list)
                )
            )
        }
    }
}
