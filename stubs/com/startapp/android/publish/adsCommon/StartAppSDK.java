// Stand-in for Start.io (not served here): only what this project calls or overrides.
// No Start.io ad loads before init, nor with an empty app id.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

/**
 * init only keeps the app id and ignores returnAdsEnabled, which Start.io uses to turn return ads
 * on or off.
 */
public class StartAppSDK {
    static String appId;

    public static void init(Context context, String appId, boolean returnAdsEnabled) {
        StartAppSDK.appId = appId;
    }
}
