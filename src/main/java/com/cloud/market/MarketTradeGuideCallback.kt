/*
 * Supplies a guider callback whose start, finish and move handlers all do nothing.
 */
package com.cloud.market

import com.cloud.lib.common.widget.guide.NewbieTradeStepGuider

class MarketTradeGuideCallback : NewbieTradeStepGuider.Callback {

    override fun onStart() = Unit

    override fun onFinished() = Unit

    override fun onMove(index: Int, step: NewbieTradeStepGuider.Step) = Unit
}
