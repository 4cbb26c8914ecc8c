// Stand-in for the Mobile Ads SDK's FullScreenContentCallback.
package adsdk;

import errors.AdFailure;

public abstract class FullScreenListener {
    /**
     * These methods are abstract here, whereas the SDK's FullScreenContentCallback gives them
     * empty bodies that subclasses may skip.
     */
    public abstract void onShown();

    public abstract void onDismissed();

    public abstract void onShowFailed(AdFailure error);
}
