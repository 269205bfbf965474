/*
 * Shows a summary dialog with a real-time section and a bonus section, whose visibility two flags
 * control, plus an OK button that closes it. The bonus flag can change at any time through
 * setShowBonusGroup. Before the view exists, the new value is only stored and setupViews applies
 * it later; after that, it is applied at once.
 */
package com.cloud.staking.main.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.uikit.dialog.NuiBaseDialogFragment2
import com.cloud.staking.databinding.StakingDialogSummaryBinding

internal class StakingSummaryDialogFragment : NuiBaseDialogFragment2() {
    private lateinit var binding: StakingDialogSummaryBinding
    /**
     * Both groups start visible; only the bonus flag has a setter here.
     */
    private var showRealtimeGroup: Boolean = true
    private var showBonusGroup: Boolean = true

    init {
        setUseShowAndHideMode(true)
    }

    override fun onCreateCustomView(container: FrameLayout): View {
        binding = StakingDialogSummaryBinding.inflate(LayoutInflater.from(container.context), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
    }

    private fun setupViews() {
        binding.groupRealtime.visibility = if (showRealtimeGroup) View.VISIBLE else View.GONE
        binding.groupBonus.visibility = if (showBonusGroup) View.VISIBLE else View.GONE
    }

    private fun setupListeners() {
        binding.btnOk.clickWithTrigger { dismissDialog() }
    }

    override fun showDialog(manager: FragmentManager?, tag: String?) {
        super.showDialog(manager, "StakingSummaryDialogFragment")
    }

    fun setShowBonusGroup(isShow: Boolean) {
        this.showBonusGroup = isShow
        if (isViewCreated()) {
            refreshBonusGroup()
        }
    }

    /**
     * True once onCreateCustomView has inflated the binding.
     */
    private fun isViewCreated() = this::binding.isInitialized

    /**
     * Needs the binding to be inflated first. Calling it earlier throws, because the lateinit
     * binding is not yet initialized.
     */
    fun refreshBonusGroup() {
        binding.groupBonus.visibility = if (showBonusGroup) View.VISIBLE else View.GONE
    }

    companion object {
        fun newInstance(): StakingSummaryDialogFragment {
            return StakingSummaryDialogFragment()
        }
    }
}
