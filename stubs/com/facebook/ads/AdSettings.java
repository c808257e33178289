// Stand-in for Facebook Audience Network's AdSettings (an ad service, not rebuilt): every ad here is a test ad.
package com.facebook.ads;

public class AdSettings {
    /**
     * Empty here, while the SDK registers the device to receive test ads.
     */
    public static void addTestDevice(String deviceId) {
    }
}
