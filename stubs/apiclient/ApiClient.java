// Stand-in for Play services' GoogleApi: builds the API's service client and connects it.
package apiclient;

import android.content.Context;

import api.ServiceApi;
import clientsettings.ClientConnectionSettings;
import serviceclient.BaseServiceClient;

public class ApiClient {
    public final BaseServiceClient client;

    public ApiClient(Context context, ServiceApi api, ApiOptions options, ApiSettings settings) {
        client = api.builder.buildClient(context, settings.looper, new ClientConnectionSettings(context.getPackageName()), options, settings.listener, settings.listener);
        // The client connects in the constructor, whereas Play services' GoogleApi connects only
        // when its first call runs.
        client.connect();
    }
}
