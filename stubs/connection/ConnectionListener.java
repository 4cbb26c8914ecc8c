// Stand-in for Play services' ConnectionCallbacks and OnConnectionFailedListener.
package connection;

import serviceclient.BaseServiceClient;

public interface ConnectionListener {
    void onConnected(BaseServiceClient client);

    void onConnectionFailed(BaseServiceClient client);
}
