// Stand-in for Google's User Messaging Platform consent SDK (com.google.android.ump), which this build does
// not use: consent information always updates at once, no consent form is ever required, and ads may
// be requested. Only the members the app calls are here.
package com.google.android.ump;

public final class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public ConsentRequestParameters build() { return new ConsentRequestParameters(); }
    }
}
