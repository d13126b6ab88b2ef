/*
 * Wraps a one-argument function so it can be used as a java.util.function.Predicate. The mode is
 * fixed at construction and chooses how test evaluates the stored function.
 */
package com.cat.language.keyboard.wallpaper.viewmodel;

import java.util.function.Predicate;

import ti.Function1;

// Adapts a Kotlin function to a Predicate; mode 0 routes the test through LocalViewModel.
public final class FilterPredicate implements Predicate {

    /**
     * A value of 0 sends the test through LocalViewModel.matchesDrawView. Any other value invokes
     * the target directly.
     */
    public final int mode;
    public final Function1 target;

    public FilterPredicate(Function1 callback, int mode) {
        this.mode = mode;
        this.target = callback;
    }

    @Override
    public final boolean test(Object value) {
        switch (this.mode) {
            case 0:
                // Both branches cast the target to DrawViewFilter, so a target of any other
                // Function1 type throws ClassCastException at test time.
                return LocalViewModel.matchesDrawView((DrawViewFilter) this.target, value);
            default:
                // Unboxes the Boolean result. A null return would throw NullPointerException.
                boolean result = (Boolean) ((DrawViewFilter) this.target).invoke(value);
                return result;
        }
    }
}
