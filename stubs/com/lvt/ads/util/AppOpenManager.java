// Stand-in for com.lvt.ads.util.AppOpenManager, the app-open ad helper of an ads library that is not
// served by any registry. The app only starts it, turns resume ads off for some screens and pauses
// resume ads while an interstitial shows. Like the ad SDK stand-in, it never shows an ad.
package com.lvt.ads.util;

import android.app.Application;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.HashSet;
import java.util.Set;

public final class AppOpenManager {
    private static AppOpenManager instance;

    /** True while an app-open ad request is in flight. */
    public static boolean isLoadingAd = false;

    public boolean initialized = false;
    /** Cleared while an interstitial is on screen, so no resume ad covers it. */
    public boolean appResumeEnabled = true;
    public Application application;
    public String appResumeAdUnitId;
    public AppOpenAd appResumeAd;
    public AppOpenAd splashAd;
    public long appResumeLoadTime;
    public long splashLoadTime;
    private final Set<Class<?>> disabledActivities = new HashSet<>();

    private AppOpenManager() {
    }

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    public void init(Application application, String appResumeAdUnitId) {
        this.application = application;
        this.appResumeAdUnitId = appResumeAdUnitId;
        this.initialized = true;
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
        disabledActivities.add(activityClass);
    }

    public boolean isAppResumeDisabled(Class<?> activityClass) {
        return !appResumeEnabled || disabledActivities.contains(activityClass);
    }

    /** A load ended without an ad: nothing is waiting for one. */
    public void onAdLoadFailed() {
        isLoadingAd = false;
    }
}
