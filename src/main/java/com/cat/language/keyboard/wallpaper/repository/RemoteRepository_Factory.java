package com.cat.language.keyboard.wallpaper.repository;

import ci.c_2;

import holder.InstanceHolder;

public final class RemoteRepository_Factory implements c_2 {
    @Override
    public RemoteRepository get() {
        return newInstance();
    }

    /**
     * Returns the shared INSTANCE instead of a new factory; the factory holds no state.
     */
    public static RemoteRepository_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Creates a new repository on every call, even though the factory itself is shared.
     */
    public static RemoteRepository newInstance() {
        return new RemoteRepository();
    }
}
