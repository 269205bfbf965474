package binance.app.wallet.module.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The asset picker's letter index beside its list (ActivityMoreWalletBinding's letterView), written from its one
 * caller, the binding, which only holds it: a plain view of the layout.
 */
class QuickIndex @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr)
