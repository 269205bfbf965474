/*
 * Prompt text holder whose button label defaults to a common cancel string, read through AppUtils'
 * context whenever that argument is omitted.
 */
package com.cloud.lib.biometricauth.local.model

import com.cloud.lib.common.R
import com.cloud.lib.common.utils.AppUtils

data class BioAuthViewData (
    var title: String = "",
    var description: String = "",
    var navigateBtnText: String = AppUtils.getContext().getString(R.string.common_cancel)
)
