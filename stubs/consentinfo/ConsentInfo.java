// Stand-in for the consent SDK's ConsentInformation: the status (0 unknown, 1 not required,
// 2 required, 3 obtained) is kept in the app's preferences, so it outlasts the process.
package consentinfo;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentInfo {
    public static final int STATUS_UNKNOWN = 0;
    public static final int STATUS_REQUIRED = 2;
    public static final int STATUS_OBTAINED = 3;
    public final Object lock = new Object();
    public boolean requestPending;
    public final ConsentComponents components;
    private final SharedPreferences preferences;

    ConsentInfo(ConsentComponents components) {
        this.components = components;
        this.preferences = components.application.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public int getConsentStatus() {
        return preferences.getInt("status", STATUS_UNKNOWN);
    }

    public void setConsentStatus(int status) {
        preferences.edit().putInt("status", status).commit();
    }
}
