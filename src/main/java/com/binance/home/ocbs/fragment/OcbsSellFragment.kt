/*
 * A sell form where the user picks a crypto asset to sell and a fiat asset to receive, types an
 * amount on either side, and confirms. Text watchers format each amount to its asset's precision.
 * The field that has focus then calls fromToTo or toToFrom on the view model, and both sides are
 * checked against the free balance and the fiat limits to set sellEnable. An observer on fromAsset
 * chooses the to-asset from that asset's subSelector list. Picker popups are built on each click
 * from the view model's current values, and the confirm button hands both amounts and both assets
 * to the caller's confirmClick.
 */
package com.binance.home.ocbs.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.ViewCompat
import com.binance.common.library.base.simple.BaseSimpleFragment
import com.binance.home.R
import com.binance.home.TradPairInfo
import com.binance.home.databinding.OcbsFragmentSellBinding
import com.binance.home.ocbs.data.OcbsFiat
import com.binance.home.ocbs.dialog.OcbsCryptoPopwin
import com.binance.home.ocbs.dialog.OcbsFiatPopwin
import com.binance.home.ocbs.modle.OcbsSellViewModel
import com.x.library.extensions.observeNonNull
import com.x.library.extensions.singleClick
import com.x.library.utils.DigitUtils
import com.x.library.utils.Parse
import java.math.RoundingMode

class OcbsSellFragment(
    private val tradeInfo: TradPairInfo,
    private val confirmClick: (String, String, OcbsFiat, OcbsFiat) -> Unit
) : BaseSimpleFragment<OcbsFragmentSellBinding, OcbsSellViewModel>() {
    /**
     * Updated by the focus listeners. When a field's text changes while it lacks focus, its
     * afterTextChanged does nothing, so only edits in the focused field start a recalculation.
     */
    private var hasFromEtFocus = false
    private var hasToEtFocus = false
    /**
     * Reassigned on every click, so each opening builds a new popup from the view model's current
     * asset and list.
     */
    private var fromPopwin: OcbsCryptoPopwin? = null
    private var toPopwin: OcbsFiatPopwin? = null

    override fun getLayout() = R.layout.ocbs_fragment_sell

    override fun createViewModel() = OcbsSellViewModel(tradeInfo)

    override fun initialize() {
        // Gives the layout's data-binding expressions access to the view model; this must run
        // before the listeners and observer use the binding.
        mBinding!!.viewModel = viewModel
        ViewCompat.setImportantForAccessibility(
            mBinding!!.tvSell,
            ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO
        )
        addListener()
        addObserver()
    }

    private fun addListener() {
        mBinding!!.xllFromAsset.singleClick {
            // Clicks are ignored until an asset list with at least one entry has loaded and a
            // from-asset is selected.
            if (!viewModel.fromAssetList.value.isNullOrEmpty() && viewModel.fromAsset.value != null) {
                fromPopwin = OcbsCryptoPopwin(
                    context!!,
                    false,
                    viewModel.fromAsset.value!!,
                    viewModel.fromAssetList.value!!,
                    OcbsSellFragmentAddListenerClosure1x1(this@OcbsSellFragment)
                )
                // Restores the arrow however the popup closes; the selected arrow is set just
                // after showing.
                fromPopwin!!.setOnDismissListener {
                    mBinding!!.ivFromArrow.setImageResource(R.mipmap.ocbs_arrow_unsel)
                }
                // Anchored to llFrom rather than the clicked view, with an x offset taken from the
                // x_10 dimension and no y offset.
                fromPopwin?.showAsDropDown(
                    mBinding!!.llFrom,
                    context!!.resources.getDimension(R.dimen.x_10).toInt(),
                    0
                )
                mBinding!!.ivFromArrow.setImageResource(R.mipmap.ocbs_arrow_sel)
            }
        }
        mBinding!!.xllToAsset.singleClick {
            // subSelector of the current from-asset is what the fiat popup offers; it must be
            // non-null here or the click throws.
            if (viewModel.fromAsset.value != null && viewModel.toAsset.value != null) {
                toPopwin = OcbsFiatPopwin(
                    context!!,
                    viewModel.toAsset.value!!,
                    viewModel.fromAsset.value!!.subSelector!!,
                    OcbsSellFragmentAddListenerClosure2x1(this@OcbsSellFragment)
                )
                toPopwin!!.setOnDismissListener {
                    mBinding!!.ivToArrow.setImageResource(R.mipmap.ocbs_arrow_unsel)
                }
                toPopwin?.showAsDropDown(
                    mBinding!!.xllToAsset,
                    context!!.resources.getDimension(R.dimen.x_12).toInt(),
                    0
                )
                mBinding!!.ivToArrow.setImageResource(R.mipmap.ocbs_arrow_sel)
            }
        }
        // Requires both amounts and both assets to be non-null at click time.
        mBinding!!.tvSell.singleClick {
            confirmClick.invoke(
                viewModel.inputFromAmount.value!!,
                viewModel.inputToAmount.value!!,
                viewModel.fromAsset.value!!,
                viewModel.toAsset.value!!
            )
        }
        mBinding!!.etFromAmount.setOnFocusChangeListener { _, hasFocus ->
            hasFromEtFocus = hasFocus
        }
        mBinding!!.etToAmount.setOnFocusChangeListener { _, hasFocus ->
            hasToEtFocus = hasFocus
        }
        // The precision-formatting watcher is registered before the recalculation watcher on the
        // same field, so it is added first to the field's watcher list.
        mBinding!!.etFromAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                DigitUtils.formatInput(
                    mBinding!!.etFromAmount,
                    true,
                    viewModel.fromAsset.value!!.precision
                )
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        mBinding!!.etFromAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Recalculation runs only for edits in the focused field.
            override fun afterTextChanged(s: Editable?) {
                if (hasFromEtFocus) {
                    viewModel.fromToTo()
                    val fromCheck = checkInput(true)
                    val toCheck = checkInput(false)
                    // Both checks are stored before combining, so both hint labels are refreshed
                    // even when the first check fails. The button is enabled only when both return
                    // true.
                    viewModel.sellEnable.value = fromCheck && toCheck
                }
            }
        })
        mBinding!!.etToAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                DigitUtils.formatInput(
                    mBinding!!.etToAmount,
                    true,
                    viewModel.toAsset.value!!.precision
                )
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        mBinding!!.etToAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (hasToEtFocus) {
                    viewModel.toToFrom()
                    val fromCheck = checkInput(true)
                    val toCheck = checkInput(false)
                    viewModel.sellEnable.value = fromCheck && toCheck
                }
            }
        })
    }

    /**
     * Resets the form after an asset change. Focus is cleared before the amounts are emptied, so
     * both focus flags are false and the watchers skip recalculation for the empty text.
     */
    fun changeAsset(isFrom: Boolean) {
        mBinding!!.tvFromHint.visibility = View.INVISIBLE
        mBinding!!.tvToHint.visibility = View.INVISIBLE
        mBinding!!.etFromAmount.clearFocus()
        mBinding!!.etToAmount.clearFocus()
        viewModel.inputFromAmount.value = ""
        viewModel.inputToAmount.value = ""
        if (isFrom) {
            // Shows a placeholder maximum until a real value is set, e.g. "-- BTC" for from-asset
            // BTC.
            viewModel.maxFromAmount.value = "-- ${viewModel.fromAsset.value!!.asset}"
        }
    }

    private fun addObserver() {
        // isInit is true only while no to-asset has been chosen, which marks the first delivered
        // from-asset.
        viewModel.fromAsset.observeNonNull(this) { fromItem ->
            var isInit = viewModel.toAsset.value == null
            var hasToItem = false
            // On first load pick the pair's base asset, otherwise keep the current to-asset if still offered
            for (toItem in fromItem.subSelector!!) {
                // The comparison ignores case. For example, a baseAsset of "eur" matches the entry
                // "EUR". On later changes the current to-asset is kept if the new list offers it.
                if ((isInit && toItem.asset.uppercase() == tradeInfo.baseAsset.uppercase())
                    || (!isInit && toItem.asset.uppercase() == viewModel.toAsset.value!!.asset.uppercase())) {
                    viewModel.toAsset.value = toItem
                    hasToItem = true
                    break
                }
            }
            // Falls back to the first entry. If the list is empty, toAsset keeps its old value.
            if (!hasToItem && !fromItem.subSelector.isNullOrEmpty()) {
                viewModel.toAsset.value = fromItem.subSelector?.get(0)
            }
            // Skipped on the first load, so the event only follows a change made by the user.
            if (!isInit) {
                viewModel.handleSelectFromAssetEvent()
            }
        }
    }

    /**
     * Returns true only for a non-empty amount that passes every limit. An empty field hides the
     * hint and returns false, which keeps the sell button disabled.
     */
    private fun checkInput(isFrom: Boolean): Boolean {
        if (isFrom) {
            if (!viewModel.inputFromAmount.value.isNullOrEmpty()) {
                // Compares the input against the free balance cached for the selected asset; an
                // entry for that asset must exist in accountAssetCache. For example, free "0.5"
                // with input "0.6" shows hint4 and returns false.
                val balance = Parse.getInstance().parseDouble(viewModel.inputFromAmount.value)
                val maxValue =
                    Parse.getInstance()
                        .parseDouble(viewModel.accountAssetCache[viewModel.fromAsset.value!!.asset]!!.free)
                if (balance > maxValue) {
                    mBinding!!.tvFromHint.visibility = View.VISIBLE
                    mBinding!!.tvFromHint.text = String.format(
                        context!!.getString(R.string.ocbs_dialog_hint4),
                        viewModel.fromAsset.value!!.asset
                    )
                } else {
                    mBinding!!.tvFromHint.visibility = View.INVISIBLE
                    return true
                }
            } else {
                mBinding!!.tvFromHint.visibility = View.INVISIBLE
            }
        } else {
            if (!viewModel.inputToAmount.value.isNullOrEmpty()) {
                val balance = Parse.getInstance().parseDouble(viewModel.inputToAmount.value)
                val minValue =
                    Parse.getInstance().parseDouble(viewModel.toAsset.value!!.perTimeMinLimit)
                val maxValue =
                    Parse.getInstance().parseDouble(viewModel.toAsset.value!!.perTimeMaxLimit)
                val dailyValue =
                    Parse.getInstance().parseDouble(viewModel.toAsset.value!!.dailyMaxLimit)
                // Limits are checked in order: minimum, per-time maximum, then daily maximum, and
                // only the first failure is shown. For example, with min 10, max 1000 and daily
                // 500, an input of 700 passes the first two checks and shows the daily hint. Each
                // limit is formatted at the asset's precision, rounding up.
                if (balance < minValue) {
                    mBinding!!.tvToHint.visibility = View.VISIBLE
                    mBinding!!.tvToHint.text = String.format(
                        context!!.getString(R.string.ocbs_dialog_hint1),
                        viewModel.toAsset.value!!.asset,
                        DigitUtils.formatToIN(
                            viewModel.toAsset.value!!.perTimeMinLimit,
                            viewModel.toAsset.value!!.precision,
                            viewModel.toAsset.value!!.precision,
                            RoundingMode.UP
                        )
                    )
                } else if (balance > maxValue) {
                    mBinding!!.tvToHint.visibility = View.VISIBLE
                    mBinding!!.tvToHint.text = String.format(
                        context!!.getString(R.string.ocbs_dialog_hint2),
                        viewModel.toAsset.value!!.asset,
                        DigitUtils.formatToIN(
                            viewModel.toAsset.value!!.perTimeMaxLimit,
                            viewModel.toAsset.value!!.precision,
                            viewModel.toAsset.value!!.precision,
                            RoundingMode.UP
                        )
                    )
                } else if (balance > dailyValue) {
                    mBinding!!.tvToHint.visibility = View.VISIBLE
                    mBinding!!.tvToHint.text = String.format(
                        requireContext().getString(R.string.ocbs_dialog_hint3),
                        viewModel.toAsset.value!!.asset,
                        DigitUtils.formatToIN(
                            viewModel.toAsset.value!!.dailyMaxLimit,
                            viewModel.toAsset.value!!.precision,
                            viewModel.toAsset.value!!.precision,
                            RoundingMode.UP
                        )
                    )
                } else {
                    mBinding!!.tvToHint.visibility = View.INVISIBLE
                    return true
                }
            } else {
                mBinding!!.tvToHint.visibility = View.INVISIBLE
            }
        }
        // Reached by every failing or empty branch; only the two success branches return true.
        return false
    }
}
