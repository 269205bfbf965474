/*
 * Dagger factory that yields a TravelRuleNavigator by calling provideCryptoApiService on the
 * CryptoModule it was built with. Both get() and the static provider go through
 * Preconditions.checkNotNullFromProvides, which throws if the module returns null.
 */
package com.cloud.crypto.di;

import crypto.TravelRuleNavigator;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class CryptoModule_ProvideCryptoApiServiceFactory implements Factory {
  /**
   * Module captured at construction; every get() delegates to it.
   */
  private final CryptoModule module;

  public CryptoModule_ProvideCryptoApiServiceFactory(CryptoModule module) {
    this.module = module;
  }

  @Override
  public TravelRuleNavigator get() {
    return provideCryptoApiService(module);
  }

  public static CryptoModule_ProvideCryptoApiServiceFactory create(CryptoModule module) {
    return new CryptoModule_ProvideCryptoApiServiceFactory(module);
  }

  public static TravelRuleNavigator provideCryptoApiService(CryptoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCryptoApiService());
  }
}
