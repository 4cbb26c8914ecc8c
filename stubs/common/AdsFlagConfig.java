// Stand-in for the Mobile Ads SDK's flag configuration: flag values loaded from the app's
// "ads_flags" preferences, false unless set there.
package common;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.AdsFlag;

public final class AdsFlagConfig {
    public static final AdsFlagConfig instance = new AdsFlagConfig();
    public final Flags flags = new Flags();

    public static final class Flags {
        private SharedPreferences values;

        public synchronized void load(Context context) {
            values = context.getSharedPreferences("ads_flags", Context.MODE_PRIVATE);
        }

        public synchronized boolean read(AdsFlag flag) {
            return values != null && values.getBoolean(flag.name, false);
        }
    }
}
