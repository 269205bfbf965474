/*
 * Dagger factory that supplies a MarketNavigator from a MarketModule: get delegates to the static
 * provideMarketApiService, which calls the module's method and rejects a null result with an
 * exception. Nothing is cached, so every get call asks the module again.
 */
package com.cloud.market.di;

import app.market.MarketNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketModule_ProvideMarketApiServiceFactory implements Factory<MarketNavigator> {
  private final MarketModule module;

  public MarketModule_ProvideMarketApiServiceFactory(MarketModule module) {
    this.module = module;
  }

  @Override
  public MarketNavigator get() {
    return provideMarketApiService(module);
  }

  public static MarketModule_ProvideMarketApiServiceFactory create(MarketModule module) {
    return new MarketModule_ProvideMarketApiServiceFactory(module);
  }

  public static MarketNavigator provideMarketApiService(MarketModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarketApiService());
  }
}
