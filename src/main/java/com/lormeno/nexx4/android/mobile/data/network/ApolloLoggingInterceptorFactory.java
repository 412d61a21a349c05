/*
 * Supplies ApolloLoggingInterceptor objects through one shared factory instance; get() and
 * newInstance() each build a new interceptor, so only the factory is shared.
 */
package com.lormeno.nexx4.android.mobile.data.network;

import dagger.internal.Factory;

public final class ApolloLoggingInterceptorFactory implements Factory<ApolloLoggingInterceptor> {

    public static ApolloLoggingInterceptorFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static ApolloLoggingInterceptor newInstance() {
        return new ApolloLoggingInterceptor();
    }

    @Override
    public ApolloLoggingInterceptor get() {
        return newInstance();
    }

    /**
     * The holder class is loaded, and INSTANCE built, only when getInstance() first reads it.
     */
    private static final class SingletonHolder {
        private static final ApolloLoggingInterceptorFactory INSTANCE = new ApolloLoggingInterceptorFactory();
    }
}
