// Stand-in for Play services' GoogleApi.Settings: the looper of the client's callbacks and who
// hears of its connection.
package apiclient;

import android.os.Looper;

import connection.ConnectionListener;

public final class ApiSettings {
    public final Looper looper;
    public final ConnectionListener listener;

    public ApiSettings(Looper looper, ConnectionListener listener) {
        this.looper = looper;
        this.listener = listener;
    }
}
