/*
 * Shows trading assets in a bottom sheet, filters them by search text, marks the selected asset
 * and reports a tapped asset to a listener before closing. The caller fills assetList and sets
 * selectedItem before the rows are bound. initView gives the list to the inner adapter, and each
 * search gives the adapter a new filtered copy. onStart stretches the sheet to full height, clears
 * the search and adds a callback that forces any drag back to the collapsed state. The adapter
 * reads selectedItem on every bind and writes it on every tap.
 */
package com.binance.cloud.trade.easy.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.binance.cloud.trade.api.dto.EasyTradeAsset
import com.binance.cloud.trade.easy.R
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.cloud.lib.common.widget.SearchBar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velnenor.android.uikit.utils.ScreenUtils
import com.x.library.extensions.singleClick
import com.x.library.utils.glide.GlideLoader

class SelectAssetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Holds the full unfiltered list. Every search filters from here, so typing more or fewer
     * letters never narrows an already filtered result.
     */
    var assetList: ArrayList<EasyTradeAsset> = ArrayList()
    private val adapter: SelectAssetAdapter by lazy {
        SelectAssetAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return LayoutInflater.from(context).inflate(R.layout.trade_easy_dialog_select_asset, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        addListener()
    }

    private fun initView() {
        requireView().findViewById<RecyclerView>(R.id.rv_asset).layoutManager =
            LinearLayoutManager(context)
        // This is the same list object as assetList, not a copy, until the first search replaces
        // it.
        adapter.dataList = assetList
        requireView().findViewById<RecyclerView>(R.id.rv_asset).adapter = adapter
    }

    private fun addListener() {
        requireView().findViewById<SearchBar>(R.id.searchbar)
            .setInputListener {
                // Both sides are uppercased, so the query "bt" matches baseAsset "BTC". An empty
                // query matches every item because contains("") is true, which brings back the
                // full list.
                val list: ArrayList<EasyTradeAsset> = ArrayList()
                assetList.forEach { item ->
                    if (item.baseAsset.uppercase()
                            .contains(it.uppercase()) || item.baseAssetName.uppercase()
                            .contains(it.uppercase())
                    ) {
                        list.add(item)
                    }
                }
                adapter.dataList = list
                adapter.notifyDataSetChanged()
            }
    }

    /**
     * The check mark is decided in onBindViewHolder, so rebinding every row moves it to the new
     * asset.
     */
    fun refreshSelectedItem(asset: EasyTradeAsset) {
        selectedItem = asset
        adapter.notifyDataSetChanged()
    }

    fun clearSearch() {
        requireView().findViewById<SearchBar>(R.id.searchbar).setContent("")
    }

    override fun onStart() {
        super.onStart()
        //高度设置为屏幕高度
        val dialog: Dialog? = dialog
        // The existing layoutParams object is changed in place and is not assigned back to the
        // view.
        if (dialog != null) {
            val bottomSheet: View =
                dialog.findViewById(R.id.design_bottom_sheet)
            val layoutParams: ViewGroup.LayoutParams = bottomSheet.layoutParams
            //设置高度
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        //布局完成后配置底部弹窗的行为
        requireView().findViewById<LinearLayout>(R.id.ll_root).post {
            // Posting waits until layout is done, so the sheet's parent and its behavior exist.
            // The search is cleared each time the sheet starts.
            requireView().findViewById<SearchBar>(R.id.searchbar).setContent("")
            val parent = requireView().findViewById<LinearLayout>(R.id.ll_root).parent as View
            val params = parent.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior as BottomSheetBehavior<View>
            behavior.isHideable = false
            // onStart can run more than once, so the previous callback is removed first to keep
            // callbacks from piling up.
            sheetCallback?.let { behavior.removeBottomSheetCallback(it) }
            sheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Only the dragging state is caught. Settling and expanded states set by code
                    // pass through unchanged.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        //这里实现禁止拖动的原理就是通过设置状态的方式，直接强制固定高度
                        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            }
            behavior.addBottomSheetCallback(sheetCallback!!)
            // The division comes first and is integer division: a height of 2003 gives 2003 / 5 =
            // 400, then 400 * 4 = 1600.
            behavior.peekHeight = ScreenUtils.getScreenHeight(requireContext()) / 5 * 4
            parent.setBackgroundColor(Color.TRANSPARENT)
        }
    }
    private var sheetCallback: BottomSheetBehavior.BottomSheetCallback? = null

    private var selectListener: ((asset: EasyTradeAsset) -> Unit)? = null

    fun setSelectListener(listener: ((asset: EasyTradeAsset) -> Unit)? = null) {
        this.selectListener = listener
    }

    /**
     * Must be set before any row is bound, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedItem: EasyTradeAsset

    inner class SelectAssetAdapter : RecyclerView.Adapter<SelectAssetAdapter.ViewHolder>() {
        var dataList: ArrayList<EasyTradeAsset> = ArrayList()
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.trade_easy_list_item_asset,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The position indexes the current dataList, which may be a filtered subset of
            // assetList.
            val item = dataList[position]
            GlideLoader.loadImage(
                holder.view.context,
                holder.iv_asset,
                item.baseAssetLogoUrl,
                RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .error(R.drawable.common_ic_placeholder_token)
                    .placeholder(R.drawable.common_ic_placeholder_token)
            )
            holder.tv_asset.text = item.baseAsset
            holder.tv_asset_full.text = "(" + item.baseAssetName + ")"
            // The asset codes are compared ignoring case, so "btc" and "BTC" both count as
            // selected.
            if (selectedItem.baseAsset.uppercase() == item.baseAsset.uppercase()) {
                holder.iv_check.visibility = View.VISIBLE
            } else {
                holder.iv_check.visibility = View.GONE
            }
            // A tap stores the selection, calls the listener, rebinds all rows and closes the
            // sheet. dismissAllowingStateLoss does not throw if the fragment's state was already
            // saved.
            holder.view.singleClick {
                holder.iv_check.visibility = View.VISIBLE
                selectedItem = item
                selectListener?.invoke(item)
                notifyDataSetChanged()
                dismissAllowingStateLoss()
            }
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        inner class ViewHolder(var view: View) :
            RecyclerView.ViewHolder(view) {
            val tv_asset = view.findViewById<TextView>(R.id.tv_asset)
            val tv_asset_full = view.findViewById<TextView>(R.id.tv_asset_full)
            val iv_asset = view.findViewById<ImageView>(R.id.iv_asset)
            val iv_check = view.findViewById<ImageView>(R.id.iv_check)
        }
    }
}
