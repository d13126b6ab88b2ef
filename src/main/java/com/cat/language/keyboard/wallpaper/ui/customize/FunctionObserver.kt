/*
 * Wraps a Kotlin function as a LiveData Observer, so each value that reaches onChanged is passed
 * straight to that function. It also implements FunctionAdapter and exposes the wrapped function
 * as its delegate. equals and hashCode both work through that delegate, so two observers wrapping
 * the same function object compare as equal.
 */
package com.cat.language.keyboard.wallpaper.ui.customize

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * kind selects a when branch in every method, and every branch does the same thing, so the value
 * of kind never changes the result.
 */
class FunctionObserver(private val function: (Any?) -> Any?,private val kind: Int): Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = when (kind) {
        0->function
        1->function
        2->function
        else->function
    }
    /**
     * The value is forwarded unchanged, and whatever the function returns is discarded.
     */
    override fun onChanged(value: Any?) {
     when(kind) {
         0 -> {
             function.invoke(value)
         }
         1 -> {
             function.invoke(value)
         }
         2 -> {
             function.invoke(value)
         }
         else -> {
             function.invoke(value)
         }
     }
    }

    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate matches, even if it is
     * not a FunctionObserver or has a different kind.
     */
    override fun equals(other: Any?): Boolean = when(kind) {
        0 -> other is Observer<*>  && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
        1 -> other is Observer<*>   && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
        2 -> other is Observer<*>  && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
        else -> other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()  }

    /**
     * Hashing the delegate keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int =when(kind) {
        0->getFunctionDelegate().hashCode()
        1->getFunctionDelegate().hashCode()
        2->getFunctionDelegate().hashCode()
        else -> getFunctionDelegate().hashCode()
    }

}
