// Stand-in for the Mobile Ads SDK's flag loader and its background-initialization flag.
package com.google.android.gms.internal.ads;

import android.content.Context;

import common.AdsFlagConfig;

public final class M7 {
    public static final AdsFlag Wa = new AdsFlag("init_off_calling_thread");

    public static void a(Context context) {
        AdsFlagConfig.instance.flags.load(context);
    }
}
