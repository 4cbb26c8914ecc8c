// Stand-in for the Mobile Ads SDK's initialization task for its executors.
package common;

import android.content.Context;

public final class InitializationRunnable implements Runnable {
    public final AdsSettingManager manager;
    public final Context context;
    public final int kind;

    public InitializationRunnable(AdsSettingManager manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.initializeNow(context);
    }
}
