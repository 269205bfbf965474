package kyc

import ab.KycApiService

/**
 * Entry point of the app's component that hands out the KYC service.
 */
interface KycApiProvider {
    fun kycApi(): KycApiService
}
