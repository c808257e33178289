// Stand-in for the Facebook mediation adapter's extras builder (an ad service, not rebuilt).
package com.google.ads.mediation.facebook;

import android.os.Bundle;

public class FacebookExtras {
    private boolean nativeBanner;

    /** Asks the adapter for native banner ads. */
    public FacebookExtras b(boolean nativeBanner) {
        this.nativeBanner = nativeBanner;
        return this;
    }

    /** Builds the extras bundle. */
    public Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("native_banner", nativeBanner);
        return bundle;
    }
}
