/*
 * Supplies TradeService through a Dagger factory. get and the static method both call
 * TradeModule.INSTANCE.provideTradeApiService and reject a null result. create hands out one
 * shared factory held in a nested holder class.
 */
package com.cloud.trade.spot.di;

import app.trade.bridge.TradeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TradeModule_ProvideTradeApiServiceFactory implements Factory<TradeService> {
  public static TradeModule_ProvideTradeApiServiceFactory create() {
    // The holder's static field is created when InstanceHolder is first loaded, so every call
    // returns the same factory.
    return InstanceHolder.getInstance();
  }

  public static TradeService provideTradeApiService() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null. The factory
    // keeps no service itself, so each call asks the module again.
    return Preconditions.checkNotNullFromProvides(TradeModule.INSTANCE.provideTradeApiService());
  }

  @Override
  public TradeService get() {
    return provideTradeApiService();
  }

  public static final class InstanceHolder {
    private static final TradeModule_ProvideTradeApiServiceFactory INSTANCE = new TradeModule_ProvideTradeApiServiceFactory();

    public static TradeModule_ProvideTradeApiServiceFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
