// Stand-in for Play services' client telemetry features.
package telemetryfeatures;

import features.ApiFeature;

public final class TelemetryFeatures {
    public static final ApiFeature[] FEATURES = {new ApiFeature("CLIENT_TELEMETRY", 1L)};
}
