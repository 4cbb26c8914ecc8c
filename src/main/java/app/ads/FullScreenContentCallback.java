/*
 * Reacts to the shown app open ad's full-screen events by resetting the manager and starting the
 * next load.
 */
package app.ads;

import adsdk.FullScreenListener;

import android.app.Activity;
import android.util.Log;

import callbacks.ShowAdCallback;

import errors.AdFailure;

public final class FullScreenContentCallback extends FullScreenListener {
    public final Activity activity;
    public final ShowAdCallback callback;
    public final AppOpenAdManager manager;
    
    public FullScreenContentCallback(final AppOpenAdManager manager, final ShowAdCallback callback, final Activity activity) {
        this.manager = manager;
        this.callback = callback;
        this.activity = activity;
    }
    
    @Override
    public final void onDismissed() {
        final AppOpenAdManager manager = this.manager;
        // Clearing the ad before loadAd matters: loadAd returns early while an ad under four hours
        // old is held, so a reload would be skipped otherwise.
        manager.ad = null;
        manager.isShowing = false;
        Log.d("LearnCApp", "onAdDismissedFullScreenContent.");
        // getClass only throws when callback is null; nothing else is done with it.
        this.callback.getClass();
        manager.loadAd(this.activity);
    }
    
    @Override
    public final void onShowFailed(final AdFailure adError) {
        // Same reset as dismissal so a failed show does not leave isShowing true and block later
        // starts.
        final AppOpenAdManager manager = this.manager;
        manager.ad = null;
        manager.isShowing = false;
        Log.d("LearnCApp", "onAdFailedToShowFullScreenContent: " + adError.message);
        manager.loadAd(this.activity);
    }
    
    @Override
    public final void onShown() {
        Log.d("LearnCApp", "onAdShowedFullScreenContent.");
    }
}
