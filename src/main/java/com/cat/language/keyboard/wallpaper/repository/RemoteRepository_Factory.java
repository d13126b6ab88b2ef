/*
 * Shares one factory through create() but builds a new RemoteRepository on every get() and
 * newInstance() call.
 */
package com.cat.language.keyboard.wallpaper.repository;

import javax.inject.Provider;

public final class RemoteRepository_Factory implements Provider {
    @Override
    public RemoteRepository get() {
        return newInstance();
    }

    public static RemoteRepository_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RemoteRepository newInstance() {
        return new RemoteRepository();
    }

    /**
     * Holder idiom: INSTANCE is created on the first create() call, and class initialization makes
     * that thread-safe.
     */
    private static final class InstanceHolder {
        static final RemoteRepository_Factory INSTANCE = new RemoteRepository_Factory();
    }
}
