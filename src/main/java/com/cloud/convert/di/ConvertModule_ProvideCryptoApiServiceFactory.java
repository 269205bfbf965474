/*
 * Adapts ConvertModule's provideCryptoApiService method to Dagger's Factory interface, so each
 * get() call asks the held module for a ConvertNavigator and rejects a null result.
 */
package com.cloud.convert.di;

import app.convert.ConvertNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConvertModule_ProvideCryptoApiServiceFactory implements Factory<ConvertNavigator> {
  private final ConvertModule module;

  public ConvertModule_ProvideCryptoApiServiceFactory(ConvertModule module) {
    this.module = module;
  }

  @Override
  public ConvertNavigator get() {
    return provideCryptoApiService(module);
  }

  public static ConvertModule_ProvideCryptoApiServiceFactory create(ConvertModule module) {
    return new ConvertModule_ProvideCryptoApiServiceFactory(module);
  }

  public static ConvertNavigator provideCryptoApiService(ConvertModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive a null navigator from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideCryptoApiService());
  }
}
