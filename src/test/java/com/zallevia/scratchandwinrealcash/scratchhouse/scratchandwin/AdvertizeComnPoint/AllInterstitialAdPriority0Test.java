/*
 * Tests the screens' calls on the default route, where a Facebook interstitial comes first and
 * Start.io and a native ad are the fallbacks. Writing BG_Intertitial_KEY gives the Facebook
 * request a placement it can fill. Without it the request fails, and the fallbacks are exercised.
 * Each test drives the main looper by hand, so it can check what happens before and after each
 * posted load or close.
 */
package com.zallevia.scratchandwinrealcash.scratchhouse.scratchandwin.AdvertizeComnPoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.zallevia.scratchandwinrealcash.scratchhouse.scratchandwin.R;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The screens' calls on the default route, AllInterstitialAdPriority0, through AllAdsKeyPlace. */
public class AllInterstitialAdPriority0Test extends AdsTestBase {

    /**
     * idle() runs the posted load result; without it the ad would still be in flight and a show
     * would find nothing.
     */
    private void preloadFacebookAd() {
        pref("BG_Intertitial_KEY", "fb-placement");
        AllAdsKeyPlace.LoadInterstitialAds(activity);
        idle();
    }

    private static Dialog showingAdsDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The default route first puts up this "Showing Ads" dialog, and only afterwards the ad
        // itself.
        assertTrue("no dialog is showing", dialog != null && dialog.isShowing());
        assertEquals("Showing Ads", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        return dialog;
    }

    @Test
    public void startAppSDKInitHandsStartAppAdsToStartIo() {
        // The init is run again with an empty app id, so the Start.io back-press request made by
        // the load cannot fill.
        AllAdsKeyPlace.StartAppAds = "";
        AllAdsKeyPlace.StartAppSDKInit(activity);
        AllAdsKeyPlace.LoadInterstitialAds(activity);
        idle();

        // No Start.io back-press ad could load, so Back finishes at once.
        AllAdsKeyPlace.BackPressWithAlternate(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void interstitialKeysAreTheConfiguredIds() {
        Set<String> facebook = new HashSet<>();
        Set<String> google = new HashSet<>();
        // Each call may return any configured entry, and the sets must equal the full arrays, so
        // over 300 calls every entry must turn up at least once and nothing else may.
        for (int i = 0; i < 300; i++) {
            facebook.add(AllAdsKeyPlace.getFacebookInter());
            google.add(AllAdsKeyPlace.getGoogelInter());
        }
        assertEquals(new HashSet<>(Arrays.asList(AllAdsKeyPlace.ADS_FACEBOOK_FULLSCREEN_ID)), facebook);
        assertEquals(new HashSet<>(Arrays.asList(AllAdsKeyPlace.ADS_ADMOB_FULLSCREEN_ID)), google);
        for (String unit : google) {
            // An AdMob unit id has the form "ca-app-pub-" followed by digits, a slash and more
            // digits.
            assertTrue("malformed AdMob unit id '" + unit + "'", unit.matches("ca-app-pub-\\d+/\\d+"));
        }
    }

    @Test
    public void loadRequestsOneFacebookAndOneBackPressAdPerCycle() {
        preloadFacebookAd();
        // A second load within the same cycle issues nothing, so each request is logged once.
        AllAdsKeyPlace.LoadInterstitialAds(activity);

        assertEquals(1, logged("FB Req"));
        assertEquals(1, logged("St Back Req"));
        assertTrue(AllInterstitialAdPriority0.ANInterstitialAd.isAdLoaded());
    }

    @Test
    public void showOnCreateShowsTheAdAfterTheDialogAndRequestsTheNext() {
        pref("BG_Intertitial_KEY", "fb-placement");
        AllAdsKeyPlace.LoadInterstitialAds(activity);
        // Called while the request is still in flight, so no dialog appears.
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(activity);
        assertNull("nothing shows while the request is in flight", ShadowDialog.getLatestDialog());
        idle();

        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(activity);
        Dialog dialog = showingAdsDialog();
        // After 3000 ms the dialog gives way to the ad, which closes at once here; "FB Req"
        // reaching 2 shows that the close requested the next ad.
        idleFor(3000);

        assertFalse(dialog.isShowing());
        assertEquals(1, logged("Interstitial ad dismissed."));
        assertEquals(2, logged("FB Req"));
        assertNull(nextStarted());
    }

    @Test
    public void showOnCreate1ShowsOnEveryNthCall() {
        // With a counter of "2", the first call shows nothing and the second one shows the ad.
        pref("InterstitialConumter", "2");
        preloadFacebookAd();

        AllAdsKeyPlace.ShowInterstitialAdsOnCreate1(activity);
        assertNull(ShadowDialog.getLatestDialog());
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate1(activity);
        showingAdsDialog();
    }

    @Test
    public void showInterstitialAdsStartsTheNextScreenOnceTheAdCloses() {
        preloadFacebookAd();

        AllAdsKeyPlace.ShowInterstitialAds(activity, NextActivity.class, "true");
        Dialog dialog = showingAdsDialog();
        // Checking 2999 ms and then 1 ms more pins the dialog's delay at exactly 3000 ms.
        idleFor(2999);
        assertTrue(dialog.isShowing());
        assertNull(nextStarted());
        idleFor(1);

        assertEquals(1, logged("Interstitial ad dismissed."));
        assertStarted(NextActivity.class);
        // "true" finishes the current screen after the next one has started.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void changeActivityStartsTheNextScreenAtOnce() {
        AllAdsKeyPlace.ChangeActivity(activity, NextActivity.class, "True");
        assertStarted(NextActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backPressShowsTheStartIoAdThenFinishes() {
        AllAdsKeyPlace.LoadInterstitialAds(activity);
        idle();

        AllAdsKeyPlace.BackPressWithAlternate(activity);
        assertFalse(activity.isFinishing());
        idle();
        assertTrue(activity.isFinishing());
        assertEquals(2, logged("St Back Req"));
    }

    @Test
    public void routeRules() {
        // Only the three spellings of true finish the screen.
        AllAdsKeyPlace.ChangeActivity(activity, NextActivity.class, "tRUE");
        assertStarted(NextActivity.class);
        assertFalse(activity.isFinishing());

        // "yes" is not exactly "Yes": the default route loads.
        pref("AlterNetInter", "yes");
        AllAdsKeyPlace.LoadInterstitialAds(activity);
        assertEquals(1, logged("FB Req"));
        assertEquals(0, logged("Google Req"));
    }

    @Test
    public void withNoFacebookAdShowInterstitialAdsGoesStraightOn() {
        // No BG_Intertitial_KEY was written, so the Facebook request does not fill and the show
        // falls straight through.
        AllAdsKeyPlace.LoadInterstitialAds(activity);
        idle();

        AllAdsKeyPlace.ShowInterstitialAds(activity, NextActivity.class, "false");
        assertNull(ShadowDialog.getLatestDialog());
        assertStarted(NextActivity.class);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void laterFallbacksShowTheStartIoInterstitialOrGoStraightOn() {
        AllAdsKeyPlace.LoadInterstitialAds(activity);
        idle();
        // The Start.io interstitial is loaded directly; its close is posted, so the next screen
        // starts only after idle().
        AllInterstitialAdPriority0.AMStartAppLoadAds();
        idle();
        AllAdsKeyPlace.ShowInterstitialAds(activity, NextActivity.class, "false");
        assertNull(nextStarted());
        idle();
        assertStarted(NextActivity.class);

        // With no Start.io app id its load fails too, and the next screen starts at once.
        AllAdsKeyPlace.StartAppAds = "";
        AllAdsKeyPlace.StartAppSDKInit(activity);
        AllInterstitialAdPriority0.AMStartAppLoadAds();
        idle();
        AllAdsKeyPlace.ShowInterstitialAds(activity, NextActivity.class, "false");
        assertStarted(NextActivity.class);
    }
}
