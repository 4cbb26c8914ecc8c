/*
 * Pairs a remote binder with its interface descriptor, and asBinder hands back that same binder
 * object. kind is stored alongside but is not read here.
 */
package app.telemetry;

import android.os.IBinder;
import android.os.IInterface;

/**
 * The telemetry service's interface over its binder.
 */
public final class TelemetryServiceProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    public TelemetryServiceProxy(final IBinder remote, final String descriptor, final int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
