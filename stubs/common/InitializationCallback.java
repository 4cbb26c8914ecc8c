// Stand-in for the Mobile Ads SDK's internal initialization callback: marks the manager initialized
// and hands the status to every queued listener once.
package common;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class InitializationCallback {
    public final AdsSettingManager manager;
    public final int kind;

    public InitializationCallback(AdsSettingManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    public void onInitialized(Map<String, String> status) {
        List<InitializationListener> queued;
        synchronized (manager.initLock) {
            manager.initializing = false;
            manager.initialized = true;
            queued = new ArrayList<>(manager.listeners);
            manager.listeners.clear();
        }
        for (InitializationListener listener : queued) {
            listener.onInitializationComplete(status);
        }
    }
}
