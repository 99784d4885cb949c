// Stand-in for Google Mobile Ads (not served here): only what this project calls or overrides.
// A load answers later on the main thread: it fills when the ad unit id is non-empty, otherwise
// it fails with error code 1 (an invalid request). Showing reports the ad opened, then closed, as
// if the user closed it at once; it shows once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private String adUnitId = "";
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Fills on any non-empty unit id and fails with code 1 otherwise; the real SDK
                // asks the network.
                loaded = !adUnitId.isEmpty();
                if (loaded) {
                    adListener.onAdLoaded();
                } else {
                    adListener.onAdFailedToLoad(1);
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Opened and closed come at once, whereas the real ad waits for the user to close
                // it.
                adListener.onAdOpened();
                adListener.onAdClosed();
            }
        });
    }
}
