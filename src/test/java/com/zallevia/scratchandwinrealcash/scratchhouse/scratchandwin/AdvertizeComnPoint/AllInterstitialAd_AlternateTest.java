/*
 * Tests the same screen calls after AlterNetInter "Yes" has chosen AllInterstitialAd_Alternate.
 * Each AdMob load and close is posted to the main looper, so the tests run idle() and then count
 * the logged "Google Interstitial ad closed." lines to tell whether an ad was shown.
 */
package com.zallevia.scratchandwinrealcash.scratchhouse.scratchandwin.AdvertizeComnPoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/** The screens' calls on the alternate route, AllInterstitialAd_Alternate, chosen by AlterNetInter "Yes". */
public class AllInterstitialAd_AlternateTest extends AdsTestBase {

    @Before
    public void alternateRoute() {
        // JUnit runs the superclass @Before first, so the activity that pref() writes through
        // already exists.
        pref("AlterNetInter", "Yes");
    }

    private void preloadAdMobAd() {
        AllAdsKeyPlace.LoadInterstitialAds(activity);
        idle();
    }

    @Test
    public void loadRequestsOneAdMobAdPerCycle() {
        preloadAdMobAd();
        // The request is still flagged, so this load issues nothing and no Facebook request is
        // made either.
        AllAdsKeyPlace.LoadInterstitialAds(activity);

        assertEquals(1, logged("Google Req"));
        assertEquals(0, logged("FB Req"));
    }

    @Test
    public void showOnCreateShowsTheAdAndRequestsTheNext() {
        AllAdsKeyPlace.LoadInterstitialAds(activity);
        // The show finds the request still in flight, returns without showing, and leaves the flag
        // set.
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(activity);
        idle();
        assertEquals("nothing shows while the request is in flight", 0, logged("Google Interstitial ad closed."));

        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(activity);
        idle();
        assertEquals(1, logged("Google Interstitial ad closed."));
        // Two requests are logged: the first load, and the reload that onAdClosed made.
        assertEquals(2, logged("Google Req"));
        assertNull(nextStarted());
    }

    @Test
    public void showOnCreate1ShowsOnEveryNthCall() {
        // With a counter of "2", only the second call shows, which gives one close.
        pref("InterstitialConumter", "2");
        preloadAdMobAd();

        AllAdsKeyPlace.ShowInterstitialAdsOnCreate1(activity);
        idle();
        assertEquals(0, logged("Google Interstitial ad closed."));
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate1(activity);
        idle();
        assertEquals(1, logged("Google Interstitial ad closed."));
    }

    @Test
    public void showInterstitialAdsStartsTheNextScreenOnceTheAdCloses() {
        preloadAdMobAd();

        // The close is posted, so the next screen has not started yet; "TRUE" finishes the current
        // screen after the close.
        AllAdsKeyPlace.ShowInterstitialAds(activity, NextActivity.class, "TRUE");
        assertNull(nextStarted());
        idle();

        assertEquals(1, logged("Google Interstitial ad closed."));
        assertStarted(NextActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void changeActivityStartsTheNextScreenAtOnce() {
        AllAdsKeyPlace.ChangeActivity(activity, NextActivity.class, "true");
        assertStarted(NextActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backPressShowsTheAdThenFinishes() {
        preloadAdMobAd();

        AllAdsKeyPlace.BackPressWithAlternate(activity);
        assertFalse(activity.isFinishing());
        idle();
        assertEquals(1, logged("Google Interstitial ad closed."));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anAdMobLoadErrorGoesStraightOn() {
        String[] units = AllAdsKeyPlace.ADS_ADMOB_FULLSCREEN_ID;
        // Empty unit ids make the load fail. The array is static, so the finally block restores it
        // for the tests that follow.
        AllAdsKeyPlace.ADS_ADMOB_FULLSCREEN_ID = new String[]{"", "", ""};
        try {
            preloadAdMobAd();
            AllAdsKeyPlace.ShowInterstitialAds(activity, NextActivity.class, "false");
            assertStarted(NextActivity.class);
            assertFalse(activity.isFinishing());

            AllAdsKeyPlace.BackPressWithAlternate(activity);
            // The earlier ShowInterstitialAds cleared the flag, so Back finds no loaded ad and
            // finishes at once.
            assertTrue(activity.isFinishing());
        } finally {
            AllAdsKeyPlace.ADS_ADMOB_FULLSCREEN_ID = units;
        }
    }
}
