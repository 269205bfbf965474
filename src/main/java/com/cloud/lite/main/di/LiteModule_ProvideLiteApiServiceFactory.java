/*
 * Dagger factory that supplies LiteApiService from LiteModule's shared INSTANCE, with get
 * delegating to the static provide method. create hands out a single factory object held in
 * InstanceHolder, which is built the first time the holder is accessed.
 */
package com.cloud.lite.main.di;

import service.LiteApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiteModule_ProvideLiteApiServiceFactory implements Factory<LiteApiService> {
    public static LiteModule_ProvideLiteApiServiceFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static LiteApiService provideLiteApiService() {
        // The module is asked again on every call, and a null result throws instead of being
        // returned.
        return Preconditions.checkNotNullFromProvides(LiteModule.INSTANCE.provideLiteApiService());
    }

    @Override
    public LiteApiService get() {
        return provideLiteApiService();
    }

    public static final class InstanceHolder {
        private static final LiteModule_ProvideLiteApiServiceFactory INSTANCE = new LiteModule_ProvideLiteApiServiceFactory();

        private InstanceHolder() {}
    }
}
