// Stand-in for ironSource (not served here): only what this project calls or overrides. Nothing in
// the project reaches these calls, so they only have to compile: no ad loads or shows.
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSource {
    /**
     * All three calls do nothing here, while ironSource itself sets the listener and loads and
     * shows ads.
     */
    public static void setInterstitialListener(InterstitialListener listener) {
    }

    public static void loadInterstitial() {
    }

    public static void showInterstitial() {
    }
}
