/*
 * Manages fullscreen ads through a fallback chain, with all state kept in static fields shared by
 * every caller. LoadInterstitialAd requests a Facebook interstitial and, separately, a StartApp ad
 * kept for back presses. For each of the two, a pair of flags records that a request was made
 * (LoadedFlag) and that it has not yet answered (RequestFlag). ShowInterstitialAd tries Facebook,
 * then a native interstitial, then StartApp, and otherwise calls the close listener at once; the
 * navigation helpers skip ads while a request is pending. When a shown ad closes and FinishTag is
 * not "Fail", the code requests fresh ads and then runs the stored listener.
 */
package com.zallevia.scratchandwinrealcash.scratchhouse.scratchandwin.AdvertizeComnPoint;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.zallevia.scratchandwinrealcash.scratchhouse.scratchandwin.Add_Utils.AppPrefs;
import com.zallevia.scratchandwinrealcash.scratchhouse.scratchandwin.R;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class AllInterstitialAdPriority0 {
    /**
     * Holds the listener of the latest show call. Each show overwrites it, and close callbacks run
     * it after reloading.
     */
    public static onInterstitialAdsClose adsListener1;
    public static com.facebook.ads.InterstitialAd ANInterstitialAd;
    /**
     * Transparent "Showing Ads" dialog created by init and dismissed by the delayed runnable just
     * before an ad is shown. Each init call replaces it.
     */
    static Dialog showAds;
    /**
     * Set when a back-press StartApp request is made. It is cleared once that ad is shown or
     * skipped, so the next LoadInterstitialAd requests again.
     */
    private static boolean BackPressedLoadedFlag = false;
    /**
     * True while the back-press request has not answered. StartApp clears it on both success and
     * failure.
     */
    public static boolean BackPressedRequestFlag = false;
    /**
     * Set by a Facebook request and cleared when a fullscreen ad or a fallback is picked.
     * ShowInterstitialAd does nothing while it is false.
     */
    public static boolean FBCreateLoadedFlag=false;
    /**
     * True until an ad in the chain reports loaded, or a StartApp request answers. While it is
     * set, ChangeActivityWithAds navigates with no ad and ShowAdsOnCreate does nothing.
     */
    public static boolean FBCreateRequestFlag=false;
    private static com.google.android.gms.ads.InterstitialAd Google_Interstitial;
    private static StartAppAd AMstartAppAd;
    /**
     * Context of the last load or show call. Close callbacks reuse it to reload.
     */
    public static Context mContext;
    static AppPrefs appPrefs;
    /**
     * Holds "Fail" during a load-only cycle. A show replaces it with the caller's tag, which close
     * callbacks test before reloading and notifying.
     */
    public static String FinishTag="";
    public static void LoadInterstitialAd(Context context,String Finishtag) {

        mContext=context;
        appPrefs=new AppPrefs(mContext);
        // Casts the context to Activity, so every context reaching here, including the one stored
        // by a show and reused on reload, must be an Activity or this throws ClassCastException.
        AppEventsLogger.activateApp(((Activity)mContext).getApplication());
        AdSettings.addTestDevice(AllAdsKeyPlace.TestDeviceFB);
        // Only one fullscreen request per cycle. The flag is cleared when an ad or a fallback is
        // chosen to show, which lets the next call request again.
        if (!FBCreateLoadedFlag) {
            Log.e("FBADS","FB Req");
            // Both blocks write FinishTag. From AllAdsKeyPlace it is "Fail"; from a close callback
            // it is the tag already stored.
            FinishTag = Finishtag;
            FBCreateLoadedFlag = true;
            FBCreateRequestFlag=true;
            loadFBInterstitialAd();
        }
        //OnBack Press
        if (!BackPressedLoadedFlag) {
            Log.e("FBADS","St Back Req");
            FinishTag = Finishtag;
            BackPressedLoadedFlag = true;
            BackPressedRequestFlag=true;
            StartAppLoadBackPressedAds();
        }

    }
    /**
     * Builds a new Facebook interstitial with the placement key from AppPrefs, replacing the
     * previous object. Only onAdLoaded and onInterstitialDismissed change any state.
     */
    private static void loadFBInterstitialAd()
    {
        ANInterstitialAd = new com.facebook.ads.InterstitialAd(mContext,appPrefs.getBG_Intertitial_KEY());
        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener()
        {
            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e("FBADS", "Interstitial ad dismissed.");

                // A dismiss during a load-only cycle ("Fail") does nothing. Otherwise the reload
                // runs first, while the loaded flag is already clear, so a new request starts
                // before the caller's listener runs.
                if (!FinishTag.equals("Fail")) {
                    LoadInterstitialAd(mContext,FinishTag);
                    adsListener1.onAdsClose();
                }
            }
            @Override
            public void onError(Ad ad, AdError adError) {
                // Interstitial ad failed to load
                Log.e("FBADS", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }
            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("FBADS", "Interstitial ad is loaded and ready to be displayed!");
                // Clearing the pending flag lets ChangeActivityWithAds and ShowAdsOnCreate start
                // calling ShowInterstitialAd.
                FBCreateRequestFlag=false;
            }

            @Override
            public void onAdClicked(Ad ad) {

            }
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }
            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };
        ANInterstitialAd.loadAd(
                ANInterstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    /**
     * Registers an IronSource listener, replacing any earlier one, and requests an interstitial.
     * When the ad is ready, it shows the wait dialog and then the ad 3 seconds later. If the load
     * fails, it falls back to the native interstitial.
     */
    private static void Call_IronSource_Interstitial(Context context) {
        IronSource.setInterstitialListener(new InterstitialListener() {
            /**
             * Invoked when Interstitial Ad is ready to be shown after load function was called.
             */
            @Override
            public void onInterstitialAdReady() {
                Log.e("FBADS","IronSource -Interstitial ad Ready." );
                init(mContext);
                // new Handler() binds to the current thread's Looper, so this callback must arrive
                // on a thread that has one, such as the main thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            showAds.dismiss();
                            IronSource.showInterstitial();
                            FBCreateLoadedFlag=false;
                        }
                        catch (Exception ex)
                        {
                            ex.printStackTrace();
                        }
                    }
                }, 3000);
            }

            /**
             * called when the ad fails to load.
             */
            @Override
            public void onInterstitialAdLoadFailed(IronSourceError error) {
                //Load Native Interstitial Ads
                LoadNativeInterstitialAd();
                Log.e("FBADS","IronSource -InterstitialAdLoadFailed.=>"+error.getErrorMessage() );
            }

            /**
             * called when the ad was opened.
             */
            @Override
            public void onInterstitialAdOpened() {
                Log.e("FBADS","IronSource -InterstitialAdOpened" );
            }

            /**
             * called when the ad is closed.
             */
            @Override
            public void onInterstitialAdClosed() {
                Log.e("FBADS","IronSource -InterstitialAdClosed" );
            }

            /**
             * called when the ad was shown successfully.
             */
            @Override
            public void onInterstitialAdShowSucceeded() {
                Log.e("FBADS","IronSource -InterstitialAdShowSucceeded" );
            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError error) {
                Log.e("FBADS","IronSource -InterstitialAdShowFailed =>"+error.getErrorMessage() );
            }

            @Override
            public void onInterstitialAdClicked() {
                Log.e("FBADS","IronSource -Click");
            }
        });
        IronSource.loadInterstitial();
    }
    /**
     * Loads an AdMob interstitial under a randomly picked unit id. Once loaded it shows the wait
     * dialog and then the ad after 3 seconds; if the load fails it tries the native interstitial.
     */
    private static void Google_Interstitial() {
        Google_Interstitial = new com.google.android.gms.ads.InterstitialAd(mContext);
        Google_Interstitial.setAdUnitId(AllAdsKeyPlace.getGoogelInter());
        try {
            Google_Interstitial.loadAd(new AdRequest.Builder().build());
            Google_Interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    Log.d("FBADS","Google Interstitial ad is loaded and ready to be displayed!" );
                    if (Google_Interstitial.isLoaded())
                    {
                        try {

                            init(mContext);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        showAds.dismiss();
                                        Google_Interstitial.show();
                                        FBCreateLoadedFlag=false;
                                    }
                                    catch (Exception ex)
                                    {
                                        ex.printStackTrace();
                                    }
                                }
                            }, 3000);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    //Load Native Interstitial Ads
                    LoadNativeInterstitialAd();
                    Log.e("FBADS","Google Interstitial ad failed to load: " + errorCode);
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdOpened() {
                    // Code to be executed when the ad is displayed.
                }
                @Override
                public void onAdLeftApplication() {
                    // Code to be executed when the user has left the app.
                }

                @Override
                public void onAdClosed() {
                    // Code to be executed when when the interstitial ad is closed.
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    //Interstitial Ads
    public static void AMStartAppLoadAds()
    {
        // Requests the StartApp fallback used by ShowInterstitialAd. Both outcomes clear the
        // pending flag, so a failed load still lets ChangeActivityWithAds try ShowInterstitialAd,
        // which then falls through to OurThemeAd.
        AMstartAppAd = new StartAppAd(mContext);
        AMstartAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC, new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                FBCreateRequestFlag=false;
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                FBCreateRequestFlag=false;
            }
        });
    }
    /**
     * The hidden and not-displayed callbacks end the cycle the same way, so the caller's listener
     * runs even when StartApp could not show.
     */
    private static void AMStartAppShowAds()
    {
        AMstartAppAd.showAd(new AdDisplayListener()
        {
            @Override
            public void adHidden(com.startapp.android.publish.adsCommon.Ad ad)
            {
                if (!FinishTag.equals("Fail")) {
                    LoadInterstitialAd(mContext,FinishTag);
                    adsListener1.onAdsClose();
                }
            }

            @Override
            public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad)
            {

            }

            @Override
            public void adClicked(com.startapp.android.publish.adsCommon.Ad ad)
            {

            }

            @Override
            public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad ad)
            {
                if (!FinishTag.equals("Fail")) {
                    LoadInterstitialAd(mContext,FinishTag);
                    adsListener1.onAdsClose();
                }
            }

        });

    }

    /**
     * Unlike the ad-close callbacks, this does not call LoadInterstitialAd, so a new Facebook
     * request starts only on the next explicit load.
     */
    private static void OurThemeAd(Context context )
    {
        // Used when all networks failed
        adsListener1.onAdsClose();
    }


    /**
     * Does nothing unless a Facebook request was made since the last show; in that case the
     * listener is not called. The 3-second delay keeps the wait dialog up before the ad. FinishTag
     * is set inside the runnable, just before show, so the dismiss callback only acts on the new
     * tag after that point.
     */
    public static void ShowInterstitialAd(Context context, String finishtag, onInterstitialAdsClose adslistener) {
        mContext = context;
        if (FBCreateLoadedFlag) {
            try {
                adsListener1 = adslistener;
                if (ANInterstitialAd.isAdLoaded()) {
                    try {

                        FBCreateLoadedFlag=false;
                        init(mContext);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    showAds.dismiss();
                                    FinishTag = finishtag;
                                    ANInterstitialAd.show();
                                }
                                catch (Exception ex)
                                {
                                    ex.printStackTrace();
                                }
                            }
                        }, 3000);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                else {
                    // The native path is taken only when AllAdsKeyPlace.NativeAddLoaded is exactly
                    // 1. Next comes StartApp if its ad is ready, and otherwise OurThemeAd.
                    if (AllAdsKeyPlace.NativeAddLoaded==1)
                    {
                        FinishTag = finishtag;
                        FBCreateLoadedFlag = false;
                        ShowNativeInterstitialAd();
                    }
                    else
                    {
                        //Call AM START
                        if (AMstartAppAd.isReady())
                        {
                            FBCreateLoadedFlag=false;
                            FinishTag = finishtag;
                            AMStartAppShowAds();
                        }
                        else {
                            FBCreateLoadedFlag=false;
                            FinishTag = finishtag;
                            OurThemeAd(mContext);
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }


    }

    /**
     * The dialog can be cancelled with the back key but not by a touch outside it. showAds keeps
     * only the newest dialog.
     */
    private static void init(Context context) {
        showAds = new Dialog(context, R.style.Transparent);
        showAds.setContentView(R.layout.showads);
        showAds.setCanceledOnTouchOutside(false);
        showAds.setCancelable(true);
        TextView title = showAds.findViewById(R.id.title);
        title.setText("Showing Ads");
        showAds.show();
    }


    /**
     * While FBCreateRequestFlag is set, no ad is tried and navigation is immediate. Otherwise
     * navigation waits for the close listener. For example, finish "True" starts forwardclass and
     * finishes this activity, while "yes" or "tRue" leaves it open.
     */
    public static void ChangeActivityWithAds(final Activity activity, final Class forwardclass, final String finish) {
        if (!FBCreateRequestFlag) {
            ShowInterstitialAd(activity, finish, new onInterstitialAdsClose() {
                @Override
                public void onAdsClose() {
                    activity.startActivity(new Intent(activity, forwardclass));
                    if (finish.equals("true") || finish.equals("True") || finish.equals("TRUE")) {
                        activity.finish();
                    }
                }
            });
        } else {
            activity.startActivity(new Intent(activity, forwardclass));
            if (finish.equals("true") || finish.equals("True") || finish.equals("TRUE")) {
                activity.finish();
            }
        }
    }

    public static void ChangeActivityWithoutAds(Activity activity, Class forwardclass, String finish) {
        activity.startActivity(new Intent(activity, forwardclass));
        if (finish.equals("true") || finish.equals("True") || finish.equals("TRUE")) {
            activity.finish();
        }
    }

//Back Press



    private static StartAppAd startAppAdBackPressed;

    /**
     * Back-press counterpart of ShowInterstitialAd that uses only the StartApp back-press ad. It
     * shows that ad when one was requested and is ready, and otherwise runs the listener at once.
     * Every branch clears BackPressedLoadedFlag, so the next LoadInterstitialAd requests a new
     * back-press ad.
     */
    private static void ShowStartAppWithAlternate(Context context, String finishtag, onInterstitialAdsClose adslistener) {
        mContext = context;

        if (BackPressedLoadedFlag) {
            try {
                adsListener1 = adslistener;
                if (startAppAdBackPressed.isReady()) {
                    FinishTag = finishtag;
                    BackPressedLoadedFlag = false;
                    StartAppBackPressedShowAds();
                } else {
                    FinishTag = finishtag;
                    BackPressedLoadedFlag = false;
                    adsListener1.onAdsClose();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } else {
            FinishTag = finishtag;
            BackPressedLoadedFlag = false;
            adslistener.onAdsClose();
        }

    }

    /**
     * The tag "false" is not "Fail", so closing the StartApp ad also starts new requests before
     * the activity finishes.
     */
    public static void BackPressWithAlternate(final Activity activity) {
        if (!BackPressedRequestFlag) {
            ShowStartAppWithAlternate(activity, "false", new onInterstitialAdsClose() {
                @Override
                public void onAdsClose() {
                    activity.finish();
                }
            });
        } else {
            activity.finish();
        }


    }

    /**
     * The listener is empty, so after the close only the reload happens.
     */
    public static void ShowAdsOnCreate(Context context)
    {
        if (!FBCreateRequestFlag) {
            ShowInterstitialAd(context, "false", new onInterstitialAdsClose() {
                @Override
                public void onAdsClose() {
                }
            });
        }
    }
    //Call LoadbackPressAds
    private static void StartAppLoadBackPressedAds() {
        // Replaces the back-press ad object. Success and failure both clear
        // BackPressedRequestFlag; after a failure, isReady() governs whether the ad is shown or
        // the activity finishes straight away.
        startAppAdBackPressed = new StartAppAd(mContext);
        startAppAdBackPressed.loadAd(StartAppAd.AdMode.AUTOMATIC, new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                BackPressedRequestFlag = false;

            }

            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                BackPressedRequestFlag = false;
            }
        });
    }

    //Show Function
    private static void StartAppBackPressedShowAds() {
        // Either StartApp outcome ends the back press the same way: the reload runs first, then
        // the listener that finishes the activity.
        startAppAdBackPressed.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {
                if (!FinishTag.equals("Fail")) {
                    LoadInterstitialAd(mContext,FinishTag);
                    adsListener1.onAdsClose();
                }
            }

            @Override
            public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {

            }

            @Override
            public void adClicked(com.startapp.android.publish.adsCommon.Ad ad) {

            }

            @Override
            public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                if (!FinishTag.equals("Fail")) {
                    LoadInterstitialAd(mContext,FinishTag);
                    adsListener1.onAdsClose();

                }
            }
        });


    }



    //Load Native Interstitial Ads
    public static void LoadNativeInterstitialAd() {
        try {
            // Builds a native interstitial dialog but does not show it. Its loaded event clears
            // the pending flag, and its error event moves on to loading the StartApp fallback.
            final NativeAdsInterstitialAds nativeAdsInterstitialAds = new NativeAdsInterstitialAds(mContext, R.style.interstitial_full_screen_theme);

            nativeAdsInterstitialAds.setCanceledOnTouchOutside(false);
            nativeAdsInterstitialAds.setAnimationEnable(true);

            nativeAdsInterstitialAds.setOnAdsListener(new NativeAdsInterstitialAds.OnAdsListener() {
                @Override
                public void onAddLoadedListener() {
                    FBCreateRequestFlag=false;
                }

                @Override
                public void onAddErrorListener() {
                    //Call StartApp Ads
                    AMStartAppLoadAds();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private static void ShowNativeInterstitialAd() {
        try {
            // Builds and shows a fresh native interstitial dialog. The close button and the back
            // key run the same teardown.
            final NativeAdsInterstitialAds nativeAdsInterstitialAds = new NativeAdsInterstitialAds(mContext, R.style.interstitial_full_screen_theme);

            nativeAdsInterstitialAds.setCanceledOnTouchOutside(false);
            nativeAdsInterstitialAds.setAnimationEnable(true);

            nativeAdsInterstitialAds.setOnAdsListener(new NativeAdsInterstitialAds.OnAdsListener() {
                @Override
                public void onAddLoadedListener() {
                    FBCreateRequestFlag=false;
                }

                @Override
                public void onAddErrorListener() {
                    FBCreateRequestFlag=false;
                }
            });
            nativeAdsInterstitialAds.setOnCloseListener(new NativeAdsInterstitialAds.OnCloseListener() {
                @Override
                public void onAdsCloseClick() {
                    nativeAdsInterstitialAds.dismiss();
                    // Resetting to 0 keeps ShowInterstitialAd off the native path until something
                    // sets NativeAddLoaded back to 1.
                    AllAdsKeyPlace.NativeAddLoaded=0;
                    // Destroys the shared static native ad only if it had loaded.
                    if (NativeAdsInterstitialAds.nativeAd.isAdLoaded()) {
                        NativeAdsInterstitialAds.nativeAd.destroy();
                    }

                    if (!FinishTag.equals("Fail")) {
                        LoadInterstitialAd(mContext,FinishTag);
                        adsListener1.onAdsClose();
                    }
                }


            });

            nativeAdsInterstitialAds.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Only the key-up of the back button acts, so one press runs the teardown once
                    // rather than on both down and up. Returning false leaves the event
                    // unconsumed.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        nativeAdsInterstitialAds.dismiss();
                        AllAdsKeyPlace.NativeAddLoaded=0;
                        if (NativeAdsInterstitialAds.nativeAd.isAdLoaded()) {
                            NativeAdsInterstitialAds.nativeAd.destroy();
                        }


                        if (!FinishTag.equals("Fail")) {
                            LoadInterstitialAd(mContext,FinishTag);
                            adsListener1.onAdsClose();
                        }
                    }
                    return false;
                }
            });
            nativeAdsInterstitialAds.show();
        } catch (Exception e) {

            e.printStackTrace();
        }
    }
}
