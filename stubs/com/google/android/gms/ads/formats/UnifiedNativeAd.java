// Stand-in for Google Mobile Ads' UnifiedNativeAd (an ad service, not rebuilt): a plain ad with no icon.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public class UnifiedNativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final String advertiser;
    private final String adapterClassName;

    /**
     * The SDK's class is abstract with no public constructor, while this one is built directly by
     * AdLoader.
     */
    public UnifiedNativeAd(String headline, String body, String callToAction, String advertiser,
            String adapterClassName) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.advertiser = advertiser;
        this.adapterClassName = adapterClassName;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getHeadline() {
        return headline;
    }

    /** The icon, or null when the ad has none. */
    public Image getIcon() {
        return null;
    }

    public ResponseInfo getResponseInfo() {
        return () -> adapterClassName;
    }

    public interface Image {
        Drawable getDrawable();
    }

    public interface ResponseInfo {
        String getMediationAdapterClassName();
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
