// Stand-in for Google Mobile Ads' start-up (an ad service, not rebuilt): there is nothing to start.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
