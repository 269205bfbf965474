/*
 * Logs that NFC is off, then shows an alert whose texts and colours come from the configuration
 * and whose button opens the NFC settings.
 */
package ai.amani.sdk.presentation.nfc

import ai.amani.sdk.extentions.alertDialog
import logging.a

internal fun NFCScanFragment.showNfcDisabledDialog() {
    a.a.e("NFC is disabled by user, redirecting message will be popped for enable NFC")
    // Version and generalConfigs are both force-unwrapped, so a missing section throws before any
    // dialog appears; the dialog is kept in alertDialog.
    alertDialog = alertDialog(
        headerText = args.dataModel.configModel.version!!.enableNfcHeader,
        bodyText = args.dataModel.configModel.version!!.enableNfcDescription,
        buttonText = args.dataModel.configModel.generalConfigs!!.tryAgainText,
        fontColor = args.dataModel.configModel.generalConfigs!!.appFontColor,
        backgroundColor = args.dataModel.configModel.generalConfigs!!.appBackground
    ) {
        startNfcSettingsActivity()
    }
}
