/*
 * Describes the client telemetry service to BaseServiceClient, which calls these overrides to bind
 * and talk to it. They supply the service descriptor, the start action, the minimum version, the
 * feature list and the request extras, and wrap the returned binder in a proxy. The options passed
 * to the constructor are kept for building the request extras.
 */
package app.telemetry;

import clientsettings.ClientConnectionSettings;

import connection.ConnectionListener;

import features.ApiFeature;

import serviceclient.BaseServiceClient;
import serviceclient.TelemetryOptions;

import telemetryfeatures.TelemetryFeatures;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TelemetryServiceClient extends BaseServiceClient {
    public final TelemetryOptions telemetryOptions;

    public TelemetryServiceClient(Context context, Looper looper, ClientConnectionSettings settings, TelemetryOptions options, ConnectionListener connectionListener, ConnectionListener failureListener) {
        super(context, looper, 270, settings, connectionListener, failureListener);
        this.telemetryOptions = options;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        TelemetryServiceProxy proxy;
        // A null binder gives a null interface rather than a proxy.
        if (iBinder == null) {
            proxy = null;
        } else {
            // A binder that is local and already a TelemetryServiceProxy is used as is; otherwise
            // a new proxy wraps the binder. The descriptor string here must match
            // getServiceDescriptor for the lookup to succeed.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            proxy = queryLocalInterface instanceof TelemetryServiceProxy ? (TelemetryServiceProxy) queryLocalInterface : new TelemetryServiceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 1);
        }
        return proxy;
    }

    @Override
    public final ApiFeature[] getApiFeatures() {
        return TelemetryFeatures.FEATURES;
    }

    @Override
    public final Bundle getServiceRequestExtras() {
        // getClass only dereferences telemetryOptions, so null options throw here. The extras
        // returned are always an empty Bundle.
        this.telemetryOptions.getClass();
        return new Bundle();
    }

    @Override
    public final boolean usesDynamicLookup() {
        return true;
    }
}
