package binance.app.main.module.videochat.utils

import android.view.View
import android.widget.TextView

/**
 * The floating call window's expand button: switches the window back to its expanded layout, the
 * clicked button being the one that hides.
 */
class FloatClickListener(
    private val container: View,
    private val closeBtn: View,
    private val shrinkBtn: View,
    private val bottomBar: View,
    private val volumeIcon: View,
    private val nameText: TextView,
) : View.OnClickListener {
    override fun onClick(v: View) {
        VideoFloatManager.applyExpandedLayout(container, closeBtn, shrinkBtn, bottomBar, volumeIcon, nameText, v)
    }
}
