/*
 * Supplies a TwoFaNavigator to dependency injection. Each get() calls
 * TwoFaModule.INSTANCE.provideTwoFaApiService() again, keeps no copy of the result, and throws
 * NullPointerException if that method returns null.
 */
package com.cloud.twofa.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import auth.twofa.TwoFaNavigator;

public final class TwoFaModule_ProvideTwoFaApiServiceFactory implements
    Factory<TwoFaNavigator> {
  public static TwoFaModule_ProvideTwoFaApiServiceFactory create() {
    return InstanceHolder.getInstance();
  }

  public static TwoFaNavigator provideTwoFaApiService() {
    return Preconditions.checkNotNullFromProvides(TwoFaModule.INSTANCE.provideTwoFaApiService());
  }

  @Override
  public TwoFaNavigator get() {
    return provideTwoFaApiService();
  }

  /**
   * Lazily holds the one stateless factory, so every create() returns the same object.
   */
  public static final class InstanceHolder {
    private static final TwoFaModule_ProvideTwoFaApiServiceFactory INSTANCE = new TwoFaModule_ProvideTwoFaApiServiceFactory();

    public static TwoFaModule_ProvideTwoFaApiServiceFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
