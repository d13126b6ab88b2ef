/*
 * Turns a selector number into one of thirty static CustomizeActivity callbacks, so a single
 * Function0 type can be handed out wherever the activity needs a no-argument callback. Each call
 * reads only the two final fields and goes straight to the matching static method with the stored
 * activity, so one instance can be invoked any number of times.
 */
package com.cat.language.keyboard.wallpaper.ui.customize;

import functions.Function0;

/**
 * Runs one of the CustomizeActivity actions, chosen by the selector.
 */
public final class CustomizeActivityGetter implements Function0 {
    /**
     * Fixed at construction. Values 0 to 28 each map to their own method, and every other value,
     * negative ones too, lands on the default branch.
     */
    public final int selector;
    public final CustomizeActivity activity;

    /**
     * The activity comes first and the selector second. For example, new
     * CustomizeActivityGetter(activity, 18) yields a callback that runs onDoneAddTextClick.
     */
    public CustomizeActivityGetter(CustomizeActivity activity, int i) {
        this.selector = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The result is whatever the chosen static method returns, passed back unchanged as an
        // Object, so callers must cast it themselves.
        switch (this.selector) {
            case 0:
                return CustomizeActivity.onAction0(this.activity);
            case 1:
                return CustomizeActivity.onAction1(this.activity);
            case 2:
                return CustomizeActivity.onAction2(this.activity);
            case 3:
                return CustomizeActivity.onAction3(this.activity);
            case 4:
                return CustomizeActivity.onAction4(this.activity);
            case 5:
                return CustomizeActivity.onAction5(this.activity);
            case 6:
                return CustomizeActivity.onAction6(this.activity);
            case 7:
                return CustomizeActivity.onAction7(this.activity);
            case 8:
                return CustomizeActivity.onAction8(this.activity);
            case 9:
                return CustomizeActivity.onAction9(this.activity);
            case 10:
                return CustomizeActivity.onAction10(this.activity);
            case 11:
                return CustomizeActivity.onAction11(this.activity);
            case 12:
                return CustomizeActivity.onAction12(this.activity);
            case 13:
                return CustomizeActivity.onAction13(this.activity);
            case 14:
                return CustomizeActivity.onAction14(this.activity);
            case 15:
                return CustomizeActivity.onAction15(this.activity);
            case 16:
                return CustomizeActivity.onAction16(this.activity);
            case 17:
                return CustomizeActivity.onAction17(this.activity);
            case 18:
                return CustomizeActivity.onDoneAddTextClick(this.activity);
            case 19:
                return CustomizeActivity.onAction19(this.activity);
            case 20:
                return CustomizeActivity.onAction20(this.activity);
            case 21:
                return CustomizeActivity.onAction21(this.activity);
            case 22:
                return CustomizeActivity.onAction22(this.activity);
            case 23:
                return CustomizeActivity.onAction23(this.activity);
            case 24:
                return CustomizeActivity.onAction24(this.activity);
            case 25:
                return CustomizeActivity.onAction25(this.activity);
            case 26:
                return CustomizeActivity.onAction26(this.activity);
            case 27:
                return CustomizeActivity.onAction27(this.activity);
            case 28:
                return CustomizeActivity.onAction28(this.activity);
            // Covers selector 29 and any out-of-range value such as 30 or -1, and all of them run
            // onAction29.
            default:
                return CustomizeActivity.onAction29(this.activity);
        }
    }

}
