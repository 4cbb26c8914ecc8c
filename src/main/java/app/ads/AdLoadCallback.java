/*
 * Receives the outcome of an app open ad load and records it in the shared AppOpenAdManager.
 */
package app.ads;

import adload.AdLoadListener;

import adsdk.LoadError;

import android.util.Log;

import com.google.android.gms.internal.ads.AppOpenAd;

public final class AdLoadCallback extends AdLoadListener {
    public final AppOpenAdManager manager;
    
    public AdLoadCallback(final AppOpenAdManager manager) {
        this.manager = manager;
    }
    
    @Override
    public final void onLoadFailed(final LoadError loadError) {
        // Clearing isLoading lets the next loadAd call start a new request after a failure.
        this.manager.isLoading = false;
        Log.d("LearnCApp", "onAdFailedToLoad: " + loadError.message);
    }
    
    @Override
    public final void onLoaded(final Object loaded) {
        // Cast assumes the loader delivers an AppOpenAd.
        final AppOpenAd ad = (AppOpenAd) loaded;
        final AppOpenAdManager manager = this.manager;
        manager.ad = ad;
        manager.isLoading = false;
        final long now = System.currentTimeMillis();
        // Both times are set to the same instant, so isAdAvailable, which needs more than 150000
        // ms since lastLoadRequestTime, reports a fresh ad as unavailable for its first 150
        // seconds.
        manager.loadTime = now;
        manager.lastLoadRequestTime = now;
        Log.d("LearnCApp", "onAdLoaded.");
    }
}
