// Stand-in for the consent SDK's consent-information update request (no network use): with no
// connection it reports a failure, else an unknown status becomes required; both on the main looper.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import consentinfo.ConsentComponents;
import consentinfo.ConsentInfo;
import consentinfo.UpdateFailureListener;
import consentinfo.UpdateSuccessListener;
import requests.RequestParams;

public final class ConsentInfoUpdateRequest implements Runnable {
    private final ConsentComponents components;
    private final Activity activity;
    private final RequestParams params;
    private final UpdateSuccessListener onSuccess;
    private final UpdateFailureListener onFailure;

    public ConsentInfoUpdateRequest(ConsentComponents components, Activity activity, RequestParams params, UpdateSuccessListener onSuccess, UpdateFailureListener onFailure) {
        this.components = components;
        this.activity = activity;
        this.params = params;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void run() {
        final ConsentInfo info = components.consentInfoProvider.get();
        NetworkInfo network = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        final boolean connected = network != null && network.isConnected();
        // Unlike the consent SDK, which gets the status from its server, this stub sets an unknown
        // status to required whenever a network is connected.
        if (connected && info.getConsentStatus() == ConsentInfo.STATUS_UNKNOWN) {
            info.setConsentStatus(ConsentInfo.STATUS_REQUIRED);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                synchronized (info.lock) {
                    info.requestPending = false;
                }
                if (connected) {
                    onSuccess.onConsentInfoUpdateSuccess();
                } else {
                    onFailure.onConsentInfoUpdateFailure("No network connection");
                }
            }
        });
    }
}
