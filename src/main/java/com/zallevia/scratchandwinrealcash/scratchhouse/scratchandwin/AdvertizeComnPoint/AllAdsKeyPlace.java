/*
 * Holds the app's ad network keys and placement ids as static fields and sends interstitial,
 * navigation and back-press calls to one of two managers. Each routing method builds a fresh
 * AppPrefs from the given context and reads its alternate-interstitial setting. Only the exact
 * string "Yes" selects AllInterstitialAd_Alternate; any other value selects the static methods of
 * AllInterstitialAdPriority0. The static counters are process-wide and shared by every caller.
 */
package com.zallevia.scratchandwinrealcash.scratchhouse.scratchandwin.AdvertizeComnPoint;

import android.app.Activity;
import android.content.Context;

import com.zallevia.scratchandwinrealcash.scratchhouse.scratchandwin.Add_Utils.AppPrefs;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.Random;

public class AllAdsKeyPlace
{
    //BackEnd Server
    public static String BaseURL="https://backend.example/api/";
    public static String rate_url="https://play.google.com/store/apps/details?id=";
    public static String StartAppAds ="YOUR_STARTAPP_APP_ID";
    //Facebook & Iron Source
    public static final String FB_App_ID="YOUR_FB_APP_ID";
    public static final String IronSourceApp_Key="";
    public static final String FB_BANNER="YOUR_FB_BANNER_PLACEMENT_ID";
    public static final String FB_NATIVE="YOUR_FB_NATIVE_PLACEMENT_ID";
    public static final String FB_MEDIUM_RECTANGLE="YOUR_FB_MEDIUM_RECTANGLE_PLACEMENT_ID";
    public static final String FB_NATIVE_BANNER="YOUR_FB_NATIVE_BANNER_PLACEMENT_ID";
    public static String TestDeviceFB="YOUR_FB_TEST_DEVICE_HASH";
    public static String[] ADS_FACEBOOK_FULLSCREEN_ID=new String[]{"YOUR_FB_INTERSTITIAL_PLACEMENT_ID_1","YOUR_FB_INTERSTITIAL_PLACEMENT_ID_2","YOUR_FB_INTERSTITIAL_PLACEMENT_ID_3"};//FACEBOOK ADS KEY
    /**
     * Picks one of the Facebook fullscreen ids at random. nextInt(3) yields 0, 1 or 2, so the
     * bound has to match the array length if entries are added or removed.
     */
    public static String getFacebookInter()
    {
        Random rd = new Random();
        return ADS_FACEBOOK_FULLSCREEN_ID[rd.nextInt(3)];
    }
    public static final String FB_rewardedVideoID="YOUR_FB_REWARDED_VIDEO_PLACEMENT_ID";
    //Google Ads:
    public static String ADmob_Appid="";
    public static String ADS_ADMOB_BANNER_ID="ca-app-pub-3940256099942544/6300978111";
    public static String ADS_ADMOb_RewordVider="ca-app-pub-3940256099942544/5224354917";
    public static String[] ADS_ADMOB_FULLSCREEN_ID=new String[]{"ca-app-pub-3940256099942544/1033173712","ca-app-pub-3940256099942544/1033173712","ca-app-pub-3940256099942544/1033173712"};
    /**
     * Same random pick over the AdMob fullscreen ids. All three entries are equal, so every index
     * returns the same id.
     */
    public static String getGoogelInter()
    {
        Random rd = new Random();
        return ADS_ADMOB_FULLSCREEN_ID[rd.nextInt(3)];
    }
    public static String ADS_ADMOB_NATIVE_ID="ca-app-pub-3940256099942544/2247696110";
    /**
     * Read by AllInterstitialAdPriority0, which shows the native interstitial only when this is
     * exactly 1 and resets it to 0 when that dialog closes.
     */
    public static int NativeAddLoaded=0;
    /**
     * Call counter for ShowInterstitialAdsOnCreate1. It only grows and nothing in this class
     * resets it.
     */
    public static int NativeAddLoaded1=0;
    public static int AdsCounter=0;
    /**
     * Starts the StartApp SDK with StartAppAds and turns off its splash and automatic
     * interstitial. Run it before any StartApp ad is loaded.
     */
    public static void StartAppSDKInit(Context context)
    {
        StartAppSDK.init(context,StartAppAds , true);
        StartAppAd.disableSplash();
        StartAppAd.disableAutoInterstitial();
    }


    /**
     * Passes the tag "Fail". In AllInterstitialAdPriority0 that tag keeps ad-close callbacks from
     * reloading or notifying until a show stores a real tag.
     */
    public static void LoadInterstitialAds(Context context) {
        AppPrefs appPrefs=new AppPrefs(context);
        if(appPrefs.getAlterNetInter().equals("Yes"))
        {
            AllInterstitialAd_Alternate.LoadInterstitialAd(context, "Fail");
        }
        else {
            AllInterstitialAdPriority0.LoadInterstitialAd(context, "Fail");
        }
    }
    public static void ShowInterstitialAdsOnCreate(Context context)
    {
        AppPrefs appPrefs=new AppPrefs(context);
        if(appPrefs.getAlterNetInter().equals("Yes"))
        {
            new AllInterstitialAd_Alternate().ShowAdsOnCreate(context);
        }
        else {
            AllInterstitialAdPriority0.ShowAdsOnCreate(context);
        }
    }
    // Shows an ad only on every n-th call, n taken from the interstitial counter preference
    public static void ShowInterstitialAdsOnCreate1(Context context)
    {
        AppPrefs appPrefs=new AppPrefs(context);

        NativeAddLoaded1= NativeAddLoaded1 + 1;
        // The increment comes before the test. With a preference of "3", calls 1 and 2 do nothing
        // and calls 3, 6 and 9 show an ad. The preference must parse as a nonzero integer: a
        // non-number throws NumberFormatException and "0" makes the modulo throw
        // ArithmeticException.
        if (NativeAddLoaded1 % Integer.parseInt(appPrefs.getInterstitialConumter()) == 0) {
            if (appPrefs.getAlterNetInter().equals("Yes")) {
                new AllInterstitialAd_Alternate().ShowAdsOnCreate(context);
            } else {
                AllInterstitialAdPriority0.ShowAdsOnCreate(context);
            }
        }
    }

    /**
     * The managers finish the activity only when finish is "true", "True" or "TRUE".
     */
    public static void ShowInterstitialAds(Activity activity, Class forwardclass, String finish) {
        AppPrefs appPrefs=new AppPrefs(activity);
        if(appPrefs.getAlterNetInter().equals("Yes"))
        {
            new AllInterstitialAd_Alternate().ChangeActivityWithAds(activity, forwardclass, finish);
        }
        else {
            AllInterstitialAdPriority0.ChangeActivityWithAds(activity, forwardclass, finish);
        }

    }

    public static void ChangeActivity(Activity activity, Class forwardclass, String finish)
    {
        AppPrefs appPrefs=new AppPrefs(activity);
        if(appPrefs.getAlterNetInter().equals("Yes"))
        {
            new AllInterstitialAd_Alternate().ChangeActivityWithoutAds(activity,forwardclass, finish);
        }
        else {
            AllInterstitialAdPriority0.ChangeActivityWithoutAds(activity,forwardclass, finish);
        }

    }

    /**
     * The chosen manager may show an ad before it finishes the activity.
     */
    public static void BackPressWithAlternate(Activity activity)
    {
        AppPrefs appPrefs=new AppPrefs(activity);
        if(appPrefs.getAlterNetInter().equals("Yes"))
        {
            new AllInterstitialAd_Alternate().BackPressWithAlternate(activity);
        }
        else {
            AllInterstitialAdPriority0.BackPressWithAlternate(activity);
        }

    }
}
