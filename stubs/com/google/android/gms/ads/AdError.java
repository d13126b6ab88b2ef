// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which this build
// does not use: it never fills an ad. Every load ends in a no-fill error, so each ad callback of the app
// moves on to its next step. Only the members the app calls are here.
package com.google.android.gms.ads;

public class AdError {
    public static final String UNDEFINED_DOMAIN = "undefined";
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() { return code; }

    public String getMessage() { return message; }

    public String getDomain() { return domain; }

    @Override
    public String toString() { return "AdError{" + code + ", " + message + ", " + domain + "}"; }
}
