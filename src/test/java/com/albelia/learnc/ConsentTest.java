/*
 * Walks the consent flow from activity start to app-open ad load in three cases: consent needed,
 * consent already stored, and no network. A latch holds the consent executor, so each test can see
 * the state both before and after the queued request runs. Tests then open the gate and poll the
 * main looper until the result shows.
 */
package com.albelia.learnc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import app.ads.AppOpenAdManager;
import collections.MapUtils;
import consentinfo.*;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    LearnCApp app = (LearnCApp) RuntimeEnvironment.getApplication();
    AppOpenAdManager ads = app.appOpenAdManager;
    ConsentInfo info = ConsentComponents.from(app).consentInfoProvider.get();
    /**
     * Opened by a test or by tearDown. Until then, the task queued in setUp occupies the consent
     * executor.
     */
    CountDownLatch gate = new CountDownLatch(1);

    @Before
    public void setUp() {
        // isShowing keeps the lifecycle observer from loading: only the consent callback loads.
        ads.isShowing = true;
        // Holds the consent executor, so a queued request cannot run until the gate opens.
        ConsentComponents.from(app).executor.execute(() -> {
            // The 300-second limit bounds the wait if the gate is never opened, and an interrupt
            // just ends the task.
            try { gate.await(300, TimeUnit.SECONDS); } catch (InterruptedException e) { }
        });
    }

    @After
    public void tearDown() { gate.countDown(); }

    /**
     * Polls up to 200 times, 10 ms apart, idling the main looper each time. It returns without
     * failing, and the assertions after it catch a timeout.
     */
    static void waitFor(BooleanSupplier c) throws Exception {
        for (int i = 0; i < 200 && !c.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void firstStartAsksConsentThenLoadsAd() throws Exception {
        // Cleared first, so the assertions can show that starting the activity sets the interval
        // to 150000 ms and stamps its start time.
        MapUtils.intervalMs = 0;
        long before = System.currentTimeMillis();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(150000L, MapUtils.intervalMs);
        assertTrue(MapUtils.intervalStartMs >= before);
        // The request is queued behind the held task, so it is still pending and no form has been
        // shown yet.
        assertTrue(info.requestPending);
        assertNull(ShadowDialog.getLatestDialog());
        gate.countDown();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertFalse(info.requestPending);
        assertEquals(2, info.getConsentStatus());
        // There is no ad yet, because loading waits for the form to be answered.
        assertNull(ads.ad);
        assertFalse(ads.isLoading);
        // Accepting the form stores status 3 under the consent preferences, then triggers the ad
        // load.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, app.getSharedPreferences("consent", 0).getInt("status", 0));
        assertNotNull(ads.ad);
    }

    @Test
    public void obtainedConsentSkipsRequest() {
        // A stored status of 3 makes the start skip the request entirely, so the ad loads before
        // the gate opens.
        app.getSharedPreferences("consent", 0).edit().putInt("status", 3).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("Consent already obtained", ShadowLog.getLogsForTag("ConsentManager").get(0).msg);
        assertFalse(info.requestPending);
        assertNotNull(ads.ad);
        gate.countDown();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void noNetworkLogsFailureAndStillLoads() throws Exception {
        // With no active network the update fails, yet the failure path still calls the callback,
        // so the ad loads once the queued request runs.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ads.ad);
        gate.countDown();
        waitFor(() -> ads.ad != null);
        assertEquals("Consent information update failed: No network connection",
                ShadowLog.getLogsForTag("ConsentManager").get(0).msg);
        assertNotNull(ads.ad);
        // After a failed update the status stays 0 and no form appears.
        assertEquals(0, info.getConsentStatus());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
