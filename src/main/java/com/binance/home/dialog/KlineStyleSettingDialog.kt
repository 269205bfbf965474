/*
 * Lets the user choose hollow or solid bodies for bullish and bearish candles separately. Taps
 * change only the two pending flags and the image selection, and confirm writes them to
 * KLineSettings. Reset rereads the stored values and drops pending picks. In each pair, a tap
 * selects one image and deselects the other, so one side stays selected after load or any tap.
 */
package com.binance.home.dialog

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.binance.home.databinding.KlineDialogStyleSettingsBinding
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.uikit.dialog.NuiBaseDialogFragment2
import kline.KLineSettings

class KlineStyleSettingDialog : NuiBaseDialogFragment2() {
    /**
     * Called after both flags have been saved, so the host reads the new styles.
     */
    var onConfirm: (() -> Unit)? = null
    private lateinit var binding: KlineDialogStyleSettingsBinding
    /**
     * Pending choice, where true means hollow. It matches storage only until the user taps.
     */
    private var bullishHollow = false
    private var bearishHollow = false

    // Reloads the saved candle styles and reflects them in the selection state
    private fun loadStyleSettings() {
        bullishHollow = KLineSettings.getBullishHollow()
        bearishHollow = KLineSettings.getBearishHollow()
        binding.ivBullishHollowStyle.isSelected = bullishHollow
        binding.ivBullishSolidStyle.isSelected = !bullishHollow
        binding.ivBearishHollowStyle.isSelected = bearishHollow
        binding.ivBearishSolidStyle.isSelected = !bearishHollow
    }

    override fun onCreateCustomView(container: FrameLayout): View {
        binding =
            KlineDialogStyleSettingsBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    /**
     * This runs on every start, so a restarted dialog reloads stored values and drops unconfirmed
     * picks.
     */
    override fun onStart() {
        super.onStart()
        loadStyleSettings()


        binding.ivBullishHollowStyle.clickWithTrigger {
            binding.ivBullishHollowStyle.isSelected = true
            binding.ivBullishSolidStyle.isSelected = false
            bullishHollow = true
        }

        binding.ivBullishSolidStyle.clickWithTrigger {
            binding.ivBullishHollowStyle.isSelected = false
            binding.ivBullishSolidStyle.isSelected = true
            bullishHollow = false
        }
        binding.ivBearishHollowStyle.clickWithTrigger {
            binding.ivBearishHollowStyle.isSelected = true
            binding.ivBearishSolidStyle.isSelected = false
            bearishHollow = true
        }
        binding.ivBearishSolidStyle.clickWithTrigger {
            binding.ivBearishSolidStyle.isSelected = true
            binding.ivBearishHollowStyle.isSelected = false
            bearishHollow = false
        }
        binding.btnReset.clickWithTrigger {
            // Reverts to the last saved styles, not to a fixed default.
            loadStyleSettings()
        }
        binding.btnConfirm.clickWithTrigger {
            // The flags live on the fragment, so they can still be saved after dismiss.
            dismiss()
            KLineSettings.setBullishHollow(bullishHollow)
            KLineSettings.setBearishHollow(bearishHollow)
            onConfirm?.invoke()
        }

    }
}
