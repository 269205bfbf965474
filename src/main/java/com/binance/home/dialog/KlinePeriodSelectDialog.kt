/*
 * Bottom dialog for choosing one main-chart indicator and one sub-chart indicator. The caller
 * passes the current pair to show, which stores it in mainIndex and subIndex. Each time the dialog
 * starts, onStart checks the matching radio buttons. Each click replaces only its own half of the
 * pair, then passes both current values to onIndexSelected, so the receiver gets a complete pair.
 * The selection lives only in these two fields, so the dialog shows whatever was last passed to
 * show or clicked.
 */
package com.binance.home.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import com.binance.home.R
import com.binance.home.databinding.KlineDialogPeriodSelectBinding
import com.cloud.android.kline.view.KLineChartDeputyView
import com.cloud.android.kline.view.KLineChartMainView
import com.cloud.lib.common.base.dialog.BaseDialogFragment
import click.onClick

class KlinePeriodSelectDialog : BaseDialogFragment<KlineDialogPeriodSelectBinding>() {
    /**
     * Called with the full (main, sub) pair after every click. While it is null, clicks only
     * update the fields.
     */
    var onIndexSelected: ((KLineChartMainView.MainIndex, KLineChartDeputyView.DeputyIndex) -> Unit)? =
        null
    /**
     * MA and VOL are the values the dialog starts with when it is shown without going through
     * show(manager, mainIndex, subIndex).
     */
    internal var mainIndex: KLineChartMainView.MainIndex = KLineChartMainView.MainIndex.MA
    internal var subIndex: KLineChartDeputyView.DeputyIndex = KLineChartDeputyView.DeputyIndex.VOL

    init {
        customGravity = Gravity.BOTTOM
        customWindowAnimations = R.style.BottomDialogAnimation
    }

    /**
     * Both fields are set before showDialog so that onStart, which runs later, checks the right
     * buttons. The class's simple name is used as the fragment tag.
     */
    fun show(manager: FragmentManager, mainIndex: KLineChartMainView.MainIndex,
             subIndex: KLineChartDeputyView.DeputyIndex) {
        this.mainIndex = mainIndex
        this.subIndex = subIndex
        showDialog(manager, this::class.java.simpleName)
    }

    override fun onStart() {
        super.onStart()
        when (mainIndex) {
            KLineChartMainView.MainIndex.MA -> {
                binding.rbMa.isChecked = true
            }

            KLineChartMainView.MainIndex.EMA -> {
                binding.rbEma.isChecked = true
            }

            KLineChartMainView.MainIndex.BOLL -> {
                binding.rbBoll.isChecked = true
            }

            KLineChartMainView.MainIndex.NONE -> {
                binding.rbNone.isChecked = true
            }

            else -> {
                // For any main index other than the four handled above, all four main buttons are
                // cleared, so none appears selected.
                binding.rbMa.isChecked = false
                binding.rbEma.isChecked = false
                binding.rbBoll.isChecked = false
                binding.rbNone.isChecked = false
            }
        }
        when (subIndex) {
            KLineChartDeputyView.DeputyIndex.VOL -> {
                binding.rbVol.isChecked = true
            }

            KLineChartDeputyView.DeputyIndex.MACD -> {
                binding.rbMacd.isChecked = true
            }

            KLineChartDeputyView.DeputyIndex.KDJ -> {
                binding.rbKdj.isChecked = true
            }

            KLineChartDeputyView.DeputyIndex.RSI -> {
                binding.rbRsi.isChecked = true
            }

            else -> {
                // The same rule applies to the sub-chart group: an unhandled value clears all four
                // sub buttons.
                binding.rbVol.isChecked = false
                binding.rbMacd.isChecked = false
                binding.rbKdj.isChecked = false
                binding.rbRsi.isChecked = false
            }
        }
    }

    /**
     * Example: tapping rbEma while subIndex is MACD sets mainIndex to EMA and emits (EMA, MACD).
     * Nothing here dismisses the dialog.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rbMa.onClick {
            mainIndex = KLineChartMainView.MainIndex.MA
            onIndexSelected?.invoke(mainIndex, subIndex)
        }
        binding.rbEma.onClick {
            mainIndex = KLineChartMainView.MainIndex.EMA
            onIndexSelected?.invoke(mainIndex, subIndex)
        }
        binding.rbBoll.onClick {
            mainIndex = KLineChartMainView.MainIndex.BOLL
            onIndexSelected?.invoke(mainIndex, subIndex)
        }
        binding.rbNone.onClick {
            mainIndex = KLineChartMainView.MainIndex.NONE
            onIndexSelected?.invoke(mainIndex, subIndex)
        }
        binding.rbVol.onClick {
            subIndex = KLineChartDeputyView.DeputyIndex.VOL
            onIndexSelected?.invoke(mainIndex, subIndex)
        }
        binding.rbMacd.onClick {
            subIndex = KLineChartDeputyView.DeputyIndex.MACD
            onIndexSelected?.invoke(mainIndex, subIndex)
        }
        binding.rbKdj.onClick {
            subIndex = KLineChartDeputyView.DeputyIndex.KDJ
            onIndexSelected?.invoke(mainIndex, subIndex)
        }
        binding.rbRsi.onClick {
            subIndex = KLineChartDeputyView.DeputyIndex.RSI
            onIndexSelected?.invoke(mainIndex, subIndex)
        }
    }
}
