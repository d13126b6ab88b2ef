/*
 * Reacts to the outcome of a save on the customize and background screens, and relays an error to
 * an ActionCallback. The save cases read a success flag plus two strings. On success the target
 * shows an interstitial ad whose follow-up action carries the first string; on failure it closes
 * its loading indicator and shows the save-failed toast.
 */
package com.cat.language.keyboard.wallpaper.ui.customize;

import ads.AdsManager;

import app.background.BackGroundFileAction;

import app.catview.callbacks.ActionCallback;

import com.cat.language.keyboard.wallpaper.R;
import com.cat.language.keyboard.wallpaper.ui.background.BackGroundActivity;
import com.cat.language.keyboard.wallpaper.utils.DataLocalKt;

import kotlin.coroutines.CoroutineContext;

import dialog.LoadingDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A single Function3 serves several callers. The selector decides how the three arguments are read
 * and what the target is cast to. Case 1 returns Unit like the others. Cases 2 and 3 (a mutex's and a
 * semaphore's release) and their (mutex, continuation) constructor held library internals that no
 * caller selects and are left out.
 */
public final class CustomizeResultHandler implements Function3<Object, Object, Object, Unit> {
    public final int selector;
    public final Object target;

    public CustomizeResultHandler(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final Unit invoke(Object obj, Object obj2, Object obj3) {
        switch (this.selector) {
            case 0:
                CustomizeActivity customizeActivity = (CustomizeActivity) this.target;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                String str = (String) obj2;
                String str2 = (String) obj3;
                // Only the failure branch calls dismissLoading here. The success branch goes
                // straight to the interstitial, whose follow-up is a HandleSaveNextAction built
                // with the first string.
                if (booleanValue) {
                    AdsManager.getInstance().showInterstitial(customizeActivity, new HandleSaveNextAction(customizeActivity, str));
                } else {
                    customizeActivity.dismissLoading();
                    customizeActivity.showToast(customizeActivity, R.string.save_failed);
                }
                return Unit.INSTANCE;
            // Treats the target as an ActionCallback and hands it only the first argument, cast to
            // Throwable. The second argument is ignored, and the third must be a CoroutineContext
            // or the cast throws.
            case 1:
                ActionCallback actionCallback = (ActionCallback) this.target;
                Throwable th = (Throwable) obj;
                CoroutineContext coroutineContext = (CoroutineContext) obj3;
                actionCallback.invoke(th);
                break;
            // Every selector other than 0 and 1 lands here and casts the target to
            // BackGroundActivity, so a target of any other type throws ClassCastException.
            default:
                BackGroundActivity backGroundActivity = (BackGroundActivity) this.target;
                LoadingDialog loadingDialog = backGroundActivity.getLoadingDialog();
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                String str3 = (String) obj2;
                String str4 = (String) obj3;
                // Both branches dismiss the dialog fetched above first. On success the ad is then
                // requested through DataLocalKt.showInter with a BackGroundFileAction carrying the
                // first string and selector 1; on failure the save-failed toast is shown.
                if (booleanValue2) {
                    loadingDialog.dismiss();
                    DataLocalKt.showInter(backGroundActivity, new BackGroundFileAction(backGroundActivity, str3, 1));
                } else {
                    loadingDialog.dismiss();
                    backGroundActivity.showToast(backGroundActivity, R.string.save_failed);
                }
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

}
