/*
 * Application class. Its constructor fills the static ad unit ids. attachBaseContext installs
 * multidex on VMs that lack native support. onCreate starts ads initialization once through the
 * shared settings manager, adds a process lifecycle observer and creates the app-open ad manager.
 * Each activity callback only checks its arguments for null, except onActivityStarted, which
 * records the started activity unless an app-open ad is showing.
 */
package com.albelia.learnc;

import common.AdsFlagConfig;
import common.AdsSettingManager;
import common.InitializationCallback;
import common.InitializationRunnable;

import intrinsics.Checks;

import adsupport.AdExecutors;
import adsupport.AdLogger;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import ads.AdsInitListener;
import app.ads.AppLifecycleObserver;
import app.ads.AppOpenAdManager;

import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.AdsFlags;
import com.google.android.gms.internal.ads.InitExecutorFlags;

import java.io.File;

import adunits.AdUnitIds;

import multidex.MultiDexInstaller;

public final class LearnCApp extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Assigned at the end of onCreate; onActivityStarted fails if it runs before that.
     */
    public AppOpenAdManager appOpenAdManager;
    /**
     * The most recent activity started while no app-open ad was showing.
     */
    public Activity currentActivity;

    public LearnCApp() {
        // Set in the constructor, so the ids are in place before attachBaseContext and onCreate
        // run.
        AdUnitIds.appOpenAdUnitId = "ca-app-pub-0000000000000000/0000000001";
        AdUnitIds.bannerAdUnitId = "ca-app-pub-0000000000000000/0000000002";
        AdUnitIds.interstitialAdUnitId = "ca-app-pub-0000000000000000/0000000003";
        AdUnitIds.nativeAdUnitId = "ca-app-pub-0000000000000000/0000000004";
        AdUnitIds.rewardedAdUnitId = "ca-app-pub-0000000000000000/0000000005";
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        Log.i("MultiDex", "Installing application");
        if (MultiDexInstaller.vmHasMultiDexSupport) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
        } else {
            try {
                ApplicationInfo applicationInfo;
                // getApplicationInfo can throw on a test context; that case is treated like
                // missing info, and patching is skipped.
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    applicationInfo = null;
                }
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    return;
                }
                // Patching uses the installed APK path (sourceDir) and the app's private data
                // directory.
                MultiDexInstaller.install(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
            } catch (Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
            Log.i("MultiDex", "install done");
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Registering here lets onActivityStarted track currentActivity for every activity.
        registerActivityLifecycleCallbacks(this);
        AdsInitListener initListener = new AdsInitListener();
        AdsSettingManager settingManager = AdsSettingManager.getInstance();
        initialize: {
            // The initLock section decides whether this call starts initialization. If it is
            // already in progress, the listener is queued and the code jumps ahead. If it has
            // finished, only the status is read and the listener is not added. Otherwise the
            // initializing flag is set and the listener queued, so a second caller cannot start a
            // second run.
            synchronized (settingManager.initLock) {
                if (settingManager.initializing) {
                    settingManager.listeners.add(initListener);
                    break initialize;
                }
                if (settingManager.initialized) {
                    settingManager.getInitializationStatus();
                    break initialize;
                }
                settingManager.initializing = true;
                settingManager.listeners.add(initListener);
            }
            synchronized (settingManager.settingLock) {
                // A RemoteException while configuring the client is only logged; flag loading and
                // initialization below still go ahead.
                try {
                    settingManager.ensureClient(this);
                    settingManager.client.setInitializationListener(new InitializationCallback(settingManager, 0));
                    settingManager.client.setAdapterCreator(new AdapterCreator());
                    settingManager.requestConfiguration.getClass();
                    settingManager.requestConfiguration.getClass();
                } catch (RemoteException e) {
                    AdLogger.logException("MobileAdsSettingManager initialization failed", e);
                }
                // Flags are loaded before the checks below read them.
                AdsFlags.load(this);
                // Initialization runs on the background executor when its flag and the
                // off-calling-thread flag are both set, otherwise on the secondary executor under
                // its own flag, and otherwise directly on this thread while settingLock is still
                // held.
                if (InitExecutorFlags.background.value() && AdsFlagConfig.instance.flags.read(AdsFlags.initOffCallingThread)) {
                    AdLogger.log("Initializing on bg thread");
                    AdExecutors.background.execute(new InitializationRunnable(settingManager, this, 0));
                } else if (InitExecutorFlags.secondary.value() && AdsFlagConfig.instance.flags.read(AdsFlags.initOffCallingThread)) {
                    AdExecutors.secondary.execute(new InitializationRunnable(settingManager, this, 1));
                } else {
                    AdLogger.log("Initializing on calling thread");
                    settingManager.initializeNow(this);
                }
            }
        }
        // Runs after the ads block whichever branch was taken, so the observer and the manager are
        // always set up.
        ProcessLifecycleOwner.instance.registry.addObserver(new AppLifecycleObserver(this));
        this.appOpenAdManager = new AppOpenAdManager();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Checks.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Checks.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Checks.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Checks.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Checks.checkNotNullParameter(activity, "activity");
        Checks.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Checks.checkNotNullParameter(activity, "activity");
        AppOpenAdManager appOpenAdManager = this.appOpenAdManager;
        if (appOpenAdManager == null) {
            // Reading the manager before onCreate has assigned it is treated as an error, and no
            // activity is recorded.
            Checks.throwUninitializedPropertyAccess("appOpenAdManager");
            throw null;
        }
        // While an app-open ad is on screen, newly started activities do not replace the activity
        // recorded before it.
        if (appOpenAdManager.isShowing) {
            return;
        }
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Checks.checkNotNullParameter(activity, "activity");
    }
}
