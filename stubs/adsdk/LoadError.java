// Stand-in for the Mobile Ads SDK's LoadAdError.
package adsdk;

public final class LoadError {
    /**
     * Only a message is kept here, whereas the SDK's LoadAdError also carries a code and a domain.
     */
    public final String message;

    public LoadError(String message) {
        this.message = message;
    }
}
