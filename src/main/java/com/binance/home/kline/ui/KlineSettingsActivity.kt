/*
 * Lets the user change K-line chart preferences, reading and writing them through KLineSettings.
 * initView shows the stored mode, vibration and zoom values, and initEvent writes changes back as
 * the user acts. The three mode rows form a single-choice group: each tap selects its row, clears
 * the other two and stores mode 1, 0 or -1. Another row opens the height setting screen by route.
 */
package com.binance.home.kline.ui

import android.widget.CompoundButton
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.common.library.base.BaseBuBindingActivity
import com.binance.home.R
import com.binance.home.databinding.ActivityKlineSettingsBinding
import com.cloud.lib.common.ext.click
import app.route.RouteNavigator
import kline.KLineSettings

@Route(path = "/kline/settings")
class KlineSettingsActivity : BaseBuBindingActivity<ActivityKlineSettingsBinding>() {

    override fun initEvent() {
        // Function references keep the toggle handlers as named methods, and each one passes the
        // new checked state straight to KLineSettings.
        binding.switchVibration.setOnCheckedChangeListener(::onVibrationChanged)
        binding.switchZoom.setOnCheckedChangeListener(::onZoomChanged)
        binding.titleBar.setLeftIconClick {
            finish()
        }

        // Opens the height setting screen by route path; initView gives this row the kline_height
        // label.
        binding.relativeLayout5.root.click {
            RouteNavigator.build("/kline/height_setting").navigation(this@KlineSettingsActivity)
        }

        // Every mode row sets all three selection flags, not only its own, so exactly one row
        // stays selected. Layer stores 1, window stores 0 and none stores -1.
        binding.lnlyLayer.click {
            binding.lnlyLayer.isSelected = true
            binding.lnlyWindow.isSelected = false
            binding.lnlyNone.isSelected = false
            KLineSettings.setMode(1)
        }

        binding.lnlyWindow.click {
            binding.lnlyLayer.isSelected = false
            binding.lnlyWindow.isSelected = true
            binding.lnlyNone.isSelected = false
            KLineSettings.setMode(0)
        }

        binding.lnlyNone.click {
            binding.lnlyLayer.isSelected = false
            binding.lnlyWindow.isSelected = false
            binding.lnlyNone.isSelected = true
            KLineSettings.setMode(-1)
        }
    }

    private fun onVibrationChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        KLineSettings.setVibration(isChecked)
    }

    private fun onZoomChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        KLineSettings.setZoom(isChecked)
    }

    override fun initView() {
        // Any stored mode other than 1 or 0, for example -1, falls into the else branch and
        // selects the None row, matching the value lnlyNone writes.
        when(KLineSettings.mode()) {
            1 -> {
                binding.lnlyLayer.isSelected = true
                binding.lnlyWindow.isSelected = false
                binding.lnlyNone.isSelected = false
            }
            0 -> {
                binding.lnlyLayer.isSelected = false
                binding.lnlyWindow.isSelected = true
                binding.lnlyNone.isSelected = false
            }
            else -> {
                binding.lnlyLayer.isSelected = false
                binding.lnlyWindow.isSelected = false
                binding.lnlyNone.isSelected = true
            }
        }
        // The switches start from the stored vibration and zoom flags, which are passed as the
        // second argument of setInactive.
        binding.switchVibration.setInactive(false, KLineSettings.isVibration())
        binding.switchZoom.setInactive(false, KLineSettings.isZoom())
        binding.relativeLayout5.tvKey.text = getString(R.string.kline_height)
    }

}
