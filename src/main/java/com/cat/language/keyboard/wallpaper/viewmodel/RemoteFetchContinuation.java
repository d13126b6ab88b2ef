/*
 * A coroutine body that asks the owning RemoteViewModel's repository for data matching a
 * caller-supplied category and query. The constructor fixes both strings. create copies them into
 * each fresh instance, and invoke runs that copy at once. invokeSuspend never suspends: it issues
 * one getData call with a DataCallback and returns Unit, so the outcome is seen only through the
 * callback.
 */
package com.cat.language.keyboard.wallpaper.viewmodel;

import bj.DataCallback;

import com.cat.language.keyboard.wallpaper.repository.RemoteRepository;
import com.google.android.gms.internal.measurement.d4_2;

import ej.CoroutineScope;

import gi.Unit;

import ki.Continuation;

import li.CoroutineSingletons;

import mi.SuspendLambda;

import ti.Function2;

// fetch by category + query
public final class RemoteFetchContinuation extends SuspendLambda implements Function2 {

    public final RemoteViewModel model;
    /**
     * Passed to getData unchanged, with no check for null or empty values.
     */
    public final String category;
    public final String query;

    public RemoteFetchContinuation(RemoteViewModel model,
                            String category,
                            String query,
                            Continuation cont) {
        super(2, cont);
        this.model = model;
        this.category = category;
        this.query = query;
    }

    @Override
    public final Continuation create(Object obj, Continuation cont) {
        // Copying both strings into the new instance makes every relaunch reuse the original
        // category and query.
        String category = this.category;
        String query = this.query;
        return new RemoteFetchContinuation(this.model, category, query, cont);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invocation runs a new instance rather than this one, so repeated launches do not
        // share progress.
        return ((RemoteFetchContinuation) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object raw) {
        CoroutineSingletons coroutineSingletons;
        coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d4_2.m(raw);
        RemoteRepository repo = this.model.repository;
        String cat = this.category;
        String query = this.query;
        // The category and query are forwarded in that order. Swapping them would send the query
        // as the category.
        repo.getData(cat, query, new DataCallback(7));
        return Unit.INSTANCE;
    }
}
