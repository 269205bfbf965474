/*
 * Shows a tip dialog. The setters only store the title, icon, text, button label and confirm
 * callback, and onViewCreated copies them into the views. Setters called after the view exists
 * change nothing on screen, and any value left null keeps the layout's default.
 */
package binance.app.ocbs.module.dialog

import android.os.Bundle
import android.view.View
import com.binance.common.library.base.simple.BaseSimpleDialogFragment
import com.binance.home.R
import com.binance.home.databinding.OcbsDialogTipBinding

class TipDialog : BaseSimpleDialogFragment<OcbsDialogTipBinding>() {
    private var title: String? = null
    private var icon: Int? = null
    private var info: String? = null
    private var btnText: String? = null
    private var confirmClick: (() -> Unit)? = null

    override fun getLayoutId() = R.layout.ocbs_dialog_tip

    override fun onContentViewReady(view: View, savedInstanceState: Bundle?) {
        // The width comes from the x988 dimension resource, and context!! throws if the fragment
        // is not attached.
        val with = context!!.resources.getDimension(R.dimen.x988).toInt()
        width = with
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title?.let { binding.tvTitle.text = it }
        icon?.let { binding.ivIcon.setImageResource(it) }
        info?.let { binding.tvTip.text = it }
        btnText?.let { binding.tvConfirm.text = it }
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // The confirm button only runs the callback and does not dismiss the dialog; only the
        // close icon dismisses it.
        binding.tvConfirm.setOnClickListener {
            confirmClick?.invoke()
        }
    }


    fun setTitle(title: String?) {
        this.title = title
    }

    fun setIcon(icon: Int?) {
        this.icon = icon
    }

    fun setInfo(info: String?) {
        this.info = info
    }

    fun setBtnText(btnText: String?) {
        this.btnText = btnText
    }

    fun setConfirmClick(confirmClick: (() -> Unit)? = null) {
        this.confirmClick = confirmClick
    }
}
