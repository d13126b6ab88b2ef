/*
 * A coroutine body that, when run, asks the owning RemoteViewModel's repository for data under a
 * fixed category with an empty query. invoke first builds a fresh instance through create and then
 * runs it, so each launch gets its own state object. invokeSuspend never returns the suspended
 * marker. It issues one request and returns Unit.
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

// Loads data for the "cat" category.
public final class RemoteCatFetchContinuation extends SuspendLambda implements Function2 {

    public final RemoteViewModel model;

    public RemoteCatFetchContinuation(RemoteViewModel model,
                               Continuation cont) {
        // The arity of 2 matches Function2, whose arguments are the coroutine scope and the
        // continuation.
        super(2, cont);
        this.model = model;
    }

    @Override
    public final Continuation create(Object obj, Continuation cont) {
        // The scope argument is ignored. Only the view model is carried into the new instance.
        return new RemoteCatFetchContinuation(this.model, cont);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RemoteCatFetchContinuation) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object raw) {
        CoroutineSingletons coroutineSingletons;
        coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d4_2.m(raw);
        // The return value of getData is ignored, so any result must reach the caller through the
        // callback.
        this.model.repository
                .getData("cat", "", new DataCallback(6));
        return Unit.INSTANCE;
    }
}
