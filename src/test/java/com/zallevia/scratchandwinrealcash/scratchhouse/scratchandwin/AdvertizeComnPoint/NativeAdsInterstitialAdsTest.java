/*
 * Tests the native fallback on the default route. The Facebook load fails because no placement was
 * written, the native ad is then loaded explicitly, and the next show opens a
 * NativeAdsInterstitialAds. Both the close button and the Back key must dismiss it, reset the
 * loaded flag and start the next screen exactly once.
 */
package com.zallevia.scratchandwinrealcash.scratchhouse.scratchandwin.AdvertizeComnPoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.TextView;

import com.zallevia.scratchandwinrealcash.scratchhouse.scratchandwin.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The native interstitial that the default route shows when the Facebook ad failed. */
public class NativeAdsInterstitialAdsTest extends AdsTestBase {

    private NativeAdsInterstitialAds showNativeInterstitial() {
        AllAdsKeyPlace.LoadInterstitialAds(activity);
        idle();
        AllInterstitialAdPriority0.LoadNativeInterstitialAd();
        idle();
        // The counter reaches 1 only through onAdLoaded, so this confirms that the native load
        // filled before the show.
        assertEquals(1, AllAdsKeyPlace.NativeAddLoaded);

        AllAdsKeyPlace.ShowInterstitialAds(activity, NextActivity.class, "false");
        NativeAdsInterstitialAds dialog = (NativeAdsInterstitialAds) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The advertiser text equals FB_NATIVE because the NativeAd used in these tests returns
        // its placement id as the advertiser name.
        assertEquals(AllAdsKeyPlace.FB_NATIVE, ((TextView) dialog.findViewById(R.id.native_ad_advertiser)).getText().toString());
        assertNull(nextStarted());
        return dialog;
    }

    @Test
    public void theCloseButtonClosesTheNativeAdAndGoesOn() {
        NativeAdsInterstitialAds dialog = showNativeInterstitial();

        dialog.findViewById(R.id.native_ad_close).performClick();
        assertFalse(dialog.isShowing());
        // The close handling resets the flag, so the next show will not reuse the ad that was just
        // dismissed.
        assertEquals(0, AllAdsKeyPlace.NativeAddLoaded);
        assertStarted(NextActivity.class);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backClosesTheNativeAdAndGoesOnOnce() {
        NativeAdsInterstitialAds dialog = showNativeInterstitial();

        // Back needs both the down and the up event; the second nextStarted() returning null
        // proves the screen was started only once.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(dialog.isShowing());
        assertEquals(0, AllAdsKeyPlace.NativeAddLoaded);
        assertStarted(NextActivity.class);
        assertNull(nextStarted());
    }
}
