/*
 * Reads three ad settings as strings from the private preferences file "AppPrefs", and each getter
 * falls back to a fixed default when its key was never written.
 */
package com.zallevia.scratchandwinrealcash.scratchhouse.scratchandwin.Add_Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ad settings in the app's SharedPreferences file "AppPrefs". The app's other parts write
 * these keys; until then each getter returns the value of a fresh install.
 */
public class AppPrefs {
    private final SharedPreferences appSharedPrefs;

    public AppPrefs(Context context) {
        // The tests write through AdsTestBase.pref() to this same file name and mode, so anything
        // they put there is what these getters return.
        appSharedPrefs = context.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE);
    }

    public String getAlterNetInter() {
        // The tests show that only the exact value "Yes" selects the alternate route, so the
        // default "No" and a value like "yes" both keep the default route.
        return appSharedPrefs.getString("AlterNetInter", "No");
    }

    public String getInterstitialConumter() {
        return appSharedPrefs.getString("InterstitialConumter", "3");
    }

    public String getBG_Intertitial_KEY() {
        return appSharedPrefs.getString("BG_Intertitial_KEY", "");
    }
}
