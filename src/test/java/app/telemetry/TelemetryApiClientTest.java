/*
 * Checks the telemetry API client against Robolectric's service binding. A bound service is
 * wrapped in a TelemetryServiceProxy and the connection listener hears of it. An unbindable
 * service reaches only the failure listener and leaves no service.
 */
package app.telemetry;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Looper;
import apiclient.ApiSettings;
import connection.ConnectionListener;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import serviceclient.BaseServiceClient;
import serviceclient.TelemetryOptions;
import telemetryfeatures.TelemetryFeatures;

@RunWith(RobolectricTestRunner.class)
public class TelemetryApiClientTest {
    /**
     * The action the client's bind intent must carry. Robolectric answers bindService with the
     * given binder only for an intent that matches this action and package.
     */
    static final String ACTION = "com.google.android.gms.common.telemetry.service.START";
    final Application app = RuntimeEnvironment.getApplication();
    final List<String> heard = new ArrayList<>();
    final Looper main = Looper.getMainLooper();

    /**
     * Each listener records its role and the outcome in heard, so assertions show which listener
     * fired and how.
     */
    ConnectionListener listener(String role) {
        return new ConnectionListener() {
            public void onConnected(BaseServiceClient c) { heard.add(role + " connected"); }
            public void onConnectionFailed(BaseServiceClient c) { heard.add(role + " failed"); }
        };
    }

    @Test
    public void connectsWrappingTheBinderAndReusesALocalProxy() {
        Binder binder = new Binder();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(ACTION).setPackage("com.google.android.gms"),
                new ComponentName("com.google.android.gms", "Telemetry"), binder);
        // Building the client starts the connection, but the results arrive only once the main
        // looper is idled.
        BaseServiceClient c = new TelemetryApiClient(app, TelemetryApiClient.telemetryApi,
                new TelemetryOptions("t"), new ApiSettings(main, listener("l"))).client;
        shadowOf(main).idle();
        assertEquals("ClientTelemetry.API", TelemetryApiClient.telemetryApi.name);
        assertEquals(List.of("l connected"), heard);
        TelemetryServiceProxy proxy = (TelemetryServiceProxy) c.service;
        assertSame(binder, proxy.remote);
        assertEquals(c.getServiceDescriptor(), proxy.descriptor);
        assertTrue(c.getServiceRequestExtras().isEmpty());
        assertSame(TelemetryFeatures.FEATURES, c.getApiFeatures());
        assertTrue(c.usesDynamicLookup());

        // A binder with an interface attached returns it from a local lookup, so the client must
        // reuse that proxy instead of wrapping the binder again.
        Binder local = new Binder();
        local.attachInterface(proxy, proxy.descriptor);
        assertSame(proxy, c.createServiceInterface(local));
    }

    @Test
    public void tellsFailureListenerWhenServiceCannotBeBound() {
        shadowOf(app).declareActionUnbindable(ACTION);
        // Built straight from the API's builder with null settings, so nothing connects until
        // connect() is called.
        BaseServiceClient c = TelemetryApiClient.telemetryApi.builder.buildClient(app, main,
                null, new TelemetryOptions("t"), listener("conn"), listener("fail"));
        c.connect();
        shadowOf(main).idle();
        assertEquals(List.of("fail failed"), heard);
        // A failed bind leaves no service interface, and the connection listener never fires.
        assertNull(c.service);
    }
}
