// Stand-in for the Mobile Ads SDK's app-open ad (no network, no real ads): a load delivers a new ad
// on the main looper, and showing it opens a placeholder dialog.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import adload.AdLoadListener;
import adsdk.FullScreenListener;
import adsdk.LoadError;
import adsdk.RequestConfig;
import errors.AdFailure;

public final class AppOpenAd {
    public final String adUnitId;
    public final Callbacks callbacks = new Callbacks();

    public AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, final String adUnitId, RequestConfig request, final AdLoadListener listener) {
        // The request is ignored, and any non-empty unit ID loads, unlike the SDK's network
        // request.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    listener.onLoadFailed(new LoadError("Invalid ad unit ID"));
                } else {
                    listener.onLoaded(new AppOpenAd(adUnitId));
                }
            }
        });
    }

    public void show(Activity activity) {
        // The callback is read without a null check, so show throws when none was set, whereas the
        // SDK treats this callback as optional.
        final FullScreenListener listener = callbacks.fullScreenContentCallback;
        if (activity.isFinishing()) {
            listener.onShowFailed(new AdFailure("The activity is finishing"));
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("Ad").setMessage(adUnitId).setPositiveButton("Close", null).create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface shown) {
                listener.onDismissed();
            }
        });
        dialog.show();
        listener.onShown();
    }

    public static final class Callbacks {
        public FullScreenListener fullScreenContentCallback;
    }
}
