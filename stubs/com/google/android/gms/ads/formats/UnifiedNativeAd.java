// Stand-in for Google Mobile Ads' UnifiedNativeAd (an ad service, not rebuilt): a plain ad with no icon.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public class UnifiedNativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final String advertiser;
    private final String adapterClassName;

    public UnifiedNativeAd(String headline, String body, String callToAction, String advertiser,
            String adapterClassName) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.advertiser = advertiser;
        this.adapterClassName = adapterClassName;
    }

    /** The advertiser. */
    public String a() {
        return advertiser;
    }

    /** The body text. */
    public String b() {
        return body;
    }

    /** The call to action. */
    public String c() {
        return callToAction;
    }

    /** The headline. */
    public String d() {
        return headline;
    }

    /** The icon, or null when the ad has none. */
    public Image e() {
        return null;
    }

    /** What served the ad. */
    public ResponseInfo h() {
        return () -> adapterClassName;
    }

    public interface Image {
        /** The icon's drawable. */
        Drawable a();
    }

    public interface ResponseInfo {
        /** The class name of the mediation adapter that served the ad. */
        String a();
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
