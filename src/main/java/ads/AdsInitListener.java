/*
 * Receives the ads SDK's adapter status map after initialization and writes one debug line per
 * adapter under the LearnCApp tag.
 */
package ads;

import android.util.Log;

import common.InitializationListener;

import java.util.Map;

/**
 * Logs each adapter's state once the Mobile Ads SDK has initialized.
 */
public final class AdsInitListener implements InitializationListener {
    @Override
    public final void onInitializationComplete(final Map<String, String> status) {
        // Lines follow the map's iteration order, and an empty map logs nothing.
        for (final Map.Entry<String, String> adapter : status.entrySet()) {
            Log.d("LearnCApp", "Adapter " + adapter.getKey() + ": " + adapter.getValue());
        }
    }
}
