/*
 * Supplies JpushOpenCallbackImpl objects. get and newInstance build a new instance on every call.
 * create hands out a single shared factory that lives in a nested holder class.
 */
package com.binance.common.library.jpush.di;

import javax.inject.Provider;

public final class JpushOpenCallbackImpl_Factory implements Provider {
    @Override
    public JpushOpenCallbackImpl get() {
        return newInstance();
    }

    public static JpushOpenCallbackImpl_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static JpushOpenCallbackImpl newInstance() {
        return new JpushOpenCallbackImpl();
    }

    public static final class InstanceHolder {
        /**
         * The JVM initializes this field once, when InstanceHolder is first touched through
         * getInstance, so the factory is created lazily and only once.
         */
        private static final JpushOpenCallbackImpl_Factory INSTANCE = new JpushOpenCallbackImpl_Factory();

        public static JpushOpenCallbackImpl_Factory getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {
        }
    }
}
