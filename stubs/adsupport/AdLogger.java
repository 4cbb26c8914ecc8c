// Stand-in for the Mobile Ads SDK's logger.
package adsupport;

import android.util.Log;

public final class AdLogger {
    public static void log(String message) {
        Log.i("Ads", message);
    }

    public static void logException(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
