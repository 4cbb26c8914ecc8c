// Stand-in for the Mobile Ads SDK's AppOpenAd.AppOpenAdLoadCallback.
package adload;

import adsdk.LoadError;

public abstract class AdLoadListener {
    public abstract void onLoaded(Object ad);

    public abstract void onLoadFailed(LoadError error);
}
