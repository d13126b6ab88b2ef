/*
 * Static one-call helpers over Android platform APIs: notification channels, audio focus, WebView
 * render-process events, receiver registration, a fixed duration, and decoding two embedded Base64
 * strings. Each method forwards its arguments to a single framework call and holds no state. The
 * channel helpers come in pairs: e and A use one channel ID, and b and c use the other, so a
 * channel built by one can be looked up by its partner.
 */
package com.facebook.ads.internal.dynamicloading;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mbridge.msdk.out.LoadingActivity;

import java.time.Duration;
import java.util.Base64;

public abstract class c_2 {

    public static void B() {
    }

    /**
     * Returns null until a channel with this ID has been registered with the manager.
     */
    public static NotificationChannel A(
            NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel(
                "fcm_fallback_notification_channel");
    }

    /**
     * The request must be the same object that was used to gain focus, or nothing is released.
     */
    public static void r(
            AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }

    public static void t(
            WebViewClient webViewClient,
            WebView webView,
            RenderProcessGoneDetail detail) {
        webViewClient.onRenderProcessGone(webView, detail);
    }

    /**
     * Each call decodes the embedded string anew and returns a new array. The decoder must accept
     * the standard Base64 alphabet and padding.
     */
    public static byte[] D(Base64.Decoder decoder) {
        return decoder.decode("eyJwcmltYXJ5S2V5SWQiOjMwODI3ODA4ODgsImtleSI6W3sia2V5RGF0YSI6eyJ0eXBlVXJsIjoidHlwZS5nb29nbGVhcGlzLmNvbS9nb29nbGUuY3J5cHRvLnRpbmsuRWNkc2FQdWJsaWNLZXkiLCJ2YWx1ZSI6IkVnWUlBeEFDR0FFYUlRQkEyWW5HaWFpc3pEcGtJcWpjalorUTJ2alFUUldQZjhFcTlkZVlhNFpKa3lJaEFCQWFESTd6QWJkQXVpQmlnOWdHSkJ1VTUzSGg5Z0RCa0t2amswS2tabDhjIiwia2V5TWF0ZXJpYWxUeXBlIjoiQVNZTU1FVFJJQ19QVUJMSUMifSwic3RhdHVzIjoiRU5BQkxFRCIsImtleUlkIjozMDgyNzgwODg4LCJvdXRwdXRQcmVmaXhUeXBlIjoiVElOSyJ9XX0=");
    }

    public static byte[] z(Base64.Decoder decoder) {
        return decoder.decode("eyJwcmltYXJ5S2V5SWQiOjMzMTUxOTk4MTksImtleSI6W3sia2V5RGF0YSI6eyJ0eXBlVXJsIjoidHlwZS5nb29nbGVhcGlzLmNvbS9nb29nbGUuY3J5cHRvLnRpbmsuRWNkc2FQdWJsaWNLZXkiLCJ2YWx1ZSI6IkVnWUlBeEFDR0FFYUlRQVNoRGZwOUM5QjcrMU1nMmJQbHJ5WExPOHVScDd6YWZJMldSYURmR1ZqVmlJaEFJNFZzTmVrcCs0bVY0d2toZlhVb3pQZWs5TjgxcUdIK2plNnhjOFpoQkhQIiwia2V5TWF0ZXJpYWxUeXBlIjoiQVNZTU1FVFJJQ19QVUJMSUMifSwic3RhdHVzIjoiRU5BQkxFRCIsImtleUlkIjozMzE1MTk5ODE5LCJvdXRwdXRQcmVmaXhUeXBlIjoiVElOSyJ9XX0=");
    }

    /**
     * The caller still sets attributes or a listener and calls build. The result asks for full,
     * indefinite focus.
     */
    public static AudioFocusRequest.Builder g() {
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN);
    }

    /**
     * Always 30 minutes. Duration is immutable, so callers cannot alter the returned value.
     */
    public static Duration m() {
        return Duration.ofMinutes(30L);
    }

    /**
     * Only creates the channel object. It takes effect once passed to createNotificationChannel,
     * after which c can find it.
     */
    public static NotificationChannel b(int importance) {
        return new NotificationChannel(
                "offline_notification_channel",
                "AdMob Offline Notifications",
                importance);
    }

    /**
     * The caller chooses the visible name. The ID and default importance are fixed.
     */
    public static NotificationChannel e(String channelName) {
        return new NotificationChannel(
                "fcm_fallback_notification_channel",
                channelName,
                NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void o() {
    }

    public static Intent f(
            Context context,
            IntentFilter filter) {
        // With a null receiver, nothing is registered: the call returns the current sticky
        // broadcast matching the filter, or null if there is none.
        return context.registerReceiver(null, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void p(NotificationChannel notificationChannel) {
        // Badge settings are applied when the channel is created, so this must run before
        // registration.
        notificationChannel.setShowBadge(false);
    }

    public static NotificationChannel c(
            NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel(
                "offline_notification_channel");
    }

    public static void u(
            LoadingActivity activity,
            BroadcastReceiver receiver,
            IntentFilter filter) {
        // The flag keeps other apps from sending to this receiver. The activity must unregister it
        // later.
        activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void s(WebView webView) {
        webView.getWebViewClient();
    }
}
