/*
 * Supplies HistoryApi instances to a Dagger graph by calling the module's
 * provideLorlaDexApiService on each get, with no caching here; the static method lets generated
 * code call the module without a factory instance. checkNotNullFromProvides throws a
 * NullPointerException if the module returns null.
 */
package com.cloud.lorladex.di;

import api.HistoryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LorlaDexModule_ProvideLorlaDexApiServiceFactory implements Factory<HistoryApi> {
  private final LorlaDexModule module;

  public LorlaDexModule_ProvideLorlaDexApiServiceFactory(LorlaDexModule module) {
    this.module = module;
  }

  @Override
  public HistoryApi get() {
    return provideLorlaDexApiService(module);
  }

  public static LorlaDexModule_ProvideLorlaDexApiServiceFactory create(LorlaDexModule module) {
    return new LorlaDexModule_ProvideLorlaDexApiServiceFactory(module);
  }

  public static HistoryApi provideLorlaDexApiService(LorlaDexModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLorlaDexApiService());
  }
}
