// Stand-in for Facebook Audience Network's start-up (an ad service, not rebuilt): there is nothing to start.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /**
     * Does nothing here, while the SDK starts its ad service.
     */
    public static void initialize(Context context) {
    }
}
