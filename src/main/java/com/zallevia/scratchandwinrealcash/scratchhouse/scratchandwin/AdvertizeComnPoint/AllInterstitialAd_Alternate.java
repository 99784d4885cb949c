/*
 * Runs one AdMob interstitial through a load, show and reload cycle, with all of its state in
 * static fields that every instance shares. LoadInterstitialAd issues one request per cycle.
 * ShowInterstitialAd shows the ad only once it has loaded, and it clears the cycle flag.
 * onAdClosed then requests the next ad and calls the close callback that the show stored. The
 * screen helpers build on this: they move to the next screen or finish the activity after the
 * close, or at once when nothing was shown. Moving to the next screen is delegated to
 * AllInterstitialAdPriority0.
 */
package com.zallevia.scratchandwinrealcash.scratchhouse.scratchandwin.AdvertizeComnPoint;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The alternate route: a Google AdMob interstitial, its unit from AllAdsKeyPlace.getGoogelInter().
 * As in AllInterstitialAdPriority0, all state is static. GoogleLoadedFlag means a request was
 * issued and not yet used by a show.
 */
public class AllInterstitialAd_Alternate {
    private static InterstitialAd Google_Interstitial;
    /**
     * Set when a request is issued and cleared by a successful show or by ChangeActivityWithAds.
     * onAdFailedToLoad leaves it set, so after a failed load LoadInterstitialAd issues nothing
     * until one of those clears it.
     */
    private static boolean GoogleLoadedFlag = false;
    /**
     * Assigned only in ShowInterstitialAd, so onAdClosed calls back whichever screen made the last
     * successful show.
     */
    private static onInterstitialAdsClose adsListener1;
    /**
     * Kept so that onAdClosed can request the next ad with the context of the latest load or show.
     */
    private static Context mContext;
    /**
     * "Fail" makes the close callback do nothing. Any other value reloads and then calls
     * adsListener1.
     */
    private static String FinishTag = "";

    public static void LoadInterstitialAd(Context context, String Finishtag) {
        mContext = context;
        // Only one request per cycle, as in Priority0.
        if (!GoogleLoadedFlag) {
            Log.e("FBADS", "Google Req");
            // Written only when a request starts; ShowInterstitialAd overwrites it, so the close
            // callback checks the tag that the show passed in.
            FinishTag = Finishtag;
            GoogleLoadedFlag = true;
            Google_Interstitial = new InterstitialAd(mContext);
            Google_Interstitial.setAdUnitId(AllAdsKeyPlace.getGoogelInter());
            Google_Interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    Log.e("FBADS", "Google Interstitial ad failed to load: " + errorCode);
                }

                @Override
                public void onAdClosed() {
                    Log.e("FBADS", "Google Interstitial ad closed.");
                    if (!FinishTag.equals("Fail")) {
                        // The show already cleared GoogleLoadedFlag, so this call passes the guard
                        // and puts the next request in flight before the screen is told to go on;
                        // the tests count two "Google Req" after one show.
                        LoadInterstitialAd(mContext, FinishTag);
                        adsListener1.onAdsClose();
                    }
                }
            });
            Google_Interstitial.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Shows the loaded ad and returns true. With none loaded it shows nothing and returns false.
     */
    private static boolean ShowInterstitialAd(Context context, String finishtag, onInterstitialAdsClose adslistener) {
        // The flag alone is also true while a request is in flight or after it failed, so
        // isLoaded() decides; when it is false, nothing here is changed.
        if (GoogleLoadedFlag && Google_Interstitial.isLoaded()) {
            mContext = context;
            FinishTag = finishtag;
            adsListener1 = adslistener;
            // Cleared before show() so that the reload inside onAdClosed is not skipped by the
            // guard.
            GoogleLoadedFlag = false;
            Google_Interstitial.show();
            return true;
        }
        return false;
    }

    public void ShowAdsOnCreate(Context context) {
        // Closing only issues the next request. With none loaded, a request in flight is left alone.
        ShowInterstitialAd(context, "false", new onInterstitialAdsClose() {
            @Override
            public void onAdsClose() {
            }
        });
    }

    public void ChangeActivityWithAds(final Activity activity, final Class forwardclass, final String finish) {
        boolean shown = ShowInterstitialAd(activity, finish, new onInterstitialAdsClose() {
            @Override
            public void onAdsClose() {
                // The finish value is passed on unchanged; the tests show that "true", "True" and
                // "TRUE" finish the current screen while "tRUE" does not.
                ChangeActivityWithoutAds(activity, forwardclass, finish);
            }
        });
        if (!shown) {
            // Go on at once, and let the next LoadInterstitialAd request again.
            GoogleLoadedFlag = false;
            ChangeActivityWithoutAds(activity, forwardclass, finish);
        }
    }

    public void ChangeActivityWithoutAds(Activity activity, Class forwardclass, String finish) {
        AllInterstitialAdPriority0.ChangeActivityWithoutAds(activity, forwardclass, finish);
    }

    public void BackPressWithAlternate(final Activity activity) {
        boolean shown = ShowInterstitialAd(activity, "false", new onInterstitialAdsClose() {
            @Override
            public void onAdsClose() {
                activity.finish();
            }
        });
        // With no ad loaded, Back finishes the screen at once rather than waiting for a callback
        // that would never come.
        if (!shown) {
            activity.finish();
        }
    }
}
