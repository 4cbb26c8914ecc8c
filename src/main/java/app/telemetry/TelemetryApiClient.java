/*
 * Builds one shared ServiceApi descriptor for the client telemetry API from a client key and a
 * telemetry client builder, and hands it with the context, options and settings to ApiClient.
 */
package app.telemetry;

import api.ServiceApi;

import clientkeys.ClientKey;

import apiclient.ApiClient;
import apiclient.ApiOptions;
import apiclient.ApiSettings;

import android.content.Context;

public final class TelemetryApiClient extends ApiClient {
    /**
     * Built once in the static block when the class loads, and shared by every client.
     */
    public static final ServiceApi telemetryApi;
    static {
        ClientKey clientKey = new ClientKey(5);
        TelemetryClientBuilder clientBuilder = new TelemetryClientBuilder(0);
        telemetryApi = new ServiceApi("ClientTelemetry.API", clientBuilder, clientKey);
    }

    public TelemetryApiClient(Context context, ServiceApi api, ApiOptions options, ApiSettings settings) {
        super(context, api, options, settings);
    }
}
