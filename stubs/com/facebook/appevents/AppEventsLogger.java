// Stand-in for Facebook app events (not served here): only what this project calls. It sends no
// events, so activating the app logs nothing.
package com.facebook.appevents;

import android.app.Application;

public class AppEventsLogger {
    /**
     * Empty here; the real activateApp starts logging app events.
     */
    public static void activateApp(Application application) {
    }
}
