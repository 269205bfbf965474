/*
 * Supplies a LoginApiService. get() and the static provideLoginApiService() ask
 * LoginModule.INSTANCE for the service on every call and throw if it returns null. create() always
 * returns the one shared factory held by InstanceHolder.
 */
package com.binance.cloud.login.di;

import com.binance.cloud.login.api.LoginApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideLoginApiServiceFactory
    implements Factory<LoginApiService> {
  @Override
  public LoginApiService get() {
    return provideLoginApiService();
  }

  public static LoginModule_ProvideLoginApiServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginApiService provideLoginApiService() {
    return Preconditions.checkNotNullFromProvides(LoginModule.INSTANCE.provideLoginApiService());
  }

  private static final class InstanceHolder {
    private static final LoginModule_ProvideLoginApiServiceFactory INSTANCE = new LoginModule_ProvideLoginApiServiceFactory();
  }
}
