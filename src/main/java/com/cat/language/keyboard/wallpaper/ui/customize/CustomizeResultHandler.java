package com.cat.language.keyboard.wallpaper.ui.customize;

import ads.AdsManager;

import app.background.BackGroundFileAction;

import app.catview.callbacks.ActionCallback;

import com.cat.language.keyboard.wallpaper.R;
import com.cat.language.keyboard.wallpaper.ui.background.BackGroundActivity;
import com.cat.language.keyboard.wallpaper.utils.DataLocalKt;

import coroutines.CoroutineContext;

import dialog.LoadingDialog;

import functions.Function3;

import stdlib.Lazy;
import stdlib.Unit;

import sync.MutexLock;
import sync.OwnerContinuation;
import sync.SemaphoreLock;

/**
 * A single Function3 serves several callers. The selector decides how the three arguments are read
 * and what the target is cast to. Cases 1 to 3 leave the switch and return Unit like the others.
 */
public final class CustomizeResultHandler implements Function3 {
    public final int selector;
    public final Object target;

    public CustomizeResultHandler(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.selector) {
            case 0:
                CustomizeActivity customizeActivity = (CustomizeActivity) this.target;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                String str = (String) obj2;
                String str2 = (String) obj3;
                // On success the interstitial is shown and the second argument, the saved path, is
                // handed to the follow-up. The third argument is unused. On failure the loading
                // dialog is dismissed before the toast.
                if (booleanValue) {
                    AdsManager.getInstance().showInterstitial(customizeActivity, new CustomizeActivity$handleSave$1$1$1(customizeActivity, str));
                } else {
                    customizeActivity.dismissLoading();
                    customizeActivity.showToast(customizeActivity, R.string.save_failed);
                }
                return Unit.INSTANCE;
            case 1:
                ActionCallback actionCallback = (ActionCallback) this.target;
                Throwable th = (Throwable) obj;
                CoroutineContext coroutineContext = (CoroutineContext) obj3;
                // Only the Throwable is forwarded, and the value and context are ignored.
                actionCallback.invoke(th);
                break;
            case 2:
                MutexLock mutex = (MutexLock) this.target;
                Throwable th2 = (Throwable) obj;
                Unit unit = (Unit) obj2;
                CoroutineContext coroutineContext2 = (CoroutineContext) obj3;
                // The owner slot is cleared before unlocking, and unlock is called with no owner.
                MutexLock.ownerUpdater.set(mutex, null);
                mutex.unlock(null);
                break;
            case 3:
                SemaphoreLock semaphore = (SemaphoreLock) this.target;
                Throwable th3 = (Throwable) obj;
                Unit unit2 = (Unit) obj2;
                CoroutineContext coroutineContext3 = (CoroutineContext) obj3;
                // One permit is released whatever the Throwable is.
                semaphore.release();
                break;
            default:
                BackGroundActivity backGroundActivity = (BackGroundActivity) this.target;
                Lazy loadingDialogLazy = backGroundActivity.loadingDialog;
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                String str3 = (String) obj2;
                String str4 = (String) obj3;
                // Both branches dismiss the loading dialog first, so it is closed before showInter
                // runs or the toast appears.
                if (booleanValue2) {
                    ((LoadingDialog) loadingDialogLazy.getValue()).dismiss();
                    DataLocalKt.showInter(backGroundActivity, new BackGroundFileAction(backGroundActivity, str3, 1));
                } else {
                    ((LoadingDialog) loadingDialogLazy.getValue()).dismiss();
                    backGroundActivity.showToast(backGroundActivity, R.string.save_failed);
                }
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /**
     * This constructor always uses selector 2. The continuation argument is not stored.
     */
    public CustomizeResultHandler(MutexLock mutex, OwnerContinuation continuation) {
        this.selector = 2;
        this.target = mutex;
    }
}
