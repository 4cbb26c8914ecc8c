// Stand-in for the consent SDK's consent form: a dialog whose consent button stores the status
// obtained; closing it tells the listener.
package consentinfo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public final class ConsentForm {
    /**
     * Unlike the consent SDK's form, which is loaded from its server, this stub shows a fixed
     * local dialog.
     */
    public static AlertDialog show(Activity activity, final ConsentInfo info, final Runnable onClosed) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("Consent")
                .setMessage("This app asks for your consent to show personalised ads.")
                .setPositiveButton("Consent", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface shown, int which) {
                        info.setConsentStatus(ConsentInfo.STATUS_OBTAINED);
                    }
                })
                .create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface shown) {
                onClosed.run();
            }
        });
        dialog.show();
        return dialog;
    }
}
