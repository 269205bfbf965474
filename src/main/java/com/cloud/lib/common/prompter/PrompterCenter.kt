package com.cloud.lib.common.prompter

import com.cloud.lib.common.prompter.commontip.CommonTipPrompter
import com.cloud.lib.common.prompter.maintenance.MaintenancePrompter
import com.cloud.lib.common.prompter.network.NetworkExceptionPrompter
import com.cloud.lib.common.prompter.network.SSLErrorPrompter
import com.cloud.lib.common.prompter.scamwarning.ScamWarningPrompter

object PrompterCenter {

    @JvmStatic
    val scamWarningPrompter: ScamWarningPrompter
        get() = ScamWarningPrompter.instance

    @JvmStatic
    val maintenancePrompter: MaintenancePrompter
        get() = MaintenancePrompter.instance

    @JvmStatic
    val networkExceptionPrompter: NetworkExceptionPrompter
        get() = NetworkExceptionPrompter.instance

    @JvmStatic
    val sSLErrorPrompter: SSLErrorPrompter
        get() = SSLErrorPrompter.instance

    @JvmStatic
    val commonTipPrompter: CommonTipPrompter
        get() = CommonTipPrompter.instance
}
