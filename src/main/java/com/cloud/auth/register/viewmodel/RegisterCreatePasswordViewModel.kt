/*
 * Runs account registration on an IO coroutine, showing a loading indicator around the repository
 * call and passing the result to separate success, error-code and HTTP-error handler objects.
 * UserInfoRequest and AuthenticatorStatusRequest wrap repository calls as suspend functions taking
 * a scope, and the two handle methods apply their results: user info logs the user in and flags
 * the uid locally, and authenticator status is saved to the two-factor manager.
 */
package com.cloud.auth.register.viewmodel

import android.content.Context
import auth.twofa.TwoFaManager
import com.cloud.auth.register.model.request.RegisterRequest
import com.cloud.auth.register.repository.RegisterRepository
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.auth.dto.UserDto
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnIO
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.twofa.api.model.verify.response.AuthenticatorStatusResponse
import kotlinx.coroutines.CoroutineScope

class RegisterCreatePasswordViewModel : BaseViewModel() {

  internal val model by lazy { RegisterViewModel() }
  /**
   * Built once on first access through the factory and shared by register and both request
   * wrappers.
   */
  internal val repository: RegisterRepository by lazy(RegisterRepositoryFactory)

  fun register(
    context: Context,
    params: RegisterRequest
  ) {
    launchOnIO {
      emitEvent(ViewEvent.ShowLoading())
      repository
        .register(params)
        .onCompletion { emitEvent(ViewEvent.HideLoading) } // hide loading
        .onSuccess(RegisterResponseHandler(this, this@RegisterCreatePasswordViewModel, context))
        .onFailure(RegisterErrorCodeHandler(this@RegisterCreatePasswordViewModel))
        .onCatch(RegisterHttpErrorHandler(this@RegisterCreatePasswordViewModel))
      emitEvent(ViewEvent.HideLoading) // hide loading
    }
  }

  /**
   * Implementing the suspend function type lets an instance be passed where such a lambda is
   * expected; the scope argument is ignored.
   */
  class UserInfoRequest(private val viewModel: RegisterCreatePasswordViewModel) :
    suspend (CoroutineScope) -> ResponseHolder<UserDto> {
    override suspend operator fun invoke(scope: CoroutineScope): ResponseHolder<UserDto> {
      return viewModel.repository.getUserInfo()
    }
  }

  internal suspend fun handleUserInfoResponse(
    holder: ResponseHolder<UserDto>
  ) {
    holder.onSuccess {
      // A successful response with a null body changes nothing.
      it?.let { userDto ->
        UserManager.getInstance().login(userDto)
        // marks this uid as a freshly registered user
        val keyRegisterNewUser = "store_cloud_new_register_user_uid_" + userDto.uid
        LocalStore.getInstance().put(keyRegisterNewUser, true)
      }
    }.processError()
  }

  class AuthenticatorStatusRequest(
    private val viewModel: RegisterCreatePasswordViewModel,
    private val context: Context
  ) : suspend (CoroutineScope) -> ResponseHolder<AuthenticatorStatusResponse>? {
    /**
     * The repository may return null instead of a holder, so the result is nullable.
     */
    override suspend operator fun invoke(scope: CoroutineScope): ResponseHolder<AuthenticatorStatusResponse>? {
      return viewModel.repository.getAuthenticatorStatus(context)
    }
  }

  internal suspend fun handleAuthenticatorStatusResponse(
    holder: ResponseHolder<AuthenticatorStatusResponse>
  ) {
    holder.onSuccess {
      it?.let { response ->
        TwoFaManager.getInstance().saveStatus(response)
      }
    }.processError()
  }

}
