/*
 * Dagger factory for a JPushClient that needs no module instance. It calls provideJpushApiService
 * on JpushModule.INSTANCE and throws through Preconditions.checkNotNullFromProvides if that call
 * returns null.
 */
package com.cloud.jpush.di;

import app.push.JPushClient;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class JpushModule_ProvideJpushApiServiceFactory implements Factory {
  @Override
  public JPushClient get() {
    return provideJpushApiService();
  }

  public static JpushModule_ProvideJpushApiServiceFactory create() {
    return InstanceHolder.instance();
  }

  public static JPushClient provideJpushApiService() {
    return Preconditions.checkNotNullFromProvides(JpushModule.INSTANCE.provideJpushApiService());
  }

  /**
   * The holder's static field is built on the first call to instance(), so create() hands every
   * caller the same shared factory.
   */
  public static final class InstanceHolder {
    private static final JpushModule_ProvideJpushApiServiceFactory INSTANCE = new JpushModule_ProvideJpushApiServiceFactory();

    public static JpushModule_ProvideJpushApiServiceFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
