// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which this build
// does not use: it never fills an ad. Every load ends in a no-fill error, so each ad callback of the app
// moves on to its next step. Only the members the app calls are here.
package com.google.android.gms.ads;

public final class AdValue {
    private final int precisionType;
    private final String currencyCode;
    private final long valueMicros;

    public AdValue(int precisionType, String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public int getPrecisionType() { return precisionType; }

    public String getCurrencyCode() { return currencyCode; }

    public long getValueMicros() { return valueMicros; }
}
