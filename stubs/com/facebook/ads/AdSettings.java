// Stand-in for Facebook Audience Network (not served here): only what this project calls.
// The stand-in serves no real ads, so it has no test devices to mark.
package com.facebook.ads;

public class AdSettings {
    /**
     * Empty here, whereas Audience Network's addTestDevice registers the device hash to receive
     * test ads.
     */
    public static void addTestDevice(String deviceIdHash) {
    }
}
