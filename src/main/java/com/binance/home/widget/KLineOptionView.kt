/*
 * Shows a row of main chart indicator labels and a horizontal list of sub-chart indicators, and
 * keeps the chosen pair in sync between taps, an indicator dialog and SharedPreferences. Each
 * constructor builds the views, restores the saved pair, then applies it through the two select
 * methods, which persist the choice and notify listeners. Taps on a main label, a list item or the
 * dialog's result all go through selectMainIndex or selectDeputyIndex. Because the restore runs
 * inside the constructor, callbacks assigned afterwards are not told about the restored values.
 */
package com.binance.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.binance.home.R
import com.binance.home.databinding.ViewKlineOptionBinding
import com.binance.home.dialog.KlinePeriodSelectDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cloud.android.kline.view.KLineChartDeputyView.DeputyIndex
import com.cloud.android.kline.view.KLineChartMainView.MainIndex
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.uikit.ext.setOnClick

class KLineOptionView : FrameLayout, View.OnClickListener {

    /**
     * Invoked after every main selection, including repeats of the current one; read mainIndex for
     * the value already in effect.
     */
    var onMainIndexCallback: ((MainIndex) -> Unit)? = null
    var onDeputyIndexCallback: ((DeputyIndex) -> Unit)? = null

    //主界面选中的指标view对象
    private var selectedMainView: TextView? = null
    /**
     * Assigned in initViews, which every constructor calls before anything reads it.
     */
    private lateinit var binding: ViewKlineOptionBinding

    //主界面指标类型
    var mainIndex: MainIndex = MainIndex.MA

    //副指标类型
    var deputyIndex: DeputyIndex = DeputyIndex.VOL

    /**
     * Order matters: initViews must come first because selectMainIndex styles views from binding.
     */
    constructor(context: Context) : super(context) {
        initViews()
        loadSavedIndexes()
        selectMainIndex(mainIndex)
        selectDeputyIndex(deputyIndex)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
        loadSavedIndexes()
        selectMainIndex(mainIndex)
        selectDeputyIndex(deputyIndex)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initViews()
        loadSavedIndexes()
        selectMainIndex(mainIndex)
        selectDeputyIndex(deputyIndex)
    }

    /**
     * The adapter's list is always deputyIndexes, so an item position doubles as an index into
     * that array.
     */
    private val adapter by lazy { DeputyAdapter() }
    private val sharedPreferences by lazy { context.getSharedPreferences("tab_index", Context.MODE_PRIVATE) }
    /**
     * One editor is created lazily and reused for every write, each flushed with a synchronous
     * commit.
     */
    private val editor by lazy { sharedPreferences.edit() }
    private val klinePeriodSelectDialog by lazy { KlinePeriodSelectDialog() }
    companion object{
        /**
         * Order defines list positions and the fallback: index 0 (VOL) is used when nothing saved
         * matches.
         */
        private val deputyIndexes =
            arrayOf(DeputyIndex.VOL, DeputyIndex.MACD, DeputyIndex.KDJ, DeputyIndex.RSI)
    }
    private fun initViews() {

        binding = ViewKlineOptionBinding.inflate(LayoutInflater.from(context), this, true)

        binding.tvMa.setOnClickListener(this)
        binding.tvBoll.setOnClickListener(this)
        binding.tvEma.setOnClickListener(this)
        binding.tvNone.setOnClickListener(this)

        binding.rvDeputy.layoutManager = LinearLayoutManager(context).also {
            it.orientation = LinearLayoutManager.HORIZONTAL;
        }
        binding.rvDeputy.adapter = adapter

        adapter.itemClickCallback = {
            selectDeputyIndex(deputyIndexes[it])
        }

        klinePeriodSelectDialog.onIndexSelected = { mainIndex, subIndex ->
            selectMainIndex(mainIndex)
            selectDeputyIndex(subIndex)
        }

        binding.ivIndicatorSetting.setOnClick {
            // Requires the view's context to be a FragmentActivity, otherwise the cast throws when
            // the button is tapped.
            klinePeriodSelectDialog.show((context as FragmentActivity).supportFragmentManager, mainIndex, deputyIndex)
        }
    }

    private fun loadSavedIndexes() {
        // Any saved value other than NONE, EMA or BOLL, including a missing key, restores MA.
        val saveMainIndex = sharedPreferences.getString("sp_main_index", "") ?: ""
        mainIndex =
            if (MainIndex.NONE.value == saveMainIndex) {
                MainIndex.NONE


            } else if (MainIndex.EMA.value == saveMainIndex) {
                MainIndex.EMA

            } else if (MainIndex.BOLL.value == saveMainIndex) {

                MainIndex.BOLL

            } else {

                MainIndex.MA
            }

        val saveDeputyIndex = sharedPreferences.getString("sp_deputy_index", "") ?: ""
        // Only positions 1 to 3 are checked, so every other value restores deputyIndexes[0].
        deputyIndex = if (deputyIndexes[1].value == saveDeputyIndex) {

            deputyIndexes[1]
        } else if (deputyIndexes[2].value == saveDeputyIndex) {

            deputyIndexes[2]
        } else if (deputyIndexes[3].value == saveDeputyIndex) {

            deputyIndexes[3]
        } else {

            deputyIndexes[0]
        }

    }

    fun selectDeputyIndex(index: DeputyIndex) {
        this.deputyIndex = index
        // Resetting the whole list rebinds every row, so the previously highlighted item loses its
        // style and the new one gains it.
        adapter.setList(deputyIndexes.toList())
        editor.putString("sp_deputy_index", deputyIndex.value)
        editor.commit()
        onDeputyIndexCallback?.invoke(index)
    }

    fun selectMainIndex(index: MainIndex) {
        // Clears the previous label first. For example, switching from MA to EMA resets tvMa to
        // the primary colour and then makes tvEma brand-coloured and bold.
        styleIndicatorText(selectedMainView,false)

        mainIndex = index
        when (index) {
            MainIndex.MA -> {
                styleIndicatorText(binding.tvMa,true)
                selectedMainView = binding.tvMa
            }

            MainIndex.EMA -> {
                styleIndicatorText(binding.tvEma,true)
                selectedMainView = binding.tvEma
            }

            MainIndex.BOLL -> {
                styleIndicatorText(binding.tvBoll,true)
                selectedMainView = binding.tvBoll
            }

            MainIndex.NONE -> {
                styleIndicatorText(binding.tvNone,true)
                selectedMainView = binding.tvNone
            }
            else -> {}
        }
        editor.putString("sp_main_index", mainIndex.value)
        editor.commit()
        onMainIndexCallback?.invoke(mainIndex)
    }


    /**
     * A null view is ignored. This happens on the first selectMainIndex call, when no label has
     * been chosen yet.
     */
    private fun styleIndicatorText(textView: TextView?,isSelect:Boolean) {
        if(textView!=null) {
            if(isSelect){
                textView.setTextColor(context.getColorRes(R.color.BrandColor))
                textView.paint.isFakeBoldText = true
            }else{
                textView.setTextColor(context.getColorRes(R.color.TextPrimaryColor))
                textView.paint.isFakeBoldText = false
            }

        }
    }

    /**
     * Declared inner so that convert can read the outer deputyIndex when deciding which row to
     * highlight.
     */
    inner class DeputyAdapter : BaseQuickAdapter<DeputyIndex, BaseViewHolder>(R.layout.item_deputy_index) {

        var itemClickCallback: ((index: Int) -> Unit)? = null

        override fun convert(holder: BaseViewHolder, item: DeputyIndex) {
            val textView = holder.getView<TextView>(R.id.tv_deputy_index)
            textView.text =item.name

            // Matches by enum name, so exactly one row is highlighted while deputyIndex is one of
            // the four listed values.
            if(item.name==deputyIndex.name){
                styleIndicatorText(textView,true)

            }else{
                styleIndicatorText(textView,false)
            }
            textView.setOnClick {
                // A position of -1 means the holder is no longer bound to an adapter position, so
                // the click is dropped instead of indexing deputyIndexes with it.
                if (holder.bindingAdapterPosition == -1) return@setOnClick
                itemClickCallback?.invoke(holder.bindingAdapterPosition)

            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.D9 -> {
                selectMainIndex(MainIndex.MA)
            }
            R.id.f9 -> {
                selectMainIndex(MainIndex.EMA)
            }
            R.id.A8 -> {
                selectMainIndex(MainIndex.BOLL)
            }
            R.id.R9 -> {
                selectMainIndex(MainIndex.NONE)
            }
        }
    }
}
