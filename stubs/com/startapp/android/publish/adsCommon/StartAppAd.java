// Stand-in for Start.io (not served here): only what this project calls or overrides.
// A load answers later on the main thread: it fills once StartAppSDK.init was given a non-empty
// app id. Showing reports the ad displayed, then hidden, as if the user closed it at once; it
// shows once. The stand-in shows no splash or automatic ads, so there are none to turn off.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

/**
 * loadAd ignores the ad mode and requests nothing over the network, unlike Start.io; isReady stays
 * false until the posted load runs, and adClicked is never called.
 */
public class StartAppAd extends Ad {
    public enum AdMode {
        AUTOMATIC
    }

    private boolean ready;

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    public static void disableAutoInterstitial() {
    }

    public void loadAd(AdMode adMode, final AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ready = StartAppSDK.appId != null && !StartAppSDK.appId.isEmpty();
                if (ready) {
                    listener.onReceiveAd(StartAppAd.this);
                } else {
                    listener.onFailedToReceiveAd(StartAppAd.this);
                }
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public boolean showAd(final AdDisplayListener listener) {
        final boolean shown = ready;
        ready = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (shown) {
                    listener.adDisplayed(StartAppAd.this);
                    listener.adHidden(StartAppAd.this);
                } else {
                    listener.adNotDisplayed(StartAppAd.this);
                }
            }
        });
        return shown;
    }
}
