package ai.amani.sdk.mapper

import ai.amani.sdk.model.mrz.MRZResult
import datamanager.model.autocrop.Mrz
import datamanager.v2.model.socket.mrz.Result

object MRZResultMapper {

    /**
     * Copies the three MRZ fields unchanged, with no parsing or validation.
     */
    fun Mrz.asSDKModel(): MRZResult {
            return MRZResult(
                mrzBirthDate = this.mrzBirthDate,
                mrzDocumentNumber = this.mrzDocumentNumber,
                mrzExpiryDate = this.mrzExpiryDate
            )
        }

    /**
     * The socket MRZ result maps to the same model, so callers get one shape from either source.
     */
    fun Result.asSDKModel(): MRZResult {
            return MRZResult(
                mrzBirthDate = this.mrzBirthDate,
                mrzDocumentNumber = this.mrzDocumentNumber,
                mrzExpiryDate = this.mrzExpiryDate
            )
        }


}
