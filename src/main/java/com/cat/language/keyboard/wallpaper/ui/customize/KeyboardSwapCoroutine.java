/*
 * Runs as a coroutine body that reorders the activity's text and sticker keyboard lists in place,
 * keeping their orders matched. create copies the activity and both indices into a fresh instance
 * for each continuation, and invokeSuspend performs the swap without suspending.
 */
package com.cat.language.keyboard.wallpaper.ui.customize;

import com.google.android.gms.internal.measurement.d4_2;

import coroutines.Continuation;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import java.util.Collections;

import scope.CoroutineScope;

import stdlib.Unit;

import suspend.SuspendLambda;

/**
 * Swaps two positions in both the text and the sticker keyboard lists.
 */
public final class KeyboardSwapCoroutine extends SuspendLambda implements Function2 {
    public final CustomizeActivity activity;
    public final int fromIndex;
    public final int toIndex;

    public KeyboardSwapCoroutine(CustomizeActivity customizeActivity, int i, int i5, Continuation continuation) {
        super(2, continuation);
        this.activity = customizeActivity;
        this.fromIndex = i;
        this.toIndex = i5;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new KeyboardSwapCoroutine(this.activity, this.fromIndex, this.toIndex, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance for the given continuation, runs invokeSuspend on it directly, and
        // returns Unit whatever the body does.
        KeyboardSwapCoroutine keyboardSwapCoroutine = (KeyboardSwapCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        keyboardSwapCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d4_2.m(obj);
        CustomizeActivity customizeActivity = this.activity;
        // Both indices must be valid in both lists, or Collections.swap throws
        // IndexOutOfBoundsException. If only the sticker list is too short, the text list has
        // already been swapped. For example, indices 0 and 2 turn [a, b, c] into [c, b, a] in each
        // list, and equal indices change nothing.
        Collections.swap(customizeActivity.textKeyboard, this.fromIndex, this.toIndex);
        Collections.swap(customizeActivity.stickerKeyboards, this.fromIndex, this.toIndex);
        return Unit.INSTANCE;
    }

}
