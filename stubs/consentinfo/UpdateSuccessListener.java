// Stand-in for the consent SDK's OnConsentInfoUpdateSuccessListener.
package consentinfo;

public interface UpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
}
