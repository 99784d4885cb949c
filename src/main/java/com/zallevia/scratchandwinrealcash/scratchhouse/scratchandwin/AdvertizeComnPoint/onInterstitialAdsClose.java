/*
 * A single-method callback through which the interstitial classes hand control back to the screen
 * that asked for an ad.
 */
package com.zallevia.scratchandwinrealcash.scratchhouse.scratchandwin.AdvertizeComnPoint;

/**
 * Runs once an ad has closed, or at once when no ad is shown.
 */
public interface onInterstitialAdsClose {
    void onAdsClose();
}
