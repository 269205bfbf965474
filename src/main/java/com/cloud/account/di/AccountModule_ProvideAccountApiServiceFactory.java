/*
 * Supplies the Navigator built by AccountModule.INSTANCE through one shared factory object. Both
 * get() and the static provideAccountApiService() call the module on every request and reject a
 * null result with a NullPointerException, so nothing is cached here.
 */
package com.cloud.account.di;

import app.navigation2.Navigator;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountModule_ProvideAccountApiServiceFactory implements Provider {
  public static AccountModule_ProvideAccountApiServiceFactory create() {
    return InstanceHolder.instance();
  }

  public static Navigator provideAccountApiService() {
    return Preconditions.checkNotNullFromProvides(AccountModule.INSTANCE.provideAccountApiService());
  }

  @Override
  public Navigator get() {
    return provideAccountApiService();
  }

  /**
   * Lazy holder: INSTANCE is built when this class is first initialised, which happens on the
   * first create() call.
   */
  public static final class InstanceHolder {
    private static final AccountModule_ProvideAccountApiServiceFactory INSTANCE = new AccountModule_ProvideAccountApiServiceFactory();

    public static AccountModule_ProvideAccountApiServiceFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
