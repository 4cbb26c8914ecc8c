/*
 * Bridges the consent flow to ad loading: once told that consent is settled, it starts an app-open
 * ad load for the activity it was built with.
 */
package consentcallbacks;

import android.app.Activity;

import com.albelia.learnc.LearnCApp;

/**
 * Told once consent allows ads to be requested.
 */
public final class ConsentCallback {
    public final Activity activity;
    public final int kind;

    public ConsentCallback(final Activity activity, final int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * The cast requires the activity's application to be LearnCApp. kind is not read here.
     */
    public final void onConsentReady() {
        // Asks the app's manager for an app-open ad for this activity.
        ((LearnCApp) this.activity.getApplication()).appOpenAdManager.loadAd(this.activity);
    }
}
