// Stand-in for Google Mobile Ads' NativeAdOptions (an ad service, not rebuilt): the test ad shows no AdChoices.
package com.google.android.gms.ads.formats;

public class NativeAdOptions {
    public static class Builder {
        /** An int option of the SDK's builder: the call does not show which one. */
        public Builder b(int option) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
