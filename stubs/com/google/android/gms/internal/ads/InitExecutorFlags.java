// Stand-in for the Mobile Ads SDK's executor-choice flags for initialization.
package com.google.android.gms.internal.ads;

public final class l8 {
    public static final AdsFlag a = new AdsFlag("init_on_background_executor");
    public static final AdsFlag b = new AdsFlag("init_on_secondary_executor");
}
