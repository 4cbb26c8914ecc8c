// Stand-in for the Mobile Ads SDK's flag type: a named Boolean flag.
package com.google.android.gms.internal.ads;

import common.AdsFlagConfig;

public final class AdsFlag {
    public final String name;

    public AdsFlag(String name) {
        this.name = name;
    }

    public boolean value() {
        return AdsFlagConfig.instance.flags.read(this);
    }
}
