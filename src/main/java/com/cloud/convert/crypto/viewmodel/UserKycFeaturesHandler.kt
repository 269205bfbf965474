/*
 * Passes the KYC features to view state unfiltered; unlike the quotation handlers, a null value is
 * forwarded too.
 */
package com.cloud.convert.crypto.viewmodel

import com.cloud.lib.datacenter.kyc.dto.NewUserKycFeaturesDto

class UserKycFeaturesHandler(
    private val viewModel: CryptoConvertViewModel
) : suspend (NewUserKycFeaturesDto?) -> Unit {
    override suspend operator fun invoke(userKycFeatures: NewUserKycFeaturesDto?) {
        viewModel.viewState.setKycFeatures(userKycFeatures)
    }
}
