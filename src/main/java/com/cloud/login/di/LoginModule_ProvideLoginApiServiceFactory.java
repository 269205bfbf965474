package com.cloud.login.di;

import bc.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory. Every instance provides the same value, so create() hands out one shared
 * instance.
 */
public final class LoginModule_ProvideLoginApiServiceFactory implements Factory<Navigator> {
    @Override
    public Navigator get() {
        return provideLoginApiService();
    }

    public static LoginModule_ProvideLoginApiServiceFactory create() {
        return InstanceHolder.getInstance();
    }

    public static Navigator provideLoginApiService() {
        return Preconditions.d(LoginModule.INSTANCE.provideLoginApiService());
    }

    /**
     * INSTANCE is built when this holder class is first initialized. JVM class initialization runs
     * that step once, even under concurrent calls.
     */
    public static final class InstanceHolder {
        private static final LoginModule_ProvideLoginApiServiceFactory INSTANCE = new LoginModule_ProvideLoginApiServiceFactory();

        public static LoginModule_ProvideLoginApiServiceFactory getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {
        }
    }
}
