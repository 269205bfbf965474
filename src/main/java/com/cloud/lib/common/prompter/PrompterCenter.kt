/*
 * Gives one static entry point to four prompters, each taken from that class's own getInstance()
 * or instance accessor. @JvmStatic lets Java callers write PrompterCenter.getSSLErrorPrompter()
 * without going through INSTANCE.
 */
package com.cloud.lib.common.prompter

import com.cloud.lib.common.prompter.maintenance.MaintenancePrompter
import com.cloud.lib.common.prompter.network.NetworkExceptionPrompter
import com.cloud.lib.common.prompter.network.SSLErrorPrompter
import com.cloud.lib.common.prompter.scamwarning.ScamWarningPrompter

object PrompterCenter {

    @JvmStatic
    fun getScamWarningPrompter(): ScamWarningPrompter = ScamWarningPrompter.getInstance()

    @JvmStatic
    fun getMaintenancePrompter(): MaintenancePrompter = MaintenancePrompter.getInstance()

    @JvmStatic
    fun getNetworkExceptionPrompter(): NetworkExceptionPrompter = NetworkExceptionPrompter.instance

    @JvmStatic
    fun getSSLErrorPrompter(): SSLErrorPrompter = SSLErrorPrompter.instance
}
