// Stand-in for the consent SDK's OnConsentInfoUpdateFailureListener.
package consentinfo;

public interface UpdateFailureListener {
    void onConsentInfoUpdateFailure(String message);
}
