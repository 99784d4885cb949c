/*
 * A Robolectric base class for the ad tests. Before each test it resets the ad layer's private
 * static flags through reflection, clears the shared native ad and its counters, sets a Start.io
 * app id, builds an activity and then initialises Start.io with it. The helpers write preferences,
 * run or advance the main looper where the ad callbacks are posted, count "FBADS" log lines and
 * read which screen was started. The resets must come before the activity and the SDK init, so
 * that no earlier test's state reaches them.
 */
package com.zallevia.scratchandwinrealcash.scratchhouse.scratchandwin.AdvertizeComnPoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * An app screen that calls AllAdsKeyPlace. The ad layer keeps its state in static fields, which
 * outlive a test here as they outlive a screen in the app, so each test starts from a fresh install.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AdsTestBase {
    public static class NextActivity extends Activity {
    }

    protected Activity activity;

    @Before
    public void freshInstall() throws Exception {
        // These strings must match the private field names exactly; after a rename,
        // getDeclaredField throws NoSuchFieldException and every test fails in setup.
        for (String flag : new String[]{"FBCreateLoadedFlag", "FBCreateRequestFlag", "BackPressedLoadedFlag", "BackPressedRequestFlag"}) {
            setStatic(AllInterstitialAdPriority0.class, flag, false);
        }
        setStatic(AllInterstitialAd_Alternate.class, "GoogleLoadedFlag", false);
        NativeAdsInterstitialAds.nativeAd = null;
        AllAdsKeyPlace.NativeAddLoaded = 0;
        AllAdsKeyPlace.NativeAddLoaded1 = 0;
        // Set before StartAppSDKInit because the init reads it; one test sets it to empty to show
        // that a back-press ad then never loads.
        AllAdsKeyPlace.StartAppAds = "test-startapp-app-id";
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AllAdsKeyPlace.StartAppSDKInit(activity);
    }

    private static void setStatic(Class<?> owner, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        // setAccessible is needed for private fields, and the null target works because the fields
        // are static.
        field.setAccessible(true);
        field.set(null, value);
    }

    protected void pref(String key, String value) {
        // commit() writes synchronously, so the ad code sees the value on its very next read.
        activity.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    /** Runs what the ad networks have posted to the main thread: load results and closes. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        // Advances the looper clock too, so timed posts run; idleFor(3000) is what lets the
        // "Showing Ads" dialog reach its ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static long logged(String message) {
        // Counts only exact message matches under the tag "FBADS", so "FB Req" does not also count
        // longer messages.
        return ShadowLog.getLogsForTag("FBADS").stream().filter(item -> item.msg.equals(message)).count();
    }

    protected Intent nextStarted() {
        // Robolectric removes each started intent as it returns it, so a second call returns null
        // unless another screen was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    protected void assertStarted(Class<?> next) {
        Intent intent = nextStarted();
        assertNotNull("no screen was started", intent);
        assertEquals(next.getName(), intent.getComponent().getClassName());
    }
}
