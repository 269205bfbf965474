/*
 * Bottom-anchored dialog that lists QuoteAsset entries through a HomeMarketAdapter and reports a
 * newly picked entry to an OnHomeMarketListener. The adapter is built in init, and bindViews looks
 * up the views that initEvent and initView later dereference, so bindViews must run before them. A
 * tap calls the listener only when the tapped row differs from the adapter's selected row. In
 * every case it then records the row as selected and closes the dialog. onDestroy clears and
 * releases the adapter.
 */
package com.binance.home.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Adapter
import android.widget.LinearLayout
import android.widget.ListView
import com.binance.home.entity.QuoteAsset
import com.binance.home.R
import com.binance.home.adapter.HomeMarketAdapter
import com.x.library.base.BaseDialog
import com.x.library.listener.LifeCycleInterface
import com.x.library.listener.OnItemClickListener

class HomeMarketDialog(context: Context) : BaseDialog(context, R.style.dialogTheme, -10),
    LifeCycleInterface {
    var mAdapter: HomeMarketAdapter? = null
    private var lvContent: ListView? = null
    private var layoutCancel :LinearLayout? = null

    private var l: OnHomeMarketListener? = null

    init {
        mAdapter = HomeMarketAdapter(context)
    }

    override fun getLayoutId(): Int {
        // The window's animation and bottom gravity are set here, each time the layout id is
        // requested.
        window!!.setWindowAnimations(R.style.dialogBottomAnim) //设置窗口弹出动画
        window!!.setGravity(Gravity.BOTTOM)
        return R.layout.dialog_home_market
    }

    override fun bindViews(view: View) {
        lvContent = findViewById<ListView>(R.id.lvContent)
        layoutCancel = findViewById<LinearLayout>(R.id.layoutCancel)
    }

    override fun initEvent() {
        layoutCancel!!.setOnClickListener(this)
        mAdapter?.setOnItemClickListener(object :OnItemClickListener<QuoteAsset>{
            override fun onItemClick(
                adapter: Adapter?,
                itemView: View?,
                data: List<QuoteAsset>?,
                position: Int
            ) {
                // Example: selected is 2; tapping row 2 skips the callback, while tapping row 3
                // calls it with data[3], provided 3 < data.size.
                if (!(mAdapter!=null && position == mAdapter!!.getSelected())){
                    if (l != null && data != null && position < data.size) {
                        val homeQuotes = data.get(position)
                        l!!.onItemListener(homeQuotes)
                    }
                }
                // The selection is stored and the dialog closed even when no callback was made.
                if (mAdapter !=null)mAdapter!!.setSelected(position)
                dismiss()
            }

        })
    }
    override fun initData() {

    }

    override fun initView() {
        lvContent!!.adapter = mAdapter
    }

    override fun onPause() {

    }

    override fun onResume() {

    }

    override fun onViewClick(v: View?) {
        when(v!!.id){
            R.id.layoutCancel-> dismiss()
        }
    }

    /**
     * The selected index passed here is what a tap is compared against; with no adapter the call
     * does nothing.
     */
    fun setData(list: List<QuoteAsset>, selected: Int) {
        if ((mAdapter != null)) {
            mAdapter!!.setData(list, selected)
        }
    }

    fun setOnItemListener(l: OnHomeMarketListener?) {
        this.l = l
    }


    interface OnHomeMarketListener {
        fun onItemListener (item: QuoteAsset)
    }

    override fun onDestroy() {
        // The adapter is cleared before its own onDestroy runs.
        if (mAdapter != null) mAdapter!!.clear()
        if (mAdapter != null) mAdapter!!.onDestroy()
    }



}
