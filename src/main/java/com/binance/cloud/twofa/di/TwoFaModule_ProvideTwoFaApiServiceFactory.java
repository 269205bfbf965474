/*
 * Supplies a non-null TwoFaApiService for injection by delegating to the shared TwoFaModule
 * instance. A single stateless factory object is shared through a lazily loaded holder class.
 */
package com.binance.cloud.twofa.di;

import com.binance.cloud.twofa.api.TwoFaApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TwoFaModule_ProvideTwoFaApiServiceFactory implements Factory<TwoFaApiService> {
  @Override
  public TwoFaApiService get() {
    return provideTwoFaApiService();
  }

  public static TwoFaModule_ProvideTwoFaApiServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TwoFaApiService provideTwoFaApiService() {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(TwoFaModule.INSTANCE.provideTwoFaApiService());
  }

  private static final class InstanceHolder {
    private static final TwoFaModule_ProvideTwoFaApiServiceFactory INSTANCE = new TwoFaModule_ProvideTwoFaApiServiceFactory();
  }
}
