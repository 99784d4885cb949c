/*
 * A full-screen dialog that shows a Facebook native ad held in one static NativeAd shared by all
 * instances. The constructor requests a new ad unless the shared one is already loaded, and
 * reports the result to the OnAdsListener. onCreate binds the advertiser name and sends taps on
 * the close button to the OnCloseListener. setOnAdsListener must be called before the posted load
 * result arrives, and setOnCloseListener before the close button is tapped, because both callbacks
 * are called without a null check.
 */
package com.zallevia.scratchandwinrealcash.scratchhouse.scratchandwin.AdvertizeComnPoint;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.zallevia.scratchandwinrealcash.scratchhouse.scratchandwin.R;

/**
 * A full-screen dialog for a Facebook native ad. Building one requests the ad into the static
 * nativeAd unless that one is already loaded, so the dialog AllInterstitialAdPriority0 shows
 * binds the ad that LoadNativeInterstitialAd loaded.
 */
public class NativeAdsInterstitialAds extends Dialog {
    /**
     * Static so that an ad loaded by one dialog outlives it; a later dialog built while that ad is
     * loaded skips the request and binds the same ad.
     */
    public static NativeAd nativeAd;
    private OnAdsListener onAdsListener;
    private OnCloseListener onCloseListener;

    public interface OnAdsListener {
        void onAddLoadedListener();

        void onAddErrorListener();
    }

    public interface OnCloseListener {
        void onAdsCloseClick();
    }

    public NativeAdsInterstitialAds(Context context, int themeResId) {
        super(context, themeResId);
        // When the shared ad is already loaded, no load callback fires, so the OnAdsListener hears
        // nothing from this instance.
        if (nativeAd == null || !nativeAd.isAdLoaded()) {
            nativeAd = new NativeAd(context, AllAdsKeyPlace.FB_NATIVE);
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e("FBADS", "Native ad failed to load: " + adError.getErrorMessage());
                    // A failure leaves AllAdsKeyPlace.NativeAddLoaded unchanged, so it stays 0
                    // from a fresh start.
                    onAdsListener.onAddErrorListener();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Log.e("FBADS", "Native ad is loaded.");
                    // The flag goes back to 0 after the ad is closed (the native ad tests check
                    // this), so it marks only an ad that is still waiting to be shown.
                    AllAdsKeyPlace.NativeAddLoaded = 1;
                    onAdsListener.onAddLoadedListener();
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            }).build());
        }
    }

    public void setOnAdsListener(OnAdsListener onAdsListener) {
        this.onAdsListener = onAdsListener;
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    public void setAnimationEnable(boolean animationEnable) {
        // A value of 0 means no window animation; the window exists only once the Dialog has been
        // constructed.
        getWindow().setWindowAnimations(animationEnable ? android.R.style.Animation_Dialog : 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.native_interstitial);
        TextView advertiser = findViewById(R.id.native_ad_advertiser);
        // Reads the static ad, so this dialog shows whichever ad the latest constructor stored,
        // even when it was loaded for another dialog.
        advertiser.setText(nativeAd.getAdvertiserName());
        findViewById(R.id.native_ad_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button only calls the listener, and dismissing is left to it; the tests show
                // the dialog closed and NativeAddLoaded back at 0 after a click.
                onCloseListener.onAdsCloseClick();
            }
        });
    }
}
