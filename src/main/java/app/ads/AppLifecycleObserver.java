/*
 * Shows the app open ad when the observed lifecycle starts, using the app's current activity and
 * ad manager. It shows only if no ad is showing and one is available, otherwise it asks the
 * manager to load one. The full-screen callback set here later clears the ad and requests the next
 * one.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import callbacks.ShowAdCallback;

import com.albelia.learnc.LearnCApp;
import com.google.android.gms.internal.ads.AppOpenAd;

public final class AppLifecycleObserver implements DefaultLifecycleObserver {
    public final LearnCApp app;
    
    public AppLifecycleObserver(final LearnCApp app) {
        this.app = app;
    }
    
    @Override
    public final void onStart(final LifecycleOwner owner) {
        final LearnCApp app = this.app;
        final Activity currentActivity = app.currentActivity;
        // Nothing happens until the app has recorded a current activity to load into or show over.
        if (currentActivity != null) {
            final AppOpenAdManager appOpenAdManager = app.appOpenAdManager;
            // Built before the state checks, but only handed on when an ad is shown.
            final ShowAdCallback onShowComplete = new ShowAdCallback(19);
            if (appOpenAdManager.isShowing) {
                Log.d("LearnCApp", "The app open ad is already showing.");
            } else if (!appOpenAdManager.isAdAvailable()) {
                Log.d("LearnCApp", "The app open ad is not ready yet.");
                appOpenAdManager.loadAd(currentActivity);
            } else {
                Log.d("LearnCApp", "Will show ad.");
                final AppOpenAd ad = appOpenAdManager.ad;
                // Rechecks the ad, since isAdAvailable and this read are separate field accesses.
                if (ad != null) {
                    final FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback(appOpenAdManager, onShowComplete, currentActivity);
                    // Callback is installed before show is called, so dismissal or failure resets
                    // isShowing and reloads.
                    ad.callbacks.fullScreenContentCallback = fullScreenCallback;
                    // Set before show so a second onStart during showing takes the first branch
                    // instead of showing again.
                    appOpenAdManager.isShowing = true;
                    ad.show(currentActivity);
                }
            }
        }
    }
}
