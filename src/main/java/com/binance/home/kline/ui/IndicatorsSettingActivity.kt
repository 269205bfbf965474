/*
 * Shows a settings screen listing six chart indicators. initView labels each row from string
 * resources, and initEvent wires each row to open an EditIndicatorDialog for that indicator's
 * type. The title bar's left icon closes the screen.
 */
package com.binance.home.kline.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.home.R
import com.binance.home.databinding.ActivityIndicatorsSettingBinding
import com.binance.home.dialog.EditIndicatorDialog
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.lib.common.ext.click

/**
 * Registered under this ARouter path so other screens can open it by route instead of by class.
 */
@Route(path = "/kline/indicators_setting")
class IndicatorsSettingActivity : BaseMidActivity<ActivityIndicatorsSettingBinding>() {
    /**
     * Each indicator row opens its own editing dialog; the indicator type passed to it tells rows
     * apart, so every row must use a distinct type.
     */
    override fun initEvent() {
        // Finishing the activity returns to whichever screen opened it.
        binding.titleBar.setLeftIconClick {
            finish()
        }

        // A new dialog instance is built on every tap and shown through the activity's
        // supportFragmentManager, so no dialog object is reused between openings.
        binding.ma.root.click {
            EditIndicatorDialog().apply {
                showForIndicator(supportFragmentManager, "MA")
            }
        }

        binding.ema.root.click {
            EditIndicatorDialog().apply {
                showForIndicator(supportFragmentManager, "EMA")
            }
        }

        binding.boll.root.click {
            EditIndicatorDialog().apply {
                showForIndicator(supportFragmentManager, "BOLL")
            }
        }

        binding.macd.root.click {
            EditIndicatorDialog().apply {
                showForIndicator(supportFragmentManager, "MACD")
            }
        }

        binding.kdj.root.click {
            EditIndicatorDialog().apply {
                showForIndicator(supportFragmentManager, "KDJ")
            }
        }

        binding.rsi.root.click {
            EditIndicatorDialog().apply {
                showForIndicator(supportFragmentManager, "RSI")
            }
        }
    }

    /**
     * Each row shares one layout and only its key label differs, so this is the only place the six
     * rows are told apart visually. Keep these rows in step with the ones handled in initEvent.
     */
    override fun initView() {
        binding.ma.tvKey.text = getString(R.string.indicator_ma)
        binding.ema.tvKey.text = getString(R.string.indicator_ema)
        binding.boll.tvKey.text = getString(R.string.indicator_boll)
        binding.macd.tvKey.text = getString(R.string.indicator_macd)
        binding.kdj.tvKey.text = getString(R.string.indicator_kdj)
        binding.rsi.tvKey.text = getString(R.string.indicator_rsi)
    }

}
