// Stand-in for the Mobile Ads SDK's flag loader and its background-initialization flag.
package com.google.android.gms.internal.ads;

import android.content.Context;

import common.AdsFlagConfig;

public final class AdsFlags {
    public static final AdsFlag initOffCallingThread = new AdsFlag("init_off_calling_thread");

    public static void load(Context context) {
        AdsFlagConfig.instance.flags.load(context);
    }
}
