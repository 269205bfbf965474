package com.cloud.account.capital.view

import android.content.Context
import android.util.AttributeSet
import com.cloud.account.api.dto.CapitalDetail
import com.cloud.lib.common.widget.labelsview.LabelsView

/**
 * The capital selector's search history: the assets picked before, as labels. Written from its callers (the
 * selector's binding and page), a LabelsView of CapitalDetail.
 */
class CapitalHistoryLabelsView(context: Context, attrs: AttributeSet?) : LabelsView<CapitalDetail>(context, attrs)
