/*
 * Supplies a RegisterNavigator from the AuthModule singleton through a stateless factory: create()
 * always returns one shared factory, and both get() and the static provideWalletApiService() ask
 * the module again on every call.
 */
package com.cloud.auth.di;

import app.navigation.RegisterNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthModule_ProvideWalletApiServiceFactory implements Factory {
    public static AuthModule_ProvideWalletApiServiceFactory create() {
        return InstanceHolder.getInstance();
    }

    public static RegisterNavigator provideWalletApiService() {
        // checkNotNullFromProvides makes a null from the module fail here, not later where the
        // value is injected.
        return Preconditions.checkNotNullFromProvides(AuthModule.INSTANCE.provideWalletApiService());
    }

    @Override
    public RegisterNavigator get() {
        return provideWalletApiService();
    }

    /**
     * The nested holder class is only initialised on the first getInstance() call, so the factory
     * is built lazily and exactly once.
     */
    public static final class InstanceHolder {
        private static final AuthModule_ProvideWalletApiServiceFactory INSTANCE = new AuthModule_ProvideWalletApiServiceFactory();

        public static AuthModule_ProvideWalletApiServiceFactory getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {
        }
    }
}
