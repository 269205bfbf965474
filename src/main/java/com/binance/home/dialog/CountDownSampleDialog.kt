/*
 * Shows a countdown sample image in a dialog. It uses a Turkish variant of the image when the
 * current app language is Turkish and the default image otherwise.
 */
package com.binance.home.dialog

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.binance.home.R
import com.binance.home.databinding.KlineDialogCountDownBinding
import com.cloud.lib.common.constant.Language
import com.cloud.lib.common.utils.LanguageUtils
import com.cloud.lib.uikit.dialog.NuiBaseDialogFragment2

class CountDownSampleDialog : NuiBaseDialogFragment2() {

    lateinit var binding: KlineDialogCountDownBinding

    override fun onCreateCustomView(container: FrameLayout): View {
        binding = KlineDialogCountDownBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Checked in onStart, so the image follows the language each time the dialog starts.
        if (LanguageUtils.curLanguage == Language.TURKISH) {
            binding.ivCountdown.setImageResource(R.drawable.countdown_sample_tr)
        } else {
            binding.ivCountdown.setImageResource(R.drawable.countdown_sample)
        }
    }
}
