/*
 * Static, mutable fields with no defaults: each stays null until assigned, and any class may
 * overwrite one at run time.
 */
package adunits;

/**
 * The ad unit ids, set by LearnCApp's constructor before any ad code reads them.
 */
public final class AdUnitIds {
    public static String appOpenAdUnitId;
    public static String bannerAdUnitId;
    public static String interstitialAdUnitId;
    public static String nativeAdUnitId;
    public static String rewardedAdUnitId;
}
