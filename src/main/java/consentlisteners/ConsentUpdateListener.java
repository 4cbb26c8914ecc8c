/*
 * One object serves as both the success listener and the failure listener of a consent information
 * update. Both outcomes lead to the manager's callback, so a failed update still lets an ad load.
 * The form path defers the callback until the form's closing Runnable runs.
 */
package consentlisteners;

import android.util.Log;

import consentflow.ConsentManager;

import consentinfo.ConsentForm;
import consentinfo.ConsentInfo;
import consentinfo.UpdateFailureListener;
import consentinfo.UpdateSuccessListener;

/**
 * Hears how the consent information update ended. On success a required consent is asked with the
 * form, and the callback runs once the form is closed; otherwise, and on failure, it runs at once.
 */
public final class ConsentUpdateListener implements UpdateSuccessListener, UpdateFailureListener {
    public final ConsentManager manager;

    public ConsentUpdateListener(final ConsentManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        final ConsentInfo info = this.manager.consentInformation;
        // Any status other than required, including consent already obtained, skips the form.
        if (info.getConsentStatus() == ConsentInfo.STATUS_REQUIRED) {
            ConsentForm.show(this.manager.activity, info, new Runnable() {
                @Override
                public void run() {
                    // Reaches the outer instance's manager, so the callback fires on the manager
                    // that was current when the form was shown.
                    ConsentUpdateListener.this.manager.callback.onConsentReady();
                }
            });
        } else {
            this.manager.callback.onConsentReady();
        }
    }

    @Override
    public final void onConsentInfoUpdateFailure(final String message) {
        // The failure is logged under the ConsentManager tag with the SDK's message, then treated
        // like a settled consent.
        Log.w("ConsentManager", "Consent information update failed: " + message);
        this.manager.callback.onConsentReady();
    }
}
