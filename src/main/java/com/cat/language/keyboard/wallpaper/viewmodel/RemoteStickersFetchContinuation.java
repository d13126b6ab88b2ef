/*
 * A coroutine body that, when run, issues a single repository request for the "Stickers" category
 * with an empty query through the owning RemoteViewModel. invoke builds a fresh instance with
 * create and runs it straight away. invokeSuspend completes without suspending.
 */
package com.cat.language.keyboard.wallpaper.viewmodel;

import bj.DataCallback;

import com.google.android.gms.internal.measurement.d4_2;

import ej.CoroutineScope;

import gi.Unit;

import ki.Continuation;

import li.CoroutineSingletons;

import mi.SuspendLambda;

import ti.Function2;

// fetch stickers
public final class RemoteStickersFetchContinuation extends SuspendLambda implements Function2 {

    public final RemoteViewModel model;

    public RemoteStickersFetchContinuation(RemoteViewModel model,
                                    Continuation cont) {
        // The arity of 2 matches Function2: a coroutine scope and a continuation.
        super(2, cont);
        this.model = model;
    }

    @Override
    public final Continuation create(Object obj, Continuation cont) {
        return new RemoteStickersFetchContinuation(this.model, cont);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RemoteStickersFetchContinuation) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object raw) {
        CoroutineSingletons coroutineSingletons;
        coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d4_2.m(raw);
        // The category string is case-sensitive as passed. It differs in capitalisation from other
        // category literals used in this package.
        this.model.repository
                .getData("Stickers", "", new DataCallback(8));
        return Unit.INSTANCE;
    }
}
