/*
 * Reacts to the two buttons of a TipDialog: both dismiss it, and only confirm also tracks a
 * continue click and routes to /kyc/riskScore.
 */
package com.binance.home.newhome.ui

import android.view.View
import app.route.RouteNavigator
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrRiskScoreTracker
import com.cloud.lib.uikit.dialog.TipDialog

/** Handles the risk score dialog buttons; confirming opens the risk score page. */
class RiskScoreDialogListener(private val dialog: TipDialog, private val fragment: HomeFragmentV2) : TipDialog.ButtonClickListener {
    override fun onCancelClick(view: View) {
        dialog.dismiss()
    }

    override fun onConfirmClick(view: View) {
        // Dismissed first, so the dialog closes before tracking and navigation run.
        dialog.dismiss()
        TrRiskScoreTracker.trackRiskScoreDialogContinueClicked()
        RouteNavigator.build("/kyc/riskScore").navigation(fragment.requireContext())
    }
}
