package app.ads;

import adsdk.RequestConfig;

import android.content.Context;

import com.google.android.gms.internal.ads.AppOpenAd;

import request.RequestBuilder;

import adunits.AdUnitIds;

/**
 * Holds at most one ad. isLoading stops overlapping load requests.
 */
public final class AppOpenAdManager {
    public AppOpenAd ad;
    public boolean isLoading;
    public boolean isShowing;
    public long lastLoadRequestTime;
    public long loadTime;
    
    public final boolean isAdAvailable() {
        // Usable for four hours after loading, and only once 150 seconds have passed since the last load
        return this.ad != null && System.currentTimeMillis() - this.loadTime < 14400000L && System.currentTimeMillis() - this.lastLoadRequestTime > 150000L;
    }
    
    public final void loadAd(final Context context) {
        // No request while one is pending or an ad under four hours old is already held, even one
        // still waiting out its 150 seconds.
        if (this.isLoading || this.ad != null && System.currentTimeMillis() - this.loadTime < 14400000L) {
            return;
        }
        // Set before the request so repeat calls return early until AdLoadCallback clears it.
        this.isLoading = true;
        final RequestBuilder builder = new RequestBuilder(6);
        final RequestConfig request = new RequestConfig(builder);
        AppOpenAd.load(context, AdUnitIds.appOpenAdUnitId, request, new AdLoadCallback(this));
    }
}
