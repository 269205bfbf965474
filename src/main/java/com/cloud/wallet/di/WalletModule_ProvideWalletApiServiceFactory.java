/*
 * Supplies WalletApiService to dependency injection. Every get() calls
 * WalletModule.INSTANCE.provideWalletApiService() again and throws NullPointerException on a null
 * result, so any single-instance behaviour has to come from the module or an outer scope.
 */
package com.cloud.wallet.di;

import com.cloud.wallet.api.WalletApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletModule_ProvideWalletApiServiceFactory implements
    Factory<WalletApiService> {
  public static WalletModule_ProvideWalletApiServiceFactory create() {
    return InstanceHolder.getInstance();
  }

  public static WalletApiService provideWalletApiService() {
    return Preconditions.checkNotNullFromProvides(WalletModule.INSTANCE.provideWalletApiService());
  }

  @Override
  public WalletApiService get() {
    return provideWalletApiService();
  }

  /**
   * Lazily creates the one stateless factory that every create() call returns.
   */
  public static final class InstanceHolder {
    private static final WalletModule_ProvideWalletApiServiceFactory INSTANCE = new WalletModule_ProvideWalletApiServiceFactory();

    public static WalletModule_ProvideWalletApiServiceFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
