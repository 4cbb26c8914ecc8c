/*
 * Tests the application class. It covers one-time ads initialization and observer registration,
 * and the app-open ad's load, wait and show cycle as the process moves between background and
 * foreground. It also covers the ad's age rules and failure paths, and multidex extraction when
 * the VM lacks support. Much of this is static or process-wide state, so setUp resets the process
 * lifecycle and the tests restore any static value they change.
 */
package com.albelia.learnc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import adunits.AdUnitIds;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import app.ads.AppLifecycleObserver;
import app.ads.AppOpenAdManager;
import com.google.android.gms.internal.ads.AppOpenAd;
import common.AdsSettingManager;
import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import multidex.MultiDexInstaller;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LearnCAppTest {
    LearnCApp app;
    AppOpenAdManager manager;

    @Before
    public void foregroundOnlyThisApp() {
        app = (LearnCApp) RuntimeEnvironment.getApplication();
        manager = app.appOpenAdManager;
        // The process lifecycle is static: drop what earlier tests' apps and activities left in it.
        ProcessLifecycleOwner.instance.registry.observers.removeIf(observer -> ((AppLifecycleObserver) observer).app != app);
        // Zero started activities and the CREATED state mean the next activity start brings the
        // process to the foreground again, which fires the observer's onStart.
        ProcessLifecycleOwner.instance.startedActivities = 0;
        ProcessLifecycleOwner.instance.registry.setCurrentState(Lifecycle.State.CREATED);
    }

    @Test
    public void startInitializesAdsOnceAndRegistersTheObserver() {
        AdsSettingManager ads = AdsSettingManager.getInstance();
        // Marked uninitialized so that this onCreate performs the ads initialization again.
        ads.initialized = false;
        ShadowLog.clear();
        app.onCreate();
        assertTrue(ads.initialized && !ads.initializing && ads.listeners.isEmpty());
        assertEquals("Initializing on calling thread", ShadowLog.getLogsForTag("Ads").get(0).msg);
        assertEquals("Adapter com.google.android.gms.ads.MobileAds: READY", ShadowLog.getLogsForTag("LearnCApp").get(0).msg);
        // Index 1, because setUp kept the observer registered by the app's first onCreate at index
        // 0. onCreate also creates a new ad manager.
        assertSame(app, ((AppLifecycleObserver) ProcessLifecycleOwner.instance.registry.observers.get(1)).app);
        assertNotSame(manager, app.appOpenAdManager);

        ShadowLog.clear();
        app.onCreate();
        // A second onCreate finds ads already initialized and logs nothing under either tag.
        assertTrue(ShadowLog.getLogsForTag("Ads").isEmpty() && ShadowLog.getLogsForTag("LearnCApp").isEmpty());
    }

    @Test
    public void foregroundLoadsAnAdThenShowsItOnceOldEnough() {
        // Status 3, stored beforehand, lets the start skip the consent request, so the ad loads
        // during setup.
        app.getSharedPreferences("consent", 0).edit().putInt("status", 3).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppOpenAd first = manager.ad;
        assertNotNull(first);
        assertFalse(manager.isLoading);

        // Pausing through restarting sends the process to the background and back, which asks the
        // manager to show an ad.
        controller.pause().stop().restart().resume();
        idle();
        assertFalse("a fresh ad waits 150 s", manager.isShowing);
        assertSame("and is kept meanwhile", first, manager.ad);
        // Aging both timestamps to 151 s, just past the 150 s wait, makes the next foreground show
        // the ad.
        manager.loadTime = manager.lastLoadRequestTime = System.currentTimeMillis() - 151_000;
        controller.pause().stop().restart().resume();
        assertTrue(manager.isShowing);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        // Starting a second activity while the ad is up leaves currentActivity on the first
        // activity.
        MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(controller.get(), app.currentActivity);
        assertNotSame(other, app.currentActivity);

        AppOpenAd before = manager.ad;
        // Dismissing the ad ends the showing state and starts a new load, which yields a different
        // ad object.
        shown.dismiss();
        idle();
        assertFalse(manager.isShowing);
        assertNotNull(manager.ad);
        assertNotSame(before, manager.ad);
    }

    @Test
    public void adRulesAndFailures() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        long now = System.currentTimeMillis();
        // 151 s old is past the 150 s wait and well inside the age limit, so the ad is available.
        manager.loadTime = manager.lastLoadRequestTime = now - 151_000;
        assertTrue(manager.isAdAvailable());
        // 14,400,000 ms is four hours, and one millisecond more makes the ad too old.
        manager.loadTime = now - 14_400_001;
        assertFalse("older than four hours", manager.isAdAvailable());

        String adUnitId = AdUnitIds.appOpenAdUnitId;
        // The ad unit id is static, so it is put back in finally even if the load throws. This
        // keeps later tests valid.
        AdUnitIds.appOpenAdUnitId = "";
        try {
            manager.loadAd(activity);
            idle();
        } finally {
            AdUnitIds.appOpenAdUnitId = adUnitId;
        }
        assertFalse(manager.isLoading);
        assertEquals("onAdFailedToLoad: Invalid ad unit ID", last("LearnCApp"));

        // A valid load, then aging its timestamps, sets up an ad that is ready to show.
        manager.loadAd(activity);
        idle();
        manager.loadTime = manager.lastLoadRequestTime = now - 151_000;
        // Finishing the activity before onStart makes the show fail. The failure is logged, the ad
        // is dropped and a fresh load starts at once.
        activity.finish();
        // Calling onStart on a new observer runs the foreground path directly, without any
        // lifecycle change.
        new AppLifecycleObserver(app).onStart(ProcessLifecycleOwner.instance);
        assertEquals("onAdFailedToShowFullScreenContent: The activity is finishing", last("LearnCApp"));
        assertFalse(manager.isShowing);
        assertNull(manager.ad);
        assertTrue(manager.isLoading);
    }

    @Test
    public void multidexWithoutVmSupportExtractsSecondaryDexesOrAbortsTheStart() throws Exception {
        ApplicationInfo info = app.getApplicationInfo();
        String sourceDir = info.sourceDir;
        String dataDir = info.dataDir;
        File apk = File.createTempFile("app", ".apk");
        // A fake APK made of three zip entries named like dex files, each holding its own name as
        // bytes.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            for (String name : new String[] {"classes.dex", "classes2.dex", "classes3.dex"}) {
                zip.putNextEntry(new ZipEntry(name));
                zip.write(name.getBytes());
            }
        }
        // Forces the installer to extract the secondary dexes itself rather than rely on the VM.
        MultiDexInstaller.vmHasMultiDexSupport = false;
        try {
            info.sourceDir = apk.getPath();
            info.dataDir = apk.getParent() + "/data";
            // A fresh app instance attaches to the base context, whose application info now
            // carries the edited sourceDir and dataDir.
            new LearnCApp().attachBaseContext(app.getBaseContext());
            assertTrue(MultiDexInstaller.installedApks.contains(apk));
            File dexes = new File(info.dataDir, "code_cache/secondary-dexes");
            // Only the secondary entries are extracted, not classes.dex. The names are sorted
            // because File.list gives no fixed order.
            assertArrayEquals(new String[] {"classes2.dex", "classes3.dex"}, new java.util.TreeSet<>(java.util.Arrays.asList(dexes.list())).toArray());

            // An empty temporary file is not a zip, so installation must abort the start with a
            // RuntimeException.
            info.sourceDir = File.createTempFile("broken", ".apk").getPath();
            try {
                new LearnCApp().attachBaseContext(app.getBaseContext());
                fail();
            } catch (RuntimeException e) {
                assertTrue(e.getMessage().startsWith("MultiDex installation failed ("));
            }
        } finally {
            // The flag and the ApplicationInfo fields are shared with later tests, so they are
            // restored whether the checks pass or fail.
            MultiDexInstaller.vmHasMultiDexSupport = true;
            info.sourceDir = sourceDir;
            info.dataDir = dataDir;
        }
    }

    /**
     * Returns the message of the newest log under the tag. There must be at least one, or get
     * throws IndexOutOfBoundsException.
     */
    static String last(String tag) {
        java.util.List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        return logs.get(logs.size() - 1).msg;
    }

    /**
     * Runs every task queued on the main looper, so posted callbacks take effect before the
     * assertions.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
