// Stand-in for the Mobile Ads SDK's executor-choice flags for initialization.
package com.google.android.gms.internal.ads;

public final class InitExecutorFlags {
    public static final AdsFlag background = new AdsFlag("init_on_background_executor");
    public static final AdsFlag secondary = new AdsFlag("init_on_secondary_executor");
}
