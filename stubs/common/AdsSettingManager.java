// Stand-in for the Mobile Ads SDK's settings manager (no network, no real ads): initialization goes
// through its client, and queued listeners get the status once it is done.
package common;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class AdsSettingManager {
    private static AdsSettingManager instance;
    public final Object initLock = new Object();
    public final Object settingLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final List<InitializationListener> listeners = new ArrayList<>();
    public final Bundle requestConfiguration = new Bundle();
    public AdsClient client;

    public static synchronized AdsSettingManager getInstance() {
        if (instance == null) {
            instance = new AdsSettingManager();
        }
        return instance;
    }

    public void ensureClient(Context context) {
        if (client == null) {
            client = new AdsClient();
        }
    }

    public Map<String, String> getInitializationStatus() {
        synchronized (settingLock) {
            return client == null ? null : client.status;
        }
    }

    public void initializeNow(Context context) {
        synchronized (settingLock) {
            ensureClient(context);
            client.initialize();
        }
    }
}
