// Stand-in for Play services' Api.AbstractClientBuilder: builds an API's service client.
package api;

import android.content.Context;
import android.os.Looper;

import apiclient.ApiOptions;
import clientsettings.ClientConnectionSettings;
import connection.ConnectionListener;
import serviceclient.BaseServiceClient;

public abstract class ClientBuilder {
    public abstract BaseServiceClient buildClient(Context context, Looper looper, ClientConnectionSettings settings, ApiOptions options, ConnectionListener connectionListener, ConnectionListener failureListener);
}
