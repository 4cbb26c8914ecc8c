// Stand-in for Play services' TelemetryLoggingOptions.
package serviceclient;

import apiclient.ApiOptions;

public final class TelemetryOptions implements ApiOptions {
    public final String api;

    public TelemetryOptions(String api) {
        this.api = api;
    }
}
