/*
 * Shows each CapitalDetail in a label list, with its asset field as the label text.
 */
package app.capital

import com.cloud.account.api.dto.CapitalDetail
import com.cloud.lib.common.widget.labelsview.BaseLabelAdapter

class CapitalAssetLabelAdapter : BaseLabelAdapter<CapitalDetail>() {
    override fun getLabelContent(position: Int): String {
        return list[position].asset
    }
}
