// Stand-in for Google Mobile Ads' NativeAdOptions (an ad service, not rebuilt): the test ad shows no AdChoices.
package com.google.android.gms.ads.formats;

public class NativeAdOptions {
    public static class Builder {
        /** Sets the AdChoices corner. */
        public Builder b(int adChoicesPlacement) {
            return this;
        }

        /** Builds the options. */
        public NativeAdOptions a() {
            return new NativeAdOptions();
        }
    }
}
