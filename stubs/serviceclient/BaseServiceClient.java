// Stand-in for Play services' GmsClient: binds the Play services service named by its start action
// and turns the binder into the service interface; when nothing answers, the failure listener hears.
package serviceclient;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import clientsettings.ClientConnectionSettings;
import connection.ConnectionListener;
import features.ApiFeature;

public abstract class BaseServiceClient implements ServiceConnection {
    public static final String SERVICE_PACKAGE = "com.google.android.gms";
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final ClientConnectionSettings settings;
    public final ConnectionListener connectionListener;
    public final ConnectionListener failureListener;
    public IInterface service;

    public BaseServiceClient(Context context, Looper looper, int serviceId, ClientConnectionSettings settings, ConnectionListener connectionListener, ConnectionListener failureListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.settings = settings;
        this.connectionListener = connectionListener;
        this.failureListener = failureListener;
    }

    public abstract int getMinApkVersion();

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract ApiFeature[] getApiFeatures();

    public abstract Bundle getServiceRequestExtras();

    public abstract boolean usesDynamicLookup();

    public void connect() {
        // Binds at once, with none of the Play services version check that GmsClient runs against
        // getMinApkVersion.
        Intent intent = new Intent(getStartServiceAction()).setPackage(SERVICE_PACKAGE);
        if (!context.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
            // The failure listener gets only the client here, with no connection result.
            failureListener.onConnectionFailed(this);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        service = createServiceInterface(binder);
        if (service == null) {
            failureListener.onConnectionFailed(this);
        } else {
            connectionListener.onConnected(this);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Only clears the service, where GmsClient also tells its connection callbacks that the
        // connection was suspended.
        service = null;
    }
}
