/*
 * Creates a new country selection dialog each time it is invoked.
 */
package com.cloud.kyc.activity

import com.cloud.kyc.widget.KycDialogSelectCountry

object KycCountrySelectDialogFactory : Function0<KycDialogSelectCountry> {

    override operator fun invoke(): KycDialogSelectCountry {
        return KycDialogSelectCountry()
    }
}
