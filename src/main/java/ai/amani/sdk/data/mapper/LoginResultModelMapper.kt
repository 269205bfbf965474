/*
 * Wraps a login success flag in the SDK's login result model.
 */
package ai.amani.sdk.data.mapper

import ai.amani.sdk.model.LoginResultModel

object LoginResultModelMapper {
    fun map(isSuccess: Boolean): LoginResultModel {
        return LoginResultModel(isSuccess = isSuccess)
    }
}
