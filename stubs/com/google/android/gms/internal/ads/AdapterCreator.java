// Stand-in for the Mobile Ads SDK's mediation adapter creator: this build has only the SDK's own
// adapter.
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.List;

public final class AdapterCreator {
    public List<String> createAdapters() {
        return Collections.singletonList("com.google.android.gms.ads.MobileAds");
    }
}
