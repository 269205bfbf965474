/*
 * Contract for logging in with tcNumber, a token, a language and a location flag, reporting start
 * and then a LoginResultModel on completion.
 */
package ai.amani.sdk.data.repository.login

import ai.amani.sdk.model.LoginResultModel
import ai.amani.sdk.utils.Annotations
import android.app.Activity

interface LoginRepository {
    @Annotations.ProdEnvironmentCase(reason = "Should be used on prod environment")
    fun login(
        activity: Activity,
        tcNumber: String,
        token: String,
        lang: String,
        location: Boolean,
        onStart: () -> Unit,
        onCompleted: (LoginResultModel) -> Unit
    )
}
