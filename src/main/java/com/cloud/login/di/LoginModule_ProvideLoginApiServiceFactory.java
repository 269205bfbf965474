/*
 * Dagger factory that supplies LoginNavigator from LoginModule.INSTANCE. get and the static
 * provideLoginApiService both call the module again on every request, and a null result is
 * rejected with an exception. create hands out one shared factory held in InstanceHolder.
 */
package com.cloud.login.di;

import login.LoginNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideLoginApiServiceFactory implements Factory<LoginNavigator> {
    @Override
    public LoginNavigator get() {
        return provideLoginApiService();
    }

    public static LoginModule_ProvideLoginApiServiceFactory create() {
        return InstanceHolder.getInstance();
    }

    public static LoginNavigator provideLoginApiService() {
        return Preconditions.checkNotNullFromProvides(LoginModule.INSTANCE.provideLoginApiService());
    }

    public static final class InstanceHolder {
        /**
         * Built when the JVM first initializes InstanceHolder, on the first getInstance call, so
         * every create returns this same object.
         */
        private static final LoginModule_ProvideLoginApiServiceFactory INSTANCE = new LoginModule_ProvideLoginApiServiceFactory();

        public static LoginModule_ProvideLoginApiServiceFactory getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {
        }
    }
}
