/*
 * Copies the three MRZ fields (birth date, document number and expiry date) into the SDK's
 * MRZResult, from either the autocrop Mrz model or the v2 socket Result model, without changing
 * any value.
 */
package ai.amani.sdk.mapper

import ai.amani.sdk.model.mrz.MRZResult
import datamanager.model.autocrop.Mrz
import datamanager.v2.model.socket.mrz.Result

object MRZResultMapper {

    fun asSDKModel(receiver: Mrz): MRZResult { with(receiver) {
            return MRZResult(
                mRZBirthDate = this.mrzBirthDate,
                mRZDocumentNumber = this.mrzDocumentNumber,
                mRZExpiryDate = this.mrzExpiryDate
            )
        }}

    fun asSDKModel(receiver: Result): MRZResult { with(receiver) {
            return MRZResult(
                mRZBirthDate = this.mRZBirthDate,
                mRZDocumentNumber = this.mRZDocumentNumber,
                mRZExpiryDate = this.mRZExpiryDate
            )
        }}


}
