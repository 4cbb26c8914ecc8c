/*
 * Plugs the telemetry service client into the generic client-building path. The caller hands over
 * context, looper, settings, options and two connection listeners, and gets back a
 * TelemetryServiceClient built from them.
 */
package app.telemetry;

import android.content.Context;
import android.os.Looper;

import api.ClientBuilder;

import apiclient.ApiOptions;

import clientsettings.ClientConnectionSettings;

import connection.ConnectionListener;

import serviceclient.BaseServiceClient;
import serviceclient.TelemetryOptions;

/**
 * Builds the telemetry API's service client.
 */
public final class TelemetryClientBuilder extends ClientBuilder {
    public final int kind;

    public TelemetryClientBuilder(final int kind) {
        this.kind = kind;
    }

    @Override
    public final BaseServiceClient buildClient(final Context context, final Looper looper, final ClientConnectionSettings settings, final ApiOptions options, final ConnectionListener connectionListener, final ConnectionListener failureListener) {
        // The cast means options must be TelemetryOptions, or a ClassCastException is thrown. The
        // kind field plays no part in building.
        return new TelemetryServiceClient(context, looper, settings, (TelemetryOptions) options, connectionListener, failureListener);
    }
}
