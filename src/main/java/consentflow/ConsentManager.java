/*
 * A plain holder that ConsentUpdateListener reads. consentInformation is assigned after
 * construction and must be set before the success callback runs, because that callback
 * dereferences it.
 */
package consentflow;

import android.app.Activity;

import consentcallbacks.ConsentCallback;

import consentinfo.ConsentInfo;

/**
 * Holds one start's consent request: the activity, the callback to tell once consent is settled,
 * and the consent information.
 */
public final class ConsentManager {
    public final Activity activity;
    public final ConsentCallback callback;
    public final int kind;
    public ConsentInfo consentInformation;

    public ConsentManager(final Activity activity, final ConsentCallback callback, final int kind) {
        this.activity = activity;
        this.callback = callback;
        this.kind = kind;
    }
}
